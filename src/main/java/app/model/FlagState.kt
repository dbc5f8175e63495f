package app.model

/** The hall of fame's gender filter. */
enum class FlagState { All, Male, Female }
