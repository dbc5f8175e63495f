package app.model

/** Where an artist stands among the user's favourites (written from its callers): first to third, or none of them. */
enum class ArtistOrder { First, Second, Third, Others }
