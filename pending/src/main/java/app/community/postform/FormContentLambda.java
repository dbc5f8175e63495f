/*
 * Captures every argument of one UiHelpers.PostFormContent call so Compose can rerun it later.
 * invoke receives the Composer, normalises the two stored change-flag words and replays the call
 * with the stored values. Nothing is mutated, so the same instance serves every restart.
 */
package app.community.postform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.postform.PostFormUiState;
import app.ui.components.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.modifier.s_2;

/**
 * Only the Composer, the first argument of invoke, is read; the second argument is ignored.
 */
public final class FormContentLambda implements Function2 {
    public final s_2 navigator;
    public final boolean checked;
    public final String title;
    public final PostFormUiState uiState;
    public final boolean loading;
    public final boolean submitEnabled;
    public final String body;
    public final boolean expanded;

    public final Function0 leadingIcon;
    public final Function1 onValueChange;
    public final Function0 trailingIcon;
    public final Function1 onFocus;
    public final Function1 onKeyEvent;
    public final Function0 content;
    public final Function1 onDone;
    public final Function1 onImeAction;
    public final Function0 placeholderContent;
    public final Function0 onBack;
    /**
     * The two flag words from the creator, kept unchanged; each invoke derives normalised copies
     * from them in the same order.
     */
    public final int changed;
    public final int changed1;

    /**
     * Parameter modifier is stored in the field navigator; every other parameter maps onto the
     * field of the same name.
     */
    public FormContentLambda(s_2 modifier, boolean checked, String title, PostFormUiState postFormUiState, boolean loading, boolean submitEnabled, String body, boolean expanded, Function0 leadingIcon, Function1 onValueChange, Function0 trailingIcon, Function1 onFocus, Function1 onKeyEvent, Function0 content, Function1 onDone, Function1 onImeAction, Function0 placeholderContent, Function0 onBack, int changed, int changed1) {
        this.navigator = modifier;
        this.checked = checked;
        this.title = title;
        this.uiState = postFormUiState;
        this.loading = loading;
        this.submitEnabled = submitEnabled;
        this.body = body;
        this.expanded = expanded;
        this.leadingIcon = leadingIcon;
        this.onValueChange = onValueChange;
        this.trailingIcon = trailingIcon;
        this.onFocus = onFocus;
        this.onKeyEvent = onKeyEvent;
        this.content = content;
        this.onDone = onDone;
        this.onImeAction = onImeAction;
        this.placeholderContent = placeholderContent;
        this.onBack = onBack;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        PostFormUiState postFormUiState;
        Function0 function0;
        Composer composer = (Composer) obj1;
        // Only the first word gets its lowest bit set before normalising; the second word is
        // normalised as it is.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updated2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        postFormUiState = this.uiState;
        Function0 function03 = this.placeholderContent;
        function0 = this.onBack;
        // Arguments follow PostFormContent's declared order. Several neighbouring Function0 and
        // Function1 values share types, so a swap would still compile but would wire the wrong
        // handler.
        UiHelpers.PostFormContent(this.navigator, this.checked, this.title, postFormUiState, this.loading, this.submitEnabled, this.body, this.expanded, this.leadingIcon, this.onValueChange, this.trailingIcon, this.onFocus, this.onKeyEvent, this.content, this.onDone, this.onImeAction, function03, function0, composer, updated, updated2);
        return Unit.INSTANCE;
    }
}
