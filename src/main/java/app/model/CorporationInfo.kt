/*
 * Groups a company's identifying and contact details as immutable values.
 */
package app.model

data class CorporationInfo(
    val companyName: String,
    val ceoName: String,
    val number: String,
    val mailOrderNumber: String,
    val address: String,
    val email: String,
    val contact: String,
)
