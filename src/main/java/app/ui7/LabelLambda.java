/*
 * Replays a ComposeScreens.searchBar call with the query, placeholder, enabled state, maximum
 * length and the two callbacks captured at construction. Unlike the SuspendFunction2 lambdas
 * above, it implements Kotlin's Function2 and uses the androidx Composer and
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import b00.ComposeScreens;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class LabelLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final String query;
    public final String placeholder;
    public final boolean enabled;
    public final int maxLength;
    /**
     * onQueryChange and onClear are forwarded untouched; nothing in this class calls them.
     */
    public final Function1 onQueryChange;
    public final Function0 onClear;
    public final int changedFlags;
    public final int defaultFlags;

    public LabelLambda(androidx.compose.ui.Modifier modifier, String query, String placeholder, boolean enabled, int maxLength, Function1 onQueryChange, Function0 onClear, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.query = query;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer;
        int changed;
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        // Bit 0 is set before the update, e.g. changedFlags 8 becomes 9. The flags argument is
        // unboxed, but its value is unused.
        changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeScreens.searchBar(this.modifier, this.query, this.placeholder, this.enabled, this.maxLength, this.onQueryChange, this.onClear, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
