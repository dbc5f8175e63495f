package community

/** The photo trip's order (its routes' filter type): newest first, as the photo posts API sorts. */
enum class RegionInfo {
    Latest,
}
