package kr.landebex.solroro.feature.obritec.ui.goodsinquiryform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goods3.GoodsRemoteSource
import app.goods3.RemoteRequestSource
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.goods.inquiry.ApplyInquiryEvent
import app.goods.inquiry.GoodsInquiryEvent
import app.goods.inquiry.NoneInquiryEvent
import app.goods.inquiry.SubmitInquiryCoroutine
import app.goods.inquiry.SaveInquiryCoroutine
import app.goods.inquiry.InquiryFieldUpdater
import app.goods.inquiry.AddPostImageReference
import app.goods.inquiry.EditErrorDismisser
import app.actions.EditPostUiState
import android.net.Uri

/** An inquiry about one item of the user's order: title, message, pictures and email, sent to the server. */
class GoodsInquiryFormViewModel(
  inquiryRepository: RemoteRequestSource,
  /** The user's goods profile, whose email fills the form's email (SubmitInquiryCoroutine). */
  internal val profileRepository: GoodsRemoteSource,
) : ViewModel() {
  internal val inquiryRepository: RemoteRequestSource = inquiryRepository

  internal val _formState = MutableStateFlow(GoodsInquiryFormUiState())
  val formStateFlow = _formState.asStateFlow()

  /** The title, message and pictures being written (the post form's state). */
  internal val _uiState = MutableStateFlow(EditPostUiState())
  val uiStateFlow = _uiState.asStateFlow()

  init {
    viewModelScope.launch { SubmitInquiryCoroutine(this@GoodsInquiryFormViewModel).submit() }
  }

  fun setItemId(itemId: String) = _formState.update { it.copy(itemId = itemId) }

  fun updateTitle(title: String) = InquiryFieldUpdater(this, 1)(title)

  fun updateContent(content: String) = InquiryFieldUpdater(this, 2)(content)

  fun updateEmail(email: String) = InquiryFieldUpdater(this, 0)(email)

  fun removePostImage(uri: Uri) = InquiryFieldUpdater(this, 3)(uri)

  /** A picked picture of [sizeMB] megabytes: added, or an error when it is too large. */
  fun addPostImage(uri: Uri, sizeMB: Double) = AddPostImageReference(this)(uri, sizeMB)

  fun errorShown() = EditErrorDismisser(this)()

  fun submit() {
    val form = _formState.value
    val post = _uiState.value
    viewModelScope.launch {
      SaveInquiryCoroutine(this@GoodsInquiryFormViewModel, form.itemId, post.title, post.content, post.postImageUris.map { it as Uri }).save()
    }
  }

  companion object {
    @JvmStatic
    fun resetForm(model: GoodsInquiryFormViewModel) =
      model._formState.update {
        it.copy(
          networkErrorState = NetworkErrorState.None,
        )
      }
  }
}

/** The inquiry's item and email, and the event to handle once (ApplyInquiryEvent: the server took it). */
data class GoodsInquiryFormUiState(
  val itemId: String = "",
  val email: String = "",
  /** While the inquiry is being sent. */
  val isLoading: Boolean = false,
  val event: GoodsInquiryEvent = NoneInquiryEvent.INSTANCE,
  val networkErrorState: NetworkErrorState = NetworkErrorState.None,
)
