package app.flow2

/** The vote-rate dialog state of the vote tab: [ShowVoteRate] shows it. */
interface VoteRateDialogState
