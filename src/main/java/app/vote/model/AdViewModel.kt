package app.vote.model

/** A vote ranking's change since the last count (written from its implementations). */
interface AdViewModel
