/*
 * Renders a list of items with a modifier, using one of two composables. caseIndex 0 picks
 * showChallengeEntries; any other value picks showCategoryTags. Both branches compute changed
 * flags from the stored flags with the lowest bit forced on.
 */
package app.ad.banner;

import app.ui.screen.ComposeScreens;
import alrolio.navigation.OrderScreenComponents;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

/**
 * A {@link Function2} for displaying a composable showing a 
 * list of items.
 */
public final class ListActionLambda implements Function2 {
    public final int caseIndex;

    public final androidx.compose.ui.Modifier context;
    public final int flags;
    public final List items;

    public ListActionLambda(androidx.compose.ui.Modifier context, List items, int flags, int index) {
        this.caseIndex = index;
        this.context = context;
        this.items = items;
        this.flags = flags;
    }

    @Override
	public final Object invoke(Object composerValue, Object changedValue) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        switch (caseIndex) {
            case 0:
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeScreens.showChallengeEntries(this.context, this.items, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Only this composable takes the extra trailing argument, and it is always 0 here.
                OrderScreenComponents.showCategoryTags(this.context, this.items, composer, changed2, 0);
                return Unit.INSTANCE;
        }
    }
}
