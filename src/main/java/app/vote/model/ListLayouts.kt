package app.vote.model

/** A vote's ranking shown as a list of rows (GridSpec is the grid). */
object ListLayout : GridItem

/** The list with smaller rows. */
object CompactLayout : GridItem

/** The list with wide thumbnails. */
object FeaturedLayout : GridItem
