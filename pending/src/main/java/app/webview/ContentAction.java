/*
 * Holds the arguments of one of two composable calls and replays that call with a new Composer
 * when invoked: WebViewComposables.WebContentPane or SlotComposables.SlotLayout. The first
 * constructor fixes the slot-layout call, while the second takes the selector as an argument. The
 * Object and Function fields are shared by both calls and cast back to the right types in invoke.
 * Each branch sets the low bit of the stored flags before passing them through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.layout.SlotHost;
import app.modifier.ModifierCompanion;
import app.slots.SlotComposables;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentAction implements Function2<Composer, Integer, Unit> {
    // Selects which composable this lambda renders.
    public final int $action;
    /**
     * Holds the Modifier for the web pane or the SlotHost for the slot layout, which is why it is
     * typed Object.
     */
    public final Object $enabled;
    public final Object $focusable;
    public final Object $label;
    public final Object $modifier;
    public final boolean $onClick;
    public final Function $onLongClick;
    /**
     * Changed flags of the captured call; invoke ORs in 1 before updateChangedFlags.
     */
    public final int $pressed;
    public final Function $selected;
    public final boolean $shape;
    public final boolean $style;
    public final boolean $active;

    /**
     * Always sets the selector to 2, so invoke reaches the default branch and SlotLayout; the
     * three composable lambdas land in $modifier, $onLongClick and $selected.
     */
    public ContentAction(SlotHost host, boolean onClick, Function0 action, ModifierCompanion modifierCompanion, boolean shape, boolean style, boolean active, ComposableLambda primary, ComposableLambda secondary, ComposableLambda tertiary, int pressed) {
        this.$action = 2;
        this.$enabled = host;
        this.$onClick = onClick;
        this.$focusable = action;
        this.$label = modifierCompanion;
        this.$shape = shape;
        this.$style = style;
        this.$active = active;
        this.$modifier = primary;
        this.$onLongClick = secondary;
        this.$selected = tertiary;
        this.$pressed = pressed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Cases 0 and 1 make the same WebContentPane call, so either selector renders identically.
        switch (this.$action) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$pressed | 1);
                TextValue label = (TextValue) this.$label;
                Function1 selected = (Function1) this.$selected;
                WebViewComposables.WebContentPane((Modifier) this.$enabled, (BrowserState) this.$focusable, label, this.$onClick, (BaseWebViewClient) this.$modifier, (Function1) this.$onLongClick, this.$shape, this.$style, this.$active, selected, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$pressed | 1);
                TextValue label = (TextValue) this.$label;
                Function1 selected = (Function1) this.$selected;
                WebViewComposables.WebContentPane((Modifier) this.$enabled, (BrowserState) this.$focusable, label, this.$onClick, (BaseWebViewClient) this.$modifier, (Function1) this.$onLongClick, this.$shape, this.$style, this.$active, selected, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for selector 2 from the first constructor. The casts here assume the
            // slot-layout argument types, so the second constructor must be given 0 or 1, or these
            // casts meet a Modifier and BrowserState instead of a SlotHost and Function0.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$pressed | 1);
                ComposableLambda primary = (ComposableLambda) this.$modifier;
                ComposableLambda secondary = (ComposableLambda) this.$onLongClick;
                ComposableLambda tertiary = (ComposableLambda) this.$selected;
                SlotComposables.SlotLayout((SlotHost) this.$enabled, this.$onClick, (Function0) this.$focusable, (ModifierCompanion) this.$label, this.$shape, this.$style, this.$active, primary, secondary, tertiary, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the web-pane arguments with a caller-chosen selector; only 0 and 1 lead to
     * WebContentPane.
     */
    public ContentAction(Modifier modifier, BrowserState browserState, TextValue textValue, boolean onClick, BaseWebViewClient client, Function1 onLongClick, boolean shape, boolean style, boolean active, Function1 selected, int pressed, int action) {
        this.$action = action;
        this.$enabled = modifier;
        this.$focusable = browserState;
        this.$label = textValue;
        this.$onClick = onClick;
        this.$modifier = client;
        this.$onLongClick = onLongClick;
        this.$shape = shape;
        this.$style = style;
        this.$active = active;
        this.$selected = selected;
        this.$pressed = pressed;
    }
}
