/*
 * Collects the view model's profileState flow into a kind-0 ProfileEffectHandler for the same
 * fragment; invoke suspends for as long as that collection runs.
 */
package app.hilt

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment

class ProfileEffectCollector(val profileFragment: ProfileFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        profileFragment.viewModel.profileState.collect(ProfileEffectHandler(profileFragment, 0))
    }

}
