package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkMealTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkMealTypeSerializer::class)
enum class MealType(val code: Int) {
    None(0)
}
