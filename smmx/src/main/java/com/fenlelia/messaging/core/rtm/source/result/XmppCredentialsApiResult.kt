/*
 * Gson-mapped response body holding the credentials under the "xmppUser" key.
 */
package com.fenlelia.messaging.core.rtm.source.result

import com.google.gson.annotations.SerializedName

data class XmppCredentialsApiResult(
    @SerializedName("xmppUser")
    val xmppUser: XmppCredentialsApiResultUser
)
