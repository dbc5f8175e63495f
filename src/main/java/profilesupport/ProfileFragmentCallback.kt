package profilesupport

import androidx.navigation.fragment.findNavController
import app.hilt.ProfileExitAction
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment
import kr.landebex.solroro.R

/**
 * The profile screen's callbacks by kind: 0 the back press (with an image not saved yet it asks
 * before leaving, else it navigates up), 2 the tab's reselection (pops back to the tab), 3 the view
 * model's loading value (a new image enables saving and marks an upload), 4 the refresh signal (the
 * upload mark is cleared).
 */
class ProfileFragmentCallback(val fragment: ProfileFragment, val kind: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        invoke(null)
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 ->
                if (fragment.isUploading) {
                    TitleDialog(fragment.getString(R.string.profile_leave_unsaved), true, onPositive = ProfileExitAction(fragment, 0))
                        .show(fragment.childFragmentManager, null)
                } else {
                    fragment.findNavController().navigateUp()
                }
            2 -> fragment.findNavController().popBackStack()
            3 -> {
                val loading = value as Boolean
                fragment.binding.btnSave.isEnabled = loading
                fragment.isUploading = loading
            }
            else -> fragment.isUploading = false
        }
    }
}
