/*
 * Acts as the continuation for fetchNotices. L$0, L$1, L$2, I$0 and frame keep two Strings, a
 * PostRef, an int and a request builder between calls. invokeSuspend only sets result, ORs bit 31
 * into label, and calls fetchNotices again with this object as its continuation.
 */
package renmenix.flow;

public final class ResumeContinuationY0 extends tn.Continuation3 {
    public final PunchNoticesNetworkDataSourceImpl this$0;
    public String L$0;
    public network.punch.model.PostRef L$1;
    public String L$2;
    public dm.RequestBuilder frame;
    public int I$0;
    public int label;
    public Object result;

    public ResumeContinuationY0(PunchNoticesNetworkDataSourceImpl punchNoticesNetworkDataSourceImpl, tn.Continuation3 completion) {
        this.this$0 = punchNoticesNetworkDataSourceImpl;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.fetchNotices(null, null, 0, null, this);
    }
}
