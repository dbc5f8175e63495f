package app.order.summary;

import co.a_2;
import mn.b0_2;

public final class ActionSequence implements a_2 {
    public final int variant;
    public final PunchProjectSelectRewardViewModel viewModel;
    public final a_2 next;

    public ActionSequence(PunchProjectSelectRewardViewModel punchProjectSelectRewardViewModel, a_2 next, int variant) {
        this.variant = variant;
        this.viewModel = punchProjectSelectRewardViewModel;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // The view model step always runs before next, so next sees the state after that call.
        // Variants 0 and 1 both call dropFirstEvent; any other value calls resetLoading.
        switch (this.variant) {
            case 0:
                this.viewModel.dropFirstEvent();
                this.next.invoke();
                return b0_2.a;
            case 1:
                this.viewModel.dropFirstEvent();
                this.next.invoke();
                return b0_2.a;
            default:
                this.viewModel.resetLoading();
                this.next.invoke();
                return b0_2.a;
        }
    }
}
