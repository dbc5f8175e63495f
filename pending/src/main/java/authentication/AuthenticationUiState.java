/*
 * Holds the authentication screen's state in final fields: fifteen stored values plus three flags
 * that the main constructor derives from them, so every new instance, including each copy,
 * recomputes those flags. The bit-mask constructor builds an initial state from defaults, and copy
 * builds the next state from an existing one, so state changes by replacing the whole object.
 * equals, hashCode and toString cover only the fifteen stored values, which is enough because the
 * derived flags follow from them.
 */
package authentication;

import app.actions.InputPhoneNumber;
import app.actions.PhoneVerificationState;

import java.util.List;
import java.util.Objects;

import app.payment.ui.UiComposablesKt;

import app.model2.AppCountry;

import app.messages.ErrorMessageProvider;

import app.collections.EmptyList;

public final class AuthenticationUiState {
    public final List countries;
    public final AppCountry selectedCountry;
    public final boolean enabledCountryCallingCodeSelector;
    /**
     * The reset coroutine reads this field and acts only when it is Success.
     */
    public final PhoneVerificationState phoneAuthState;
    public final boolean showAuthCodeRequestToast;
    public final String phoneNumber;
    public final boolean isValidPhoneNumber;
    public final boolean enabledReRequestAuthCode;
    public final boolean showAuthCodeRequestingLimitDialog;
    public final int authCodeRequestingLimit;
    public final String authenticationCode;
    /**
     * This is the expected code length: isAuthCodeComplete compares it with the length of
     * authenticationCode, and the mask constructor sets it to 6 when bit 2048 is set.
     */
    public final int authCodeSize;
    public final String authRemainingTime;
    public final boolean isAuthRequesting;
    public final UiComposablesKt networkErrorState;

    /**
     * These three flags are derived in the constructor rather than passed in, so a copy always
     * recomputes them from its stored values.
     */
    public final boolean isPhoneInputValid;

    public final boolean canRequestAuthCode;
    public final boolean isAuthCodeComplete;

    public AuthenticationUiState(List countries, AppCountry selectedCountry, boolean enabledCountryCallingCodeSelector,
                       PhoneVerificationState phoneAuthState, boolean showAuthCodeRequestToast, String phoneNumber,
                       boolean isValidPhoneNumber, boolean enabledReRequestAuthCode, boolean showAuthCodeRequestingLimitDialog,
                       int authCodeRequestingLimit, String authenticationCode, int authCodeSize,
                       String authRemainingTime, boolean isAuthRequesting, UiComposablesKt networkErrorState) {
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
        this.isAuthRequesting = isAuthRequesting;
        this.networkErrorState = networkErrorState;
        this.isPhoneInputValid = isValidPhoneNumber;
        // Needs both a valid number and re-request being enabled; for example, true and false give
        // false.
        this.canRequestAuthCode = isValidPhoneNumber && enabledReRequestAuthCode;
        // The && short-circuits, so authenticationCode.length() runs only for a valid number. With
        // authCodeSize 6, the code "123456" gives true and "12345" gives false.
        this.isAuthCodeComplete = isValidPhoneNumber && (authCodeSize == authenticationCode.length());
    }

    // Each set bit of i replaces the matching argument with its default value.
    public AuthenticationUiState(List countries, AppCountry selectedCountry, int i) {
        // Only bits 1 and 2 fall back to the given countries and selectedCountry. For the other
        // masked fields a clear bit gives null, false or 0, and fields outside the mask are always
        // false or 0. Bit 4 gives an enabled selector. For example, i = 4 | 8 | 2048 gives an
        // enabled selector, InputPhoneNumber as the phone state and a code size of 6, with
        // countries and selectedCountry taken from the arguments.
        this((i & 1) != 0 ? EmptyList.INSTANCE : countries, (i & 2) != 0 ? null : selectedCountry, (i & 4) != 0,
                (i & 8) != 0 ? InputPhoneNumber.INSTANCE : null, false, (i & 32) != 0 ? "" : null,
                false, false, false, 0, (i & 1024) != 0 ? "" : null,
                (i & 2048) != 0 ? 6 : 0, (i & 4096) != 0 ? "" : null, false,
                (i & 16384) != 0 ? ErrorMessageProvider.DEFAULT : null);
    }

