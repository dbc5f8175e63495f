/*
 * A continuation that, on resume, stores the value in result, sets the sign bit of label and calls
 * ScheduleUiKt.fetchPaymentInfo with null, null and itself, returning whatever that call returns.
 */
package app.flow2;

import app.ui.compose4.ScheduleUiKt;
import og.c_2;
import quiz.serializers.NetworkDailyQuizStageInfo;

public final class ScopeAContinuation extends c_2 {
    public String name;
    public String key;
    public Object value;
    public Object result;
    public int label;
    public long timestamp;
    public boolean done;
    public Object cache;
    public NetworkDailyQuizStageInfo owner;
    public int index;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return ScheduleUiKt.fetchPaymentInfo(null, null, this);
    }

    public ScopeAContinuation(mg.d_2 continuation) {
        super(continuation);
    }
}
