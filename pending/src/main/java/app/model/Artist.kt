/*
 * Holds an artist's display data, like and vote totals, birthday flag and theme; every field has a
 * default, so Artist() needs no arguments.
 */
package app.model

data class Artist(
    val id: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val thumbnailUrl: String = "",
    val totalLikeCount: Long = 0,
    val totalVoteCount: Long = 0,
    val isBirthday: Boolean = false,
    val themeId: String = "",
    val themeName: String = "",
    val type: Member = Mem,
    val genderType: Gender = Gender.None,
)
