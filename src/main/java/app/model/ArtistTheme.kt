/*
 * Holds an artist theme; with no arguments the id defaults to "all".
 */
package app.model

data class ArtistTheme(
    val id: String = "all",
    val thumbnailUrl: String = "",
    val name: String = "",
)
