/*
 * Two composable bodies in one Function2, picked by classId through the shared instances
 * CloseDialogContent (0) and CommunityContent (any other value). Branch 0 draws one t3_2.b text
 * from the close_community_title string. The other branch renders CommunityScreensKt.ConsentCard
 * with fixed arguments, a q_2 time value and four callbacks taken from composer slots. Both
 * branches begin with the same early exit: when the low two bits of changed equal 2 and
 * composer.A() returns true, they call Q() and return without drawing.
 */
package app.community4;

import app.community.ui4.CommunityScreensKt;
import compose.runtime.internal.n_2;
import compose.runtime.internal.s0_2;
import app.community.ui3.SwitchFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;
import app.layout.measure.LayoutMeasureHelpers;
import app.navigation3.NavRouteProvider;
import app.ui.compose5.t3_2;
import zo.q_2;

public final class CommunityScreenLambda implements Function2 {

    public static final CommunityScreenLambda CloseDialogContent = new CommunityScreenLambda(0);
    public static final CommunityScreenLambda CommunityContent = new CommunityScreenLambda(1);
    public final int classId;

    public CommunityScreenLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (classId) {
            case 0:
                n_2 composer = (n_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.A()) {
                        composer.Q();
                        return Unit.INSTANCE;
                    }
                }
                // Only the string and the composer carry values; every other parameter gets null,
                // 0, 0L or false, followed by the ints 0, 0 and 131070.
                t3_2.b(
                        CommunityScreensKt.stringResource(R.string.close_community_title, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                );
                return Unit.INSTANCE;
            default:
                n_2 composer2 = (n_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer2.A()) {
                        composer2.Q();
                        return Unit.INSTANCE;
                    }
                }
                q_2 createDateTime = new q_2(zo.a_2.b("instant(...)"));
                // The four slot reads sit between W(1849434622) and r(false); the later three pass
                // the same number to readSlotWithBoolean.
                composer2.W(1849434622);
                Object nextSlot = composer2.K();
                s0_2 empty = d1.k_2.a;
                // When the slot holds the d1.k_2.a marker, a new NavRouteProvider(27) is made and
                // handed to h0; any other value already in the slot is cast and used as is.
                if (nextSlot == empty) {
                    nextSlot = new NavRouteProvider(27);
                    composer2.h0(nextSlot);
                }
                Function0 firstAction = (Function0) nextSlot;
                Object nextSlot2 = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer2, false);
                if (nextSlot2 == empty) {
                    // The second slot holds a SwitchFunction(5), cast to Function1 to match
                    // ConsentCard's ninth parameter, which ComposableSlotLambda also passes as a
                    // Function1.
                    nextSlot2 = new SwitchFunction(5);
                    composer2.h0(nextSlot2);
                }
                Function1 function1 = (Function1) nextSlot2;
                Object nextSlot3 = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer2, false);
                if (nextSlot3 == empty) {
                    // The first, third and fourth slots each get their own NavRouteProvider(27)
                    // when empty, so the three Function0 callbacks are distinct objects built with
                    // the same argument.
                    nextSlot3 = new NavRouteProvider(27);
                    composer2.h0(nextSlot3);
                }
                Function0 secondAction = (Function0) nextSlot3;
                Object nextSlot4 = LayoutMeasureHelpers.readSlotWithBoolean(1849434622, composer2, false);
                if (nextSlot4 == empty) {
                    nextSlot4 = new NavRouteProvider(27);
                    composer2.h0(nextSlot4);
                }
                Function0 thirdAction = (Function0) nextSlot4;
                composer2.r(false);
                // Argument order matches ComposableSlotLambda's ConsentCard call: modifier null,
                // enabled true, an empty title, the fixed subtitle, the q_2 value, isRejected
                // false, firstAction as onClick, checked false, function1 as content, secondAction
                // as onDismiss and thirdAction as trailingContent; 920325552, 6 and 1 fill the
                // three trailing ints.
                CommunityScreensKt.ConsentCard(
                        null,
                        true,
                        "",
                        "커뮤니티 이름",
                        createDateTime,
                        false,
                        firstAction,
                        false,
                        function1,
                        secondAction,
                        thirdAction,
                        composer2,
                        920325552,
                        6,
                        1
                );
                return Unit.INSTANCE;
        }
    }
}
