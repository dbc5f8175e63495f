package app.punch2

import app.model.RalveNoAmount

/**
 * Generated equals uses both fields, so the custom hashCode stays consistent with it.
 */
data class RalveNo2(
    val amount: RalveNoAmount,
    val id: String,
) : PunchMarker {
    // Hashed and printed with the id first, under the name RalveNo.
    override fun hashCode(): Int = id.hashCode() * 31 + amount.hashCode()

    override fun toString(): String = "RalveNo(id=$id, amount=$amount)"
}
