package app.feature.ui

/** The effect shown after a quiz answer. */
interface QuizEffect
