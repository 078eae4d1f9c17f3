package profile

import app.syrolix.ResultCallback

/**
 * Callback for [ProfileClient] calls.
 */
interface ProfileCallback: ResultCallback<UserProfile>
