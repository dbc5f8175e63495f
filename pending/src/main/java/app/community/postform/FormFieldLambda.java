/*
 * Replays one captured call to a post-form fields composable. The constructor stores sixteen
 * arguments plus a change-flag word and a kind. invoke hands them, together with the Composer it
 * receives, to one of two PostFormFields composables chosen by kind. Both branches derive the flag
 * word the same way, so the target is the only thing kind changes.
 */
package app.community.postform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.community.form.CommunityComposables;
import app.postform.PostFormUiState;
import app.ui.components.SolroroScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.modifier.p_2;

/**
 * With kind 0 this renders SolroroScreens.PostFormFields; any other kind renders
 * CommunityComposables.PostFormFields. Both receive identical arguments.
 */
public final class FormFieldLambda implements Function2 {
    // Selects which composable the captured arguments are passed to.
    public final int kind;
    /**
     * A single change-flag word is kept, matching the one int each target takes after the
     * Composer.
     */
    public final p_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final PostFormUiState uiState;
    public final boolean isError;
    public final Function0 leadingIcon;
    public final Function1 onValueChange;
    public final Function0 trailingIcon;
    public final Function1 onFocus;
    public final Function1 onKeyEvent;
    public final Function1 onTextChange;
    public final Function0 content;
    public final Function1 onDone;
    public final Function0 placeholderContent;
    public final Function0 onBack;
    public final int changed;

    /**
     * kind is the last parameter, after changed; both are int, so swapping them positionally would
     * compile and silently change both the target and the flags.
     */
    public FormFieldLambda(p_2 modifier, boolean enabled, boolean readOnly, boolean singleLine, PostFormUiState postFormUiState, boolean isError, Function0 leadingIcon, Function1 onValueChange, Function0 trailingIcon, Function1 onFocus, Function1 onKeyEvent, Function1 onTextChange, Function0 content, Function1 onDone, Function0 placeholderContent, Function0 onBack, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.uiState = postFormUiState;
        this.isError = isError;
        this.leadingIcon = leadingIcon;
        this.onValueChange = onValueChange;
        this.trailingIcon = trailingIcon;
        this.onFocus = onFocus;
        this.onKeyEvent = onKeyEvent;
        this.onTextChange = onTextChange;
        this.content = content;
        this.onDone = onDone;
        this.placeholderContent = placeholderContent;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        // Any kind other than 0, negatives included, reaches the default branch.
        int kind = this.kind;
        Composer composer = (Composer) obj1;
        switch (kind) {
            case 0: {
                // The lowest bit is set on a copy of the stored word before updateChangedFlags
                // normalises it; the field itself is never changed, so every restart starts from
                // the same word.
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PostFormUiState postFormUiState = this.uiState;
                Function0 function03 = this.placeholderContent;
                Function0 function04 = this.onBack;
                // Order follows the target's parameter list. onValueChange, onFocus, onKeyEvent,
                // onTextChange and onDone are all Function1, so a misplaced one would compile and
                // fire the wrong handler.
                SolroroScreens.PostFormFields(this.modifier, this.enabled, this.readOnly, this.singleLine, postFormUiState, this.isError, this.leadingIcon, this.onValueChange, this.trailingIcon, this.onFocus, this.onKeyEvent, this.onTextChange, this.content, this.onDone, function03, function04, composer, updated2);
                return Unit.INSTANCE;
            }
            default: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PostFormUiState postFormUiState2 = this.uiState;
                Function0 function05 = this.placeholderContent;
                Function0 function06 = this.onBack;
                // Keep this argument list in step with the kind 0 branch so both targets go on
                // receiving the same values in the same positions.
                CommunityComposables.PostFormFields(this.modifier, this.enabled, this.readOnly, this.singleLine, postFormUiState2, this.isError, this.leadingIcon, this.onValueChange, this.trailingIcon, this.onFocus, this.onKeyEvent, this.onTextChange, this.content, this.onDone, function05, function06, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
