package app.punch2

/** One question of a project's FAQ and its answer, as the project detail lists them. */
data class PunchProjectFaq(val question: String, val answer: String)
