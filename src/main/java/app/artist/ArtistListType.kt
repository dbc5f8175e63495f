package app.artist

/** How the artist search lists its results: one artist per row. */
enum class ArtistListType { Column }
