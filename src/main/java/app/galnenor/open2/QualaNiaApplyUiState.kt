package app.galnenor.open2

import app.galnenor.model.Ad
import app.galnenor.model.AdCategory
import app.model.Artist
import app.payment.ui.NetworkErrorState
import common.HeaderComposables
import kotlinx.datetime.Instant
import kr.landebex.solroro.util.isValidEmail

/**
 * Immutable form state for the open-galnenor application screen. Every change produces a new
 * instance, normally through copy.
 */
data class QualaNiaApplyUiState(
    val selectedArtist: Artist,
    val adCategoriesLoadState: HeaderComposables,
    val adCategory: AdCategory,
    val showAdCategoryWarning: Boolean,
    val adSubCategoriesLoadState: HeaderComposables,
    val adSubCategory: AdCategory,
    val showAdSubCategoryWarning: Boolean,
    val selectedAd: Ad,
    val galnenorPurpose: String,
    val anniversaryDateTime: Instant,
    val name: String,
    val email: String,
    val contract: String,
    val isValidPhoneNumber: Boolean,
    val isApplied: Boolean,
    val showConfirmDialog: Boolean,
    val networkErrorState: NetworkErrorState,
) {
    val isSubmittable: Boolean
        get() {
            // Every condition is evaluated; -1 marks an unselected id
            val adCategoryId = adCategory.categoryId
            // Single & means isValidEmail always runs, even when an earlier condition has already
            // failed. The anniversary needs a timestamp strictly above 0, so a date at epoch 0 or
            // earlier blocks submission. The contract text itself is not inspected; phone validity
            // comes only from isValidPhoneNumber. isApplied and showConfirmDialog play no part.
            return (adCategoryId != -1L) and (adSubCategory.categoryId != -1L) and (selectedAd.adId != -1L) and
                (galnenorPurpose.length > 0) and (anniversaryDateTime.toEpochMilliseconds() > 0L) and (name.length > 0) and
                email.isValidEmail() and isValidPhoneNumber
        }
}
