/*
 * Acts as the continuation for fetchHome. On resume it stores the incoming value in result, sets
 * bit 31 of label without touching the lower bits, and calls fetchHome again with this object. The
 * frame field keeps a request builder between calls and is not changed here.
 */
package renmenix.flow;

public final class ResumeContinuationW0 extends tn.Continuation3 {
    public final PunchNoticesNetworkDataSourceImpl this$0;
    public dm.RequestBuilder frame;
    public int label;
    public Object result;

    public ResumeContinuationW0(PunchNoticesNetworkDataSourceImpl punchNoticesNetworkDataSourceImpl, tn.Continuation3 completion) {
        this.this$0 = punchNoticesNetworkDataSourceImpl;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.fetchHome(this);
    }
}
