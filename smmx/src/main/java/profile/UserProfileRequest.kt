/*
 * Requests one user's profile by id through the client's lazily shared RequestManager.
 */
package profile

import request.BaseRequest

class UserProfileRequest(config: ProfileClient, userId: String) : BaseRequest<String, UserProfile>(userId, config.getCache())
