package app.auth.phoneverification;

import app.model.AppCountry;
import app.model.meta.AppScreens;
import app.util.flags.CodeInputState;

import co.a_2;
import co.o_2;

import compose.runtime.internal.n_2;

import kotlin.jvm.functions.Function1;

import mn.b0_2;

import app.modifier.s_2;

/**
 * Vote Settings Content
 */
public final class VoteSettingsContent implements o_2 {
    // Root vote settings content modifier
    public final s_2 modifier;
    // Vote settings content app country
    public final AppCountry appCountry;
    // Vote settings content is enabled
    public final boolean isEnabled;
    // Vote settings content country clicked callback
    public final a_2 onCountryClick;
    // Vote settings content phone clicked callback
    public final a_2 onPhoneClick;
    // Vote settings content code input state
    public final CodeInputState authCodeState;
    // Vote settings content is verifying
    public final boolean isVerifying;
    // Vote settings content phone number input
    public final String phoneNumber;
    // Vote settings content phone validation error
    public final String phoneNumberError;
    // Vote settings content was code sent
    public final boolean isCodeSent;
    // Vote settings content is timer active
    public final boolean isTimerActive;
    // Vote settings content is resend code enabled
    public final boolean isResendEnabled;
    // Vote settings content timer seconds
    public final int timerSeconds;
    // Vote settings content auth code input
    public final String authCode;
    // Vote settings content auth code length
    public final int codeLength;
    // Vote settings content auth completed
    public final boolean isAuthCompleted;
    // Vote settings content auth code changed callback
    public final o_2 onCodeChanged;
    // Vote settings content input change callback
    public final Function1 onInputChanged;
    // Vote settings content verify callback
    public final a_2 onVerify;
    // Vote settings content resend callback
    public final a_2 onResend;
    // Vote settings content cancel callback
    public final a_2 onCancel;
    // Vote settings content complete callback
    public final a_2 onComplete;
    // Vote settings content dismissed callback
    public final a_2 onDismiss;
    // Vote settings content changed flags passed to the composer
    public final int composerFlags;

    /**
     * The argument order must match the positional order of PhoneVerificationContent. Many
     * callbacks share type a_2, so swapping two of them still compiles but wires the wrong action.
     * Nothing here checks for null.
     */
    public VoteSettingsContent(s_2 modifier, AppCountry appCountry, boolean isEnabled, a_2 onCountryClick, a_2 onPhoneClick, CodeInputState authCodeState, boolean isVerifying, String phoneNumber, String phoneNumberError, boolean isCodeSent, boolean isTimerActive, boolean isResendEnabled, int timerSeconds, String authCode, int codeLength, boolean isAuthCompleted, o_2 onCodeChanged, Function1 onInputChanged, a_2 onVerify, a_2 onResend, a_2 onCancel, a_2 onComplete, a_2 onDismiss, int composerFlags) {
        this.modifier = modifier;
        this.appCountry = appCountry;
        this.isEnabled = isEnabled;
        this.onCountryClick = onCountryClick;
        this.onPhoneClick = onPhoneClick;
        this.authCodeState = authCodeState;
        this.isVerifying = isVerifying;
        this.phoneNumber = phoneNumber;
        this.phoneNumberError = phoneNumberError;
        this.isCodeSent = isCodeSent;
        this.isTimerActive = isTimerActive;
        this.isResendEnabled = isResendEnabled;
        this.timerSeconds = timerSeconds;
        this.authCode = authCode;
        this.codeLength = codeLength;
        this.isAuthCompleted = isAuthCompleted;
        this.onCodeChanged = onCodeChanged;
        this.onInputChanged = onInputChanged;
        this.onVerify = onVerify;
        this.onResend = onResend;
        this.onCancel = onCancel;
        this.onComplete = onComplete;
        this.onDismiss = onDismiss;
        this.composerFlags = composerFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        // Bit 0 is always set on the stored flags before they pass through d1.b_2.t.
        int changedFlags = d1.b_2.t(this.composerFlags | 1);
        // Forward the vote settings params to the verification content
        AppScreens.PhoneVerificationContent(this.modifier, this.appCountry, this.isEnabled, this.onCountryClick, this.onPhoneClick, this.authCodeState, this.isVerifying, this.phoneNumber, this.phoneNumberError, this.isCodeSent, this.isTimerActive, this.isResendEnabled, this.timerSeconds, this.authCode, this.codeLength, this.isAuthCompleted, this.onCodeChanged, this.onInputChanged, this.onVerify, this.onResend, this.onCancel, this.onComplete, this.onDismiss, composer, changedFlags);
        // Returns the shared unit value. This lambda gives no other result.
        return b0_2.a;
    }
}
