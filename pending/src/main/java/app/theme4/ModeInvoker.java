/*
 * Composable callback that renders RequireLogin again from captured arguments. invoke treats its
 * first argument as the Composer, ignores the second, and passes the captured content, flag,
 * changed bits and trailing int. Both branches of the switch make the same call.
 */
package app.theme4;

import community.CommunityPostScreensKt;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import functions.SuspendFunction2;

import lang.Unit;

public final class ModeInvoker implements SuspendFunction2 {
    public final int $changed;
    public final int $index$id$layout;
    public final boolean $index$id$modifier;
    public final AnimationData $index$id$content;
    public final int $mode$flags$backgroundStyle;

    /**
     * The last argument only selects the switch branch in invoke; the other four are kept for the
     * RequireLogin call.
     */
    public ModeInvoker(AnimationData animationData, boolean z, int i, int i2, int i3) {
        this.$mode$flags$backgroundStyle = i3;
        this.$index$id$content = animationData;
        this.$index$id$modifier = z;
        this.$changed = i;
        this.$index$id$layout = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both modes render the same content.
        switch (this.$mode$flags$backgroundStyle) {
            case 0:
                Composer composer = (Composer) obj;
                // changed | 1 sets the lowest bit before updateChangedFlags; for example, a
                // captured 6 becomes 7.
                CommunityPostScreensKt.RequireLogin(this.$index$id$content, this.$index$id$modifier, composer, ComposerKt.updateChangedFlags(this.$changed | 1), this.$index$id$layout);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                AnimationData animationData = this.$index$id$content;
                boolean z = this.$index$id$modifier;
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.$changed | 1);
                int i = this.$index$id$layout;
                CommunityPostScreensKt.RequireLogin(animationData, z, composer2, updateChangedFlags, i);
                return Unit.INSTANCE;
        }
    }
}
