/*
 * Restart callback that re-invokes EventUiUtils.showPasstivalHeader with a stored modifier, text,
 * enabled and selected states, and a one-argument click handler, using the Composer passed as the
 * first invoke argument.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.event.ui.EventUiUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;


public final class ToggleLambda implements Function2 {

    /**
     * Passed first to showPasstivalHeader as its modifier.
     */
    public final androidx.compose.ui.Modifier composer;
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onClick;

    public ToggleLambda(androidx.compose.ui.Modifier composer, String text, boolean enabled, boolean selected, Function1 onClick, int flags) {
        this.composer = composer;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags are always updateChangedFlags(1), the same on every re-invocation; no stored
        // change state feeds into them.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        boolean selected = this.selected;
        Function1 onClick = this.onClick;
        EventUiUtils.showPasstivalHeader(this.composer, this.text, this.enabled, selected, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
