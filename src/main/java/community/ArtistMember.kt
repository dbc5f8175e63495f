/*
 * Describes one artist member by id, name and picture URL.
 */
package community

data class ArtistMember constructor(
    val id: String,
    val thumbnailUrl: String,
    val name: String
) {
    /**
     * Lets callers omit the picture; thumbnailUrl becomes an empty string.
     */
    constructor(
        id: String,
        name: String,
    ): this(
        id = id,
        thumbnailUrl = "",
        name = name
    )
}
