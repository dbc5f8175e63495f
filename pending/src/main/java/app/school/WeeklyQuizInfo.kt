package app.school

import app.time.DateTime

// ── Weekly quiz info ────────────────────────────────────────────

data class WeeklyQuizInfo(
    val id: String,
    val startDateTime: DateTime,
    val endDateTime: DateTime,
    val state: QuizProgressState,
    val entryState: EntryState,
    val rewards: List<*>,
    val imageUrl: String,
    val questionCount: Long,
    val subTitle: String,
    val title: String,
    val categories: List<*>,
)
