/*
 * Continuation for DeepLinkViewModel.fetchOfferwallInfo. invokeSuspend saves the resumed result,
 * sets the sign bit of labelIndex and calls fetchOfferwallInfo again with this object. session is
 * an OfferwallInfo slot that this object carries and that is not written here.
 */
package app.ads4;

import app.model3.OfferwallInfo;
import tn.Continuation3;

public final class PostRef extends Continuation3 {
    public OfferwallInfo session;
    public Object result;
    public int labelIndex;
    public final DeepLinkViewModel viewModel;

    public PostRef(DeepLinkViewModel deepLinkViewModel, Continuation3 continuation) {
        super(continuation);
        this.viewModel = deepLinkViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelIndex |= Integer.MIN_VALUE;
        return DeepLinkViewModel.fetchOfferwallInfo(this.viewModel, null, this);
    }
}
