package kr.landebex.solroro.feature.obritec.ui.goodsinquiryform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goods3.GoodsRemoteSource
import data.MyErcRepositoryImpl
import domain.GoodsDataSource
import domain.MyErcRepository
import app.actions.EditPostUiState
import errormessage.ErrorMessageProvider
import goodsinquiry.GoodsInquiryEvent
import app.goods.inquiry.GoodsInquiryFormUiState
import input.InputLimit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GoodsInquiryFormViewModel(
  inquiryRepository: GoodsRemoteSource,
  userSession: MyErcRepositoryImpl,
) : ViewModel() {
  /**
   * Both dependencies are held only through their interface types.
   */
  private val inquiryRepository: GoodsDataSource = inquiryRepository
  private val userSession: MyErcRepository = userSession

  /**
   * Starts at INITIAL, which differs from the NONE that resetForm sets.
   */
  private val _formState = MutableStateFlow(
    GoodsInquiryFormUiState("", false, GoodsInquiryEvent.NoneInquiryEvent, ErrorMessageProvider.INITIAL)
  )
  val formStateFlow = _formState.asStateFlow()

  private val _submitState = MutableStateFlow(EditPostUiState(inputLimit = InputLimit(15, 5000)))
  val submitStateFlow = _submitState.asStateFlow()

  init {
    viewModelScope.launch {
      SubmitInquiryCoroutine(
        inquiryRepository = inquiryRepository,
        userSession = userSession,
      )
    }
  }

  companion object {
    @JvmStatic
    fun resetForm(model: GoodsInquiryFormViewModel) =
      model._formState.update {
        it.copy(
          networkErrorState = ErrorMessageProvider.NONE,
        )
      }
  }
}
