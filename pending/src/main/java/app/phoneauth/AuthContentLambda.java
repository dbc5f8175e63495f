/*
 * Captures every argument of the phone-auth form together with a changed bit mask, and when
 * invoked with a composer calls ScreenContents.showPhoneAuthForm with those same values. All state
 * is final and set once in the constructor, so each invocation renders the form from identical
 * inputs, and only the composer passed in differs. invoke copies the fields to locals in parameter
 * order, forwards them, then returns Unit.
 */
package app.phoneauth;

import functions.Function0;

import functions.SuspendFunction2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import app.model.AppCountry;

import app.util.flags.CodeInputState;

import app.ui.content.ScreenContents;

public final class AuthContentLambda implements SuspendFunction2 {
    public final Function0 leadingIcon;
    public final CodeInputState textFieldState;
    public final boolean enabled;
    public final String phoneNumber;
    public final String countryCode;
    public final boolean isLoading;
    public final boolean isError;
    public final boolean isReadOnly;
    public final int imeAction;
    public final String placeholder;
    public final boolean keepFocus;
    public final AppCountry keyboardOptions;
    public final SuspendFunction2 content;
    public final Function1 onValueChange;
    public final Function0 trailingIcon;
    public final Function0 supportingText;

    public final Function0 label;

    public final Function0 prefix;

    public final Function0 suffix;

    /**
     * Bit flags handed to showPhoneAuthForm as its last argument; invoke always sets bit 0 before
     * passing them through ComposerKt.updateChangedFlags.
     */
    public final int changed;

    /**
     * Stores each argument unchanged; the parameter order matches the order showPhoneAuthForm
     * expects, and invoke adds the composer and flags at the end.
     */
    public AuthContentLambda(Function0 leadingIcon, CodeInputState textFieldState, boolean enabled, String phoneNumber, String countryCode, boolean isLoading, boolean isError, boolean isReadOnly, int imeAction, String placeholder, boolean keepFocus, AppCountry keyboardOptions, SuspendFunction2 content, Function1 onValueChange, Function0 trailingIcon, Function0 supportingText, Function0 label, Function0 prefix, Function0 suffix, int changed) {
        this.leadingIcon = leadingIcon;
        this.textFieldState = textFieldState;
        this.enabled = enabled;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.isLoading = isLoading;
        this.isError = isError;
        this.isReadOnly = isReadOnly;
        this.imeAction = imeAction;
        this.placeholder = placeholder;
        this.keepFocus = keepFocus;
        this.keyboardOptions = keyboardOptions;
        this.content = content;
        this.onValueChange = onValueChange;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.label = label;
        this.prefix = prefix;
        this.suffix = suffix;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object intObject) {
        // A first argument that is not a Composer fails here with ClassCastException before
        // anything is rendered.
        Composer composer = (Composer) composerObject;
        ((Integer) intObject).getClass();
        // Bit 0 is always set on the stored flags, so a stored 0 reaches updateChangedFlags as 1
        // and a stored 6 as 7; the second argument of invoke is only cast-checked as an Integer
        // and its value is never read.
        int updatedChanged = ComposerKt.updateChangedFlags(this.changed | 1);
        Function0 leadingIcon = this.leadingIcon;
        CodeInputState textFieldState = this.textFieldState;
        boolean enabled = this.enabled;
        String phonenumber = this.phoneNumber;
        String countrycode = this.countryCode;
        boolean loading = this.isLoading;
        boolean error = this.isError;
        boolean readonly = this.isReadOnly;
        int imeaction = this.imeAction;
        String placeholder = this.placeholder;
        boolean keepfocus = this.keepFocus;
        AppCountry appcountry = this.keyboardOptions;
        SuspendFunction2 content = this.content;
        Function1 onvaluechange = this.onValueChange;
        Function0 trailingicon = this.trailingIcon;
        Function0 supportingtext = this.supportingText;
        Function0 label = this.label;
        Function0 prefix = this.prefix;
        Function0 suffix = this.suffix;
        // The argument order must stay aligned with showPhoneAuthForm's signature, because several
        // neighbouring parameters share a type (booleans, Strings, Function0) and a swap would
        // still compile.
        ScreenContents.showPhoneAuthForm(leadingIcon, textFieldState, enabled, phonenumber, countrycode, loading, error, readonly, imeaction, placeholder, keepfocus, appcountry, content, onvaluechange, trailingicon, supportingtext, label, prefix, suffix, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
