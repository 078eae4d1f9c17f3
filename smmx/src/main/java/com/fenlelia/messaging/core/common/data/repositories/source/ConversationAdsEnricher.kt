/*
 * Attaches item details from an ads provider to conversation results. Item ids are read from each
 * conversation, fetched in one batch and matched back by id. If the fetch fails, the original list
 * passes through unchanged, and a null input list yields an empty list.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import ads.AdsProvider
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.inbox.data.datasource.dto.InboxApiResult
import io.reactivex.Observable
import app.messaging.support.ItemIdMapper

class ConversationAdsEnricher(
    private val adsProvider: AdsProvider<out ItemDataUi>,
    private val itemInformationExtractor: ItemIdMapper
) {

    /**
     * If either the inbox list or its nested results is null, the null branch below emits an empty
     * list.
     */
    fun getConversationsFromInbox(inboxApiResult: InboxApiResult): Observable<List<ConversationResult>> {
        return provideConversationsWithAds(
            inboxApiResult.conversationApiResultList?.conversationApiResults
        )
    }

    fun provideConversationsWithAds(conversationResults: List<ConversationResult>?): Observable<List<ConversationResult>> {
        return if (conversationResults != null) {
            // Produces one id per conversation, in order; duplicates are not removed, so the
            // provider can receive the same id more than once.
            val ids = conversationResults.map { itemInformationExtractor.getResultItemId(it) }
            // Any provider error is absorbed, and the unenriched conversations are emitted
            // instead.
            return adsProvider.provideAdsFromList(ids.toList())
                .map { itemsData ->
                    mergeItemsIntoConversations(
                        conversationResults,
                        this@ConversationAdsEnricher,
                        itemsData
                    )
                }
                .onErrorResumeNext(Observable.just(conversationResults))
        } else Observable.just(emptyList())
    }

    companion object {
        /**
         * The output keeps the input order and size. The enricher is passed in because the
         * companion has no instance, and it must be non-null or the lookup throws.
         */
        private fun mergeItemsIntoConversations(
            conversationList: List<ConversationResult>,
            enricher: ConversationAdsEnricher?,
            itemDatas: List<ItemDataUi>
        ): List<ConversationResult> {
            val result: MutableList<ConversationResult> = ArrayList(conversationList.size)
            for (conversationResult in conversationList) {
                // Runs a linear search for each conversation, so cost grows as conversations times
                // items; the first matching item wins.
                val itemData = itemDatas.find { itemData ->
                    enricher!!.itemInformationExtractor.getItemDataId(
                        itemData
                    ) == enricher.itemInformationExtractor.getResultItemId(conversationResult)
                }
                val conversations = if (itemData == null) {
                    // When nothing matches, all item fields are cleared and false is passed as the
                    // eighth argument, so earlier item data is not carried over.
                    conversationResult.copyItem(null, null, null, null, null, null, null, false, null)
                } else {
                    conversationResult.copyItem(
                        itemData.price,
                        itemData.image,
                        itemData.name,
                        itemData.integrationNames,
                        itemData.categoryIds,
                        itemData.ownerId,
                        itemData.ownerType,
                        true,
                        itemData.customParameters
                    )
                }
                result.add(conversations)
            }
            return result
        }
    }
}
