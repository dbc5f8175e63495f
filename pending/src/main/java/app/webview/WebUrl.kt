package app.webview

data class WebUrl(
    override val value: String
) : TextValue {
    /**
     * Only a zero-length string counts as empty, so a single space is not empty.
     */
    override val isEmpty: Boolean get() = value.isEmpty()
}
