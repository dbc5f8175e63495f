/*
 * Wraps a URL string as a TextValue that is empty exactly when the string is.
 */
package app.webview

data class WebUrl(
    private val value: String
) : TextValue {
    override fun isEmpty(): Boolean = value.isEmpty()

    override fun getValue(): String = value
}
