/*
 * Implementations turn a list of ad ids into an Observable that emits the matching item models.
 */
package ads

import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import io.reactivex.Observable

/**
 * The app's source of the items (ads) that conversations are about.
 */
interface AdsProvider<T : ItemDataUi> {
    fun provideAdsFromList(listOfIds: List<String>): Observable<List<T>>
}
