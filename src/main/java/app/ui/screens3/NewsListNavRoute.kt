package app.ui.screens3

import app.model3.NewsType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only newsTypeNavArg is serialized. An argument naming no NewsType constant makes construction
 * throw.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.home.newslist.navigation.NewsListNavRoute")
data class NewsListNavRoute(
    val newsTypeNavArg: String
) {
    // Derived from the route argument, not part of the serialized form
    @Transient
    val newsType = NewsType.valueOf(newsTypeNavArg)
}
