package app.remote

import app.model2.News
import mapper.toNewsItem
import app.network.model.NetworkNewsItem

object NewsMapper {
    /**
     * Delegates entirely to toNewsItem and keeps the same suspend function shape as the other
     * adapters.
     */
    val newsAdapter: suspend (NetworkNewsItem) -> News = { toNewsItem(it) }
}
