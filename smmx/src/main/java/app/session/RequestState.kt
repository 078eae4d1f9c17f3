/*
 * Mutable result of a request that starts as SUCCESS with error code 0.
 */
package app.session

/**
 * Request State
 */
class RequestState {

    var errorCode: Int = 0

    var status: RequestStatus = RequestStatus.SUCCESS

}
