package app.webview

data class WebHtmlData(
    override val value: String
) : TextValue {
    /**
     * Only a zero-length string counts as empty. Whitespace counts as content.
     */
    override val isEmpty: Boolean get() = value.isEmpty()
}
