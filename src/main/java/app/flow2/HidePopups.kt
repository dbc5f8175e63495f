package app.flow2

/** No popup shown (the vote tab's first popup and winner dialog states; ShowPopups shows them). */
object HidePopups : ScopeMarker {
    override fun toString(): String = "Hide"
}

/** The vote-rate dialog hidden (the vote tab's first state; ShowVoteRate shows it). */
object HideVoteRate : VoteRateDialogState {
    override fun toString(): String = "Hide"
}
