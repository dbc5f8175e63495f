package network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkGenderTypeSerializer).
@Serializable(with = NetworkGenderTypeSerializer::class)
enum class Gender(val code: Int) {
    None(0),
    Male(1),
    Female(2)
}
