package app.artistinfo

/** The artist page's header: currency is the first reward amount (Long), or an empty app.currency.Currency. */
data class ArtistInfo(
    val artistObjectId: String,
    val likeCount: Long,
    val name: String,
    val headerImageUrl: String,
    val isLiked: Boolean,
    val isPrivate: Boolean,
    val currency: Any,
    val imageUrl: String,
)
