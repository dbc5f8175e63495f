package dialog

/** The picture over a status dialog: none, the usual one, or a tall one. */
enum class StatusKind { Empty, Normal, Large }
