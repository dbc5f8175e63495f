package app.punchhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The crowdfunding home (the home opens it; its serial name is the route table's). */
@Serializable
@SerialName("kr.landebex.solroro.feature.punch.home.navigation.PunchHomeNavRoute")
data object PunchHomeRoute
