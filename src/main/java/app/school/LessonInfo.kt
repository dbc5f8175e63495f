package app.school

import app.model.RalveNoAmount

// ── Class lesson ────────────────────────────────────────────────

data class LessonInfo(
    val id: String,
    val classNumber: Long,
    val title: String,
    val imageUrl: String,
    val entryCost: ChatState,
    val isReview: Boolean,
    val isLocked: Boolean,
    val questionCount: Long,
    val rewardAmount: RalveNoAmount,
)
