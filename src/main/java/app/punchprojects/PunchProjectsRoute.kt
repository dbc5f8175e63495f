package app.punchprojects

import androidx.navigation.NavController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The crowdfunding project list (the first commit's graph registers it; the punch home's and its menu's Projects open it;
 * its serial name is the route table's). Written from its callers.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.punch.projects.navigation.PunchProjectsNavRoute")
data object PunchProjectsRoute

/** Opens the project list. */
fun NavController.navigateToPunchProjects() {
    navigate(PunchProjectsRoute)
}
