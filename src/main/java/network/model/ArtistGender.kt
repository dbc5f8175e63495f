package network.model

// Gender filter of an artist, sent as its code (NetworkGenderFilterTypeSerializer).
enum class ArtistGender(val code: Int) {
    All(0),
    Male(1),
    Female(2)
}
