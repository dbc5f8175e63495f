package network2

import kotlinx.serialization.Serializable

// Sent as its code (NetworkMealTypeSerializer).
@Serializable(with = NetworkMealTypeSerializer::class)
enum class MealKindDto(val code: Int) {
    None(0)
}
