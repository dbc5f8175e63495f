/*
 * Dispatches one of five callbacks chosen by index, each expecting a differently typed value.
 * Index 0 handles a back press: it leaves at once when no input was typed, else it asks for
 * confirmation through a TitleDialog whose confirm runs InquiryFragmentAction(fragment,
 * 0).runAction. Index 1 opens the album or the camera for a picked option. Index 2 adds a picked
 * Uri to the view model's image list. Index 3 shows the image list. Any other index refreshes the
 * submit button and the error text from the four validity flags.
 */
package app.inquiry

import android.net.Uri
import androidx.activity.OnBackPressedCallback
import app.binding.InquiryFragmentBinding
import app.ui3.PickerOption
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.openAlbum
import kr.landebex.solroro.extension.ui.openCamera
import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment
import app.alvatra.AlvaTra

class InquiryBackPressCallback(
  val fragment: InquiryFragment,
  val index: Int
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    // The value must have the type its branch casts to, or the cast throws ClassCastException.
    when (index) {
      0 -> {
        value as OnBackPressedCallback
        if (fragment.isInputEmpty()) {
          fragment.navigateUp()
        } else {
          val message = fragment.getString(2132018577)
          val dialog = TitleDialog(message, true, onConfirm = InquiryFragmentAction(fragment, 0)::runAction)
          // Any exception from showDialog is discarded, so the screen simply stays as it is.
          runCatching { fragment.showDialog(dialog) }
        }
      }
      1 -> {
        val option = value as PickerOption
        // Option types other than "ALBUM" and "CAMERA" do nothing.
        when (option.type) {
          "ALBUM" -> fragment.openAlbum()
          "CAMERA" -> fragment.openCamera()
        }
      }
      2 -> {
        val uri = value as Uri
        val viewModel = fragment.viewModel as InquiryViewModel
        val pic = AlvaTra(uri)
        val images = viewModel.images
        val list = images.value?.let { ArrayList(it) }
        // The pic is appended to a copy of the list held in images.value, and the copy is passed on,
        // so the adapter sees a new list; a null list adds nothing.
        list?.add(pic)
        images.k(list)
      }
      3 -> {
        val list = value as List<AlvaTra>
        fragment.imageAdapter.submitList(list)
        // With maxImageCount 3, a list of 2 leaves the button VISIBLE (0), and a list of 3 hides
        // it with GONE (8).
        val ivAdd = (fragment.binding as InquiryFragmentBinding).ivAdd
        // The add button is shown only while more images may be attached.
        ivAdd.visibility = if (list.size < fragment.maxImageCount) 0 else 8
      }
      else -> {
        value as Boolean?
        val binding = fragment.binding as InquiryFragmentBinding
        val viewModel = fragment.viewModel as InquiryViewModel
        // Each !! throws NullPointerException while its flag has no value, and all four flags must
        // be true.
        val isValid = viewModel.isEmailValid.value!! &&
          viewModel.isTitleValid.value!! &&
          viewModel.isContentValid.value!! &&
          viewModel.isCategorySelected.value!!
        // Even with all four flags true, the button stays disabled while isInputEmpty returns
        // true.
        val isEnabled = isValid && !fragment.isInputEmpty()
        binding.btnSubmit.isEnabled = isEnabled
        // When enabled, the notice becomes INVISIBLE (4) and keeps its space; otherwise it is
        // VISIBLE (0).
        binding.llNotice.visibility = if (isEnabled) 4 else 0
        // The first false flag, in the order category, email, title, content, picks the message.
        // For example, a selected category with an invalid email shows the email message. With no
        // false flag the text is cleared.
        val message = when {
          (fragment.viewModel as InquiryViewModel).isCategorySelected.value == false -> fragment.getString(2132017789)
          (fragment.viewModel as InquiryViewModel).isEmailValid.value == false -> fragment.getString(2132017604)
          (fragment.viewModel as InquiryViewModel).isTitleValid.value == false -> fragment.getString(2132018421)
          (fragment.viewModel as InquiryViewModel).isContentValid.value == false -> fragment.getString(2132018405)
          else -> ""
        }
        binding.tvError.text = message
      }
    }
  }
}
