package app.school

/** A quiz retry's cost (written from its implementations). */
interface QuizCost
