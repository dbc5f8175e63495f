/*
 * Holds the arguments of one composable call so that the call can be replayed later. invoke
 * receives a Composer and an int, calls the composable chosen by variant with the stored fields,
 * and returns Unit.INSTANCE. The fields are generic slots shared by five targets, so each target
 * casts value and abcId to its own types. The three constructors differ only in which parameter
 * lands in which slot. For every target, the flags word is ORed with 0x1 and passed through
 * ComposerKt.updateChangedFlags.
 */
package app.feature;

import app.base.Unit;
import app.community.navigation2.FarmUiKt;
import app.compose.util.ComposableLambda;
import app.function.Function0;
import app.function.SuspendFunction2;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.model.RalveNo2;
import app.sync.SyncRequest;
import app.ui7.CheckboxKt;
import app.ui.event.EventComposablesKt;
import app.ui.screen.ComposeScreens;
import app.webview.BrowserState;
import app.webview.TextValue;
import app.webview.WebViewComposables;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DeferredAction implements SuspendFunction2 {
    /**
     * Selects the target in invoke: 0 calls ArtistList, 1 calls WebViewContent, 2 calls Checkbox,
     * 3 calls showExpandableSection, and any other value calls PriceRow.
     */
    public final int variant;
    public final Modifier2 modifier;
    /**
     * $changed1 and id swap roles by variant. Variant 0 passes $changed1 as a plain argument and
     * uses id as the flags word, while the other variants do the reverse.
     */
    public final int $changed1;
    public final boolean $hasPrevRemote;
    public final boolean $hasRemote;
    public final int id;
    public final Object value;
    public final Object abcId;

    public DeferredAction(final Modifier2 modifier, final Object value, final Object abcId, final boolean hasRemote, final boolean hasPrevRemote, final int changed, final int id, final int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = value;
        this.abcId = abcId;
        this.$hasRemote = hasRemote;
        this.$hasPrevRemote = hasPrevRemote;
        this.$changed1 = changed;
        this.id = id;
    }

    /**
     * Always builds variant 0. changed becomes a plain ArtistList argument, and changed2 becomes
     * the flags word that invoke ORs with 0x1.
     */
    public DeferredAction(final ModifierCompanion companion, final ArrayList items, final int changed, final boolean first, final boolean last, final Function0 onItemClick, final int changed2) {
        this.variant = 0;
        this.modifier = companion;
        this.value = items;
        this.$changed1 = changed;
        this.$hasRemote = first;
        this.$hasPrevRemote = last;
        this.abcId = onItemClick;
        this.id = changed2;
    }

    /**
     * Fills the same slots as the first constructor, but with the boolean and Object parameters
     * interleaved, so the argument types alone decide which overload runs. For example, (modifier,
     * true, function, false, request, ...) resolves here.
     */
    public DeferredAction(final Modifier2 modifier, final boolean hasRemote, final Object value, final boolean hasPrevRemote, final Object abcId, final int changed, final int id, final int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.$hasRemote = hasRemote;
        this.value = value;
        this.$hasPrevRemote = hasPrevRemote;
        this.abcId = abcId;
        this.$changed1 = changed;
        this.id = id;
    }

    // Each variant re-invokes a different composable with the captured arguments.
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0:
                final Composer composer = (Composer) o;
                ((Number) o2).intValue();
                // Requires modifier to be a ModifierCompanion and value to be an ArrayList, as the
                // second constructor stores them; other types throw ClassCastException at these
                // casts.
                FarmUiKt.ArtistList((ModifierCompanion) this.modifier, (ArrayList) this.value, this.$changed1, this.$hasRemote, this.$hasPrevRemote, (Function0) this.abcId, composer, ComposerKt.updateChangedFlags(this.id | 0x1));
                return Unit.INSTANCE;
            case 1:
                final Composer composer2 = (Composer) o;
                ((Number) o2).intValue();
                WebViewComposables.WebViewContent(this.modifier, (BrowserState) this.value, (TextValue) this.abcId, this.$hasRemote, this.$hasPrevRemote, composer2, ComposerKt.updateChangedFlags(this.$changed1 | 0x1), this.id);
                return Unit.INSTANCE;
            case 2:
                final Composer composer3 = (Composer) o;
                ((Number) o2).intValue();
                CheckboxKt.Checkbox(this.modifier, this.$hasRemote, (Function1) this.value, this.$hasPrevRemote, (SyncRequest) this.abcId, composer3, ComposerKt.updateChangedFlags(this.$changed1 | 0x1), this.id);
                return Unit.INSTANCE;
            case 3:
                final Composer composer4 = (Composer) o;
                ((Number) o2).intValue();
                ComposeScreens.showExpandableSection(this.modifier, this.$hasRemote, (String) this.value, this.$hasPrevRemote, (ComposableLambda) this.abcId, composer4, ComposerKt.updateChangedFlags(this.$changed1 | 0x1), this.id);
                return Unit.INSTANCE;
            // Every variant outside 0 to 3, including negative values, reaches this branch.
            default:
                final Composer composer5 = (Composer) o;
                ((Number) o2).intValue();
                EventComposablesKt.PriceRow(this.modifier, (RalveNo2) this.value, (String) this.abcId, this.$hasRemote, this.$hasPrevRemote, composer5, ComposerKt.updateChangedFlags(this.$changed1 | 0x1), this.id);
                return Unit.INSTANCE;
        }
    }
}
