/*
 * Runs one of several callbacks for the create-community screen, chosen by the mode fixed at
 * construction, and is passed around as a one-argument function. Each call casts its argument to
 * the type that mode expects and routes it to the right private handler. Modes 0 and 1 handle a
 * picked bottom-sheet item and a back press, modes 2 to 5 react to boolean values, mode 6 handles
 * a picked image Uri, and mode 7 and every other mode show a list of images. All work goes through
 * the fragment's binding, view model and helper functions, so the fragment and its view must exist
 * when a callback fires.
 */
package app.community.create

import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui3.BottomSheetItem
import com.bumptech.glide.Glide
import community.JoinType2
import app.ui2.TorreVelAction
import app.alvatra.AlvaTra
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CommunityDialog
import kr.landebex.solroro.feature.community.create.form.CommunityImageFileSizeDialog
import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment
import util.getFileSize

/** Callbacks and observers of the create-community screen; [mode] selects which one runs. */
class CreateCommunityHandler(
    val fragment: CreateCommunityFragment,
    val mode: Int,
) : Lambda<Unit>(1), (Any) -> Unit {

    /**
     * If a handler is built with a mode that does not match the type of value it later receives,
     * the cast throws ClassCastException. Modes 2 to 5 all go to onToggled, which checks mode
     * again to choose what to do.
     */
    override fun invoke(v: Any) = when (mode) {
        0 -> invoke(v as BottomSheetItem)
        1 -> invoke(v as OnBackPressedCallback)
        2 -> onToggled(v as Boolean)
        3 -> onToggled(v as Boolean)
        4 -> onToggled(v as Boolean)
        5 -> onToggled(v as Boolean)
        6 -> invoke(v as Uri)
        7 -> onImagesChanged(v as List<AlvaTra>)
        else -> onImagesChanged(v as List<AlvaTra>)
    }

    private fun invoke(item: BottomSheetItem) {
        fragment.imagePicker = item
        fragment.binding.tvJoinType.text = item.title
        // The item is stored on the fragment first and then read back to find the JoinType2 whose
        // name equals typeName; last throws NoSuchElementException if no name matches.
        fragment.viewModel.visibility.l(JoinType2.values().last { it.name == fragment.imagePicker?.typeName })
    }

    private fun invoke(callback: OnBackPressedCallback) {
        fragment.apply {
            val (name, content, tag) = with(binding) {
                Triple(etName.text.toString(), etContent.text.toString(), etTag.text.toString())
            }
            // A missing file and a file with a blank path both count as no image.
            val mainEmpty = mainImageFile?.path.isNullOrBlank()
            val thumbEmpty = thumbImageFile?.path.isNullOrBlank()

            // Nothing entered yet: leave without asking
            if ((name.isEmpty() && content.isEmpty() && tag.isEmpty()) && (mainEmpty && thumbEmpty)) {
                navigateUp()
                return
            }

            val dialog = CommunityDialog(
                getString(R.string.edit_canceled_title),
                viewModel.editInfo?.message.orEmpty(),
                getString(R.string.dialog_exit),
                CreateCommunityCallback(fragment, 3)
            )
            // runCatching discards any exception from showDialog, so if showing fails the screen
            // stays open with no dialog.
            runCatching { showDialog(dialog) }
        }
    }

    private fun onToggled(it: Boolean) {
        when (mode) {
            2 -> {
                if (it) {
                    val viewModel = fragment.viewModel
                    val name = fragment.viewModel.communityName.d().toString()
                    // The check runs in viewModelScope, so it is not cancelled with the fragment's
                    // view, and launch returns at once, so the next line runs before the check
                    // finishes.
                    viewModel.viewModelScope.launch { CommunityNameCheck(viewModel, name)(this) }
                    fragment.viewModel.mutableIsValid.k(false)
                }
            }
            3 -> {
                fragment.viewModel.mutableIsPosting.k(it)
                fragment.binding.ivCheck.isVisible = it
                fragment.binding.layoutNotice.isVisible = !it
                fragment.viewModel.mutableIsUploading.k(it)
                if (!it) fragment.binding.tvNotice.text = fragment.getString(R.string.create_community_notice_uploading)
            }
            4 -> {
                // A null flag value is not equal to true, so the button stays disabled until every
                // flag has been set to true and both image paths are non-blank.
                fragment.binding.btnCreate.isEnabled = it &&
                    fragment.viewModel.canSubmit.d() == true &&
                    fragment.viewModel.isSaving.d() == true &&
                    fragment.viewModel.isValid.d() == true &&
                    !fragment.mainImageFile?.path.isNullOrBlank() &&
                    !fragment.thumbImageFile?.path.isNullOrBlank()
            }
            else -> {
                if (it) {
                    fragment.run {
                        // The value of error is used as the community id; when it is null nothing
                        // navigates, but mutableIsSaving is still passed false below.
                        // thumbPickerLauncher.value chooses which back-stack entry is popped,
                        // inclusively, before navigating to the same action.
                        viewModel.error.d()?.let { communityId ->
                            val action = TorreVelAction(communityId, mainPickerLauncher.value)
                            val navController = findNavController()
                            if (thumbPickerLauncher.value) {
                                navController.popBackStack(2131362459, true)
                                navController.navigate(action)
                            } else {
                                navController.popBackStack(2131362458, true)
                                navController.navigate(action)
                            }
                        }
                    }
                    fragment.viewModel.mutableIsSaving.k(false)
                }
            }
        }
    }

    private fun invoke(uri: Uri) {
        val context = fragment.requireContext()
        // An oversized file only shows the size dialog and saves nothing; otherwise
        // pickingMainImage chooses whether the Uri is saved and shown as the main image or the
        // thumbnail.
        if (getFileSize(context, uri) > 1.0) {
            CommunityImageFileSizeDialog().show(fragment.childFragmentManager, null)
        } else if (fragment.viewModel.pickingMainImage) {
            CreateCommunityFragment.saveImageFile(fragment, "main", uri)
            CreateCommunityFragment.updateImage(fragment, uri, true)
        } else {
            CreateCommunityFragment.saveImageFile(fragment, "thumb", uri)
            CreateCommunityFragment.updateImage(fragment, uri, false)
        }
    }

    /**
     * Only the first file is shown. An empty list leaves the image and its delete button as they
     * were. Mode 7 fills the main image and every other mode fills the thumbnail.
     */
    private fun onImagesChanged(files: List<AlvaTra>) {
        when (mode) {
            7 -> {
                if (files.isNotEmpty()) {
                    Glide.with(fragment)
                        .load(files[0].source)
                        .placeholder(R.drawable.placeholder)
                        .into(fragment.binding.ivMain)
                    fragment.binding.ivMainDelete.isVisible = true
                }
            }
            else -> {
                if (files.isNotEmpty()) {
                    Glide.with(fragment)
                        .load(files[0].source)
                        .placeholder(R.drawable.placeholder)
                        .into(fragment.binding.ivThumb)
                    fragment.binding.ivThumbDelete.isVisible = true
                }
            }
        }
    }
}
