package model

/** Where a link leads: an app deep link, a screen of the main graph, or an outside page. */
sealed interface Link

data class DeepLink(val url: String) : Link

data class ScreenLink(val screen: String, val targetId: Long) : Link

data class ExternalLink(val url: String) : Link
