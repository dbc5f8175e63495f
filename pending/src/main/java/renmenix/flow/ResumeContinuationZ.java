/*
 * Acts as the continuation for fetchInquiryDetail. L$0 and frame keep a String and a request
 * builder between calls. Resuming stores the value in result, sets the high bit of label while
 * leaving its low bits unchanged, and calls fetchInquiryDetail again with itself.
 */
package renmenix.flow;

public final class ResumeContinuationZ extends tn.Continuation3 {
    public String L$0;
    public int label;
    public Object result;
    public final ZenviRexNetworkDataSourceImpl this$0;
    public dm.RequestBuilder frame;

    public ResumeContinuationZ(ZenviRexNetworkDataSourceImpl zenviRexNetworkDataSourceImpl, tn.Continuation3 completion) {
        this.this$0 = zenviRexNetworkDataSourceImpl;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.fetchInquiryDetail(null, this);
    }
}
