package query

import app.model.CorporationInfo
import app.user.CompanyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored corporation info as the screens show it. */
class QueryHelper(data: Flow<*>) : Flow<CorporationInfo> by data.map({ stored ->
    val info = stored as CompanyInfo
    CorporationInfo(info.companyName, info.ceoName, info.number, info.mailOrderNumber, info.address, info.email, info.contact)
})
