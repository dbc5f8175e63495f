/*
 * Acts as the continuation for fetchInquiries. L$0, flags and frame keep a String, an int and a
 * request builder between calls. invokeSuspend only records result, sets the top bit of label, and
 * calls fetchInquiries with this object.
 */
package renmenix.flow;

public final class ResumeContinuationX extends tn.Continuation3 {
    public String L$0;
    public int label;
    public Object result;
    public final ZenviRexNetworkDataSourceImpl this$0;
    public int flags;
    public dm.RequestBuilder frame;

    public ResumeContinuationX(ZenviRexNetworkDataSourceImpl zenviRexNetworkDataSourceImpl, tn.Continuation3 completion) {
        this.this$0 = zenviRexNetworkDataSourceImpl;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.fetchInquiries(0, null, this);
    }
}
