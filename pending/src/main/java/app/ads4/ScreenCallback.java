/*
 * A no-argument callback that runs the wrapped action and then clears the view model's errors.
 * Both mode values do the same thing. Because the action runs first, clearErrors is not reached if
 * the action throws.
 */
package app.ads4;

import co.Function0;
import mn.Unit;

public final class ScreenCallback implements Function0 {
    public final int mode;
    public final Function0 action;
    public final DeepLinkViewModel viewModel;

    public ScreenCallback(Function0 action, DeepLinkViewModel viewModel, int mode) {
        this.mode = mode;
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                this.viewModel.clearErrors();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                this.viewModel.clearErrors();
                return Unit.INSTANCE;
        }
    }
}
