/*
 * Routes callback values from the modify-post fragment by a fixed index, casting each value to the
 * type its branch expects, so a mismatched index and value fails with a cast exception. Branches
 * read and write the fragment's isImageLoaded, isEditing and isSubmitting flags and its view model
 * state, and launch this package's coroutine helpers. The back-press branch hands its dialog
 * buttons to PostFragmentActionLambda indices 0 and 1.
 */
package app.community.posting

import android.content.ContentResolver
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.community2.CommunityPostDetail
import app.community2.PostCategory
import app.community2.PostImage
import app.media.FileSource
import app.media.UriSource
import app.ui3.BottomSheetItem
import app.util.getFilePath
import com.bumptech.glide.e_2
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CommunityTitleDialog
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.setGifAllowed
import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment
import java.io.File

class PostFragmentCallbackLambda(private val fragment: CommunityModifyPostFragment, private val index: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Any type name other than GIF or ELSE leaves the GIF setting unchanged.
                when ((value as BottomSheetItem).typeName) {
                    "GIF" -> fragment.setGifAllowed(true)
                    "ELSE" -> fragment.setGifAllowed(false)
                }
            }
            1 -> {
                value as OnBackPressedCallback
                val binding = fragment.binding
                val postDetail = fragment.viewModel.postDetail.value
                // Any difference from the loaded post counts as an unsaved change
                if (postDetail != null) {
                    // While the detail is null, nothing is compared and the flag keeps its
                    // previous value. This branch only ever sets the flag, so clearing it is left
                    // to the dialog's cancel.
                    if (binding.etTitle.text.toString() == postDetail.title && binding.etContents.text.toString() == postDetail.content) {
                        // A post with no link compares equal to an empty URL field.
                        if (binding.etUrl.text.toString() == (postDetail.linkYoutube ?: "")) {
                            // With all text unchanged, only a category that differs from the
                            // current load state marks a change.
                            if (postDetail.category != fragment.viewModel.loadState.value) {
                                fragment.isImageLoaded = true
                            }
                        } else {
                            fragment.isImageLoaded = true
                        }
                    } else {
                        fragment.isImageLoaded = true
                    }
                }
                if (fragment.isImageLoaded) {
                    // Confirm navigates up; cancel clears the flag so the next back press checks
                    // again.
                    val dialog = TitleDialog(
                        fragment.getString(R.string.modify_post_exit_message),
                        true,
                        onConfirm = { PostFragmentActionLambda(fragment, 0).invoke() },
                        onCancel = { PostFragmentActionLambda(fragment, 1).invoke() }
                    )
                    runCatching { fragment.showDialog(dialog) }
                } else {
                    fragment.navigateUp()
                }
            }
            2 -> {
                value as String
                val viewModel = fragment.viewModel
                // valueOf throws IllegalArgumentException when the string names no PostCategory
                // constant, before anything is launched.
                val postCategory = PostCategory.valueOf(value)
                viewModel.viewModelScope.launch {
                    PostCategorySaveCoroutine(viewModel, postCategory).save()
                }
            }
            3 -> {
                value as Boolean
                val binding = fragment.binding
                // A null validity value counts as invalid. For example, value true with isEditing
                // false keeps the button disabled.
                val enabled = value && fragment.isEditing && fragment.viewModel.mutableTitleValid.value == true && fragment.viewModel.mutableContentsValid.value == true
                binding.saveButton.isEnabled = enabled
            }
            4 -> {
                value as CommunityPostDetail
                val binding = fragment.binding
                binding.etTitle.setText(value.title)
                binding.etContents.setText(value.content)
                binding.etUrl.setText(value.linkYoutube)
                fragment.isSubmitting = value.notice
                val viewModel = fragment.viewModel
                val isSubmitting = fragment.isSubmitting
                viewModel.viewModelScope.launch {
                    NoticeToggleCoroutine(viewModel, isSubmitting).toggle()
                }
                // The notice switch shows when categoryArg is 98 or 99, or when the loaded post is
                // already a notice.
                val isAdmin = fragment.categoryArg.value == 98 || fragment.categoryArg.value == 99
                val isNotice = value.notice
                binding.menuNoticeSwitch.isVisible = isAdmin || isNotice
                binding.toggleSwitch.setChecked(isNotice)

                if (isNotice) {
                    binding.tvNotice.isVisible = true
                    binding.tvGeneral.isVisible = false
                } else {
                    binding.tvNotice.isVisible = false
                    binding.tvGeneral.isVisible = true
                }

                // Images of the post are added only once, on first load
                if (!fragment.isEditing) {
                    // Images are appended in ascending order, one assignment each, after any items
                    // already present: orders 2, 0, 1 are added as 0, 1, 2. A null items value
                    // throws.
                    if (value.images.isNotEmpty()) {
                        value.images.sortedBy { it.order }.forEach { postImage ->
                            val postViewModel = fragment.viewModel
                            postViewModel.mutableItems.value = postViewModel.items.value!! + postImage
                        }
                    }
                    // Setting this after the first load stops a later emission of the detail from
                    // adding the images again, and lets index 3 enable saving.
                    fragment.isEditing = true
                }
            }

            5 -> {
                value as List<PostImage>
                fragment.imageAdapter.value.submitList(value)
                // Three or more images hide the add-image button; two or fewer show it.
                fragment.binding.ivAddImg.isVisible = value.size < 3
                fragment.viewModel.mutableLinkValid.value = true
            }
            else -> {
                // Every other index lands here with a picked image Uri. An unresolvable file path
                // gives a null source, which counts as 0 bytes and passes the check. With a limit
                // of 5, 5,242,880 bytes gives exactly 5.0, which is not above it, so the file is
                // accepted; one more byte is rejected.
                value as Uri
                val source = if (value.scheme == ContentResolver.SCHEME_FILE) {
                    getFilePath(fragment.requireContext(), value)?.let { FileSource(File(it)) }
                } else {
                    UriSource(fragment.requireContext(), value)
                }
                // File size in megabytes against the allowed limit
                if ((source?.size ?: 0L) / 1048576f > fragment.maxImageCount) {
                    // Rejected files get an upload-failed dialog and, when the host is a
                    // MainActivity, its blocking dialog is dismissed.
                    val dialog = CommunityTitleDialog(
                        fragment.getString(R.string.upload_failed),
                        null,
                        fragment.getString(R.string.size_limit_warning, e_2.n0(fragment.maxImageCount.toLong()))
                    )
                    runCatching { fragment.showDialog(dialog) }
                    (fragment.activity as? MainActivity)?.dismissBlockDialog()
                } else {
                    // Accepted photos are added in the fragment's lifecycleScope, so the work is
                    // cancelled when the fragment is destroyed.
                    fragment.lifecycleScope.launch {
                        AddPhotoCoroutine(fragment, value).run()
                    }
                }
            }
        }
    }

}
