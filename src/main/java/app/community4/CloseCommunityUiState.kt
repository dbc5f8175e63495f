/*
 * Immutable state of the close-community screen; each change goes through copy, which reruns the
 * constructor.
 */
package app.community4

import kotlinx.datetime.Instant as DateTime

data class CloseCommunityUiState(
    val isInit: Boolean,
    val imageUrl: String,
    val communityName: String,
    val createDateTime: DateTime,
    // 同意に関するチェックボックス
    val isConsentChecked: Boolean,
    val showHasMemberErrorDialog: Boolean,
    val showClosedDialog: Boolean,
    val errors: List<Throwable>,
) {
    /**
     * Recomputed on every copy, so it always equals isConsentChecked.
     */
    val isConsentEnabled: Boolean = isConsentChecked
}
