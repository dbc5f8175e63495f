/*
 * A restart lambda that calls one of two composables again with the same stored modifier, list,
 * int and Function2, plus the given Composer. Variant 0 calls LoginComposablesKt.AnswerTextFields,
 * and any other variant calls PodoalComposables.AnswerOptionFields. In both cases the changed
 * flags go through updateChangedFlags with bit 0 set.
 */
package app.question;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.login.LoginComposablesKt;

import options.PodoalComposables;

import androidx.compose.ui.Modifier;

public final class ListContent implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    public final Modifier $verticalSpacing;
    public final List $options;
    public final int $questionNumber;
    public final Function2 $userPosts;
    /**
     * Flag bits for the composable; invoke ORs in 1 before updating them.
     */
    public final int $$changed;

    public ListContent(Modifier modifier, List list, int i10, Function2 function2, int i11, int variant) {
        this.variant = variant;
        this.$verticalSpacing = modifier;
        this.$options = list;
        this.$questionNumber = i10;
        this.$userPosts = function2;
        this.$$changed = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are read into locals before the switch, so both branches share them.
        int i10 = this.variant;
        int i11 = this.$$changed;
        Function2 function2 = this.$userPosts;
        int i12 = this.$questionNumber;
        switch (i10) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: a $$changed of 0 reaches updateChangedFlags as 1.
                LoginComposablesKt.AnswerTextFields(this.$verticalSpacing, this.$options, i12, function2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i11 | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 comes here, so the same arguments go to AnswerOptionFields.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses the same argument order as the branch above; only the function called is
                // different.
                PodoalComposables.AnswerOptionFields(this.$verticalSpacing, this.$options, i12, function2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i11 | 1));
                return Unit.INSTANCE;
        }
    }
}
