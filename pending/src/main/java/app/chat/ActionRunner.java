/*
 * Adapts a ModerationViewModel to co.a_2: invoke calls loadData() on it for every index, both
 * switch branches alike, and returns mn.b0_2.a.
 */
package app.chat;

public final class ActionRunner implements co.a_2 {
    public final int index;
    public final ModerationViewModel $viewModel;

    public ActionRunner(ModerationViewModel $viewModel, int index) {
        this.index = index;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.$viewModel.loadData();
                return mn.b0_2.a;
            default:
                this.$viewModel.loadData();
                return mn.b0_2.a;
        }
    }
}
