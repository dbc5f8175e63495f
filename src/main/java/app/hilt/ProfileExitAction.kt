/*
 * Navigation callback for the profile screen, used as the positive action of the leave-unsaved
 * dialog. Both kind branches navigate up, so the kind value does not change behavior.
 */
package app.hilt

import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment

class ProfileExitAction(val profileFragment: ProfileFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                profileFragment.findNavController().navigateUp()
            }
            else -> {
                profileFragment.findNavController().navigateUp()
            }
        }
    }

}
