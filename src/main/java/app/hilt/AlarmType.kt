package app.hilt

import app.model2.UserProfile
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import kr.landebex.solroro.feature.mypage.profile.ProfileViewModel

/**
 * A callback on the profile's view model, picked by [kind] (the name is the code's): 3 takes the birth date
 * picked in DialogDatePicker into the shown profile, as updateProfile takes a gender (mask 128 keeps all
 * but the birth).
 */
class AlarmType(val viewModel: ProfileViewModel, val kind: Int) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        val birth = date.atStartOfDayIn(viewModel.timeZoneProvider.current())
        viewModel.uiState.update { x ->
            x?.let { UserProfile.copy(it, it.profileThumbnailUrl, it.profileThumbnailFileString, it.gender, birth, it.isDeleteProfileImage, 0xFFFF and 128.inv()) }
        }
    }
}
