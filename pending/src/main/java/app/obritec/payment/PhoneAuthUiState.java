/*
 * Holds an immutable snapshot of a phone verification screen: the selected country, verification
 * state, entered number and its validity, the code typed so far and its expected length,
 * re-request and limit-dialog flags, a remaining-time text, and a network error state. Besides
 * storing its arguments, the constructor derives three flags: a copy of phone validity, whether a
 * code can be requested again, and whether the code is complete. copy$default builds edited copies
 * from a bit mask. The derived flags are recomputed by every construction, so they never carry
 * over stale values.
 */
package app.obritec.payment;

import app.actions.PhoneVerificationState;

import app.model2.AppCountry;

import app.payment.ui.UiComposablesKt;

import app.obritec.ui2.AddressFormKt;

import app.ui.compose6.HashCodes;

import app.compat.internal.ComposeUtils;

public final class PhoneAuthUiState {
    public final int authCodeRequestingLimit;
    public final String authRemainingTime;

    /**
     * Expected length of the authentication code; isAuthCodeComplete compares it against
     * authenticationCode.length().
     */
    public final int authCodeSize;
    public final String authenticationCode;
    public final boolean enabledReRequestAuthCode;
    public final boolean isAuthFromUser;
    /**
     * True only when the phone number is valid and the typed code has exactly authCodeSize
     * characters. With size 6, "123456" gives true and "12345" gives false; an invalid number
     * gives false whatever the code.
     */
    public final boolean isAuthCodeComplete;
    public final boolean isLoaded;
    /**
     * True only when both isValidPhoneNumber and enabledReRequestAuthCode are true.
     */
    public final boolean canReRequestAuthCode;
    public final boolean showAuthCodeRequestingLimitDialog;
    public final boolean showAuthCodeRequestToast;
    public final String phoneNumber;
    public final boolean isValidPhoneNumber;
    /**
     * Always equal to isValidPhoneNumber, because it is set from the same argument.
     */
    public final boolean isPhoneNumberValidFlag;
    public final PhoneVerificationState phoneAuthState;
    public final AppCountry selectedCountry;
    public final UiComposablesKt networkErrorState;

    /**
     * Six reference arguments are passed to checkParameterNotNull before assignment. The three
     * flags computed at the end depend on arguments already validated and stored.
     */
    public PhoneAuthUiState(AppCountry selectedCountry, PhoneVerificationState phoneAuthState, boolean showAuthCodeRequestToast, String phoneNumber, boolean isValidPhoneNumber, boolean enabledReRequestAuthCode, boolean showAuthCodeRequestingLimitDialog, int authCodeRequestingLimit, String authRemainingTime, String authenticationCode, int authCodeSize, boolean isAuthFromUser, boolean isLoaded, UiComposablesKt networkErrorState) {
        AddressFormKt.checkParameterNotNull(selectedCountry, "selectedCountry");
        AddressFormKt.checkParameterNotNull(phoneAuthState, "phoneAuthState");
        AddressFormKt.checkParameterNotNull(phoneNumber, "phoneNumber");
        AddressFormKt.checkParameterNotNull(authRemainingTime, "authRemainingTime");
        AddressFormKt.checkParameterNotNull(authenticationCode, "authenticationCode");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.selectedCountry = selectedCountry;
        this.phoneAuthState = phoneAuthState;
        this.showAuthCodeRequestToast = showAuthCodeRequestToast;
        this.phoneNumber = phoneNumber;
        this.isValidPhoneNumber = isValidPhoneNumber;
        this.enabledReRequestAuthCode = enabledReRequestAuthCode;
        this.showAuthCodeRequestingLimitDialog = showAuthCodeRequestingLimitDialog;
        this.authCodeRequestingLimit = authCodeRequestingLimit;
        this.authRemainingTime = authRemainingTime;
        this.authenticationCode = authenticationCode;
        this.authCodeSize = authCodeSize;
        this.isAuthFromUser = isAuthFromUser;
        this.isLoaded = isLoaded;
        this.networkErrorState = networkErrorState;
        this.isPhoneNumberValidFlag = isValidPhoneNumber;
        this.canReRequestAuthCode = isValidPhoneNumber && enabledReRequestAuthCode;
        // Reads authenticationCode.length(), which relies on the argument not being null. With
        // size 0 and an empty code, a valid number already counts as complete.
        this.isAuthCodeComplete = isValidPhoneNumber && authCodeSize == authenticationCode.length();
    }

