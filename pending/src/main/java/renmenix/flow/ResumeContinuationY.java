/*
 * Acts as the continuation for fetchCategories. It saves the resumed value in result, then ORs
 * 0x80000000 into label, so a label of 2 becomes 0x80000002. Finally it calls fetchCategories
 * again with itself, and frame keeps its request builder across the call.
 */
package renmenix.flow;

public final class ResumeContinuationY extends tn.Continuation3 {
    public final ZenviRexNetworkDataSourceImpl this$0;
    public dm.RequestBuilder frame;
    public int label;
    public Object result;

    public ResumeContinuationY(ZenviRexNetworkDataSourceImpl zenviRexNetworkDataSourceImpl, tn.Continuation3 completion) {
        this.this$0 = zenviRexNetworkDataSourceImpl;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.fetchCategories(this);
    }
}
