package app.fantestloading

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fan test's loading in the quizzes' graph (app.podoschoolgraph.LanraTroGraph; the graph opens it from
 * the fan test's entrance; its serial name is the route table's LanraTroMelvoDexLoadingNavRoute).
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.lanratro.loading.navigtaion.LanraTroMelvoDexLoadingNavRoute")
data object MelvoDexLoadingRoute
