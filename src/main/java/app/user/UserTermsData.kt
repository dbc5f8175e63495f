/*
 * Data class for one terms entry: link, title, purpose, retention period and flags.
 */
package app.user

data class UserTermsData(
    val id: String,
    val link: String,
    val required: Boolean,
    val title: String,
    val checked: Boolean,
    val purpose: String,
    val termsItems: String,
    val retentionPeriod: String,
    val hasLink: Boolean
)
