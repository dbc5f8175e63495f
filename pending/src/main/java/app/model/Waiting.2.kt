/*
 * Waiting is a QuizProgressState variant that records when the quiz starts.
 */
package app.model

import datetime.DateTime

data class Waiting(
    val startDateTime: DateTime,
) : QuizProgressState
