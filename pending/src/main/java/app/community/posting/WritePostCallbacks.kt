/*
 * Handles the write-post screen's events in one function object whose callbackId picks the branch
 * and fixes what arg must be: ignored for 0, a BottomSheetItem for 1, a category name for 2, a
 * Boolean online flag for 3, an image list for 4 and a Uri for any other id. A wrong arg type
 * fails at the cast with ClassCastException. Each branch returns Unit; category changes run in the
 * view model's scope, picked images in the fragment's lifecycle scope.
 */
package app.community.posting

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui3.BottomSheetItem
import com.bumptech.glide.e_2
import files.getFilePath
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.community.CommunityPostCategory
import kr.landebex.solroro.dialog.community.CommunityTitleDialog
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.openGallery
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment
import java.io.File

class WritePostCallbacks(
    val fragment: CommunityWritePostFragment,
    val callbackId: Int
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        val f = fragment
        when (callbackId) {
            0 -> {
                // Back press: ask before leaving when something was entered
                val binding = f.getBinding()
                // Only these three inputs are checked; when all are empty, attached items alone
                // decide whether to warn.
                val isEmpty = binding.emailInput.text.toString().isEmpty() &&
                    binding.nameInput.text.toString().isEmpty() &&
                    binding.phoneInput.text.toString().isEmpty()

                // isPostSubmitting is only set to true here, never cleared, so a true left from
                // earlier still shows the dialog; the dialog's cancel action clears it.
                if (isEmpty) {
                    if (!f.writePostViewModel.items.value.isNullOrEmpty()) {
                        f.isPostSubmitting = true
                    }
                } else {
                    f.isPostSubmitting = true
                }

                if (f.isPostSubmitting) {
                    val message = f.getString(R.string.notice_exit_post)
                    val dialog = TitleDialog(
                        message,
                        true,
                        onConfirm = WritePostFragmentAction(f, 0),
                        onCancel = WritePostFragmentAction(f, 1)
                    )
                    // runCatching drops any exception from showing the dialog, so the back press
                    // then has no visible effect.
                    runCatching { f.showDialog(dialog) }
                } else {
                    f.navigateUp()
                }
                return Unit
            }
            1 -> {
                // Bottom sheet choice: pick a GIF or another image
                val item = arg as BottomSheetItem
                // Any other typeName is ignored.
                if (item.typeName == "GIF") {
                    f.openGallery(true)
                } else if (item.typeName == "ELSE") {
                    f.openGallery(false)
                }
                return Unit
            }
            2 -> {
                val data = arg as String
                val viewModel = f.writePostViewModel
                // valueOf throws IllegalArgumentException when data names no CommunityPostCategory
                // constant, before any coroutine is launched.
                viewModel.viewModelScope.launch(
                    block = SetCategoryTask(
                        CommunityPostCategory.valueOf(data),
                        viewModel
                    )
                )
                return Unit
            }
            3 -> {
                // Saving needs a category, a valid title and valid contents
                val isOnline = arg as Boolean
                val currentBinding = f.getBinding()
                // Example: online with the category not fixed and still None gives false even with
                // a valid title and contents; a null titleValid or contentsValid also counts as
                // invalid.
                currentBinding.saveButton.isEnabled = isOnline &&
                    (f.isCategoryFixed ||
                        f.writePostViewModel.category.value != CommunityPostCategory.None) &&
                    f.writePostViewModel.titleValid.value == true &&
                    f.writePostViewModel.contentsValid.value == true
                return Unit
            }
            4 -> {
                // The add-image button is hidden from three images on
                val items = arg as List<*>
                f.imageAdapter.value.submit(items)
                f.getBinding().ivAddImg.apply {
                    // 8 and 0 are View.GONE and View.VISIBLE: two items keep the button shown,
                    // three or more hide it.
                    visibility = if (items.size >= 3) 8 else 0
                }
                return Unit
            }
            else -> {
                // Picked image: rejected when larger than the allowed size in MB
                val uri = arg as Uri
                val mainActivity = f.getMainActivity()
                // Loading is hidden before the size check, so it is hidden whichever branch
                // follows.
                mainActivity?.hideLoading()

                val context = f.requireContext()
                // File-scheme URIs go through a file path; others, such as content URIs, are
                // wrapped by DocumentFile.fromSingleUri.
                val file = if ("file".equals(uri.scheme, ignoreCase = true)) {
                    val path = getFilePath(context, uri)
                    if (path != null) DocumentFile.fromFile(File(path)) else null
                } else {
                    DocumentFile.fromSingleUri(context, uri)
                }

                // An unresolved path leaves file null, counted as 0 bytes, so that image passes
                // the size check.
                val fileSize = file?.length() ?: 0L

                // Bytes divided by 1048576 give MB: 6291456 bytes is 6.0, which exceeds a limit of
                // 5; exactly 5.0 is accepted.
                if (fileSize / 1048576.0f > f.maxFileSizeMb) {
                    val warningTitle = f.getString(R.string.warning)
                    val warningMsg = f.getString(
                        R.string.photo_file_size,
                        e_2.n0(f.maxFileSizeMb.toLong())
                    )

                    val commTitleDialog = CommunityTitleDialog(
                        warningTitle,
                        null,
                        warningMsg
                    )
                    runCatching { f.showDialog(commTitleDialog) }

                    // Only a MainActivity host has its block dialog dismissed.
                    val activity = f.getActivity() as? MainActivity
                    activity?.dismissBlockDialog()
                } else {
                    // The task is cancelled when the fragment's lifecycle is destroyed.
                    f.lifecycleScope.launch(
                        block = PickedImageTask(
                            f,
                            uri
                        )
                    )
                }
                return Unit
            }
        }
    }
}
