package app.school

import app.model.RalveNoAmount

// ── Quiz cost ───────────────────────────────────────────────────

data class RalveNo(val ralveNoAmount: RalveNoAmount) : QuizCost
