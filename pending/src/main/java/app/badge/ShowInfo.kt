package app.badge

data class ShowInfo(
    val title: String,
    val description: String
) : AdWebViewClient {
    /**
     * Replaces the generated data-class format and prints the prefix Show instead of ShowInfo.
     */
    override fun toString(): String = "Show(title=$title, description=$description)"
}
