package app.quiz.lesson

/** The lesson's retry after a wrong answer: none pending ([RetryStateNone]) or a new entry to take ([RetryWithEntry]). */
interface RetryState
