/*
 * A suspend callback that starts loading one badge's detail in the owner's viewModelScope and
 * returns without waiting for it.
 */
package app.badge

import androidx.lifecycle.viewModelScope
import app.model3.ProfileBadgeItem
import kotlinx.coroutines.launch

class BadgeLaunchCoroutine(
    private val owner: BadgeViewModel,
    private val badge: ProfileBadgeItem,
) {
    suspend operator fun invoke() {
        val badgeId = badge.badgeId
        owner.viewModelScope.launch { owner.loadBadgeDetail(badgeId) }
    }
}
