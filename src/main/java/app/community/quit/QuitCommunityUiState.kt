package app.community.quit

import kotlinx.datetime.Instant as q_2
data class QuitCommunityUiState(
    val isInit: Boolean,
    val imageUrl: String,
    val communityName: String,
    val createDateTime: q_2,
    val isConsentChecked: Boolean,
    val showQuitDialog: Boolean,
    val errors: List<Throwable>
) {
    /**
     * Recomputed by every copy(), so it always equals isConsentChecked.
     */
    val isConsentInitial = isConsentChecked
}
