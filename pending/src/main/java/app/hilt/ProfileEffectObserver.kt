/*
 * Suspend block that passes the profile fragment's view lifecycle owner and a
 * ProfileEffectCollector for the same fragment to k_2.R0; the scope argument is not used.
 */
package app.hilt

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment

class ProfileEffectObserver(val profileFragment: ProfileFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        k_2.R0(
            profileFragment.viewLifecycleOwner,
            ProfileEffectCollector(profileFragment),
        )
    }

}
