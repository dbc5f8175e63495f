/*
 * Resume state for saveAddress: it stores the resume value, sets the sign bit of label, and calls
 * saveAddress again with null, false and itself. It also holds a DeliveryInfo and a flag.
 */
package app.address.state;

import app.continuations.impl.ContinuationImpl;
import app.model.DeliveryInfo;

// Suspended state of AddressViewModel.saveAddress
public final class SuspendResultState extends ContinuationImpl {
    public DeliveryInfo deliveryInfo;
    public boolean flag;
    public Object result;
    public int label;
    public final AddressViewModel owner;

    public SuspendResultState(AddressViewModel addressViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = addressViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // saveAddress's return value, suspended or not, is returned without being wrapped in a
        // Result.
        return AddressViewModel.saveAddress(this.owner, null, false, this);
    }
}
