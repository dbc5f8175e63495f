/*
 * Describes one detail section: its title, its HTML content, and whether it is expanded.
 */
package app.punch2

data class PunchProjectDetailSectionHtmlData(
    val title: String,
    val contentHtmlData: String,
    val isExpanded: Boolean,
)
