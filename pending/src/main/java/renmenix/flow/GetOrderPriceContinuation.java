/*
 * Saves the project, order, reward and option ids, the coupon code and the request builder of a
 * suspended getOrderPrice call.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.getOrderPrice.
public final class GetOrderPriceContinuation extends c_2 {
    public GetOrderPriceContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String projectId;
    public String orderId;
    public String rewardId;
    public String optionId;
    public String couponCode;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resumption, so getOrderPrice continues from the saved label.
        this.label |= 0x80000000;
        // All five null arguments are placeholders; on resumption the saved id and couponCode
        // fields supply the real values.
        return source.getOrderPrice(null, null, null, null, null, this);
    }
}
