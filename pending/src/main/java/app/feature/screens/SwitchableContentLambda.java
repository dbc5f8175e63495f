/*
 * Stores the arguments of one call to either a TalraRel list screen or a single post item, and
 * replays that call when Compose invokes it with a Composer. The two constructors fill the same
 * untyped fields with different meanings. invoke casts them back according to kind.
 */
package app.feature.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;
import app.ui.components.SolroroScreens;
import community.RegionInfo;
import grid.GridCacheState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.modifier.s_2;
import talrarel.TalraRelState;
import punch.webpayment.nav.ComposeScreens;
import time.DateTime;

/**
 * Holds the arguments for one of two composables. The first constructor sets kind 1 and renders
 * PostItem. The second sets kind 0 and renders TalraRelContent.
 */
public final class SwitchableContentLambda implements Function2 {
    // Selects which composable the captured arguments are passed to.
    public final int kind;
    public final s_2 modifier;
    /**
     * These six fields hold different types per kind. For kind 1 they carry title, subtitle,
     * description, region, date and label, in that order. For kind 0 they carry the grid cache
     * state, TalraRel state, paging items and three handlers. The casts in invoke succeed only
     * because each constructor fixes kind to match.
     */
    public final Object state;
    public final Object content;
    public final Object items;
    public final Object extra;
    public final Object option;
    public final Object callback;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;

    /**
     * Example: title lands in state and label in callback, so the default branch reads them back
     * as PostItem's first and last strings.
     */
    public SwitchableContentLambda(s_2 modifier, String title, String subtitle, String description, RegionInfo regionInfo, DateTime dateTime, String label, boolean enabled, Function0 onClick, int changed, int changed1) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = title;
        this.content = subtitle;
        this.items = description;
        this.extra = regionInfo;
        this.option = dateTime;
        this.callback = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Parameter order differs from field order: enabled comes third here, and extra, option and
     * callback receive two Function0 handlers and a Function2.
     */
    public SwitchableContentLambda(s_2 modifier, GridCacheState gridCacheState, boolean enabled, TalraRelState talraRelState, LazyPagingItems pagingItems, Function0 onClick, Function0 extra, Function0 option, Function2 callback, int changed, int changed1) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = gridCacheState;
        this.enabled = enabled;
        this.content = talraRelState;
        this.items = pagingItems;
        this.onClick = onClick;
        this.extra = extra;
        this.option = option;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj1;
                // The lowest bit is set on a copy of the stored first word before normalising;
                // changed1 is passed on without being normalised.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 callback = (Function2) this.callback;
                int changed1 = this.changed1;
                // The argument order must follow TalraRelContent's parameters exactly. Adjacent
                // Function0 values would still compile if swapped, but they would be wired to the
                // wrong actions.
                ComposeScreens.TalraRelContent(this.modifier, (GridCacheState) this.state, this.enabled, (TalraRelState) this.content, (LazyPagingItems) this.items, this.onClick, (Function0) this.extra, (Function0) this.option, callback, composer, updated, changed1);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here; through the constructors that can only be kind 1.
            default: {
                Composer composer2 = (Composer) obj1;
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick = this.onClick;
                int changed2 = this.changed1;
                // These casts mirror the kind 1 constructor's assignments; changing one side
                // without the other throws ClassCastException when invoked.
                SolroroScreens.PostItem(this.modifier, (String) this.state, (String) this.content, (String) this.items, (RegionInfo) this.extra, (DateTime) this.option, (String) this.callback, this.enabled, onClick, composer2, updated2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
