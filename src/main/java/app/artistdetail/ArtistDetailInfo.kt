package app.artistdetail

/** An artist's detail as the other version's artist page reads it (mapToUiModel): rewards are lists of amounts. */
data class ArtistDetailInfo(
    val id: Long,
    val likeCount: Long,
    val name: String,
    val headerImageUrl: String,
    val imageUrl: String,
    val isLiked: Boolean,
    val isOpen: Boolean,
    val rewards: List<List<Any>>,
)
