package app.vote.model

/** A row of the vote list: a vote (VoteEntry) or an ad (AdItem). */
interface ListModel
