/*
 * Holds a five-part address that is active only when every part is non-empty, and prints all five
 * parts in one line.
 */
package app.model

data class FullAddress(
    val address: String,
    val detail: String,
    val city: String,
    val state: String,
    val postalCode: String
) : Activatable {

    override val isActive: Boolean
        get() = address.isNotEmpty() and
                detail.isNotEmpty() and
                city.isNotEmpty() and
                state.isNotEmpty() and
                postalCode.isNotEmpty()

    /**
     * Joins the parts with single spaces, postal code last, so an empty part leaves a double
     * space.
     */
    override fun toString() = listOf(address, detail, city, state, postalCode).joinToString(" ")
}
