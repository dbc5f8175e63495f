package app.compose.start

/** A board cell's look in the dice rush (DiceStateCanvas): the cell landed on, one the dice can reach, one they cannot. */
enum class DiceTileState { HIGHLIGHTED, REACHABLE, NOT_REACHABLE }
