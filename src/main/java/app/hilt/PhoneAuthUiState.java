/*
 * Immutable value snapshot of the phone-verification screen: country list and selection, the
 * entered number and code, timer text, request limits, toast and dialog flags, the verification
 * state and the network error. The constructor null-checks the reference inputs and derives three
 * flags from them. copy$default builds a changed snapshot by choosing, for each field, between the
 * old value and an argument according to a bit mask. equals, hashCode and toString cover the
 * fifteen constructor fields, so two snapshots compare by value. The back-navigation and
 * result-handler coroutines read only phoneAuthState and isAuthFromUser from it.
 */
package app.hilt;

import app.actions.PhoneVerificationState;

import java.util.List;

import app.model2.AppCountry;

import kotlin.jvm.internal.Intrinsics;


import networkerror.NetworkErrorState;

public final class PhoneAuthUiState {
    public final int authCodeRequestingLimit;
    public final String authRemainingTime;
    public final String authenticationCode;
    public final int authCodeSize;
    /**
     * canReRequestAuthCode, isAuthCodeComplete and isRequestEnabled are never passed in; the
     * constructor computes them from the other inputs, so every new instance recomputes them.
     */
    public final boolean canReRequestAuthCode;
    public final boolean enabledCountryCallingCodeSelector;
    public final boolean enabledReRequestAuthCode;
    public final boolean isAuthCodeComplete;
    public final boolean isAuthFromUser;
    public final boolean isRequestEnabled;
    public final boolean isValidPhoneNumber;
    public final PhoneVerificationState phoneAuthState;
    public final String phoneNumber;
    public final boolean showAuthCodeRequestToast;
    public final boolean showAuthCodeRequestingLimitDialog;
    public final NetworkErrorState networkErrorState;
    /**
     * A raw List with no fixed element type; equals and hashCode depend on the list's own equality
     * and hash.
     */
    public final List countries;
    public final AppCountry selectedCountry;

    /**
     * Each of the seven reference parameters is null-checked before any field is assigned, so a
     * null input throws and no partial instance escapes.
     */
    public PhoneAuthUiState(List countries, AppCountry selectedCountry, boolean enabledCountryCallingCodeSelector, PhoneVerificationState phoneAuthState, boolean showAuthCodeRequestToast, String phoneNumber, boolean isValidPhoneNumber, boolean enabledReRequestAuthCode, boolean showAuthCodeRequestingLimitDialog, int authCodeRequestingLimit, String authenticationCode, int authCodeSize, String authRemainingTime, boolean isAuthFromUser, NetworkErrorState networkErrorState) {
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(selectedCountry, "selectedCountry");
        Intrinsics.checkNotNullParameter(phoneAuthState, "phoneAuthState");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(authenticationCode, "authenticationCode");
        Intrinsics.checkNotNullParameter(authRemainingTime, "authRemainingTime");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.countries = countries;
        this.selectedCountry = selectedCountry;
        this.enabledCountryCallingCodeSelector = enabledCountryCallingCodeSelector;
        this.phoneAuthState = phoneAuthState;
        this.showAuthCodeRequestToast = showAuthCodeRequestToast;
        this.phoneNumber = phoneNumber;
        this.isValidPhoneNumber = isValidPhoneNumber;
        this.enabledReRequestAuthCode = enabledReRequestAuthCode;
        this.showAuthCodeRequestingLimitDialog = showAuthCodeRequestingLimitDialog;
        this.authCodeRequestingLimit = authCodeRequestingLimit;
        this.authenticationCode = authenticationCode;
        this.authCodeSize = authCodeSize;
        this.authRemainingTime = authRemainingTime;
        this.isAuthFromUser = isAuthFromUser;
        this.networkErrorState = networkErrorState;
        // Requesting a code depends only on the number's validity.
        this.isRequestEnabled = isValidPhoneNumber;
        // Re-requesting needs both flags: a valid number with enabledReRequestAuthCode false gives
        // false, and so does an invalid number with it true.
        this.canReRequestAuthCode = isValidPhoneNumber && enabledReRequestAuthCode;
        // Complete means a valid number and a code whose length equals authCodeSize. For example,
        // with size 6, "1234" gives 4 ≠ 6, so false, while "123456" gives true; with size 0, an
        // empty code counts as complete once the number is valid.
        this.isAuthCodeComplete = isValidPhoneNumber && authCodeSize == authenticationCode.length();
    }

