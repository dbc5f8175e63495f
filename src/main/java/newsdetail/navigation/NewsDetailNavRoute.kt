/*
 * Serializable navigation route carrying the id of the news item to show.
 */
package newsdetail.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.home.newsdetail.navigation.NewsDetailNavRoute")
data class NewsDetailNavRoute(
    val newsId: String,
)
