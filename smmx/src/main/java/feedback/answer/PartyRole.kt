/*
 * Buyer and seller roles, serialized by Gson as their uppercase names.
 */
package feedback.answer

import com.google.gson.annotations.SerializedName

enum class PartyRole {
    @SerializedName("BUYER")
    BUYER,
    @SerializedName("SELLER")
    SELLER
}
