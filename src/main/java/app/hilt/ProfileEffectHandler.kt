package app.hilt

import kotlinx.coroutines.flow.FlowCollector
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment
import usermodel.UserStatus

/** The profile screen's effects by kind; kind 0 takes the profile's load state and reports a failed load. */
class ProfileEffectHandler(val profileFragment: ProfileFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value is UserStatus.Failed) (profileFragment.activity as? MainActivity)?.onError(value.error)
        }
    }
}
