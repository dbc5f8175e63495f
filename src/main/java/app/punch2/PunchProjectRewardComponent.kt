package app.punch2

/** A part of a crowdfunding reward: goods or RalveNo. */
sealed interface PunchProjectRewardComponent
