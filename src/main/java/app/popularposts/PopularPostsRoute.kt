package app.popularposts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The community popular posts (the home opens it; its serial name is the route table's). */
@Serializable
@SerialName("kr.landebex.solroro.feature.home.popularposts.navigation.PopularPostsNavRoute")
data object PopularPostsRoute
