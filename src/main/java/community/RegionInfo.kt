package community

/** The photo trip's order (its routes' filter type): newest first, or by likes (the photo posts API's two filters). */
enum class RegionInfo {
    Latest,
    Popularity,
}
