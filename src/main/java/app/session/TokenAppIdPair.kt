/*
 * Pairs an access token string with an application id as a value object whose equality and hash
 * use both fields. Java serialization writes a SerializedForm, which rebuilds the pair through the
 * constructor when read.
 */
package app.session

import androidx.annotation.RestrictTo
import app.support.AccessToken
import app.support.SdkSettings
import app.utility.Utility
import java.io.ObjectStreamException
import java.io.Serializable

/**
 * Token-App ID Pair
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class TokenAppIdPair(

    token: String?,
    val applicationId: String
) : Serializable {

    /**
     * Tokens that Utility.isNullOrEmpty accepts are stored as null, so such pairs compare equal
     * and hash alike.
     */
    val token: String? = if (Utility.isNullOrEmpty(token)) null else token

    constructor(accessToken: AccessToken) : this(accessToken.token, SdkSettings.applicationId)

    override fun equals(other: Any?): Boolean {

        if (other !is TokenAppIdPair) {
            return false
        }
        else {
            return (Utility.areObjectsEqual(other.token, token)
                    && Utility.areObjectsEqual(other.applicationId, applicationId))
        }
    }

    override fun hashCode(): Int {

        // A null token adds 0, so the hash is then just the application id's hash.
        return (if (token == null) 0 else token.hashCode()) xor applicationId.hashCode()
    }

    class SerializedForm(

        private val token: String?,
        private val appId: String
    ) : Serializable {

        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            // Rebuilding goes through the constructor, so token normalisation is applied again to
            // deserialized data.
            return TokenAppIdPair(token, appId)
        }

        companion object {

            private const val serialVersionUID: Long = -2488473066578201069L
        }
    }

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        return SerializedForm(token, applicationId)
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
