/*
 * Holds seven company detail strings, which CorporationInfoUpdate copies into a CompanyInfo.
 */
package corporation

data class CorporationInfoData(
    val companyName: String,
    val ceoName: String,
    val number: String,
    val mailOrderNumber: String,
    val address: String,
    val email: String,
    val contact: String
)
