/*
 * Immutable record of one terms entry: its texts, link, and required and checked flags.
 */
package app.model3

data class UserTerms(
    val id: String,
    val link: String,
    val required: Boolean,
    val title: String,
    val checked: Boolean,
    val purpose: String,
    val termsItems: String,
    val retentionPeriod: String,
    val hasLink: Boolean,
) {
    /**
     * True when any of the three detail strings is non-empty; as a body property, equals ignores
     * it.
     */
    val hasPurposeOrTerms = purpose.isNotEmpty() || termsItems.isNotEmpty() || retentionPeriod.isNotEmpty()
}
