/*
 * Dispatches profile-screen callbacks by kind, and each kind expects a different argument type.
 * Kind 0 ignores its argument and handles leaving the screen, kind 1 takes a bottom-sheet item,
 * kind 2 a Uri, and kind 3 a Boolean. A mismatched argument makes the cast throw. Kind 3 writes
 * the same flag to isUploading that kind 0 later reads to decide whether to confirm before
 * leaving.
 */
package app.hilt

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui3.BottomSheetItem as ActionType
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model2.UserProfile
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.openAlbum
import kr.landebex.solroro.extension.ui.openCamera
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment
import kr.landebex.solroro.R

class ProfileEventHandler(val profileFragment: ProfileFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // Unsaved changes: ask before leaving
                if (profileFragment.isUploading) {
                    val message = profileFragment.getString(R.string.profile_leave_unsaved)
                    TitleDialog(
                        message, true,
                        onPositive = ProfileExitAction(profileFragment, 0),
                    )
                        .show(profileFragment.childFragmentManager, null)
                } else {
                    profileFragment.findNavController().navigateUp()
                }
            }
            1 -> {
                when ((obj as ActionType).typeName) {
                    "CAMERA" -> profileFragment.openCamera()
                    "ALBUM" -> profileFragment.openAlbum()
                    "DEFAULT" -> {
                        // Shows the placeholder at once, before the state update below.
                        Glide.with(profileFragment).load(R.drawable.img_profile_placeholder).into(profileFragment.binding.profileThumb)
                        val viewModel = profileFragment.viewModel
                        val isImageChanged = !profileFragment.isFirstLoad
                        // A null state stays null. Otherwise two string fields are cleared, gender
                        // and birth are kept, and the image-changed flag is true except on first
                        // load.
                        viewModel.uiState.update { state ->
                            state?.let { UserProfile.copy(it, "", "", it.gender, it.birth, isImageChanged, 0xFFFF and (8 or 16 or 16384).inv()) }
                        }
                    }
                }
            }
            2 -> {
                val uri = obj as Uri
                // Launched in the view lifecycle scope, so the upload is cancelled when the
                // fragment's view is destroyed.
                profileFragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = ProfileImageUploader(uri, profileFragment)
                )
            }
            3 -> {
                val enabled = obj as Boolean
                // The save button and isUploading always move together, so whenever Save is
                // enabled, leaving the screen asks for confirmation first.
                profileFragment.binding.btnSave.isEnabled = enabled
                profileFragment.isUploading = enabled
            }
            // kind 4 (an error reported to the main view model) is ignored here.
            else -> Unit
        }
    }

}
