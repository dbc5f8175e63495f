/*
 * Holds a postal address that counts as active only when all three parts are non-empty.
 */
package app.model

data class BasicAddress(
    val postalCode: String,
    val address: String,
    val detail: String
) : Activatable {

    override val isActive: Boolean
        get() = postalCode.isNotEmpty() and address.isNotEmpty() and detail.isNotEmpty()

    /**
     * Leaves out the postal code, so "Main St" and "Apt 2" print as "Main St Apt 2".
     */
    override fun toString() = listOf(address, detail).joinToString(" ")
}
