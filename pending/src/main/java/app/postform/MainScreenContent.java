/*
 * Replays one text input field when Compose recomposes it. The constructor captures every argument
 * of that call, including three int words of Compose bookkeeping. Each invoke passes the captured
 * values, with the composer it is given, to VoteScreens.showTextInputField. The Integer argument
 * to invoke is not read, so what is redrawn depends only on the captured fields and their flags.
 */
package app.postform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui7.AdViewModel;
import app.ui7.Badge;
import app.ui7.ChatState;
import app.vote.ui2.VoteScreens;

import editor.input.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.util.b_2;

import s0.a1_2;
import s0.z0_2;

public final class MainScreenContent implements Function2<Composer, Integer, Unit> {
    public final String value;
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final boolean isError;
    public final Function1<String, Unit> onValueChange;
    public final int maxLines;
    public final b_2 leadingIcon;
    public final a1_2 keyboardOptions;
    public final z0_2 visualTransformation;
    public final AdViewModel interactionSource;
    public final g0_2 colors;
    public final Badge shape;
    public final ChatState textStyle;
    public final boolean singleLine;
    public final boolean readOnly;
    public final boolean focusable;
    public final String contentDescription;
    public final boolean required;
    /**
     * Flags Compose recorded for the original call. Only this first word gets the low bit forced
     * on in invoke.
     */
    public final int changed;
    public final int changedDefault;
    /**
     * Handed through unchanged. Unlike the two changed words, it is not normalized before the call
     * is repeated.
     */
    public final int defaultFlags;

    public MainScreenContent(final Modifier modifier, final String value, final boolean enabled, final String label, final String placeholder, final String supportingText, final boolean isError, final Function1 onValueChange, final int maxLines, final b_2 leadingIcon, final a1_2 keyboardOptions, final z0_2 visualTransformation, final AdViewModel interactionSource, final g0_2 colors, final Badge shape, final ChatState textStyle, final boolean singleLine, final boolean readOnly, final boolean focusable, final String contentDescription, final boolean required, final int changed, final int changedDefault, final int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.isError = isError;
        this.onValueChange = onValueChange;
        this.maxLines = maxLines;
        this.leadingIcon = leadingIcon;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.focusable = focusable;
        this.contentDescription = contentDescription;
        this.required = required;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.defaultFlags = defaultFlags;
    }

    public Unit invoke(Composer composer, Integer n) {
        // Sets bit 0 of the first changed word (for example 0b100 becomes 0b101), then lets the
        // Compose runtime adjust the flags. Without the forced bit, the repeated call could be
        // skipped instead of redrawn.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The second word is normalized the same way but gets no forced bit. Only one word carries
        // that bit.
        final int updatedChangedDefault = RecomposeScopeImplKt.updateChangedFlags(changedDefault);
        // Argument order must match showTextInputField's parameter list exactly, because many
        // neighbouring slots share the same type.
        VoteScreens.showTextInputField(modifier, value, enabled, label, placeholder, supportingText, isError, onValueChange, maxLines, leadingIcon, keyboardOptions, visualTransformation, interactionSource, colors, shape, this.textStyle, singleLine, readOnly, focusable, contentDescription, required, composer, updatedChanged, updatedChangedDefault, defaultFlags
        );
        return Unit.INSTANCE;
    }
}
