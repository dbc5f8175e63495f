/*
 * Acts as the continuation for getBaseUrl. invokeSuspend saves the value it is resumed with in
 * result, ORs 0x80000000 into label so that a label of 1 becomes 0x80000001 with its low bits
 * intact, and then calls getBaseUrl again, passing itself.
 */
package renmenix.flow;

public final class ResumeContinuationW extends tn.Continuation3 {
    public final ZenviRexNetworkDataSourceImpl this$0;
    public Object result;
    public int label;

    public ResumeContinuationW(ZenviRexNetworkDataSourceImpl zenviRexNetworkDataSourceImpl, tn.Continuation3 completion) {
        this.this$0 = zenviRexNetworkDataSourceImpl;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.getBaseUrl(this);
    }
}
