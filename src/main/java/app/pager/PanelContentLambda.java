/*
 * Replays ComponentsKt.pageCounter with a captured Modifier, a PagerLayoutState and three long
 * values. It uses the Compose Composer passed as the first argument of invoke and never reads the
 * second argument.
 */
package app.pager;

import app.ui.components.ComponentsKt;
import kotlin.Unit;

public final class PanelContentLambda implements kotlin.jvm.functions.Function2 {
    public final long $background;
    public final PagerLayoutState $config;
    public final long $foreground;
    public final long $hover;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public PanelContentLambda(androidx.compose.ui.Modifier modifier, PagerLayoutState config, long foreground, long background, long hover, int changed, int defaults) {
        this.$modifier = modifier;
        this.$config = config;
        this.$foreground = foreground;
        this.$background = background;
        this.$hover = hover;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The captured changed word has bit 0 set and goes through updateChangedFlags before the
        // call, while $$default is passed unchanged, and invoke then returns Unit.INSTANCE.
        // Example: a stored changed of 0 yields updateChangedFlags(1).
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PagerLayoutState config = this.$config;
        long hover = this.$hover;
        ComponentsKt.pageCounter(this.$modifier, config, this.$foreground, this.$background, hover, composer, changed, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
