/*
 * Draws one clickable tab label per ItemGroup in types, in iteration order. For each entry, its
 * index is compared with the state's current page to decide selection. Its ordinal picks a title
 * string and which of three boolean flags marks it highlighted. A remembered click action bound to
 * scope, state and type is then passed to ClickableText. The whole body is skipped when the change
 * bits show no change and the composer allows skipping.
 */
package app.gift;

import androidx.fragment.app.g0_2;

import animation.AnimatedState;
import animation.AnimatedValue;

import app.community.ui4.CommunityScreensKt;

import app.dispatch3.ViewModelAction;

import app.enums.ActionHandler;

import app.model3.ItemGroup;

import app.coroutines.CoroutineScope;

import app.shop.ui.ShopComposablesKt;

import app.ui5.ArrayUtils;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;

import functions.Function0;
import functions.SuspendFunction2;

import java.util.Iterator;

import kr.landebex.solroro.R;

import lang.Unit;

public final class GiftTypeSection implements SuspendFunction2 {

    /**
     * Iterated in invoke, where every element is cast to ItemGroup. The position of an element in
     * the iteration is compared with the pager page.
     */
    public final ActionHandler types;
    public final AnimatedValue selectedState;
    public final boolean showIcon;
    public final boolean showLabel;
    public final boolean enabled;
    public final CoroutineScope scope;

    public GiftTypeSection(ActionHandler actionHandler, AnimatedValue state, boolean showIcon, boolean showLabel, boolean enabled, CoroutineScope scope) {
        this.types = actionHandler;
		this.selectedState = state;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
		this.enabled = enabled;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object p) {
		Composer composer2 = (Composer)composer;
		if ((((Number) p).intValue() & 3) == 2 && composer2.getSkipping()) {
			composer2.skipToGroupEnd();
		} else {
            Iterator iterator = types.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can only be negative after int overflow past Integer.MAX_VALUE entries.
                // throwIndexOverflow handles that case, and throw null covers the path where it
                // returns normally.
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                ItemGroup type = (ItemGroup) next;
                int ordinal = type.ordinal();
                int titleRes;
				// Ordinal 0 maps to the general title, 1 to gift and 2 to friends_gift. Any other
				// ordinal throws g0_2.
				if (ordinal != 0) {
                    if (ordinal != 1) {
						if (ordinal != 2) {
							throw new g0_2(0);
						}
						titleRes = R.string.friends_gift;
					} else {
						titleRes = R.string.gift;
					}
				} else {
					titleRes = R.string.general;
				}
                String general = CommunityScreensKt.stringResource(titleRes, composer2);

                AnimatedState state = this.selectedState;
                boolean selected;
                // A label is selected only when its position equals the current page. For example,
                // the second entry is selected on page 1.
                if (state.getCurrentPage() == index) {
                    selected = true;
                } else {
                    selected = false;
                }
                int ordinal2 = type.ordinal();
                boolean highlighted;
                // The same ordinal split picks the highlight flag: 0 uses showIcon, 1 uses
                // showLabel and 2 uses enabled. For example, a Gift entry is highlighted exactly
                // when showLabel is true.
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            throw new g0_2(0);
                        }
                        highlighted = this.enabled;
                    } else {
                        highlighted = showLabel;
                    }
                } else {
                    highlighted = showIcon;
                }
				composer2.startReplaceGroup(-1746271574);
                CoroutineScope scope = this.scope;
                // The non-short-circuit | makes all three changed checks run on every pass, which
                // keeps the composer's comparison slots in step. The action is rebuilt when the
                // scope instance, the state or the ordinal changes, or on the first composition.
                boolean changed = composer2.changedInstance(scope) | composer2.changed(state) | composer2.changed(type.ordinal());
                Object remembered = composer2.rememberedValue();
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    remembered = new ViewModelAction(scope, state, type, 26);
                    composer2.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
				// The group closes before ClickableText, so only the remembered action sits inside
				// it.
				composer2.end(false);
				ShopComposablesKt.ClickableText(general, selected, highlighted, false, onClick, composer2, 0, 8);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
