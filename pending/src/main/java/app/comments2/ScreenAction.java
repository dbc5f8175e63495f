/*
 * Zero-argument callback that starts the comment view model's collectors.
 */
package app.comments2;

public final class ScreenAction implements co.a_2 {
    public final int variant;
    public final CommentViewModel viewModel;

    public ScreenAction(CommentViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The 0 branch and every other variant both call startCollectors, so the behavior is the
        // same whatever the variant.
        switch (variant) {
            case 0:
                viewModel.startCollectors();
                return mn.b0_2.a;
            default:
                viewModel.startCollectors();
                return mn.b0_2.a;
        }
    }
}
