package listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import databinding.ProfileFragmentBinding
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment

/** A click that needs the screen's binding; kind 1 is the profile's save button. */
class BindingClickListener(
    val kind: Int,
    val fragment: ProfileFragment,
    val binding: ProfileFragmentBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                // Disabled before leaving, so a second tap cannot pop the back stack again.
                binding.btnSave.isEnabled = false
                fragment.findNavController().navigateUp()
            }
        }
    }
}
