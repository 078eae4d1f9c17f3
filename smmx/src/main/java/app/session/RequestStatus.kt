/*
 * Outcome categories for a request, as held in RequestState.status.
 */
package app.session

/**
 * Request Status
 */
enum class RequestStatus {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR

}
