/*
 * Holds every argument of one PhoneAuthForm call so the form can be composed again later with the
 * same inputs. The constructor only copies its twenty-two parameters into final fields. invoke
 * takes the Composer as its first argument, ignores the second, and replays the call through
 * SystemBarController.PhoneAuthForm, then returns Unit. The two change-flag words are kept
 * separate because PhoneAuthForm takes them as two trailing ints. Only the first word has bit 1
 * forced on before both go through ComposerKt.updateChangedFlags.
 */
package app.auth;

import app.function.Function0;

import app.function.Function2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import app.model.AppCountry;

import app.util.flags.CodeInputState;

import app.community.auth.SystemBarController;

import app.focus.EventSink;

import kotlin.jvm.functions.Function1;

import app.lang.Unit;

public final class ConfiguredTextFieldContent implements Function2 {
    public final CodeInputState $state;
    public final boolean $enabled;
    public final String $value;
    public final boolean $readOnly;
    public final boolean $isError;
    public final boolean $showClear;
    public final int $maxLength;
    public final String $placeholder;
    public final AppCountry $country;
    public final Function2 $leadingContent;
    public final String $errorMessage;
    public final int $maxLines;
    public final boolean $singleLine;
    public final EventSink $eventSink;
    public final Function1 $onValueChange;
    public final Function0 $onClick;
    public final Function0 $onClear;
    public final Function0 $onCancel;
    public final Function0 $onDone;
    public final Function0 $onFocus;
    /**
     * Captured change-flag words, forwarded as PhoneAuthForm's last two arguments after
     * updateChangedFlags. Their order must match those two trailing int parameters.
     */
    public final int $$changed;
    public final int $$changed1;

    public ConfiguredTextFieldContent(CodeInputState state, boolean enabled, String value, boolean readOnly, boolean isError, boolean showClear, int maxLength, String placeholder, AppCountry country, Function2 leadingContent, String errorMessage, int maxLines, boolean singleLine, EventSink eventSink, Function1 onValueChange, Function0 onClick, Function0 onClear, Function0 onCancel, Function0 onDone, Function0 onFocus, int changed, int changed1) {
        this.$state = state;
        this.$enabled = enabled;
        this.$value = value;
        this.$readOnly = readOnly;
        this.$isError = isError;
        this.$showClear = showClear;
        this.$maxLength = maxLength;
        this.$placeholder = placeholder;
        this.$country = country;
        this.$leadingContent = leadingContent;
        this.$errorMessage = errorMessage;
        this.$maxLines = maxLines;
        this.$singleLine = singleLine;
        this.$eventSink = eventSink;
        this.$onValueChange = onValueChange;
        this.$onClick = onClick;
        this.$onClear = onClear;
        this.$onCancel = onCancel;
        this.$onDone = onDone;
        this.$onFocus = onFocus;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first word gets bit 1 ORed in. For example, a captured $$changed of 6 becomes 7
        // before updateChangedFlags, while $$changed1 goes in exactly as captured.
        int changedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
        int changedFlags2 = ComposerKt.updateChangedFlags(this.$$changed1);
        Function0 onDone = this.$onDone;
        Function0 onFocus = this.$onFocus;
        // Argument order mirrors the constructor exactly. Several neighbours share a type, so a
        // reorder would compile and pass the wrong value: placeholder and errorMessage are both
        // Strings, and onClick, onClear and onCancel are all Function0.
        SystemBarController.PhoneAuthForm(this.$state, this.$enabled, this.$value, this.$readOnly, this.$isError, this.$showClear, this.$maxLength, this.$placeholder, this.$country, this.$leadingContent, this.$errorMessage, this.$maxLines, this.$singleLine, this.$eventSink, this.$onValueChange, this.$onClick, this.$onClear, this.$onCancel, onDone, onFocus, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
