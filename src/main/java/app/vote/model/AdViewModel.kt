package app.vote.model

/** A vote ranking's change since the last count. */
interface AdViewModel

/** The rank has not changed since the last count (beside Up and Down). */
object Same : AdViewModel
