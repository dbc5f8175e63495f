/*
 * Navigation route that carries a content type name and its data as strings, and rebuilds the
 * content object from them.
 */
package app.webview

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class WebViewNavRoute(
    val webContentNameArg: String,
    val webContentDataArg: String,
    val title: String = ""
) {
    /**
     * Matches the name against class simple names, so renaming WebUrl or WebHtmlData changes which
     * strings match; any other name yields WebUrl with an empty string.
     */
    @Transient
    val content = when (webContentNameArg) {
        WebUrl::class.java.simpleName -> WebUrl(webContentDataArg)
        WebHtmlData::class.java.simpleName -> WebHtmlData(webContentDataArg)
        else -> WebUrl("")
    }
}
