/*
 * Holds two composable bodies chosen by kind. Kind 0 builds a banner from a parsed date and four
 * callbacks kept in the composer's remembered slots. Any other kind shows the leave-community
 * title text from a string resource. Both take the composer as the first argument and a
 * changed-flags integer as the second. Both return early when the composer allows skipping.
 */
package app.community.quit;

import app.community.ui3.SwitchFunction;

import app.community.ui4.CommunityScreensKt;

import app.datetime.DateTime;
import app.datetime.DateTimeUtils;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.layout.measure.LayoutMeasureHelpers;

import app.navigation3.CallbackLambda;

import app.ui.nav.BannerHelper;

import app.ui.compose5.SolroroText;

import compose.runtime.internal.ComposeSnapshotState;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;

import kotlin.jvm.functions.Function1;

import kr.landebex.solroro.R;

public final class CommunityDialogLambda implements SuspendFunction2 {
    public static final CommunityDialogLambda INSTANCE = new CommunityDialogLambda(0);
    public static final CommunityDialogLambda LEAVE_TITLE = new CommunityDialogLambda(1);
    /**
     * Read by invoke on every call: 0 selects the banner body, and every other value selects the
     * title text.
     */
    public final int kind;

    public CommunityDialogLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Low bits equal to 2 mean nothing changed, so the group may be skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                DateTime.Companion.getClass();
                // The date is parsed again on every call that is not skipped, because it is built
                // outside the remembered group rather than stored in a slot.
                DateTime dateTime = new DateTime(DateTimeUtils.parse("instant(...)"));
                // Opens one replaceable group holding all four remembered callbacks. It is closed
                // before the banner call, so the slots stay grouped apart from the banner's own.
                composer.startReplaceableGroup(1849434622);
                Object rememberedValue = composer.rememberedValue();
                ComposeSnapshotState composeSnapshotState = ComposerEmpty.EMPTY;
                // EMPTY means the slot has never been filled. A new callback is created and
                // stored, and later calls get the stored object back instead of allocating again.
                if (rememberedValue == composeSnapshotState) {
                    rememberedValue = new CallbackLambda(27);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                // Remembered values are matched by their position in the group, so these reads
                // must keep their order: callback, switch function, callback, callback. A swapped
                // order would hand a stored object to the wrong cast.
                Object rememberedValue2 = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer, false);
                if (rememberedValue2 == composeSnapshotState) {
                    rememberedValue2 = new SwitchFunction(5);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                Object rememberedValue3 = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer, false);
                if (rememberedValue3 == composeSnapshotState) {
                    rememberedValue3 = new CallbackLambda(27);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 function02 = (Function0) rememberedValue3;
                Object rememberedValue4 = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer, false);
                if (rememberedValue4 == composeSnapshotState) {
                    rememberedValue4 = new CallbackLambda(27);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function03 = (Function0) rememberedValue4;
                composer.endReplaceableGroup(false);
                BannerHelper.showBanner(null, true, "", "커뮤니티 이름", dateTime, false, function0, false, function1, function02, function03, composer, 920325552, 6, 1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Looks up the leave title through the composer on each call that is not
                    // skipped, leaving every other text argument at zero, null or false.
                    SolroroText.text(CommunityScreensKt.stringResource(R.string.leave_community_title, composer2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
