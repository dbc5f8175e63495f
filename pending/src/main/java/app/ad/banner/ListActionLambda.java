package app.ad.banner;

import app.modifier.Modifier2;
import app.ui.screen.ComposeScreens;
import alrolio.navigation.OrderScreenComponents;

import functions.SuspendFunction2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import java.util.List;

import base.Unit;

/**
 * A {@link SuspendFunction2} for displaying a composable showing a 
 * list of items.
 */
public final class ListActionLambda implements SuspendFunction2 {
    /**
     * Unlike DispatchLambda, this comes from the caller. 0 shows challenge entries, and any other
     * value shows category tags.
     */
    public final int caseIndex;

    public final Modifier2 context;
    public final int flags;
    public final List items;

    /**
     * The value i is kept as flags and OR-ed with 1 before updateChangedFlags. For example, 6
     * becomes 7.
     */
    public ListActionLambda(Modifier2 context, List list, int i, int index) {
        this.caseIndex = index;
        this.context = context;
        this.items = list;
        this.flags = i;
    }

    @Override
	public final Object invoke(Object composerValue, Object changedValue) {
        int i = this.caseIndex;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // changedValue is only cast. Both branches derive their flags from the stored value.
        switch (i) {
            case 0:
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposeScreens.showChallengeEntries(this.context, this.items, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposerKt.updateChangedFlags(this.flags | 1);
                OrderScreenComponents.showCategoryTags(this.context, this.items, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
