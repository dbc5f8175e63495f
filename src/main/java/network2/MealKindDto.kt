package network2

import kotlinx.serialization.Serializable

// Sent as its code (NetworkMealTypeSerializer): no meal, then the three meal times (the meal reward's AdLoadStatus).
@Serializable(with = NetworkMealTypeSerializer::class)
enum class MealKindDto(val code: Int) {
    None(0),
    Breakfast(1),
    Lunch(2),
    Dinner(3)
}
