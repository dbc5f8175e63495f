/*
 * A continuation whose invokeSuspend saves the resume value in result, sets the sign bit of label
 * and re-enters AddressFormScreenKt.buildContentState, passing itself as the only non-null
 * argument.
 */
package app.flow2;

import app.ui.AddressFormScreenKt;

import og.c_2;
import quiz.serializers.NetworkWeeklyQuizInfo;

public final class DContinuation extends c_2 {
    /**
     * Only result and label are written here; the other public fields are left alone.
     */
    public Object value;
    public long timestamp;
    public Object third;
    public Comparable lower;
    public Object fourth;
    public Object first;
    public Object result;
    public int label;
    public Object fifth;
    public Comparable upper;
    public NetworkWeeklyQuizInfo owner;
    public Object second;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return AddressFormScreenKt.buildContentState(null, null, this);
    }

    public DContinuation(mg.d_2 continuation) {
        super(continuation);
    }
}
