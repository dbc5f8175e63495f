package app.hilt

import app.model2.UserProfile
import kr.landebex.solroro.feature.mypage.profile.ProfileViewModel

// Replaces the view model's state with each profile it receives.
class ProfileStateUpdateCoroutine(val profileViewModel: ProfileViewModel) : suspend (UserProfile) -> Unit {
    override suspend fun invoke(profile: UserProfile) {
        profileViewModel.uiState.value = profile
    }
}
