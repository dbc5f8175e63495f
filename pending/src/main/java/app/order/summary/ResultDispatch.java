/*
 * Runs as a suspend block that consumes the select-reward view model's first event and then
 * submits the stored project and order ids. invoke creates a fresh instance bound to the given
 * continuation through create and runs its invokeSuspend at once, so each launch starts from the
 * same three captured values.
 */
package app.order.summary;

import co.o_2;
import mn.b0_2;
import app.coroutines.d0_2;
import rn.c_2;
import tn.i_2;

public final class ResultDispatch extends i_2 implements o_2 {
    public final PunchProjectSelectRewardViewModel viewModel;
    public final o_2 onSubmit;
    public final ProjectOrderKey request;

    public ResultDispatch(PunchProjectSelectRewardViewModel punchProjectSelectRewardViewModel, o_2 onSubmit, ProjectOrderKey projectOrderKey, c_2 continuation) {
        super(2, continuation);
        this.viewModel = punchProjectSelectRewardViewModel;
        this.onSubmit = onSubmit;
        this.request = projectOrderKey;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new ResultDispatch(this.viewModel, this.onSubmit, this.request, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultDispatch) create((d0_2) scope, (c_2) continuation)).invokeSuspend(b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object coroutineScope) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(coroutineScope);
        // onSubmit runs only after dropFirstEvent returns, so the submit callback always follows
        // that view-model step.
        this.viewModel.dropFirstEvent();
        ProjectOrderKey projectOrderKey = this.request;
        String projectId = projectOrderKey.projectId;
        String orderId = projectOrderKey.orderId;
        this.onSubmit.invoke(projectId, orderId);
        return b0_2.a;
    }
}
