package domain

import app.model.ProviderMarker
import app.model3.Gift
import kotlinx.coroutines.flow.Flow

/** The other version's gift box source (app.remote.ItemRepository): the new-gift flag, the open gifts and their receipt. */
interface ItemSource {
    val enabledFlag: Flow<Boolean>

    suspend fun updateEnabledFlag(): Result<Unit>

    suspend fun getItems(): Result<List<Gift>>

    suspend fun getItemsById(giftId: String): Result<List<ProviderMarker>>

    suspend fun getAllItems(): Result<List<ProviderMarker>>
}
