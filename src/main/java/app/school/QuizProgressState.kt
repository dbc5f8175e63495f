package app.school

/** The weekly quiz's progress (written from its implementations). */
interface QuizProgressState
