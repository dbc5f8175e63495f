package kr.landebex.solroro.feature.galnenor.open

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecase.IsValidPhoneNumberUseCase
import app.model.Artist
import jl.AdsRepository
import ads3.GalnenorAdsRepository
import ads3.QualaNiaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.galnenor.model.Ad
import app.galnenor.model.AdCategory
import app.galnenor.open2.GalnenorApplyLoadJob
import app.galnenor.open2.IdleState
import app.galnenor.open2.SubmitGalnenorApplyJob
import app.galnenor.open2.submitApply
import app.payment.ui.NetworkErrorState
import kotlinx.datetime.Instant as DateTime
import app.galnenor.open2.QualaNiaApplyUiState
import java.util.Locale

class QualaNiaApplyViewModel(
    galnenorAdsRepository: GalnenorAdsRepository,
    qualaNiaRepository: QualaNiaRepository,
    private val isValidPhoneNumberUseCase: IsValidPhoneNumberUseCase
) : ViewModel() {

    /**
     * Held under their supertypes, so the rest of the class only uses what those types declare.
     */
    val adsRepository: AdsRepository = galnenorAdsRepository
    val repository: QualaNiaRepository = qualaNiaRepository

    /**
     * Placeholder state until the artist pick and user input fill it: epoch-zero time, empty
     * strings, nothing selected, dialog hidden.
     */
    val mutableUiState = MutableStateFlow(
        QualaNiaApplyUiState(
            Artist("", "", "", "", "", "", "", "", 0, 0, false, false, 0),
            IdleState.INSTANCE,
            AdCategory(),
            false,
            IdleState.INSTANCE,
            AdCategory(),
            false,
            Ad(-1L, "", "", ""),
            "",
            DateTime.fromEpochMilliseconds(0L),
            "",
            "",
            "",
            false,
            false,
            false,
            NetworkErrorState.None
        )
    )
    val uiState = mutableUiState.asStateFlow()

    // The artist is picked on apply/selectartist (CallbackDispatcher kind 4).

    /** The ad categories, once (submitApply loads only from the idle state). */
    fun loadAdCategories() {
        viewModelScope.launch { submitApply(this@QualaNiaApplyViewModel) }
    }

    /** A new category clears the sub category and the ad, which depend on it, and loads its sub categories. */
    fun selectAdCategory(category: AdCategory) {
        mutableUiState.update {
            it.copy(adCategory = category, showAdCategoryWarning = false, adSubCategory = AdCategory(),
                adSubCategoriesLoadState = IdleState.INSTANCE, selectedAd = Ad(-1L, "", "", ""))
        }
        viewModelScope.launch { GalnenorApplyLoadJob(this@QualaNiaApplyViewModel, category.categoryId).run() }
    }

    /** A sub category change keeps adCategory but clears the ad, which depends on the sub category. */
    fun selectAdSubCategory(category: AdCategory) {
        mutableUiState.update { it.copy(adSubCategory = category, showAdSubCategoryWarning = false, selectedAd = Ad(-1L, "", "", "")) }
    }

    fun selectArtist(artist: Artist) = mutableUiState.update { it.copy(selectedArtist = artist) }

    fun selectAd(ad: Ad) = mutableUiState.update { it.copy(selectedAd = ad) }

    fun setPurpose(text: String) = mutableUiState.update { it.copy(galnenorPurpose = text) }

    fun setAnniversary(date: DateTime) = mutableUiState.update { it.copy(anniversaryDateTime = date) }

    fun setName(text: String) = mutableUiState.update { it.copy(name = text) }

    fun setEmail(text: String) = mutableUiState.update { it.copy(email = text) }

    /** The sub-category tap without a category, and the ad tap without a sub category, show their warnings. */
    fun showWarnings() = mutableUiState.update {
        it.copy(showAdCategoryWarning = it.adCategory.categoryId == -1L, showAdSubCategoryWarning = it.adSubCategory.categoryId == -1L)
    }

    fun showDialog() {
        mutableUiState.update { state ->
            state.copy(
                showConfirmDialog = true
            )
        }
    }

    fun hideDialog() = mutableUiState.update { it.copy(showConfirmDialog = false) }

    /**
     * Stores the text as typed; each call replaces the previous value.
     */
    fun setPhoneNumber(text: String) {
        mutableUiState.update { state ->
            state.copy(
                contract = text,
                isValidPhoneNumber = isValidPhoneNumberUseCase(text, Locale.getDefault().country)
            )
        }
    }

    fun submit() {
        viewModelScope.launch { SubmitGalnenorApplyJob(this@QualaNiaApplyViewModel).run() }
    }

    fun resetError() = mutableUiState.update { it.copy(networkErrorState = NetworkErrorState.None) }

    companion object {
        /** A failed request shows the network error. */
        @JvmStatic
        fun reportFailure(viewModel: QualaNiaApplyViewModel) {
            viewModel.mutableUiState.update { it.copy(networkErrorState = NetworkErrorState.Network) }
        }
    }
}
