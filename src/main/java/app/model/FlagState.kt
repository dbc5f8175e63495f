package app.model

/** The hall of fame's gender filter (written from its callers). */
enum class FlagState { All, Male, Female }
