package app.school

// ── Quiz retry info ─────────────────────────────────────────────

data class QuizRetryInfo(
    val canRetry: Boolean,
    val retryCount: Long,
    val maxRetryCount: Long,
    val retryCost: QuizCost,
)
