package app.model

/** The gender filter of the hall of fame. */
enum class Gender { None, Male, Female }
