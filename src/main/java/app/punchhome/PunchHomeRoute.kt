package app.punchhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The crowdfunding home (the first commit's navigateToPunchHome() opens it from the home; its serial name is the route table's). */
@Serializable
@SerialName("kr.landebex.solroro.feature.punch.home.navigation.PunchHomeNavRoute")
data object PunchHomeRoute
