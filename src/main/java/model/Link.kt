package model

/** Where a link leads: an app deep link, a screen of the main graph, or an outside page. */
sealed interface Link

data class DeepLink(val url: String) : Link

data class ScreenLink(val screen: String, val targetId: Long) : Link

data class ExternalLink(val url: String) : Link

/**
 * A server's link (an OfferMarker: an event banner's) as the Link that MainActivity.handleLink opens: an app
 * link's path under the app's link base, a web page or a browser link outside the app.
 */
fun app.model.OfferMarker.toLink(): Link = when (this) {
    is app.model.App -> DeepLink(if (uri.startsWith("https://")) uri else "https://service.example/app/${uri.removePrefix("/")}")
    is app.model.Web -> ExternalLink(url)
    is app.model.Browser -> ExternalLink(link)
    else -> ExternalLink("")
}
