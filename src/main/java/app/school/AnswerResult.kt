package app.school

/** The result of one quiz question (Correct, Incorrect, Timeout, Cancel), by its number. */
interface AnswerResult {
    val number: Long
}
