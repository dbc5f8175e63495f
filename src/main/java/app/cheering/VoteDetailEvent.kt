package app.cheering

/** An event the vote detail screen consumes once (written from its callers in VoteDetailUiState and VoteDetailContent). */
interface VoteDetailEvent
