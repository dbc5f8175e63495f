package profilesupport

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment

/**
 * The profile screen's clicks, one kind per view: 0 the toolbar's back button goes back, 2 opens
 * the nickname change and 3 the phone authentication (as app/hilt/ProfileFragmentClickListener
 * cases 2 and 3). The others open screens that are not in the build yet (1 the image options,
 * 4 the gender, 5 the region, 6 the birth date picker, 7 the avatar) and do nothing.
 */
class ProfileClickListener(val fragment: ProfileFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            2 -> fragment.findNavController().navigate(R.id.action_profileFragment_to_nicknameFragment, Bundle(), null)
            3 -> fragment.findNavController().navigate(R.id.action_profileFragment_to_phoneAuthFragment, Bundle(), null)
        }
    }
}
