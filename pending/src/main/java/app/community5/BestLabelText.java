/*
 * Draws a text label as a two-argument function that takes a composer and an integer flag value,
 * with two argument sets chosen by variant. When $isBest is true, a z2.d_2 builder gets "best"
 * through x0_2.r and a space through builder.a. The text made by ComposeHelpers.annotatedText from
 * $text and $formatter is then passed to b() on builder.f(), and the result goes to t3_2.c. When
 * $isBest is false, the annotated text goes to t3_2.c on its own. In every branch the t3_2.c call
 * sits between one composer.W call and one composer.r(false) call.
 */
package app.community5;

import app.navigation.actions.ContentScreens;
import app.ui.common.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import s0.x0_2;
import app.ui.compose5.t3_2;

public final class BestLabelText implements Function2 {
    public final int variant;
    public final boolean $isBest;
    public final String $text;
    public final Function1 $formatter;

    public BestLabelText(boolean z, String str, Function1 function1, int variant) {
        this.variant = variant;
        this.$isBest = z;
        this.$text = str;
        this.$formatter = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 passes 2 in the two integer slots around the false argument and 3120 after
        // composer. Any other variant passes 0 in all three of those places and uses different
        // trailing masks and W keys. Otherwise the two branches follow the same steps.
        switch (variant) {
            case 0: {
                d1.n_2 composer = (d1.n_2) obj;
                // Worked case: a flag value of 6 gives 6 & 3 = 2, so if composer.A() also returns
                // true, only composer.Q() runs and nothing is drawn. A value of 7 gives 3 and
                // always reaches the drawing path.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.Q();
                } else {
                    boolean z = this.$isBest;
                    String str = this.$text;
                    Function1 function1 = this.$formatter;
                    if (z) {
                        composer.W(1294066722);
                        z2.d_2 builder = new z2.d_2();
                        // Only the best path passes ContentScreens.inlineContent(composer) to
                        // t3_2.c; the plain path passes null in that slot.
                        x0_2.r(builder, "best");
                        builder.a(" ");
                        t3_2.c(builder.f().b(ComposeHelpers.annotatedText(str, function1, composer, 0)), null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, ContentScreens.inlineContent(composer), null, null, composer, 0, 3120, 219134);
                        // Each branch pairs its W call with exactly one r(false) after t3_2.c, so
                        // keep the two together when adding or editing a branch.
                        composer.r(false);
                    } else {
                        composer.W(1294481936);
                        t3_2.c(ComposeHelpers.annotatedText(str, function1, composer, 0), null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, null, null, composer, 0, 3120, 251902);
                        composer.r(false);
                    }
                }
                return Unit.INSTANCE;
            }
            // This branch mirrors variant 0 step for step, with its own W keys.
            default: {
                d1.n_2 composer = (d1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.Q();
                } else {
                    boolean z = this.$isBest;
                    String str = this.$text;
                    Function1 function1 = this.$formatter;
                    if (z) {
                        composer.W(-1355321903);
                        z2.d_2 builder = new z2.d_2();
                        x0_2.r(builder, "best");
                        builder.a(" ");
                        t3_2.c(builder.f().b(ComposeHelpers.annotatedText(str, function1, composer, 0)), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ContentScreens.inlineContent(composer), null, null, composer, 0, 0, 229374);
                        composer.r(false);
                    } else {
                        composer.W(-1354995194);
                        t3_2.c(ComposeHelpers.annotatedText(str, function1, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
                        composer.r(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
