package app.punch2

/** A part of a crowdfunding reward: goods or RalveNo (written from its implementations). */
sealed interface PunchProjectRewardComponent
