/*
 * Reacts to values emitted by the write-post fragment's flows, choosing how to handle them by the
 * selector fixed at construction. Selector 0 takes a WritePostUiState: it refreshes the
 * title-limit header, dismisses the block dialog and shows the warning dialog that matches
 * editWarning. When posting is not allowed, it also opens the waiting dialog and rewrites the UI
 * state. Every other selector takes a nullable LevelUp, shows the level-up dialog and clears the
 * view model's selected photo. Each call returns Unit.INSTANCE without suspending.
 */
package app.community.posting;

import androidx.fragment.app.FragmentActivity;

import kr.landebex.solroro.databinding.CommunityWritePostFragmentBinding;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import app.community2.LevelUp;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.dialog.community.CleanCampaignPostDialog;
import kr.landebex.solroro.dialog.solroro.DialogSolroroLevelUp;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment;
import kr.landebex.solroro.R;

// Collects the flows of CommunityWritePostFragment; `instance` selects which flow is handled. Kinds 1 and 2 (the
// posted post's opening and the saving dialog, over the form's other shape) have no case here.
public final class CommunityWritePostCollector implements FlowCollector<Object> {

    /**
     * Fixed at construction; 0 routes to the UI-state branch and any other value to the LevelUp
     * branch.
     */
    public final int instance;
    /**
     * The fragment whose binding, view model, activity and fragment managers each branch uses.
     */
    public final CommunityWritePostFragment instance2;

    public CommunityWritePostCollector(CommunityWritePostFragment instance2, int instance) {
        this.instance = instance;
        this.instance2 = instance2;
    }

    @Override
    public final Object emit(Object instance, kotlin.coroutines.Continuation instance2) {
        Object unit = kotlin.Unit.INSTANCE;
        int selector = this.instance;
        CommunityWritePostFragment fragment = this.instance2;
        switch (selector) {
            case 0:
                WritePostUiState state = (WritePostUiState) instance;
                CommunityWritePostFragmentBinding binding = (CommunityWritePostFragmentBinding) fragment.getBinding();
                // Formats the limit as a string into the header, for example a limit of 25 fills
                // the format argument with "25".
                binding.headerText.setText(fragment.getString(R.string.post_title_limit, new Object[]{String.valueOf(state.titleLengthLimit)}));
                FragmentActivity activity = fragment.getActivity();
                // No activity, or one that is not MainActivity, leaves the block dialog alone.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.dismissBlockDialog();
                }
                // A state after the register tap (a refusal's warning or wait) ends that submit: back leaves again.
                fragment.setPostSubmitting(false);

                // Ordinal 0 shows post_ban_word_content and focuses etContents, and ordinal 1
                // shows post_ban_word_title and focuses etTitle; any other ordinal skips both.
                int warningOrdinal = state.editWarning.ordinal();
                TitleDialog warningDialog;
                if (warningOrdinal != 0) {
                    if (warningOrdinal == 1) {
                        String message = fragment.getString(R.string.post_ban_word_title);
                        warningDialog = new TitleDialog(message, false, null, null, null, null);
                        try {
                            fragment.showDialog(warningDialog);
                        } catch (Throwable e) {
                            // The failure result is discarded, so a dialog that cannot be shown
                            // does not stop the reset and focus below.
                            kotlin.ResultKt.createFailure(e);
                        }

                        ((WritePostViewModel) fragment.getViewModel()).resetEditWarning();
                        ((CommunityWritePostFragmentBinding) fragment.getBinding()).etTitle.requestFocus();
                    }
                } else {
                    String message = fragment.getString(R.string.post_ban_word_content);
                    warningDialog = new TitleDialog(message, false, null, null, null, null);
                    try {
                        fragment.showDialog(warningDialog);
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }

                    ((WritePostViewModel) fragment.getViewModel()).resetEditWarning();
                    ((CommunityWritePostFragmentBinding) fragment.getBinding()).etContents.requestFocus();
                }

                if (!state.isPostWritable) {
                    CleanCampaignPostDialog campaignDialog = new CleanCampaignPostDialog();
                    Pair[] dialogArguments = new Pair[1];
                    Integer waitingTime = state.postWaitingTime;
                    // postWaitingTime is an Integer and may be null; it is stored as is under
                    // REMAIN_SECOND_KEY.
                    dialogArguments[0] = new Pair("REMAIN_SECOND_KEY", waitingTime);
                    campaignDialog.setArguments(BundleKt.bundleOf(dialogArguments));
                    campaignDialog.show(fragment.getChildFragmentManager(), "CleanCampaignDialog");
                    WritePostViewModel viewModel = (WritePostViewModel) fragment.getViewModel();

                    MutableStateFlow<WritePostUiState> uiStateFlow;
                    WritePostUiState value;
                    do {
                        uiStateFlow = viewModel.mutableUiState;
                    } while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(), WritePostUiState.copy$default(value, 0, null, true, 0, 3)));

                }

                return unit;
            default:
                // Every non-zero selector lands here; a null emission skips both the dialog and
                // the reset.
                LevelUp activities2 = (LevelUp) instance;
                if (activities2 != null) {
                    // Shown on the activity's fragment manager with no tag, not on the child
                    // manager that the campaign dialog uses.
                    new DialogSolroroLevelUp(activities2.level, activities2.solroro).show(fragment.requireActivity().getSupportFragmentManager(), (String) null);
                    // Retries until the value was not changed between reading it and
                    // replacing it in the compare-and-set.
                    WritePostViewModel activities = (WritePostViewModel) fragment.getViewModel();
                    MutableStateFlow<Object> levelUpFlow;
                    do {
                        levelUpFlow = activities.mutableSelectedPhoto;
                    } while (!levelUpFlow.compareAndSet(levelUpFlow.getValue(), null));
                }

                return unit;
        }
    }
}
