package app.galnenor.model

/** The user's completed open fundings: how many and how much they raised. */
data class MySummary(val completeQualaNiaCount: Long, val completeQualaNiaMoney: Long)
