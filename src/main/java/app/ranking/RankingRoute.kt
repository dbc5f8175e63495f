package app.ranking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The weekly quiz ranking in the quizzes' graph (app.podoschoolgraph.LanraTroGraph; the quiz home's ranking row opens it;
 * its serial name is the route table's LanraTroRankingNavRoute).
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.lanratro.ranking.navigation.LanraTroRankingNavRoute")
data object RankingRoute
