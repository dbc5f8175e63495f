package app.feature.ui

/** The effect shown after a quiz answer (written from its implementations). */
interface QuizEffect
