package app.model

/** Where an artist stands among the user's favourites: first to third, or none of them. */
enum class ArtistOrder { First, Second, Third, Others }
