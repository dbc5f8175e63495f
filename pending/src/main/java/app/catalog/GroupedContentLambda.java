/*
 * Stores every argument for GameComposablesKt.rewardSection, including the reward state, the two
 * times, the theme and the change callback. invoke forwards them unchanged together with the
 * Composer it receives.
 */
package app.catalog;

import app.dispatch7.GameComposablesKt;
import app.model3.PasstivalSpecialReward;
import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import core.Unit;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import theme.ThemeSpec;

public final class GroupedContentLambda implements SuspendFunction2 {
    public final Modifier2 config;
    public final boolean enabled;
    public final long startTime;
    public final long endTime;
    public final ThemeSpec theme;
    public final PasstivalSpecialReward state;
    public final boolean visible;
    public final Function1 onChange;

    public GroupedContentLambda(Modifier2 config, boolean enabled, long startTime, long endTime, ThemeSpec theme, PasstivalSpecialReward state, boolean visible, Function1 onChange, int changed) {
        this.config = config;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.theme = theme;
        this.state = state;
        this.visible = visible;
        this.onChange = onChange;
    }

    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer; the Integer in p1 is cast and unboxed but not used, so any other
        // type throws ClassCastException.
        Composer it = (Composer) p0;
        ((Integer) p1).intValue();
        // The change flags are always computed from the constant 1, not from anything stored, so
        // every call reports the same value.
        GameComposablesKt.rewardSection(this.config, this.enabled, this.startTime, this.endTime, this.theme, this.state, this.visible, this.onChange, it, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
