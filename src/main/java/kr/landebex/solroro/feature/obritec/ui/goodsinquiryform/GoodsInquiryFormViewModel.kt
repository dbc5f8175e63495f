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

/** An inquiry about one item of the user's order: title, message and email, sent to the server. */
class GoodsInquiryFormViewModel(
  inquiryRepository: RemoteRequestSource,
  /** The user's goods profile, whose email fills the form's email (SubmitInquiryCoroutine). */
  internal val profileRepository: GoodsRemoteSource,
) : ViewModel() {
  private val inquiryRepository: RemoteRequestSource = inquiryRepository

  internal val _formState = MutableStateFlow(GoodsInquiryFormUiState())
  val formStateFlow = _formState.asStateFlow()

  init {
    viewModelScope.launch { SubmitInquiryCoroutine(this@GoodsInquiryFormViewModel).submit() }
  }

  fun setItemId(itemId: String) = _formState.update { it.copy(itemId = itemId) }

  fun updateTitle(title: String) = _formState.update { it.copy(title = title) }

  fun updateContent(content: String) = _formState.update { it.copy(content = content) }

  fun updateEmail(email: String) = _formState.update { it.copy(email = email) }

  /** No image is picked here: the inquiry goes without images. */
  fun submit() {
    val form = _formState.value
    viewModelScope.launch {
      val result = inquiryRepository.requestVerification(form.itemId, form.title, form.content, form.email, emptyList())
      _formState.update {
        if (result.isSuccess) it.copy(event = ApplyInquiryEvent.INSTANCE) else it.copy(networkErrorState = NetworkErrorState.Network)
      }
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

/** The inquiry being written and the event to handle once (ApplyInquiryEvent: the server took it). */
data class GoodsInquiryFormUiState(
  val itemId: String = "",
  val title: String = "",
  val content: String = "",
  val email: String = "",
  val event: GoodsInquiryEvent = NoneInquiryEvent.INSTANCE,
  val networkErrorState: NetworkErrorState = NetworkErrorState.None,
) {
  /** The title takes at least one character, as the server asks. */
  val canSubmit: Boolean = title.isNotBlank() && content.isNotBlank()
}
