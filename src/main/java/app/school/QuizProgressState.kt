package app.school

/** The weekly quiz's progress. */
interface QuizProgressState
