package app.remote

import app.model.News
import app.network.mapper.asNews
import app.network.model.NetworkNewsItem

object NewsMapper {
    /**
     * Delegates entirely to asNews and keeps the same suspend function shape as the other
     * adapters.
     */
    val newsAdapter: suspend (NetworkNewsItem) -> News = { it.asNews() }
}
