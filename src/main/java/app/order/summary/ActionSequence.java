/*
 * Runs one view-model step and then the next action, with variant choosing which step.
 */
package app.order.summary;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionSequence implements Function0 {
    public final int variant;
    public final PunchProjectSelectRewardViewModel viewModel;
    public final Function0 next;

    public ActionSequence(PunchProjectSelectRewardViewModel punchProjectSelectRewardViewModel, Function0 next, int variant) {
        this.variant = variant;
        this.viewModel = punchProjectSelectRewardViewModel;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 both call dropFirstEvent; any other value, such as 2 or -1, calls
        // resetLoading instead. In every case next runs after the step, and Unit is returned.
        switch (this.variant) {
            case 0:
                this.viewModel.dropFirstEvent();
                this.next.invoke();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dropFirstEvent();
                this.next.invoke();
                return Unit.INSTANCE;
            default:
                this.viewModel.resetLoading();
                this.next.invoke();
                return Unit.INSTANCE;
        }
    }
}