    // Each set bit in mask keeps the current state's value; the country and code size
    // have no argument and fall back to null and 0 when their bit is clear.
    public static PhoneAuthUiState copy$default(PhoneAuthUiState phoneAuthUiState, PhoneVerificationState phoneAuthState, boolean showAuthCodeRequestToast, String phoneNumber, boolean isValidPhoneNumber, boolean enabledReRequestAuthCode, boolean showAuthCodeRequestingLimitDialog, int authCodeRequestingLimit, String authRemainingTime, String authenticationCode, boolean isAuthFromUser, boolean isLoaded, UiComposablesKt networkErrorState, int mask) {
        AppCountry selectedCountry = (mask & 1) != 0 ? phoneAuthUiState.selectedCountry : null;
        if ((mask & 2) != 0) {
            phoneAuthState = phoneAuthUiState.phoneAuthState;
        }
        if ((mask & 4) != 0) {
            showAuthCodeRequestToast = phoneAuthUiState.showAuthCodeRequestToast;
        }
        if ((mask & 8) != 0) {
            phoneNumber = phoneAuthUiState.phoneNumber;
        }
        if ((mask & 16) != 0) {
            isValidPhoneNumber = phoneAuthUiState.isValidPhoneNumber;
        }
        if ((mask & 32) != 0) {
            enabledReRequestAuthCode = phoneAuthUiState.enabledReRequestAuthCode;
        }
        if ((mask & 64) != 0) {
            showAuthCodeRequestingLimitDialog = phoneAuthUiState.showAuthCodeRequestingLimitDialog;
        }
        if ((mask & 128) != 0) {
            authCodeRequestingLimit = phoneAuthUiState.authCodeRequestingLimit;
        }
        if ((mask & 256) != 0) {
            authRemainingTime = phoneAuthUiState.authRemainingTime;
        }
        if ((mask & 512) != 0) {
            authenticationCode = phoneAuthUiState.authenticationCode;
        }
        // With this bit clear the size is 0, so the rebuilt state counts the code as complete only
        // if authenticationCode is empty and the number is valid.
        int authCodeSize = (mask & 1024) != 0 ? phoneAuthUiState.authCodeSize : 0;
        if ((mask & 2048) != 0) {
            isAuthFromUser = phoneAuthUiState.isAuthFromUser;
        }
        if ((mask & 4096) != 0) {
            isLoaded = phoneAuthUiState.isLoaded;
        }
        if ((mask & 8192) != 0) {
            networkErrorState = phoneAuthUiState.networkErrorState;
        }
        // Re-checks the merged values, since arguments whose bit was clear came straight from the
        // caller.
        AddressFormKt.checkParameterNotNull(selectedCountry, "selectedCountry");
        AddressFormKt.checkParameterNotNull(phoneAuthState, "phoneAuthState");
        AddressFormKt.checkParameterNotNull(phoneNumber, "phoneNumber");
        AddressFormKt.checkParameterNotNull(authRemainingTime, "authRemainingTime");
        AddressFormKt.checkParameterNotNull(authenticationCode, "authenticationCode");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        // Derived flags are not copied; the constructor recomputes them. For example, mask 15871
        // (every one of the low 14 bits except 512) replaces only the code, and completeness is
        // rechecked against the kept authCodeSize.
        return new PhoneAuthUiState(selectedCountry, phoneAuthState, showAuthCodeRequestToast, phoneNumber, isValidPhoneNumber, enabledReRequestAuthCode, showAuthCodeRequestingLimitDialog, authCodeRequestingLimit, authRemainingTime, authenticationCode, authCodeSize, isAuthFromUser, isLoaded, networkErrorState);
    }

