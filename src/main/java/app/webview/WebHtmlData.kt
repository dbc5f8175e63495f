/*
 * Wraps raw HTML text as a TextValue that is empty exactly when the string is.
 */
package app.webview

data class WebHtmlData(
    private val value: String
) : TextValue {
    override fun isEmpty(): Boolean = value.isEmpty()

    override fun getValue(): String = value
}
