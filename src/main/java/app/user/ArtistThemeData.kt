package app.user

/**
 * equals stays the generated one, comparing imageUrl, id and name.
 */
data class ArtistThemeData(val imageUrl: String, val id: Long, val name: String) {
    // Hash and text form take the id first, then imageUrl and name.
    override fun hashCode(): Int = (id.hashCode() * 31 + imageUrl.hashCode()) * 31 + name.hashCode()

    override fun toString(): String = "ArtistThemeData(id=$id, imageUrl=$imageUrl, name=$name)"
}
