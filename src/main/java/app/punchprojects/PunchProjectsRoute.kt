package app.punchprojects

import androidx.navigation.NavController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The crowdfunding project list (the punch home's and its menu's Projects open it;
 * its serial name is the route table's).
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.punch.projects.navigation.PunchProjectsNavRoute")
data object PunchProjectsRoute

/** Opens the project list. */
fun NavController.navigateToPunchProjects() {
    navigate(PunchProjectsRoute)
}
