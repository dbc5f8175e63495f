package app.school

/** An answer picked on a quiz question (Correct and Incorrect results hold it). */
interface QuizAnswer
