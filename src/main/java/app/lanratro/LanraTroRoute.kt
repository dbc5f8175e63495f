package app.lanratro

import androidx.navigation.NavController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The quiz home, the start of the quizzes' graph (app.podoschoolgraph.LanraTroGraph; the graph opens it on
 * the home's navigateToLanraTro; its serial name is the route table's LanraTroMainNavRoute).
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.lanratro.main.navigation.LanraTroMainNavRoute")
data object LanraTroRoute

/** Opens the quiz home. */
fun NavController.navigateToLanraTro() {
    navigate(LanraTroRoute)
}
