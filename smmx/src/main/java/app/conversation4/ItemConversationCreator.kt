/*
 * Creates or refreshes a conversation for an item ad: it resolves the item info from the request,
 * asks the ads provider for that item, then upserts the conversation with the ad's details or
 * deletes it when no ad comes back. The Completable ends when the ad stream ends, or errors with
 * NoAdException.
 */
package app.conversation4

import app.conversation.dao.UpdateConversationRepository
import ads.AdsProvider
import app.messaging.support.ItemInfoResolver
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.conversation.data.model.ItemInfoDAO
import com.fenlelia.messaging.core.conversation.data.model.exceptions.NoAdException
import io.reactivex.Completable
import io.reactivex.Observable

internal class ItemConversationCreator(
    private val itemProvider: AdsProvider<out ItemDataUi>,
    private val updateConversationDAO: UpdateConversationRepository,
    private val itemIdFromConversationRequest: ItemInfoResolver,
) : ConversationCreator {

    override fun create(
        request: ConversationRequest, data: CreateConversationData?
    ): Completable {

        // resolveItemInfo runs as soon as create is called, not on subscription, because
        // Observable.just takes an already computed value; an exception it throws escapes create
        // instead of erroring the Completable.
        return Observable.just(itemIdFromConversationRequest.resolveItemInfo(request, data))
            .flatMap { itemInfo -> fetchItemAdThenCreate(request, data, itemInfo) }
            .ignoreElements()
    }


    /**
     * A null siteItemId gives an empty id list for the provider; each list the provider emits is
     * handled by createConversationForAd.
     */
    private fun fetchItemAdThenCreate(
        conversationRequest: ConversationRequest,
        createConversationData: CreateConversationData?,
        itemInfo: ItemInfoDAO,
    ): Observable<out ItemDataUi> =
        itemProvider.provideAdsFromList(listOfNotNull(itemInfo.siteItemId))
            .flatMap { items ->
                createConversationForAd(
                    conversationRequest = conversationRequest,
                    createConversationData = createConversationData,
                    itemInfoDAO = itemInfo,
                    items = items
                )
            }


    private fun createConversationForAd(
        conversationRequest: ConversationRequest,
        createConversationData: CreateConversationData?,
        itemInfoDAO: ItemInfoDAO,
        items: List<ItemDataUi>,
    ): Observable<out ItemDataUi> {
        // Only the first ad in each list is used; an empty list means the item has no ad.
        return items.firstOrNull()
            ?.let { item ->
                updateConversationDAO.upsertConversation(
                    conversationRequest,
                    item.price,
                    item.image,
                    item.name,
                    createConversationData,
                    item.integrationNames,
                    item.categoryIds,
                    item.ownerId,
                    item.ownerType,
                    item.customParameters
                )
                Observable.just(item)

            }
            ?: run {
                // The stored conversation for this item type and id is deleted before the error is
                // emitted.
                updateConversationDAO.deleteConversationByKey(itemInfoDAO.itemType, itemInfoDAO.itemId)
                Observable.error(NoAdException())
            }
    }
}
