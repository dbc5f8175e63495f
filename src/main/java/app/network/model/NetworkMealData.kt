/*
 * A meal's MealType and its start and end instants, which default to MealType.None and
 * ZeroIds.zeroId.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkMealDataSerializer::class)
data class NetworkMealData(
    val type: MealType = MealType.None,
    val startDateTime: DateTime = ZeroIds.zeroId,
    val endDateTime: DateTime = ZeroIds.zeroId,
)
