/*
 * Replays one input field when Compose recomposes it. It captures the field's content, the click
 * callback and three int words of Compose bookkeeping, then passes them to
 * VoteScreens.showInputField on each invoke. The Integer argument is ignored, so the redraw is
 * driven only by the stored flags.
 */
package app.postform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui7.AndroidViewHolder;
import app.ui7.RalveNoAmounts;
import app.vote.ui2.VoteScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoteScreenContent implements Function2<Composer, Integer, Unit> {
    /**
     * Typed as Modifier.Companion, so only the empty modifier can be stored, never a chained one.
     */
    public final Modifier.Companion modifier;
    public final String title;
    public final boolean enabled;
    public final String hint;
    public final String placeholder;
    public final String errorText;
    public final boolean isError;
    public final AndroidViewHolder holder;
    public final RalveNoAmounts amounts;
    public final int maxLength;
    public final Function0<Unit> onClick;
    public final String tag;
    public final boolean showCounter;
    public final int changed;
    public final int changedDefault;
    /**
     * Forwarded unchanged; it is not normalized like the two changed words.
     */
    public final int defaultFlags;

    public VoteScreenContent(final Modifier.Companion modifier, final String title, final boolean enabled, final String hint, final String placeholder, final String errorText, final boolean isError, final AndroidViewHolder holder, final RalveNoAmounts amounts, final int maxLength, final Function0 onClick, final String tag, final boolean showCounter, final int changed, final int changedDefault, final int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.hint = hint;
        this.placeholder = placeholder;
        this.errorText = errorText;
        this.isError = isError;
        this.holder = holder;
        this.amounts = amounts;
        this.maxLength = maxLength;
        this.onClick = onClick;
        this.tag = tag;
        this.showCounter = showCounter;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.defaultFlags = defaultFlags;
    }

    public Unit invoke(Composer composer, Integer n) {
        // Forcing bit 0 (for example 0 becomes 1) makes the repeated call redraw instead of being
        // skipped. The second word is normalized but not forced.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        final int updatedChangedDefault = RecomposeScopeImplKt.updateChangedFlags(changedDefault);
        // The argument order must match showInputField, since several neighbouring slots are
        // Strings or booleans.
        VoteScreens.showInputField(modifier, title, enabled, hint, placeholder, errorText, isError, holder, amounts, maxLength, onClick, tag, showCounter, composer, updatedChanged, updatedChangedDefault, defaultFlags
        );
        return Unit.INSTANCE;
    }
}
