package corporation

import app.user.CompanyInfo

/** Writes the corporation info into the stored CompanyInfo (kind 0 holders). */
@Suppress("UNCHECKED_CAST")
suspend fun InfoFlowHolder.saveCorporationInfo(info: CorporationInfoData) {
    (dataSource as androidx.datastore.core.DataStore<CompanyInfo>).updateData(CorporationInfoUpdate(info)::invoke)
}
