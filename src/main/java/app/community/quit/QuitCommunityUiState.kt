/*
 * Immutable quit screen state; since copy() reruns the constructor, isConsentInitial always equals
 * isConsentChecked.
 */
package app.community.quit

import kotlinx.datetime.Instant
data class QuitCommunityUiState(
    val isInit: Boolean,
    val imageUrl: String,
    val communityName: String,
    val createDateTime: Instant,
    val isConsentChecked: Boolean,
    val showQuitDialog: Boolean,
    val errors: List<Throwable>
) {
    val isConsentInitial = isConsentChecked
}
