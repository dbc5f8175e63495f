package reward

/** A reward's detail: its one-line summary and the items it gives. */
data class RewardDetail(val summary: String, val items: List<String>)
