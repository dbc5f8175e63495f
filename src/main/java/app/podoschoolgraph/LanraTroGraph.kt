package app.podoschoolgraph

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The quizzes' nested graph, starting on app.lanratro.LanraTroRoute (the main graph registers it by this
 * class; its serial name is the route table's LanraTroNavGraphRoute).
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.lanratro.LanraTroNavGraphRoute")
data object LanraTroGraph
