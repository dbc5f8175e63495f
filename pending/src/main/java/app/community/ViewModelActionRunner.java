/*
 * Runs one of three actions on a PostDetailViewModel without taking arguments. Indexes 0 and 1
 * call startObservers. Any other index launches two coroutines in the view model's scope: one runs
 * CommunityInfoRefresher and the other runs CommunityPhotoPostsLoader.
 */
package app.community;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRunner implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ PostDetailViewModel viewModel;

    public /* synthetic */ ViewModelActionRunner(PostDetailViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    public final Object invoke() {
        // Only 0 and 1 reach startObservers; every other value, negative ones included, takes the
        // launch branch.
        switch (this.index) {
            case 0:
                this.viewModel.startObservers();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.startObservers();
                return Unit.INSTANCE;
            default:
                PostDetailViewModel viewModel = this.viewModel;
                viewModel.getClass();
                // The refresher is launched before the loader, each with viewModelScope and a new
                // body created with a null continuation.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CommunityInfoRefresher(viewModel, null), 3);
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CommunityPhotoPostsLoader(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
