package app.model

/** A vote's stage: Waiting, InProgress or End (VoteItem.state). */
interface VoteState
