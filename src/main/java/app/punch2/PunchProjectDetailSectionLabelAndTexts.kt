/*
 * Wraps the list of label-and-text rows that make up one detail section.
 */
package app.punch2

data class PunchProjectDetailSectionLabelAndTexts(
    val labelAndTexts: List<PunchProjectDetailSectionLabelAndText>,
)
