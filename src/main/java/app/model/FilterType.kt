package app.model

/** The state filter of the funding list; GalnenorRepository maps it to the server's GalnenorState. */
enum class FilterType { ALL, WAITING, IN_PROGRESS, END }
