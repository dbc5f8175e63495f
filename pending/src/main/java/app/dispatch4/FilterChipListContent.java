/*
 * Renders a row of selectable text chips for three enum-like item types, with labels taken from
 * string resources and one remembered click action per chip. invoke receives the Composer and
 * change flags and skips the whole body when the flags show nothing to redo. Otherwise it walks
 * items in order, keeping a running position that is compared with selectedState.currentIndex() to
 * mark at most one chip as selected. Each click action captures scope, selectedState and the item,
 * and is cached in the composer so it is rebuilt only when one of those changes.
 */
package app.dispatch4;

import app.anim.AnimatedState;
import app.anim.AnimatedValue;
import app.community.ui4.CommunityScreensKt;
import app.coroutines.CoroutineScope;
import app.dispatch3.ViewModelAction;
import app.enums.ActionHandler;
import app.functions.Function0;
import app.functions.Function2;
import app.lang.Unit;
import app.model.CaseContinuation0;
import app.model3.RalveNoLogTab;
import app.punch2.NoticeFilter;
import app.shop.ui.ShopComposablesKt;
import app.ui5.ArrayUtils;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;
import java.util.Iterator;
import androidx.fragment.app.g0_2;
import app.remote.LambdaTask;
import kr.landebex.solroro.R;

/**
 * Composable content that emits one ClickableText per entry of items. Kind 0 expects NoticeFilter
 * entries, kind 1 RalveNoLogTab, and any other kind CaseContinuation0.
 */
public final class FilterChipListContent implements Function2 {
    /**
     * Coroutine scope handed to each click action, and one of the three cache keys.
     */
    public final /* synthetic */ CoroutineScope scope;
    /**
     * Read for currentIndex() on every item and handed to each click action; a change in it
     * rebuilds those actions.
     */
    public final /* synthetic */ AnimatedValue selectedState;
    /**
     * Iterated on each pass, and its order sets the position numbers, so the first entry is
     * position 0.
     */
    public final /* synthetic */ ActionHandler items;
    public final /* synthetic */ int kind;

