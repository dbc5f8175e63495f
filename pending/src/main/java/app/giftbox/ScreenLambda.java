/*
 * Supplies two composable bodies for rewards content, chosen by variant. CONTENT_A renders
 * MultiRoleHolder.items with the third flag true, and CONTENT_B renders an empty list with it
 * false. invoke takes the Composer and the changed-flags integer. It skips work when nothing needs
 * recomposing, and otherwise remembers four callbacks in composer slots before calling
 * RewardsContent. Remembering keeps the same callback instances across recompositions, so
 * RewardsContent gets stable arguments.
 */
package app.giftbox;

import compose.runtime.internal.ComposeSnapshotState;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;

import app.navigation3.NavRouteProvider;

import routing.NavRouteFunction;

import app.layout.measure.LayoutMeasureHelpers;

import app.ui5.EmptyList;
import app.ui5.UiScreensKt;

import functions.Function0;
import functions.SuspendFunction2;

import java.util.List;

import stdlib.Unit;
import kotlin.jvm.functions.Function1;

import roles.MultiRoleHolder;

public final class ScreenLambda implements SuspendFunction2 {
    public static final ScreenLambda CONTENT_A = new ScreenLambda(0);
    public static final ScreenLambda CONTENT_B = new ScreenLambda(1);

    /**
     * 0 selects the CONTENT_A body, and any other value falls to the default branch used by
     * CONTENT_B.
     */
    public final int variant;

    public ScreenLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // When the low two bits equal 2, no argument changed. If getSkipping is also true,
                // the group is skipped and the previous output is kept.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List list = MultiRoleHolder.items;
                    composer.W(1849434622);
                    // ComposerEmpty.INSTANCE marks an unfilled slot, so a new NavRouteProvider is
                    // created and stored only on first composition and is reused after that.
                    Object rememberedValue = composer.rememberedValue();
                    ComposeSnapshotState composeSnapshotState = ComposerEmpty.INSTANCE;
                    if (rememberedValue == composeSnapshotState) {
                        rememberedValue = new NavRouteProvider(27);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // Each later slot is read through readSlotWithBoolean with the same key and
                    // the same empty check. The four callbacks therefore take four slots in a
                    // fixed order, and that order must not change between compositions.
                    Object objReadSlotWithBoolean = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer, false);
                    if (objReadSlotWithBoolean == composeSnapshotState) {
                        objReadSlotWithBoolean = new NavRouteProvider(27);
                        composer.updateRememberedValue(objReadSlotWithBoolean);
                    }
                    Function0 function02 = (Function0) objReadSlotWithBoolean;
                    Object objReadSlotWithBoolean2 = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer, false);
                    if (objReadSlotWithBoolean2 == composeSnapshotState) {
                        objReadSlotWithBoolean2 = new NavRouteProvider(27);
                        composer.updateRememberedValue(objReadSlotWithBoolean2);
                    }
                    Function0 function03 = (Function0) objReadSlotWithBoolean2;
                    Object objReadSlotWithBoolean3 = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer, false);
                    if (objReadSlotWithBoolean3 == composeSnapshotState) {
                        // The fourth slot holds a Function1, unlike the three Function0 slots,
                        // built with argument 8 here and 9 in CONTENT_B.
                        objReadSlotWithBoolean3 = new NavRouteFunction(8);
                        composer.updateRememberedValue(objReadSlotWithBoolean3);
                    }
                    Function1 function1 = (Function1) objReadSlotWithBoolean3;
                    composer.r(false);
                    // Passes null and false first, then true as the third argument, then the items
                    // list and the four remembered callbacks. The trailing integers are passed as
                    // given.
                    UiScreensKt.RewardsContent(null, false, true, list, function0, function02, function03, function1, composer, 14377392, 1);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                // Same skip rule as CONTENT_A.
                if ((iIntValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    EmptyList emptyList = EmptyList.INSTANCE;
                    composer2.W(1849434622);
                    // Same four-slot remember sequence as CONTENT_A, in the same order, so the
                    // slot positions match.
                    Object rememberedValue2 = composer2.rememberedValue();
                    ComposeSnapshotState composeSnapshotState2 = ComposerEmpty.INSTANCE;
                    if (rememberedValue2 == composeSnapshotState2) {
                        rememberedValue2 = new NavRouteProvider(27);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function04 = (Function0) rememberedValue2;
                    Object objReadSlotWithBoolean4 = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer2, false);
                    if (objReadSlotWithBoolean4 == composeSnapshotState2) {
                        objReadSlotWithBoolean4 = new NavRouteProvider(27);
                        composer2.updateRememberedValue(objReadSlotWithBoolean4);
                    }
                    Function0 function05 = (Function0) objReadSlotWithBoolean4;
                    Object objReadSlotWithBoolean5 = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer2, false);
                    if (objReadSlotWithBoolean5 == composeSnapshotState2) {
                        objReadSlotWithBoolean5 = new NavRouteProvider(27);
                        composer2.updateRememberedValue(objReadSlotWithBoolean5);
                    }
                    Function0 function06 = (Function0) objReadSlotWithBoolean5;
                    Object objReadSlotWithBoolean6 = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer2, false);
                    if (objReadSlotWithBoolean6 == composeSnapshotState2) {
                        objReadSlotWithBoolean6 = new NavRouteFunction(9);
                        composer2.updateRememberedValue(objReadSlotWithBoolean6);
                    }
                    Function1 function12 = (Function1) objReadSlotWithBoolean6;
                    composer2.r(false);
                    // Here the third argument is false and the list is empty, so RewardsContent
                    // gets no items.
                    UiScreensKt.RewardsContent(null, false, false, emptyList, function04, function05, function06, function12, composer2, 14380464, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
