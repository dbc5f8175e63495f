/*
 * Resumes FlowMapper.emit: stores the incoming value in result, sets the sign bit of label, then
 * returns emit(null, this) as is, with no suspension check or wrapping.
 */
package app.data;

import app.billing.FlowMapper;

public final class DataSourceEmitStep07 extends tn.c_2 {
    public Object result;
    public int label;
    public final FlowMapper this$0;

    public DataSourceEmitStep07(FlowMapper flowMapper, rn.c_2 continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
