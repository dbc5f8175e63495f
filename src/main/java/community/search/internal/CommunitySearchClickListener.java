/*
 * Click handler for the community search screen. The action code chosen at construction selects a
 * back press, clearing the search, or launching a RefreshJob in the view model's scope.
 */
package community.search.internal;

import android.view.View;
import android.widget.EditText;

import databinding.FragmentCommunitySearchBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.search.CommunitySearchFragment;

public final class CommunitySearchClickListener implements View.OnClickListener {
    public final int action;
    public final CommunitySearchFragment fragment;

    public CommunitySearchClickListener(CommunitySearchFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0: back, 1: clear the search field, otherwise: start a job on the view model
        switch (action) {
            case 0:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            // Hides the keyboard, then empties both the view model keyword and the text field, so
            // the two agree afterwards.
            case 1: {
                EditText editSearch = ((FragmentCommunitySearchBinding) fragment.getBinding()).editSearch;
                UiExtensionsKt.hideKeyboard(editSearch);
                ((CommunitySearchViewModel) fragment.getViewModel()).mutableKeyword.setValue("");
                ((FragmentCommunitySearchBinding) fragment.getBinding()).editSearch.setText(null);
                break;
            }
            default: {
                CommunitySearchViewModel viewModel = (CommunitySearchViewModel) fragment.getViewModel();
                // The job is tied to viewModelScope rather than to this click, so it is cancelled
                // only when the view model is cleared; repeated clicks start separate jobs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(viewModel));
                break;
            }
        }
    }
}
