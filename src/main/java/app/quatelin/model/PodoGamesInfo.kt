/*
 * Reset instant plus two QuateLinInfo lists: challenge games and casual games.
 */
package app.quatelin.model

import kotlinx.datetime.Instant as DateTime

data class PodoGamesInfo(
    val resetDateTime: DateTime,
    val challengeGames: List<QuateLinInfo>,
    val casualGames: List<QuateLinInfo>,
)
