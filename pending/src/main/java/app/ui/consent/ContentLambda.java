/*
 * Renders one of four composables, chosen by kind, from arguments stored in shared fields whose
 * meaning depends on kind. The first constructor takes kind from the caller and serves kinds 0 and
 * 1: a list, a state value, a flag and three lambdas. The other two constructors fix kind at 2 and
 * 3 and put banner or inset arguments into the same untyped fields. invoke casts each field back
 * to the type its branch needs and passes computeChangedFlags(flags | 1) and then index as the
 * trailing arguments.
 */
package app.ui.consent;

import banner.BannerConfig;
import banner.BannerStyle;
import base.Unit;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import language.ComposeScreensKt;
import ui.layout.WindowInsetsSidesFilter;
import modifier.Modifier;
import app.ui.nav.BannerHelper;
import app.ui.screens2.ScreensKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.deeplink.ThemeMode;
import time.DateTime;

public final class ContentLambda implements SuspendFunction2 {
    public final Object callback;
    public final Function0 content;
    public final Object extra;
    /**
     * Stored as given. Every branch ORs in the low bit before computeChangedFlags, so a stored 8
     * is normalized as 9.
     */
    public final int flags;
    /**
     * Passed unchanged as the last argument of every branch, right after the normalized flags.
     */
    public final int index;
    public final boolean enabled;
    /**
     * Kinds 0 and 1 come from the first constructor, and 2 and 3 from the other two. Any other
     * value reaches the default branch, which expects the kind 3 layout of the fields.
     */
    public final int kind;
    public final Modifier owner;
    /**
     * Untyped because it holds a List for kinds 0 and 1, the title String for kind 2 and a
     * SuspendFunction2 for kind 3.
     */
    public final Object items;
    public final Object state;

    /**
     * Used for kinds 0 and 1. state is a Comparable so it can carry a DateTime for kind 0 or a
     * ThemeMode for kind 1, and the kind passed must match that type or the cast in invoke throws.
     */
    public ContentLambda(Modifier owner, List items, Comparable state, boolean enabled, Function0 content, Function1 callback, Function0 extra, int flags, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.state = state;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int index = this.index;
        int flags = this.flags;
        Modifier owner = this.owner;
        // The untyped fields hold different argument types depending on kind
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(flags | 1);
                Object extra = this.extra;
                List items = (List) this.items;
                // For kind 0 the state must be a DateTime. callback and extra must be a Function1
                // and a Function0.
                DateTime dateTime = (DateTime) this.state;
                boolean enabled = this.enabled;
                Function0 content = this.content;
                Function1 callback = (Function1) this.callback;
                Function0 onExtra = (Function0) extra;
                ScreensKt.showPolicyContent(owner, items, dateTime, enabled, content, callback, onExtra, composer, changed, index);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(flags | 1);
                Object extra = this.extra;
                List items = (List) this.items;
                // For kind 1 the same fields are reused, but state must be a ThemeMode.
                ThemeMode themeMode = (ThemeMode) this.state;
                boolean enabled = this.enabled;
                Function0 content = this.content;
                Function1 callback = (Function1) this.callback;
                Function0 onExtra = (Function0) extra;
                ComposeScreensKt.LanguageSettingContent(owner, items, themeMode, enabled, content, callback, onExtra, composer, changed, index);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Kind 2 reuses items for the title string, state for a ComposableLambda, extra
                // for the BannerConfig and callback for the BannerStyle, as the kind 2 constructor
                // sets them.
                BannerHelper.showBanner(owner, this.content, (String) this.items, this.enabled, (ComposableLambda) this.state, (BannerConfig) this.extra, (BannerStyle) this.callback, composer, ComposerKt.computeChangedFlags(flags | 1), index);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(flags | 1);
                boolean enabled = this.enabled;
                // Reads the kind 3 layout: items as a SuspendFunction2, state and extra as two
                // ComposableLambdas, and callback as the inset filter, with enabled placed after
                // them.
                com.bumptech.glide.c_2.c(owner, (SuspendFunction2) this.items, this.content, (ComposableLambda) this.state, (ComposableLambda) this.extra, (WindowInsetsSidesFilter) this.callback, enabled, composer, changed, index);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 constructor. The title goes into items, which is one reason items is untyped.
     */
    public ContentLambda(Modifier owner, Function0 content, String title, boolean enabled, ComposableLambda composableLambda, BannerConfig bannerConfig, BannerStyle bannerStyle, int flags, int index) {
        this.kind = 2;
        this.owner = owner;
        this.content = content;
        this.items = title;
        this.enabled = enabled;
        this.state = composableLambda;
        this.extra = bannerConfig;
        this.callback = bannerStyle;
        this.flags = flags;
        this.index = index;
    }

    /**
     * Kind 3 constructor. invoke handles it in the default branch.
     */
    public ContentLambda(Modifier owner, SuspendFunction2 items, Function0 content, ComposableLambda firstLambda, ComposableLambda secondLambda, WindowInsetsSidesFilter windowInsetsSidesFilter, boolean enabled, int flags, int index) {
        this.kind = 3;
        this.owner = owner;
        this.items = items;
        this.content = content;
        this.state = firstLambda;
        this.extra = secondLambda;
        this.callback = windowInsetsSidesFilter;
        this.enabled = enabled;
        this.flags = flags;
        this.index = index;
    }
}
