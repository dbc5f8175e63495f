package app.model3

/** A profile badge's state (WithEffect) as the badge card shows it. */
interface BadgeState
