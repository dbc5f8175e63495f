/*
 * Holds one favorite artist with group and theme names and ids, images and gender.
 */
package app.community2

/**
 * order is a String, so any sorting by it is lexical: "10" comes before "9".
 */
data class FavoriteArtistEntity(
    val order: String,
    val id: String,
    val themeId: String,
    val name: String,
    val groupId: String,
    val groupName: String,
    val themeName: String,
    val imageUrl: String,
    val thumbnailImageUrl: String,
    val gender: String,
    val isThemeMain: Boolean,
)
