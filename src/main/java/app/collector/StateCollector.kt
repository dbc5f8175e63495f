package app.collector

import app.model.Gender
import app.model2.UserProfile
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment

/**
 * An R8-merged state collector; kind 18 shows the profile screen's state: the first value ends the
 * first load, and each loaded profile fills the nickname, gender, birth date and thumbnail.
 */
class StateCollector(val kind: Int, val fragment: ProfileFragment, val firstRef: Ref.BooleanRef) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!firstRef.element) {
            firstRef.element = true
            fragment.isFirstLoad = false
        }
        val profile = value as UserProfile? ?: return
        val binding = fragment.binding
        binding.tvNicknameValue.text = profile.nickName
        binding.tvGenderVal.setText(
            when (profile.gender) {
                Gender.Male -> R.string.profile_gender_male
                Gender.Female -> R.string.profile_gender_female
                else -> R.string.profile_gender_none
            },
        )
        binding.tvBirthdayVal.text =
            profile.birth?.toLocalDateTime(fragment.viewModel.timeZoneProvider.current())?.date?.toString().orEmpty()
        if (profile.profileThumbnailUrl.isNotEmpty()) Glide.with(fragment).load(profile.profileThumbnailUrl).into(binding.profileThumb)
    }
}
