package profile

import app.model2.UserProfile
import app.network.request.RequestProfile
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.mypage.profile.ProfileViewModel
import network.model.Gender

/**
 * The profile's save (DispatchingClickListener kind 1): sends the profile's birth date, gender and
 * image to the server (users/profile), a new image as its Base64 text, a dropped one as
 * isDeleteProfileImage; [onSaved] runs once the server has taken it. A failed send leaves the screen as it is.
 */
class ProfileUpdateJob(
    val viewModel: ProfileViewModel,
    val profile: UserProfile,
    val onSaved: () -> Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.repository.updateProfile(
                RequestProfile(
                    profile.birth,
                    Gender.valueOf(profile.gender.name),
                    profile.isDeleteProfileImage,
                    profile.profileThumbnailFileString.ifEmpty { null },
                ),
            )
        }.onSuccess { onSaved() }
    }
}
