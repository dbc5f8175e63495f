/*
 * Saves a list's scroll position whenever it scrolls. onScrolled asks the list's layout manager
 * for its saved state and writes it to the primary or secondary slot of the adapter's view model,
 * chosen by listIndex. The two branches differ only in the target field.
 */
package app.community;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Copies one list's layout-manager state into the view model on every scroll.
 */
public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    /**
     * 0 stores the scroll state as the primary one, any other value as the secondary one.
     */
    public final int listIndex;
    public final CommunityAdapter2 adapter;

    public ScrollStateListener(CommunityAdapter2 parentAdapter, int listIndex) {
        this.listIndex = listIndex;
        this.adapter = parentAdapter;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int index = this.listIndex;
        Parcelable scrollState = null;
        switch (index) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                CommunityViewModel viewModel = this.adapter.viewModel;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                // A list without a layout manager stores null, wiping any position saved before.
                if (layoutManager != null)
                    scrollState = layoutManager.onSaveInstanceState();
                // Replaced on every scroll event, so the slot holds the latest position rather
                // than the first.
                viewModel.primaryScrollState = scrollState;
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                CommunityViewModel viewModel = this.adapter.viewModel;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager != null)
                    scrollState = layoutManager.onSaveInstanceState();
                viewModel.secondaryScrollState = scrollState;
                return;
            }
        }
    }
}
