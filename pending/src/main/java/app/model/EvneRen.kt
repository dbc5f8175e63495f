/*
 * Groups three Artist slots, favorite to third favorite; any may be null.
 */
package app.model

data class EvneRen(
    val favorite: Artist?,
    val secondFavorite: Artist?,
    val thirdFavorite: Artist?,
)