    /**
     * The arguments come in a different order from the fields: items, selectedState, scope, then
     * kind.
     */
    public FilterChipListContent(ActionHandler actionHandler, AnimatedValue animatedValuel, CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.items = actionHandler;
        this.selectedState = animatedValuel;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        final Composer composer = (Composer) obj;
        switch(i) {
            case 0:
                // Skip check: when the low two bits of the flags equal 2 and the composer is
                // skipping, the previous output is kept. For example, flags 6 gives 6 & 3 = 2 and
                // may skip, while flags 1 always emits.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int index = 0;
                    Iterator it = this.items.iterator();
                    while (it.hasNext()) {
                        Object temp = it.next();
                        // n is the next position. If counting wraps past Integer.MAX_VALUE, index
                        // turns negative on the next turn and the check below throws instead of
                        // using a wrong position.
                        int n= index+1;
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        final NoticeFilter item = (NoticeFilter) temp;
                        // Ordinals 0 to 2 map to the all, notice_short and events resources; any
                        // other ordinal throws g0_2 before a chip is emitted.
                        String label = CommunityScreensKt.stringResource(switch(item.ordinal()) {
                            case 0 -> R.string.all;
                            case 1 -> R.string.notice_short;
                            case 2 -> R.string.events;
                            default -> throw new g0_2(0);
                        }, composer);
                        // A chip is selected when its position equals currentIndex(); with
                        // currentIndex() 1, only the second chip gets true.
                        boolean z4 = this.selectedState.currentIndex() == index;
                        AnimatedState anim = this.selectedState;
                        CoroutineScope scope = this.scope;
                        composer.startReplaceGroup(-1746271574);
                        // The non-short-circuit | evaluates all three change checks, and the
                        // cached action is rebuilt when scope, state or the item's ordinal differs
                        // from the last pass.
                        boolean z = composer.changedScope(scope) | composer.changedState(anim) | composer.changed(item.ordinal());
                        Object selectedAlias = composer.rememberedValue();
                        // Empty marks a first pass with nothing cached, so the action is created
                        // then as well as on any key change.
                        if (z || selectedAlias == ComposerEmpty.Empty) {
                            selectedAlias = new ViewModelAction(scope, anim, item, 1);
                            composer.updateRememberedValue(selectedAlias);
                        }
                        composer.endReplaceGroup(false);
                        // The remembered action becomes this chip's click handler.
                        ShopComposablesKt.ClickableText(label, z4, false, false, (Function0) selectedAlias, composer, 0, 12);
                        index = n;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int index = 0;
                    Iterator it = this.items.iterator();
                    while (it.hasNext()) {
                        Object temp = it.next();
                        int n= index+1;
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        final RalveNoLogTab tabItem = (RalveNoLogTab) temp;
                        int ordinal = tabItem.ordinal();
                        // Only two ordinals are mapped, to accumulate and use; any other value
                        // throws g0_2.
                        int resId = switch (ordinal) {
                            case 0 -> R.string.accumulate;
                            case 1 -> R.string.use;
                            default -> throw new g0_2(0);
                        };
                        String label = CommunityScreensKt.stringResource(resId, composer);
                        // Same selection rule as kind 0: the position is compared with
                        // currentIndex().
                        boolean z5 = this.selectedState.currentIndex() == index;
                        AnimatedState anim = this.selectedState;
                        CoroutineScope scope = this.scope;
                        composer.startReplaceGroup(-1746271574);
                        boolean z = composer.changedScope(scope) | composer.changedState(anim) | composer.changed(tabItem.ordinal());
                        Object scopeParam = composer.rememberedValue();
                        if (z || scopeParam == ComposerEmpty.Empty) {
                            // Tab items get a LambdaTask instead of a ViewModelAction, built from
                            // the same scope, state and item.
                            scopeParam = new LambdaTask(scope, anim, tabItem, 4);
                            composer.updateRememberedValue(scopeParam);
                        }
                        composer.endReplaceGroup(false);
                        ShopComposablesKt.ClickableText(label, z5, false, false, (Function0) scopeParam, composer, 0, 12);
                        index = n;
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int index = 0;
                    Iterator it = this.items.iterator();
                    while (it.hasNext()) {
                        Object temp = it.next();
                        int n= index+1;
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        final CaseContinuation0 categoryItem = (CaseContinuation0) temp;
                        int ordinal2 = categoryItem.ordinal();
                        // Five ordinals are mapped, to all, guide, update, inspection and events;
                        // for example, ordinal 3 shows the inspection resource.
                        int resId2 = switch (ordinal2) {
                            case 0 -> R.string.all;
                            case 1 -> R.string.guide;
                            case 2 -> R.string.update;
                            case 3 -> R.string.inspection;
                            case 4 -> R.string.events;
                            default -> throw new g0_2(0);
                        };
                        String label7 = CommunityScreensKt.stringResource(resId2, composer);
                        boolean z5 = this.selectedState.currentIndex() == index;
                        AnimatedState anim7 = this.selectedState;
                        CoroutineScope scope = this.scope;
                        composer.startReplaceGroup(-1746271574);
                        boolean z = composer.changedScope(scope) | composer.changedState(anim7) | composer.changed(categoryItem.ordinal());
                        Object scopeParam7 = composer.rememberedValue();
                        if (z || scopeParam7 == ComposerEmpty.Empty) {
                            // Same caching as the other kinds, keyed on scope, state and this
                            // item's ordinal.
                            scopeParam7 = new LambdaTask(scope, anim7, categoryItem, 5);
                            composer.updateRememberedValue(scopeParam7);
                        }
                        composer.endReplaceGroup(false);
                        ShopComposablesKt.ClickableText(label7, z5, false, false, (Function0) scopeParam7, composer, 0, 12);
                        index = n;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
