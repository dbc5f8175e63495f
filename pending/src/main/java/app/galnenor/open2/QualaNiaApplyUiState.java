/*
 * Holds the inputs of a form as one immutable value: selected artist, ad category and sub-category
 * with their load states and warning flags, the chosen ad, purpose, anniversary date, name, email,
 * contract, phone validity, applied and confirm-dialog flags, and a network error state. Changes
 * are made through copy$default, which builds a new instance from an old one plus a bit mask
 * saying which fields to keep. isSubmittable derives from the current values whether the form may
 * be sent. equals, hashCode and toString cover all seventeen fields in declaration order, so
 * states with equal fields compare and hash alike.
 */
package app.galnenor.open2;

import app.galnenor.model.Ad;
import app.galnenor.model.AdCategory;
import app.ui.compose6.HashCodes;
import kr.landebex.solroro.util.UtilsKt;
import loading.HeaderComposables;
import app.model.Artist;
import app.payment.ui.UiComposablesKt;
import support.DataClassHelper;
import app.date.DateTime;

/**
 * Immutable form state for the open-galnenor application screen. Every change produces a new
 * instance, normally through copy$default.
 */
public final class QualaNiaApplyUiState {
    public final Artist selectedArtist;
    public final HeaderComposables adCategoriesLoadState;
    /**
     * Its id is -1 while nothing is chosen, and isSubmittable rejects that value.
     */
    public final AdCategory adCategory;
    public final boolean showAdCategoryWarning;
    public final HeaderComposables adSubCategoriesLoadState;
    /**
     * The same -1 rule as adCategory applies to this id.
     */
    public final AdCategory adSubCategory;
    public final boolean showAdSubCategoryWarning;
    /**
     * This ad's id also uses -1 for no choice.
     */
    public final Ad selectedAd;
    public final String galnenorPurpose;
    /**
     * isSubmittable accepts only a timestamp above 0, so a zero or negative timestamp counts as
     * unset.
     */
    public final DateTime anniversaryDateTime;
    public final String name;
    public final String email;
    public final String contract;
    /**
     * isSubmittable reads this stored flag as it is; nothing in this class derives it from
     * contract or any other field.
     */
    public final boolean isValidPhoneNumber;
    public final boolean isApplied;
    public final boolean showConfirmDialog;
    /**
     * Accepts any UiComposablesKt subtype, such as NoneNetworkErrorState, RefreshNetworkErrorState
     * or ShowEmptyToastState.
     */
    public final UiComposablesKt networkErrorState;

