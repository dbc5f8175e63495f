package mapper

import app.model2.News
import app.network.model.NetworkNewsItem

/** A news row of the API as the news tab shows it. */
fun toNewsItem(item: NetworkNewsItem) =
    News(item.id, item.imageUrl, item.mediaName, item.publishDateTime, item.title, item.cursor)
