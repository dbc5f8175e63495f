/*
 * Captures every argument of one content call so it can be replayed later with a new Composer.
 * invoke ignores its second argument, recomputes the change and default masks, and forwards all
 * fields in constructor order to f_2.b.
 */
package app.syvebex;

import co.Function0;
import co.SuspendFunction2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.model3.RalveNoLogTab;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import mn.Unit;
import app.modifier.ModifierCompanion;
import zo.DateTime;

/** Restart lambda that re-invokes the main content with updated change flags. */
public final class ContentRenderer implements SuspendFunction2 {

    public final ModifierCompanion $modifier;
    public final int $defaultFlags;
    public final boolean $enabled;
    public final Function1 $onFifth;
    public final Function0 $onFirst;
    public final Function0 $onFourth;
    public final Function0 $onSecond;
    public final Function0 $onThird;
    public final Function1 $onToolbar;
    public final Function0 $onZero;
    /**
     * A third mask that invoke forwards unchanged, unlike the other two.
     */
    public final int $pageFlags;
    public final Map $params;
    public final List $tabs;
    public final RalveNoLogTab $theme;
    public final DateTime $value;
    /**
     * The caller's change mask; bit 0 is ORed in on each replay.
     */
    public final int $changed;

    /**
     * There is no validation; null arguments are stored and forwarded as they are.
     */
    public ContentRenderer(ModifierCompanion modifier, List tabs, RalveNoLogTab theme,
                    DateTime value, Map params, boolean enabled, Function0 onZero,
                    Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth,
                    Function1 onFifth, Function1 onToolbar, int changed, int defaultFlags,
                    int pageFlags) {
        this.$modifier = modifier;
        this.$tabs = tabs;
        this.$theme = theme;
        this.$value = value;
        this.$params = params;
        this.$enabled = enabled;
        this.$onZero = onZero;
        this.$onFirst = onFirst;
        this.$onSecond = onSecond;
        this.$onThird = onThird;
        this.$onFourth = onFourth;
        this.$onFifth = onFifth;
        this.$onToolbar = onToolbar;
        this.$changed = changed;
        this.$defaultFlags = defaultFlags;
        this.$pageFlags = pageFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // For example, a stored $changed of 6 becomes 7 before updateChangedFlags; $defaultFlags
        // gets no extra bit.
        int changedFlags = ComposerKt.updateChangedFlags(this.$changed | 1);
        int defaultFlags = ComposerKt.updateChangedFlags(this.$defaultFlags);
        // Arguments follow the constructor order, with the composer inserted just before the three
        // masks.
        com.bumptech.glide.f_2.b(this.$modifier, this.$tabs, this.$theme, this.$value, this.$params, this.$enabled, this.$onZero, this.$onFirst, this.$onSecond, this.$onThird, this.$onFourth, this.$onFifth, this.$onToolbar, composer, changedFlags, defaultFlags, this.$pageFlags);
        return Unit.INSTANCE;
    }
}
