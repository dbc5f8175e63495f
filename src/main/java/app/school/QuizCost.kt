package app.school

/** A quiz retry's cost. */
interface QuizCost
