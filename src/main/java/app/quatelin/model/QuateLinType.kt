package app.quatelin.model

/** A mini-game of the games' main (QuateLinInfo.type); the server names each by its id (1, 2, 3). */
enum class QuateLinType { LUCKY_SPIN, DICE_RUSH, BATTLE_SEVEN, UNKNOWN }
