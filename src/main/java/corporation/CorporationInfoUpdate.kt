/*
 * Returns a copy of a CompanyInfo with its seven company fields replaced from the held
 * CorporationInfoData; fields not set here keep their input values.
 */
package corporation

import app.user.CompanyInfo

class CorporationInfoUpdate(
    private val info: CorporationInfoData
) {
    suspend operator fun invoke(corporationInfo: CompanyInfo): CompanyInfo {
        return corporationInfo.toBuilder()
            .apply {
                companyName = info.companyName
                ceoName = info.ceoName
                number = info.number
                mailOrderNumber = info.mailOrderNumber
                address = info.address
                email = info.email
                contact = info.contact
            }.build()
    }
}
