package app.model

/** A vote's stage: Waiting, InProgress or End (VoteItem.state, and VoteDetail.state as its RewardMarker). */
interface VoteState : RewardMarker
