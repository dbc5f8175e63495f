package domain

import app.model.CurrencyAmount
import app.model2.EventPassDetailInfo
import app.model2.EventPassUserInfo

/** The event pass as the pass screen and the app bar read it (app.repository.EventPassRepository). */
interface EventPassDataRepository {
    suspend fun syncEventPass(): Result<Unit>
    suspend fun fetchEvent(id: String): Result<EventPassDetailInfo>
    suspend fun fetchEventDetail(id: String): Result<EventPassUserInfo>
    suspend fun fetchEventPassesBetween(id1: String, id2: String): Result<List<CurrencyAmount>>
    suspend fun clearEventPass(): Result<Unit>
}
