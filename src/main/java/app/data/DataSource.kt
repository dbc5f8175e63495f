package app.data

import app.model.CurrencyType
import app.model3.RalveNoTransferInfo

/** The transfer's source (app.state3.StateViewModel): how much of a currency the user may send, and the least one transfer takes. */
interface DataSource {
    suspend fun getLimitInfo(currency: CurrencyType): Result<RalveNoTransferInfo>
}
