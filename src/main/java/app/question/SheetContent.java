/*
 * A restart lambda that calls one of two AnswerImageRow composables again with the same modifier,
 * list and two Function1 callbacks, plus the given Composer. Variant 0 calls
 * ComposeScreensKt.AnswerImageRow, and any other variant calls SharedComposablesKt.AnswerImageRow.
 * The changed flags go through updateChangedFlags with bit 0 set.
 */
package app.question;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.ui.common2.ComposeScreensKt;

import community.info.navigation.SharedComposablesKt;

public final class SheetContent implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    public final Modifier $verticalSpacing;
    public final List $viewId;
    /**
     * Passed as the third argument to AnswerImageRow.
     */
    public final Function1 $onBack;
    /**
     * Passed as the fourth argument, after $onBack.
     */
    public final Function1 $userPosts;
    /**
     * Flag bits given to updateChangedFlags after bit 0 is ORed in.
     */
    public final int $$changed;

    public SheetContent(Modifier modifier, List list, Function1 function1, Function1 function12, int i10, int variant) {
        this.variant = variant;
        this.$verticalSpacing = modifier;
        this.$viewId = list;
        this.$onBack = function1;
        this.$userPosts = function12;
        this.$$changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.variant;
        int i11 = this.$$changed;
        Function1 function1 = this.$userPosts;
        // The callbacks go to both composables in the order $onBack, $userPosts; swapping them
        // would still compile, since both are Function1.
        Function1 function12 = this.$onBack;
        switch (i10) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: a $$changed of 4 reaches updateChangedFlags as 5.
                ComposeScreensKt.AnswerImageRow(this.$verticalSpacing, this.$viewId, function12, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i11 | 1));
                return Unit.INSTANCE;
            // Every variant other than 0 takes this branch.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SharedComposablesKt.AnswerImageRow(this.$verticalSpacing, this.$viewId, function12, function1, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i11 | 1));
                return Unit.INSTANCE;
        }
    }
}
