/*
 * A full news item for an id: content type, HTML content, URL and title.
 */
package app.model3

data class NewsDetail(
    val id: String,
    val newsContentType: NewsContentType,
    val htmlContent: String,
    val url: String,
    val title: String
)
