/*
 * Dialog state holding a badge's title and description, as one BadgeInformationDialogState.
 */
package app.badge

import app.model3.BadgeInformationDialogState

data class ShowInfo(
    val title: String,
    val description: String
) : BadgeInformationDialogState {
    override fun toString(): String = "Show(title=$title, description=$description)"
}