    // Each set bit of i takes that value from data instead of the given argument.
    public static AuthenticationUiState copy(
            AuthenticationUiState data,
            List countries,
            AppCountry selectedCountry,
            PhoneVerificationState phoneAuthState,
            boolean showAuthCodeRequestToast,
            String phoneNumber,
            boolean isValidPhoneNumber,
            boolean enabledReRequestAuthCode,
            boolean showAuthCodeRequestingLimitDialog,
            int authCodeRequestingLimit,
            String authenticationCode,
            String authRemainingTime,
            boolean isAuthRequesting,
            UiComposablesKt networkErrorState,
            int i) {
        // enabledCountryCallingCodeSelector and authCodeSize have no parameter, so clearing bit 4
        // or 2048 sets them to false and 0 instead of keeping them. With i = 32767 all fifteen
        // bits are set, and the result equals data.
        return new AuthenticationUiState(
                (i & 1) != 0 ? data.countries : countries,
                (i & 2) != 0 ? data.selectedCountry : selectedCountry,
                (i & 4) != 0 ? data.enabledCountryCallingCodeSelector : false,
                (i & 8) != 0 ? data.phoneAuthState : phoneAuthState,
                (i & 16) != 0 ? data.showAuthCodeRequestToast : showAuthCodeRequestToast,
                (i & 32) != 0 ? data.phoneNumber : phoneNumber,
                (i & 64) != 0 ? data.isValidPhoneNumber : isValidPhoneNumber,
                (i & 128) != 0 ? data.enabledReRequestAuthCode : enabledReRequestAuthCode,
                (i & 256) != 0 ? data.showAuthCodeRequestingLimitDialog : showAuthCodeRequestingLimitDialog,
                (i & 512) != 0 ? data.authCodeRequestingLimit : authCodeRequestingLimit,
                (i & 1024) != 0 ? data.authenticationCode : authenticationCode,
                (i & 2048) != 0 ? data.authCodeSize : 0,
                (i & 4096) != 0 ? data.authRemainingTime : authRemainingTime,
                (i & 8192) != 0 ? data.isAuthRequesting : isAuthRequesting,
                (i & 16384) != 0 ? data.networkErrorState : networkErrorState);
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AuthenticationUiState)) return false;
        AuthenticationUiState other = (AuthenticationUiState) obj;
        // Compares the fifteen stored values; reference fields go through Objects.equals, so a
        // null on both sides counts as equal.
        return Objects.equals(countries, other.countries) && Objects.equals(selectedCountry, other.selectedCountry) && enabledCountryCallingCodeSelector == other.enabledCountryCallingCodeSelector && Objects.equals(phoneAuthState, other.phoneAuthState) && showAuthCodeRequestToast == other.showAuthCodeRequestToast && Objects.equals(phoneNumber, other.phoneNumber) && isValidPhoneNumber == other.isValidPhoneNumber && enabledReRequestAuthCode == other.enabledReRequestAuthCode && showAuthCodeRequestingLimitDialog == other.showAuthCodeRequestingLimitDialog && authCodeRequestingLimit == other.authCodeRequestingLimit && Objects.equals(authenticationCode, other.authenticationCode) && authCodeSize == other.authCodeSize && Objects.equals(authRemainingTime, other.authRemainingTime) && isAuthRequesting == other.isAuthRequesting && Objects.equals(networkErrorState, other.networkErrorState);
    }

    @Override public final int hashCode() {
        // Folds the stored values in field order with multiplier 31, letting int arithmetic wrap.
        // Only selectedCountry is null-checked, giving 0; the other reference fields are hashed
        // directly.
        int hash = countries.hashCode() * 31;
        int hash2 = (hash + (selectedCountry == null ? 0 : selectedCountry.hashCode())) * 31;
        int hash3 = (hash2 + (enabledCountryCallingCodeSelector ? 1 : 0)) * 31;
        int hash4 = (phoneAuthState.hashCode() + hash3) * 31;
        int hash5 = (hash4 + (showAuthCodeRequestToast ? 1 : 0)) * 31;
        int hash6 = (phoneNumber.hashCode() + hash5) * 31;
        int hash7 = (hash6 + (isValidPhoneNumber ? 1 : 0)) * 31;
        int hash8 = (hash7 + (enabledReRequestAuthCode ? 1 : 0)) * 31;
        // The int fields authCodeRequestingLimit and authCodeSize are added as they are, each
        // followed by another multiply by 31.
        int hash9 = ((hash8 + (showAuthCodeRequestingLimitDialog ? 1 : 0)) * 31 + authCodeRequestingLimit) * 31;
        int hash10 = ((authenticationCode.hashCode() + hash9) * 31 + authCodeSize) * 31;
        int hash11 = (authRemainingTime.hashCode() + hash10) * 31;
        int hash12 = (hash11 + (isAuthRequesting ? 1 : 0)) * 31;
        return networkErrorState.hashCode() + hash12;
    }
    @Override public final String toString() {
        // Lists the stored values in field order and leaves out the derived flags.
        StringBuilder sb = new StringBuilder();
        sb.append("AuthenticationUiState(countries=");
        sb.append(countries);
        sb.append(", selectedCountry=");
        sb.append(selectedCountry);
        sb.append(", enabledCountryCallingCodeSelector=");
        sb.append(enabledCountryCallingCodeSelector);
        sb.append(", phoneAuthState=");
        sb.append(phoneAuthState);
        sb.append(", showAuthCodeRequestToast=");
        sb.append(showAuthCodeRequestToast);
        sb.append(", phoneNumber=");
        sb.append(phoneNumber);
        sb.append(", isValidPhoneNumber=");
        sb.append(isValidPhoneNumber);
        sb.append(", _enabledReRequestAuthCode=");
        sb.append(enabledReRequestAuthCode);
        sb.append(", showAuthCodeRequestingLimitDialog=");
        sb.append(showAuthCodeRequestingLimitDialog);
        sb.append(", authCodeRequestingLimit=");
        sb.append(authCodeRequestingLimit);
        sb.append(", authenticationCode=");
        sb.append(authenticationCode);
        sb.append(", authCodeSize=");
        sb.append(authCodeSize);
        sb.append(", authRemainingTime=");
        sb.append(authRemainingTime);
        sb.append(", isAuthRequesting=");
        sb.append(isAuthRequesting);
        sb.append(", networkErrorState=");
        sb.append(networkErrorState);
        sb.append(")");
        return sb.toString();
    }

}
