package network2

import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/** The next meal time: its kind and when it opens and closes. */
@Serializable(with = NetworkMealDataSerializer::class)
data class MealDto(
    val type: MealKindDto = MealKindDto.None,
    val startTime: Instant = ZeroIds.zeroId,
    val endTime: Instant = ZeroIds.zeroId,
) {
    /** The serializer's form: bit n of [mask] set means element n was read. */
    constructor(mask: Int, type: MealKindDto?, startTime: Instant?, endTime: Instant?) : this(
        if (mask and 1 != 0) type!! else MealKindDto.None,
        if (mask and 2 != 0) startTime!! else ZeroIds.zeroId,
        if (mask and 4 != 0) endTime!! else ZeroIds.zeroId,
    )
}
