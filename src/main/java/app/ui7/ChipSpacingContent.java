/*
 * Defers MiscUtils.CircularProgressTrack as a two-argument Composable callback, replaying the
 * stored modifier, color, List, spacing and padding with the Composer it receives.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.mapping.MiscUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ChipSpacingContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    /**
     * Passed on as the third argument; this class never reads or copies the list itself.
     */
    public final List content;
    public final float spacing;
    public final float padding;
    public final int changed;
    public final int defaultFlags;

    public ChipSpacingContent(Modifier modifier, long color, List list, float spacing, float padding, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.content = list;
        this.spacing = spacing;
        this.padding = padding;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 0 set before updateChangedFlags, so 8 becomes 9, while defaultFlags
        // passes through as stored.
        int iT = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float f = this.padding;
        int defaultFlags = this.defaultFlags;
        MiscUtils.CircularProgressTrack(this.modifier, this.color, this.content, this.spacing, f, composer, iT, defaultFlags);
        return Unit.INSTANCE;
    }
}
