/*
 * Stores every argument for one of two screen composables and replays them when the runtime
 * invokes it with a Composer. A nonzero kind calls HomeHeader and kind 0 calls Banner, both with
 * the same argument order. Before each call, the stored changed-bits value is refreshed through
 * updateChangedFlags, and a constant 1 is passed through the same helper for the other flags
 * argument.
 */
package app.community.ui3;

import app.callbacks.ItemState;
import app.functions.Function0;
import app.functions.Function2;
import app.layout.MeasureSource;
import app.lang.Unit;
import app.modifier.ModifierCompanion;
import app.reward.ui2.RewardScreensKt;
import app.ui.nav.BannerHelper;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import kotlin.jvm.functions.Function1;

public final class ScreenLauncher implements Function2 {
    /**
     * Selects the target composable: 0 means Banner, and any other value means HomeHeader.
     */
    public final int kind;

    public final int $$changed;
    public final boolean $enabled;
    public final boolean $isClickable;
    public final boolean $isFavorite;
    public final Function0 $onClick;
    public final ModifierCompanion $host;
    public final MeasureSource $provider;
    public final String $source;
    public final boolean $target;
    public final boolean $title;
    public final Function0 $trailing;
    public final Function1 $icon;
    public final Function0 $subtitle;
    public final Function0 $distKm;
    public final boolean $isHighlighted;
    public final String $isHost;

    /**
     * Arguments are stored by position, not by parameter name: isHost goes into $enabled, str into
     * $isHost, and isGroup into $isHighlighted. Each field is handed to the callee in the slot
     * matching its constructor position, so the constructor order and both call sites must change
     * together.
     */
    public ScreenLauncher(ModifierCompanion modifierCompanion, MeasureSource source, String text, boolean isHost, boolean isFavorite, String str, boolean isHighlighted, boolean isGroup, boolean isClickable, boolean enabled, Function0 onClick, Function1 icon2, Function0 icon, Function0 isClickable2, Function0 distKm, int distanceKm, int i, int i2) {
        this.kind = i2;
        this.$host = modifierCompanion;
        this.$provider = source;
        this.$source = text;
        this.$enabled = isHost;
        this.$isFavorite = isFavorite;
        this.$isHost = str;
        this.$isClickable = isHighlighted;
        this.$isHighlighted = isGroup;
        this.$target = isClickable;
        this.$title = enabled;
        this.$onClick = onClick;
        this.$icon = icon2;
        this.$subtitle = icon;
        this.$trailing = isClickable2;
        this.$distKm = distKm;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        if (kind != 0) {
            ((Integer) obj2).getClass();
            int t = ComposerKt.updateChangedFlags(1);
            int t1 = ComposerKt.updateChangedFlags(this.$$changed);
            // HomeHeader takes this argument as an ItemState, so the cast throws
            // ClassCastException if the stored MeasureSource is not one.
            ItemState peek = (ItemState) this.$provider;
            Function0 peek2 = this.$trailing;
            Function0 function0 = this.$distKm;
            RewardScreensKt.HomeHeader(this.$host, peek, this.$source, this.$enabled, this.$isFavorite, this.$isHost, this.$isClickable, this.$isHighlighted, this.$target, this.$title, this.$onClick, this.$icon, this.$subtitle, peek2, function0, composer, t, t1);
            return Unit.INSTANCE;
        }
        ((Integer) obj2).getClass();
        int t2 = ComposerKt.updateChangedFlags(1);
        int t3 = ComposerKt.updateChangedFlags(this.$$changed);
        MeasureSource measureSource = this.$provider;
        Function0 function02 = this.$trailing;
        Function0 function03 = this.$distKm;
        BannerHelper.Banner(this.$host, measureSource, this.$source, this.$enabled, this.$isFavorite, this.$isHost, this.$isClickable, this.$isHighlighted, this.$target, this.$title, this.$onClick, this.$icon, this.$subtitle, function02, function03, composer, t2, t3);
        return Unit.INSTANCE;
    }
}
