package app.podoschoolgraph

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The quizzes' nested graph, starting on app.lanratro.LanraTroRoute (the first commit's main graph registers it by this
 * class; its serial name is the route table's LanraTroNavGraphRoute). Written from its callers.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.lanratro.LanraTroNavGraphRoute")
data object LanraTroGraph
