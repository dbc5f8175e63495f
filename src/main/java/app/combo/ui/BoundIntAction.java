package app.combo.ui;

import app.school.QuizAnswerText;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Zero-argument callback that sends the stored value, boxed, together with the stored
 * QuizAnswerText to action.
 */
public final class BoundIntAction implements Function0 {
    public final int variant;
    public final Function2 action;
    public final QuizAnswerText data;
    public final int value;

    public BoundIntAction(Function2 suspendFunction2, int i, QuizAnswerText quizAnswerText, int i2) {
        this.variant = i2;
        this.action = suspendFunction2;
        this.value = i;
        this.data = quizAnswerText;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        int i2 = this.value;
        Function2 suspendFunction2 = this.action;
        // Both branches make the identical call, so variant has no effect on the result.
        switch (i) {
            case 0:
                Integer numValueOf = Integer.valueOf(i2);
                QuizAnswerText quizAnswerText = this.data;
                suspendFunction2.invoke(numValueOf, quizAnswerText);
                break;
            default:
                Integer numValueOf2 = Integer.valueOf(i2);
                QuizAnswerText quizAnswerText2 = this.data;
                suspendFunction2.invoke(numValueOf2, quizAnswerText2);
                break;
        }
        return Unit.INSTANCE;
    }
}
