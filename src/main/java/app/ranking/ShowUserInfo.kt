/*
 * Ranking event that carries the user id whose info should be shown.
 */
package app.ranking

internal data class ShowUserInfo(val userId: String) : RankingEvent