    /**
     * Each of the twelve reference arguments goes to mb.j0_2.W with its field name before any
     * field is set; the five boolean arguments skip that step.
     */
    public QualaNiaApplyUiState(Artist selectedArtist, HeaderComposables adCategoriesLoadState, AdCategory adCategory, boolean showAdCategoryWarning, HeaderComposables adSubCategoriesLoadState, AdCategory adSubCategory, boolean showAdSubCategoryWarning, Ad selectedAd, String galnenorPurpose, DateTime anniversaryDateTime, String name, String email, String contract, boolean isValidPhoneNumber, boolean isApplied, boolean showConfirmDialog, UiComposablesKt networkErrorState) {
        mb.j0_2.W(selectedArtist, "selectedArtist");
        mb.j0_2.W(adCategoriesLoadState, "adCategoriesLoadState");
        mb.j0_2.W(adCategory, "adCategory");
        mb.j0_2.W(adSubCategoriesLoadState, "adSubCategoriesLoadState");
        mb.j0_2.W(adSubCategory, "adSubCategory");
        mb.j0_2.W(selectedAd, "selectedAd");
        mb.j0_2.W(galnenorPurpose, "galnenorPurpose");
        mb.j0_2.W(anniversaryDateTime, "anniversaryDateTime");
        mb.j0_2.W(name, "name");
        mb.j0_2.W(email, "email");
        mb.j0_2.W(contract, "contract");
        mb.j0_2.W(networkErrorState, "networkErrorState");
        this.selectedArtist = selectedArtist;
        this.adCategoriesLoadState = adCategoriesLoadState;
        this.adCategory = adCategory;
        this.showAdCategoryWarning = showAdCategoryWarning;
        this.adSubCategoriesLoadState = adSubCategoriesLoadState;
        this.adSubCategory = adSubCategory;
        this.showAdSubCategoryWarning = showAdSubCategoryWarning;
        this.selectedAd = selectedAd;
        this.galnenorPurpose = galnenorPurpose;
        this.anniversaryDateTime = anniversaryDateTime;
        this.name = name;
        this.email = email;
        this.contract = contract;
        this.isValidPhoneNumber = isValidPhoneNumber;
        this.isApplied = isApplied;
        this.showConfirmDialog = showConfirmDialog;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Builds a changed copy: for each field a set mask bit keeps the old value and a clear bit
     * takes the argument, with bits in declaration order from 1 for selectedArtist up to 65536 for
     * networkErrorState. Example: mask 65535 keeps the first sixteen fields and replaces only
     * networkErrorState; mask 0 takes every argument. Arguments whose bit is set are never read,
     * so callers may pass null or false for them.
     */
    public static QualaNiaApplyUiState copy$default(QualaNiaApplyUiState qualaNiaApplyUiState, Artist artist, HeaderComposables headerComposables, AdCategory adCategory, boolean showAdCategoryWarning, HeaderComposables headerComposables2, AdCategory adCategory2, boolean showAdSubCategoryWarning, Ad ad, String galnenorPurpose, DateTime anniversaryDateTime, String name, String email, String contract, boolean isValidPhoneNumber, boolean isApplied, boolean showConfirmDialog, UiComposablesKt uiComposablesKt, int i) {
        Artist artist2 = (i & 1) != 0 ? qualaNiaApplyUiState.selectedArtist : artist;
        HeaderComposables headerComposables3 = (i & 2) != 0 ? qualaNiaApplyUiState.adCategoriesLoadState : headerComposables;
        AdCategory adCategory3 = (i & 4) != 0 ? qualaNiaApplyUiState.adCategory : adCategory;
        boolean showAdCategoryWarning2 = (i & 8) != 0 ? qualaNiaApplyUiState.showAdCategoryWarning : showAdCategoryWarning;
        HeaderComposables headerComposables4 = (i & 16) != 0 ? qualaNiaApplyUiState.adSubCategoriesLoadState : headerComposables2;
        AdCategory adCategory4 = (i & 32) != 0 ? qualaNiaApplyUiState.adSubCategory : adCategory2;
        boolean showAdSubCategoryWarning2 = (i & 64) != 0 ? qualaNiaApplyUiState.showAdSubCategoryWarning : showAdSubCategoryWarning;
        Ad ad2 = (i & 128) != 0 ? qualaNiaApplyUiState.selectedAd : ad;
        String galnenorPurpose2 = (i & 256) != 0 ? qualaNiaApplyUiState.galnenorPurpose : galnenorPurpose;
        DateTime anniversaryDateTime2 = (i & 512) != 0 ? qualaNiaApplyUiState.anniversaryDateTime : anniversaryDateTime;
        String name2 = (i & 1024) != 0 ? qualaNiaApplyUiState.name : name;
        String email2 = (i & 2048) != 0 ? qualaNiaApplyUiState.email : email;
        String contract2 = (i & 4096) != 0 ? qualaNiaApplyUiState.contract : contract;
        boolean isValidPhoneNumber2 = (i & 8192) != 0 ? qualaNiaApplyUiState.isValidPhoneNumber : isValidPhoneNumber;
        boolean isApplied2 = (i & 16384) != 0 ? qualaNiaApplyUiState.isApplied : isApplied;
        boolean showConfirmDialog2 = (i & 32768) != 0 ? qualaNiaApplyUiState.showConfirmDialog : showConfirmDialog;
        UiComposablesKt uiComposablesKt2 = (i & 65536) != 0 ? qualaNiaApplyUiState.networkErrorState : uiComposablesKt;
        // The source state is dereferenced here even when the mask reads none of its fields.
        qualaNiaApplyUiState.getClass();
        mb.j0_2.W(artist2, "selectedArtist");
        mb.j0_2.W(headerComposables3, "adCategoriesLoadState");
        mb.j0_2.W(adCategory3, "adCategory");
        mb.j0_2.W(headerComposables4, "adSubCategoriesLoadState");
        mb.j0_2.W(adCategory4, "adSubCategory");
        mb.j0_2.W(ad2, "selectedAd");
        mb.j0_2.W(galnenorPurpose2, "galnenorPurpose");
        mb.j0_2.W(anniversaryDateTime2, "anniversaryDateTime");
        mb.j0_2.W(name2, "name");
        mb.j0_2.W(email2, "email");
        mb.j0_2.W(contract2, "contract");
        mb.j0_2.W(uiComposablesKt2, "networkErrorState");
        return new QualaNiaApplyUiState(artist2, headerComposables3, adCategory3, showAdCategoryWarning2, headerComposables4, adCategory4, showAdSubCategoryWarning2, ad2, galnenorPurpose2, anniversaryDateTime2, name2, email2, contract2, isValidPhoneNumber2, isApplied2, showConfirmDialog2, uiComposablesKt2);
    }

    /**
     * Returns true only when all eight conditions hold; the artist, load states, warning flags,
     * contract and the applied and dialog flags play no part. Example: every field filled in but
     * an anniversary timestamp of 0 gives false.
     */
    public final boolean isSubmittable() {
        // Every condition is evaluated; -1 marks an unselected id
        long adCategoryId = adCategory.id;
        // An empty purpose or name (length 0) fails here, yet text made only of spaces passes,
        // since only the length is tested.
        return adCategoryId != -1L & adSubCategory.id != -1L & selectedAd.id != -1L & galnenorPurpose.length() > 0
                & anniversaryDateTime.getTimestamp() > 0L & name.length() > 0 & UtilsKt.isValidEmail(email)
                & isValidPhoneNumber;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference; reference
     * fields go through mb.j0_2.H and booleans through !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualaNiaApplyUiState)) {
            return false;
        }
        QualaNiaApplyUiState qualaNiaApplyUiState = (QualaNiaApplyUiState) other;
        if (!mb.j0_2.H(this.selectedArtist, qualaNiaApplyUiState.selectedArtist)) {
            return false;
        }
        if (!mb.j0_2.H(this.adCategoriesLoadState, qualaNiaApplyUiState.adCategoriesLoadState)) {
            return false;
        }
        if (!mb.j0_2.H(this.adCategory, qualaNiaApplyUiState.adCategory)) {
            return false;
        }
        if (this.showAdCategoryWarning != qualaNiaApplyUiState.showAdCategoryWarning) {
            return false;
        }
        if (!mb.j0_2.H(this.adSubCategoriesLoadState, qualaNiaApplyUiState.adSubCategoriesLoadState)) {
            return false;
        }
        if (!mb.j0_2.H(this.adSubCategory, qualaNiaApplyUiState.adSubCategory)) {
            return false;
        }
        if (this.showAdSubCategoryWarning != qualaNiaApplyUiState.showAdSubCategoryWarning) {
            return false;
        }
        if (!mb.j0_2.H(this.selectedAd, qualaNiaApplyUiState.selectedAd)) {
            return false;
        }
        if (!mb.j0_2.H(this.galnenorPurpose, qualaNiaApplyUiState.galnenorPurpose)) {
            return false;
        }
        if (!mb.j0_2.H(this.anniversaryDateTime, qualaNiaApplyUiState.anniversaryDateTime)) {
            return false;
        }
        if (!mb.j0_2.H(this.name, qualaNiaApplyUiState.name)) {
            return false;
        }
        if (!mb.j0_2.H(this.email, qualaNiaApplyUiState.email)) {
            return false;
        }
        if (!mb.j0_2.H(this.contract, qualaNiaApplyUiState.contract)) {
            return false;
        }
        if (this.isValidPhoneNumber != qualaNiaApplyUiState.isValidPhoneNumber) {
            return false;
        }
        if (this.isApplied != qualaNiaApplyUiState.isApplied) {
            return false;
        }
        if (this.showConfirmDialog != qualaNiaApplyUiState.showConfirmDialog) {
            return false;
        }
        if (!mb.j0_2.H(this.networkErrorState, qualaNiaApplyUiState.networkErrorState)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into result as (result + fieldHash) * 31, in the same order as equals, so
     * equal states hash alike; booleans add 1 or 0. The string fields and anniversaryDateTime go
     * through HashCodes and DataClassHelper helpers, passed the same factor 31. int overflow wraps
     * silently, which does not harm a hash.
     */
    @Override
    public final int hashCode() {
        // Example: if selectedArtist hashes to 1 and adCategoriesLoadState to 2, result is 31 here
        // and (2 + 31) * 31 = 1023 after the next line.
        int result = selectedArtist.hashCode() * 31;
        result = (adCategoriesLoadState.hashCode() + result) * 31;
        result = (adCategory.hashCode() + result) * 31;
        result = (result + (showAdCategoryWarning ? 1 : 0)) * 31;
        result = (adSubCategoriesLoadState.hashCode() + result) * 31;
        result = (adSubCategory.hashCode() + result) * 31;
        result = (result + (showAdSubCategoryWarning ? 1 : 0)) * 31;
        result = (selectedAd.hashCode() + result) * 31;
        result = HashCodes.hashStringCombine(galnenorPurpose, result, 31);
        result = DataClassHelper.hashObjectCombine(anniversaryDateTime, result, 31);
        result = HashCodes.hashStringCombine(name, result, 31);
        result = HashCodes.hashStringCombine(email, result, 31);
        result = HashCodes.hashStringCombine(contract, result, 31);
        result = (result + (isValidPhoneNumber ? 1 : 0)) * 31;
        result = (result + (isApplied ? 1 : 0)) * 31;
        result = (result + (showConfirmDialog ? 1 : 0)) * 31;
        // The last field is added without a final multiply by 31.
        return networkErrorState.hashCode() + result;
    }

    /**
     * Produces QualaNiaApplyUiState(selectedArtist=..., ..., networkErrorState=...) with fields in
     * declaration order; the last field and the closing parenthesis are handed to
     * DataClassHelper.appendAndFinish.
     */
    @Override
    public final String toString() {
        return DataClassHelper.appendAndFinish(new StringBuilder("QualaNiaApplyUiState(selectedArtist=").append(selectedArtist)
                .append(", adCategoriesLoadState=").append(adCategoriesLoadState).append(", adCategory=").append(adCategory)
                .append(", showAdCategoryWarning=").append(showAdCategoryWarning).append(", adSubCategoriesLoadState=").append(adSubCategoriesLoadState)
                .append(", adSubCategory=").append(adSubCategory).append(", showAdSubCategoryWarning=").append(showAdSubCategoryWarning)
                .append(", selectedAd=").append(selectedAd).append(", galnenorPurpose=").append(galnenorPurpose)
                .append(", anniversaryDateTime=").append(anniversaryDateTime).append(", name=").append(name).append(", email=").append(email)
                .append(", contract=").append(contract).append(", isValidPhoneNumber=").append(isValidPhoneNumber).append(", isApplied=")
                .append(isApplied).append(", showConfirmDialog=").append(showConfirmDialog).append(", networkErrorState="), networkErrorState, ")");
    }
}
