package app.ranking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The weekly quiz ranking in the quizzes' graph (app.podoschoolgraph.LanraTroGraph; the first commit's graph opens it from
 * the quiz home's ranking row; its serial name is the route table's LanraTroRankingNavRoute). Written from its callers.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.lanratro.ranking.navigation.LanraTroRankingNavRoute")
data object RankingRoute
