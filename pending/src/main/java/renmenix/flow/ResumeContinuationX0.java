/*
 * Acts as the continuation for fetchNoticeDetail. key and frame keep a String and a request
 * builder between calls. On resume it saves the value in result, ORs bit 31 into label, and calls
 * fetchNoticeDetail again, passing itself.
 */
package renmenix.flow;

public final class ResumeContinuationX0 extends tn.Continuation3 {
    public final PunchNoticesNetworkDataSourceImpl this$0;
    public String key;
    public dm.RequestBuilder frame;
    public int label;
    public Object result;

    public ResumeContinuationX0(PunchNoticesNetworkDataSourceImpl punchNoticesNetworkDataSourceImpl, tn.Continuation3 completion) {
        this.this$0 = punchNoticesNetworkDataSourceImpl;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.fetchNoticeDetail(null, this);
    }
}
