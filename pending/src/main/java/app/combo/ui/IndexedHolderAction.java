/*
 * A no-argument callback that passes a fixed index and a matching QuizChoice to a stored
 * two-argument function. Variant 0 sends 0 with QuizChoice(0), and any other variant sends 1 with
 * QuizChoice(1). The function's result is discarded, and invoke always returns Unit.
 */
package app.combo.ui;

import app.school.QuizChoice;
import co.Function0;
import co.SuspendFunction2;
import kotlin.Unit;

public final class IndexedHolderAction implements Function0 {
    public final int variant;
    public final SuspendFunction2 action;

    public IndexedHolderAction(SuspendFunction2 suspendFunction2, int i) {
        this.variant = i;
        this.action = suspendFunction2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Only variant 0 takes the first branch. Any other value, negative ones included, sends
        // index 1.
        switch (this.variant) {
            case 0:
                SuspendFunction2 suspendFunction2 = this.action;
                Integer numValueOf = 0;
                QuizChoice quizChoice = new QuizChoice(0);
                suspendFunction2.invoke(numValueOf, quizChoice);
                break;
            default:
                SuspendFunction2 suspendFunction22 = this.action;
                Integer numValueOf2 = 1;
                QuizChoice quizChoice2 = new QuizChoice(1);
                suspendFunction22.invoke(numValueOf2, quizChoice2);
                break;
        }
        return unit;
    }
}
