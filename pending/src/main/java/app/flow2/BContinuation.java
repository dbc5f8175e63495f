/*
 * A continuation whose invokeSuspend stores the resume value in result, sets the sign bit of label
 * and re-enters ComponentsKt.resolveState, passing itself as the only non-null argument.
 */
package app.flow2;

import app.ui5.ComponentsKt;
import og.c_2;
import quiz.serializers.QuizEntryCost;

public final class BContinuation extends c_2 {
    public Object result;
    public int label;
    public long timestamp;
    public QuizEntryCost owner;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return ComponentsKt.resolveState(null, null, this);
    }

    public BContinuation(mg.d_2 continuation) {
        super(continuation);
    }
}
