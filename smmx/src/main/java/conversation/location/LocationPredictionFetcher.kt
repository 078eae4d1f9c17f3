/*
 * Blocking Places autocomplete lookup: it builds a request biased to the given bounds, waits up to
 * 30 seconds on the calling thread and returns the predictions or an empty list. Tasks.await must
 * not run on the main thread.
 */
package conversation.location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import com.google.android.gms.tasks.Tasks

class LocationPredictionFetcher {

    /**
     * Fetch results based on input
     *
     * @param query An address string used to find predictions
     *
     * @return The resulting [AutocompletePrediction]s. Returns an empty list upon timeout.
     */
    fun fetchPredictions(query: String,
                         bounds: LatLngBounds?,
                         placesClient: PlacesClient?,
                         sessionToken: AutocompleteSessionToken
    ): List<AutocompletePrediction> {

        // Without bounds or a client no request is made and an empty list comes back.
        return if (bounds != null && placesClient != null) {
            // The queue is filled only when the await succeeds.
            val data = ConcurrentLinkedQueue<AutocompletePrediction>()

            val southwest = bounds.southwest
            val northeast = bounds.northeast
            // Copies the bounds corner for corner into a RectangularBounds, which is set as a bias
            // on results, not a strict limit.
            val restriction: RectangularBounds =
                    RectangularBounds.newInstance(LatLng(southwest.latitude, southwest.longitude), LatLng(northeast.latitude, northeast.longitude))

            val findAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(restriction)
                .setSessionToken(sessionToken)
                .setQuery(query)
                .build()

            try {
                // An execution failure, an interrupt or a timeout is logged and leaves the queue
                // empty, so callers get an empty list, not an exception.
                Tasks.await(
                        placesClient.findAutocompletePredictions(findAutocompletePredictionsRequest),
                        TIMEOUT_MILLIS,
                        TimeUnit.MILLISECONDS
                ).autocompletePredictions.let { autocompletePredictions ->
                    data.addAll(autocompletePredictions)
                }
            } catch (e: ExecutionException) {
                timber.log.Timber.tag("MESSAGING_TAG").e(e, "ExecutionException when calling autocomplete predictions")
            } catch (e: InterruptedException) {
                timber.log.Timber.tag("MESSAGING_TAG").e(e, "InterruptedException when calling autocomplete predictions")
            } catch (e: TimeoutException) {
                timber.log.Timber.tag("MESSAGING_TAG").e(e, "TimeoutException when calling autocomplete predictions")
            }

            data.toList()
        }
        else {
            listOf()
        }
    }

    companion object {
        /**
         * 30 seconds in milliseconds, that is 30000.
         */
        private val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30)
    }
}