    /**
     * For each field, a set mask bit keeps the source's value and a clear bit takes the argument.
     * Bits run from 1 (countries) through 2 (selectedCountry), 4 (selector), 8 (phoneAuthState)
     * and so on up to 16384 (networkErrorState), in constructor order. For example, 32767 with bit
     * 32 cleared (32735) keeps everything except phoneNumber, which takes the argument.
     */
    public static PhoneAuthUiState copy$default(PhoneAuthUiState phoneAuthUiState, AppCountry appCountry, PhoneVerificationState episodeContinuation, boolean showAuthCodeRequestToast, String phoneNumber, boolean isValidPhoneNumber, boolean enabledReRequestAuthCode, boolean showAuthCodeRequestingLimitDialog, int authCodeRequestingLimit, String authenticationCode, String authRemainingTime, boolean isAuthFromUser, NetworkErrorState networkErrorState, int mask) {
        // Bits 1, 4 and 2048 have no argument of their own; countries, the selector flag and
        // authCodeSize are carried over only when their bit is set.
        List newCountries = (mask & 1) != 0 ? phoneAuthUiState.countries : null;
        AppCountry newSelectedCountry = (mask & 2) != 0 ? phoneAuthUiState.selectedCountry : appCountry;
        boolean newEnabledSelector = (mask & 4) != 0 ? phoneAuthUiState.enabledCountryCallingCodeSelector : false;
        PhoneVerificationState newPhoneAuthState = (mask & 8) != 0 ? phoneAuthUiState.phoneAuthState : episodeContinuation;
        boolean newShowToast = (mask & 16) != 0 ? phoneAuthUiState.showAuthCodeRequestToast : showAuthCodeRequestToast;
        String newPhoneNumber = (mask & 32) != 0 ? phoneAuthUiState.phoneNumber : phoneNumber;
        boolean newIsValidPhoneNumber = (mask & 64) != 0 ? phoneAuthUiState.isValidPhoneNumber : isValidPhoneNumber;
        boolean newEnabledReRequest = (mask & 128) != 0 ? phoneAuthUiState.enabledReRequestAuthCode : enabledReRequestAuthCode;
        boolean newShowLimitDialog = (mask & 256) != 0 ? phoneAuthUiState.showAuthCodeRequestingLimitDialog : showAuthCodeRequestingLimitDialog;
        int newRequestingLimit = (mask & 512) != 0 ? phoneAuthUiState.authCodeRequestingLimit : authCodeRequestingLimit;
        String newAuthenticationCode = (mask & 1024) != 0 ? phoneAuthUiState.authenticationCode : authenticationCode;
        int newAuthCodeSize = (mask & 2048) != 0 ? phoneAuthUiState.authCodeSize : 0;
        String newRemainingTime = (mask & 4096) != 0 ? phoneAuthUiState.authRemainingTime : authRemainingTime;
        boolean newIsAuthFromUser = (mask & 8192) != 0 ? phoneAuthUiState.isAuthFromUser : isAuthFromUser;
        NetworkErrorState newNetworkErrorState = (mask & 16384) != 0 ? phoneAuthUiState.networkErrorState : networkErrorState;
        // Dereferencing the source makes a null snapshot fail here, before any checks run.
        phoneAuthUiState.getClass();
        // These checks repeat the constructor's, so a null argument for a field whose bit is clear
        // throws with that field's name.
        Intrinsics.checkNotNullParameter(newCountries, "countries");
        Intrinsics.checkNotNullParameter(newSelectedCountry, "selectedCountry");
        Intrinsics.checkNotNullParameter(newPhoneAuthState, "phoneAuthState");
        Intrinsics.checkNotNullParameter(newPhoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(newAuthenticationCode, "authenticationCode");
        Intrinsics.checkNotNullParameter(newRemainingTime, "authRemainingTime");
        Intrinsics.checkNotNullParameter(newNetworkErrorState, "networkErrorState");
        // The result is built through the constructor, so the three derived flags are recomputed
        // from the merged values rather than copied.
        return new PhoneAuthUiState(newCountries, newSelectedCountry, newEnabledSelector, newPhoneAuthState, newShowToast, newPhoneNumber, newIsValidPhoneNumber, newEnabledReRequest, newShowLimitDialog, newRequestingLimit, newAuthenticationCode, newAuthCodeSize, newRemainingTime, newIsAuthFromUser, newNetworkErrorState);
    }

    /**
     * Compares the fifteen constructor fields in constructor order and returns at the first
     * difference. The derived flags are skipped because equal inputs always give equal derived
     * values.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneAuthUiState)) {
            return false;
        }
        PhoneAuthUiState phoneAuthUiState = (PhoneAuthUiState) obj;
        if (!Intrinsics.areEqual(this.countries, phoneAuthUiState.countries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCountry, phoneAuthUiState.selectedCountry)) {
            return false;
        }
        if (this.enabledCountryCallingCodeSelector != phoneAuthUiState.enabledCountryCallingCodeSelector) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneAuthState, phoneAuthUiState.phoneAuthState)) {
            return false;
        }
        if (this.showAuthCodeRequestToast != phoneAuthUiState.showAuthCodeRequestToast) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, phoneAuthUiState.phoneNumber)) {
            return false;
        }
        if (this.isValidPhoneNumber != phoneAuthUiState.isValidPhoneNumber) {
            return false;
        }
        if (this.enabledReRequestAuthCode != phoneAuthUiState.enabledReRequestAuthCode) {
            return false;
        }
        if (this.showAuthCodeRequestingLimitDialog != phoneAuthUiState.showAuthCodeRequestingLimitDialog) {
            return false;
        }
        if (this.authCodeRequestingLimit != phoneAuthUiState.authCodeRequestingLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authenticationCode, phoneAuthUiState.authenticationCode)) {
            return false;
        }
        if (this.authCodeSize != phoneAuthUiState.authCodeSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authRemainingTime, phoneAuthUiState.authRemainingTime)) {
            return false;
        }
        return this.isAuthFromUser == phoneAuthUiState.isAuthFromUser && Intrinsics.areEqual(this.networkErrorState, phoneAuthUiState.networkErrorState);
    }

    /**
     * Folds the same fifteen fields with the usual multiply-by-31 chain, counting booleans as 1 or
     * 0; int overflow simply wraps. Fields that are equal under equals give equal hashes.
     */
    public final int hashCode() {
        int hashCode = (this.selectedCountry.hashCode() + (this.countries.hashCode() * 31)) * 31;
        int hashCode2 = (this.phoneAuthState.hashCode() + ((hashCode + (this.enabledCountryCallingCodeSelector ? 1 : 0)) * 31)) * 31;
        int phoneNumberHash = ((hashCode2 + (this.showAuthCodeRequestToast ? 1 : 0)) * 31 + this.phoneNumber.hashCode()) * 31;
        int limitHash = (((((phoneNumberHash + (this.isValidPhoneNumber ? 1 : 0)) * 31) + (this.enabledReRequestAuthCode ? 1 : 0)) * 31 + (this.showAuthCodeRequestingLimitDialog ? 1 : 0)) * 31 + this.authCodeRequestingLimit) * 31;
        int remainingTimeHash = ((((limitHash + this.authenticationCode.hashCode()) * 31) + this.authCodeSize) * 31 + this.authRemainingTime.hashCode()) * 31;
        return this.networkErrorState.hashCode() + ((remainingTimeHash + (this.isAuthFromUser ? 1 : 0)) * 31);
    }

    /**
     * Lists the fifteen constructor fields in constructor order; the derived flags are not
     * printed.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PhoneAuthUiState(countries=");
        sb.append(this.countries);
        sb.append(", selectedCountry=");
        sb.append(this.selectedCountry);
        sb.append(", enabledCountryCallingCodeSelector=");
        sb.append(this.enabledCountryCallingCodeSelector);
        sb.append(", phoneAuthState=");
        sb.append(this.phoneAuthState);
        sb.append(", showAuthCodeRequestToast=");
        sb.append(this.showAuthCodeRequestToast);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", isValidPhoneNumber=");
        sb.append(this.isValidPhoneNumber);
        sb.append(", _enabledReRequestAuthCode=");
        sb.append(this.enabledReRequestAuthCode);
        sb.append(", showAuthCodeRequestingLimitDialog=");
        sb.append(this.showAuthCodeRequestingLimitDialog);
        sb.append(", authCodeRequestingLimit=");
        sb.append(this.authCodeRequestingLimit);
        sb.append(", authenticationCode=");
        sb.append(this.authenticationCode);
        sb.append(", authCodeSize=");
        sb.append(this.authCodeSize);
        sb.append(", authRemainingTime=");
        sb.append(this.authRemainingTime);
        sb.append(", isAuthFromUser=");
        sb.append(this.isAuthFromUser);
        sb.append(", networkErrorState=");
        sb.append(this.networkErrorState);
        sb.append(")");
        return sb.toString();
    }
}
