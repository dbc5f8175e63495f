/*
 * A no-argument callback that calls a stored two-argument function with a boxed int and a
 * QuizAnswerText, both captured at construction. Both branches of the switch make the same call
 * with the same pair, so the outcome does not depend on the variant. The function's result is
 * discarded, and invoke returns Unit.
 */
package app.combo.ui;

import app.school.QuizAnswerText;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BoundIntAction implements Function0 {
    public final int variant;
    public final Function2 action;
    public final QuizAnswerText data;
    public final int value;

    /**
     * Parameters arrive as function, value, answer text and variant. The fields are assigned in a
     * different order, but each one gets its matching parameter.
     */
    public BoundIntAction(Function2 suspendFunction2, int value, QuizAnswerText quizAnswerText, int variant) {
        this.variant = variant;
        this.action = suspendFunction2;
        this.value = value;
        this.data = quizAnswerText;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        int value = this.value;
        Function2 suspendFunction2 = this.action;
        switch (i) {
            case 0:
                // The int is boxed on each call, so the function always receives an Integer equal
                // to the stored value.
                Integer numValueOf = Integer.valueOf(value);
                QuizAnswerText quizAnswerText = this.data;
                suspendFunction2.invoke(numValueOf, quizAnswerText);
                break;
            default:
                Integer numValueOf2 = Integer.valueOf(value);
                QuizAnswerText quizAnswerText2 = this.data;
                suspendFunction2.invoke(numValueOf2, quizAnswerText2);
                break;
        }
        return Unit.INSTANCE;
    }
}
