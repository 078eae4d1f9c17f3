package feedback.answer

import cg.c

/**
 * The serialized names match the constant names, so renaming a constant leaves the wire value
 * unchanged.
 */
enum class PartyRole {
    @c("BUYER")
    BUYER,
    @c("SELLER")
    SELLER
}
