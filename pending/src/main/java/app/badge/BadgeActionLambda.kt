/*
 * A no-argument callback bound to one badge: kind 0 hides the dialog and calls refreshBadgeList
 * with the badge id, and any other kind requests the badge.
 */
package app.badge

import androidx.lifecycle.viewModelScope
import app.model3.ProfileBadgeItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Actions on [badge] for [owner], selected by [kind]. */
class BadgeActionLambda(
    private val owner: BadgeViewModel,
    private val badge: ProfileBadgeItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                owner._uiState.update { it.copy(dialogState = DialogHidden) }
                owner.refreshBadgeList(badge.badgeId)
            }
            else -> {
                val badgeId = badge.badgeId
                // A call while isLoading is true is dropped, not queued.
                if (!owner.uiState.value.isLoading) {
                    owner.viewModelScope.launch { owner.requestBadge(badgeId) }
                }
            }
        }
    }
}
