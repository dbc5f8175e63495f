/*
 * Immutable UI state for the gift box screen; by default it shows the new badge, holds empty lists
 * and has nothing loading or requesting.
 */
package app.giftbox

import androidx.compose.runtime.Stable
import app.model.ProviderMarker as UserTalsaRiaState
import app.model3.Gift

@Stable
data class GiftBoxUiState(
    val hasNewBadge: Boolean = true,
    val receivedUserRewards: List<UserTalsaRiaState> = listOf(),
    val gifts: List<Gift> = listOf(),
    val isGiftLoading: Boolean = false,
    val isGiftRequesting: Boolean = false,
    val errors: List<Throwable> = listOf(),
)
