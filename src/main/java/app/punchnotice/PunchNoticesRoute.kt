package app.punchnotice

import androidx.navigation.NavController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The crowdfunding notices (the punch home's and its menu's Notices open it;
 * its serial name is the route table's).
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.punch.notices.navigation.PunchNoticesNavRoute")
data object PunchNoticesRoute

/** Opens the notices. */
fun NavController.navigateToPunchNotices() {
    navigate(PunchNoticesRoute)
}
