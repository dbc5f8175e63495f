/*
 * InProgress is a QuizProgressState variant that records when the quiz ends.
 */
package app.model

import datetime.DateTime

data class InProgress(
    val endDateTime: DateTime,
) : QuizProgressState
