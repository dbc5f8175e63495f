/*
 * Holds one artist's profile for display: agency, debut and birth dates as text, social links,
 * leader, type, like state and total, and its members.
 */
package community

data class ArtistInfo(
    val artistId: String,
    val agencyName: String,
    val debutDateText: String,
    val birthDateText: String,
    val isBirthday: Boolean,
    val facebookUrl: String,
    val instagramUrl: String,
    val twitterUrl: String,
    val youtubeUrl: String,
    val name: String,
    val thumbnailUrl: String,
    val leaderName: String,
    val artistType: ArtistType,
    val isLiked: Boolean,
    val totalLikeCount: Long,
    val members : List<ArtistMember>
)