    /**
     * The three derived flags are not compared. Every input they are computed from is compared, so
     * equal states also have equal flags.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneAuthUiState)) {
            return false;
        }
        PhoneAuthUiState phoneAuthUiState = (PhoneAuthUiState) obj;
        if (!AddressFormKt.safeEquals(this.selectedCountry, phoneAuthUiState.selectedCountry)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.phoneAuthState, phoneAuthUiState.phoneAuthState)) {
            return false;
        }
        if (this.showAuthCodeRequestToast != phoneAuthUiState.showAuthCodeRequestToast) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.phoneNumber, phoneAuthUiState.phoneNumber)) {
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
        if (!AddressFormKt.safeEquals(this.authRemainingTime, phoneAuthUiState.authRemainingTime)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.authenticationCode, phoneAuthUiState.authenticationCode)) {
            return false;
        }
        if (this.authCodeSize != phoneAuthUiState.authCodeSize) {
            return false;
        }
        if (this.isAuthFromUser != phoneAuthUiState.isAuthFromUser) {
            return false;
        }
        if (this.isLoaded != phoneAuthUiState.isLoaded) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.networkErrorState, phoneAuthUiState.networkErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from selectedCountry times 31 plus phoneAuthState, then multiplies by 31; int
        // overflow wraps. The derived flags are left out, matching equals.
        int hashCode = (this.phoneAuthState.hashCode() + this.selectedCountry.hashCode() * 31) * 31;
        // Booleans contribute 1 or 0
        hashCode = (hashCode + (this.showAuthCodeRequestToast ? 1 : 0)) * 31;
        hashCode = HashCodes.addHash(this.phoneNumber, hashCode, 31);
        hashCode = (hashCode + (this.isValidPhoneNumber ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.enabledReRequestAuthCode ? 1 : 0)) * 31;
        // authCodeRequestingLimit is an int and is added as its own value, with no hash call.
        hashCode = ((hashCode + (this.showAuthCodeRequestingLimitDialog ? 1 : 0)) * 31 + this.authCodeRequestingLimit) * 31;
        hashCode = HashCodes.addHash(this.authRemainingTime, hashCode, 31);
        // authCodeSize is added directly after the code's hash and before the next multiply by 31.
        hashCode = (HashCodes.addHash(this.authenticationCode, hashCode, 31) + this.authCodeSize) * 31;
        hashCode = (hashCode + (this.isAuthFromUser ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isLoaded ? 1 : 0)) * 31;
        // networkErrorState is the last term and is added without a further multiply.
        return this.networkErrorState.hashCode() + hashCode;
    }

    /**
     * Prints the stored inputs in constructor order; the derived flags do not appear.
     */
    @Override
    public final String toString() {
        return ComposeUtils.appendAndBuild(new StringBuilder("PhoneAuthUiState(selectedCountry=").append(this.selectedCountry).append(", phoneAuthState=")
                .append(this.phoneAuthState).append(", showAuthCodeRequestToast=").append(this.showAuthCodeRequestToast).append(", phoneNumber=").append(this.phoneNumber)
                .append(", isValidPhoneNumber=").append(this.isValidPhoneNumber).append(", _enabledReRequestAuthCode=").append(this.enabledReRequestAuthCode)
                .append(", showAuthCodeRequestingLimitDialog=").append(this.showAuthCodeRequestingLimitDialog).append(", authCodeRequestingLimit=").append(this.authCodeRequestingLimit)
                .append(", authRemainingTime=").append(this.authRemainingTime).append(", authenticationCode=").append(this.authenticationCode)
                .append(", authCodeSize=").append(this.authCodeSize).append(", isAuthFromUser=").append(this.isAuthFromUser).append(", isLoaded=")
                .append(this.isLoaded).append(", networkErrorState="), this.networkErrorState, ")");
    }
}
