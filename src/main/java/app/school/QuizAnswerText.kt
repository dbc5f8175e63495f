package app.school

// ── Quiz answer ─────────────────────────────────────────────────

data class QuizAnswerText(
    override val originAnswerIndex: Int,
    val text: String,
) : ScreenCallback
