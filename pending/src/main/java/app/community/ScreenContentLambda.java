/*
 * Packs the arguments of one of three community widgets, a tab row, a date picker or a coupon
 * section, and draws it when invoked with a composer. Each constructor fixes kind and places its
 * values into the shared payload, extra and onAction slots; invoke casts those slots back by kind.
 * Every branch uses the constant flags 1, and no constructor keeps its trailing int.
 */
package app.community;

import java.util.List;

import app.modifier.Modifier2;
import communityhelpers.CommunityScreenHelpers;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.ui.util3.ComposeHelpersKt;
import events.ScreenEvent;
import app.community.navigation2.FarmUiKt;
import functions.Function0;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import time.Instant2;

public final class ScreenContentLambda implements SuspendFunction2 {

    public final Modifier2 scope;

    /**
     * List for kind 0, the first Instant2 for kind 1, a String for kind 2.
     */
    public final Object payload;

    /**
     * ScreenEvent for kind 0, the date-range Instant2 for kind 1, a Function0 for kind 2.
     */
    public final Object extra;

    /**
     * Function1 for kinds 0 and 2, the begin-date Instant2 for kind 1; declared Object so one
     * field serves all three.
     */
    public final Object onAction;

    public final boolean enabled;

    public final boolean selected;

    public final Function1 onChange;

    public final int kind;

    public ScreenContentLambda(Modifier2 modifier, List list, ScreenEvent viewModel, boolean z, boolean z2, Function1 function1, Function1 function12, int i) {
        this.kind = 0;
        this.scope = modifier;
        this.payload = list;
        this.extra = viewModel;
        this.enabled = z;
        this.selected = z2;
        this.onChange = function1;
        this.onAction = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer p1 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty = ComposerKt.updateChangedFlags(1);
                Function1 onStateChange = this.onChange;
                Function1 onAction = (Function1) this.onAction;
                // The two Function1 values go in the order onChange then onAction, matching the
                // constructor's function1 then function12.
                CommunityScreenHelpers.CommunityTabRow(this.scope, (List) this.payload, (ScreenEvent) this.extra, this.enabled, this.selected, onStateChange, onAction, p1, $dirty);
                return Unit.INSTANCE;
            case 1:
                Composer p12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty2 = ComposerKt.updateChangedFlags(1);
                Instant2 viewModel = (Instant2) this.extra;
                boolean z = this.selected;
                Function1 function1 = this.onChange;
                // Dates go in the order payload, extra, onAction, which is the constructor's
                // localDate, dateRange, beginDate order.
                ComposeHelpersKt.DatePicker(this.scope, (Instant2) this.payload, viewModel, (Instant2) this.onAction, this.enabled, z, function1, p12, $dirty2);
                return Unit.INSTANCE;
            default:
                Composer p13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty3 = ComposerKt.updateChangedFlags(1);
                String viewModel2 = (String) this.payload;
                Function0 function0 = (Function0) this.extra;
                Function1 function12 = (Function1) this.onAction;
                // enabled precedes the String payload here, mirroring the kind 2 constructor's
                // parameter order rather than the field order.
                FarmUiKt.CouponSection(this.scope, this.enabled, viewModel2, this.selected, this.onChange, function0, function12, p13, $dirty3);
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(Modifier2 modifier2, boolean z, String str, boolean z2, Function1 function1, Function0 function0, Function1 function12, int i) {
        this.kind = 2;
        this.scope = modifier2;
        this.enabled = z;
        this.payload = str;
        this.selected = z2;
        this.onChange = function1;
        this.extra = function0;
        this.onAction = function12;
    }

    public ScreenContentLambda(Modifier2 modifier2, Instant2 localDate, Instant2 dateRange, Instant2 beginDate, boolean z, boolean z2, Function1 function1, int i) {
        this.kind = 1;
        this.scope = modifier2;
        this.payload = localDate;
        this.extra = dateRange;
        this.onAction = beginDate;
        this.enabled = z;
        this.selected = z2;
        this.onChange = function1;
    }
}
