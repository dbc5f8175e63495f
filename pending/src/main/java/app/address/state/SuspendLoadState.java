/*
 * Resume state for AddressViewModel.verifyAddress. It keeps the value it is resumed with and a
 * label, then re-enters verifyAddress with itself as the continuation and null as the second
 * argument.
 */
package app.address.state;

import app.continuations.impl.ContinuationImpl;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class SuspendLoadState extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressViewModel owner;

    public SuspendLoadState(AddressViewModel addressViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = addressViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object verifyAddress = AddressViewModel.verifyAddress(this.owner, null, this);
        // A suspension marker is handed back as is; any other result is wrapped in a Result.
        return verifyAddress == CoroutineSingletons.COROUTINE_SUSPENDED ? verifyAddress : new Result(verifyAddress);
    }
}
