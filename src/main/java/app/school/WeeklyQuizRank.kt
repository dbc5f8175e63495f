package app.school

import app.model.ProfileBadge
import kotlin.time.Duration

// ── Weekly quiz rank ────────────────────────────────────────────

data class WeeklyQuizRank(
    val backgroundImageUrl: String,
    val elapsedTime: Duration,
    val levelIconUrl: String,
    val profileBadge: ProfileBadge,
    val profileImageUrl: String,
    val rank: Int,
    val totalScore: Long,
    val nickname: String,
    val userId: String,
)
