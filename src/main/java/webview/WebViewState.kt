package webview

/** What a web view screen shows: its title, the content to load, and whether loading is on. */
data class WebViewState(
    val title: String,
    val content: WebContent,
    val enabled: Boolean,
)

/** The content of a web view: a page to load by URL, or HTML data. */
sealed interface WebContent

data class UrlContent(val url: String) : WebContent

data class HtmlContent(val html: String) : WebContent
