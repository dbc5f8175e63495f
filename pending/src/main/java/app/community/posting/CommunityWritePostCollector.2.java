// Twin of src/main/java/app/community/posting/CommunityWritePostCollector.java (kinds 0 and the LevelUp default are built there): kinds 1 and 2 wait here.
package app.community.posting;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.binding.SettingsFormBinding;
import app.community2.LevelUp;
import kr.landebex.solroro.Event;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.R;
import kr.landebex.solroro.dialog.community.CleanCampaignPostDialog;
import kr.landebex.solroro.dialog.solroro.DialogSolroroLevelUp;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment;
import kr.landebex.solroro.util.UtilsKt;

// Collects the flows of CommunityWritePostFragment; `instance` selects which flow is handled.
public final class CommunityWritePostCollector implements oj.h_2 {

    /**
     * Selects the branch in emit: 0 handles a WritePostUiState, 1 and 2 handle a Boolean through
     * handleResult, and any other value handles a LevelUp.
     */
    public final int instance;
    /**
     * The fragment whose binding, view model, context and dialogs all branches use.
     */
    public final CommunityWritePostFragment instance2;

    public CommunityWritePostCollector(CommunityWritePostFragment instance2, int instance) {
        this.instance = instance;
        this.instance2 = instance2;
    }

    @Override
    public final Object emit(Object instance, mg.d_2 instance2) {
        // Every branch of emit returns this value; whatever handleResult returns is ignored.
        Object unit = ig.z_2.a;
        int selector = this.instance;
        CommunityWritePostFragment fragment = this.instance2;
        switch (selector) {
            case 0:
                WritePostUiState state = (WritePostUiState) instance;
                SettingsFormBinding binding = (SettingsFormBinding) fragment.getBinding();
                // Fills the header's format argument with the limit as text, for example a limit
                // of 40 passes "40".
                binding.headerText.setText(fragment.getString(2132017771, new Object[]{String.valueOf(state.titleLengthLimit)}));
                FragmentActivity activity = fragment.getActivity();
                // A null activity, or one that is not MainActivity, skips the dismissal.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.dismissBlockDialog();
                }

                // Ordinal 0 shows one message and focuses nameInput, and ordinal 1 shows another
                // and focuses emailInput; any other ordinal does neither.
                int warningOrdinal = state.editWarning.ordinal();
                TitleDialog warningDialog;
                if (warningOrdinal != 0) {
                    if (warningOrdinal == 1) {
                        String message = fragment.getString(2132018545);
                        warningDialog = new TitleDialog(message, false, null, null, null, null, 62);
                        try {
                            fragment.showDialog(warningDialog);
                        } catch (Throwable e) {
                            // Any Throwable from showDialog is caught here, so resetEditWarning
                            // and the focus request still run.
                            eu.a_2.N0(e);
                        }

                        ((WritePostViewModel) fragment.getViewModel()).resetEditWarning();
                        ((SettingsFormBinding) fragment.getBinding()).emailInput.requestFocus();
                    }
                } else {
                    String message = fragment.getString(2132018638);
                    warningDialog = new TitleDialog(message, false, null, null, null, null, 62);
                    try {
                        fragment.showDialog(warningDialog);
                    } catch (Throwable e) {
                        eu.a_2.N0(e);
                    }

                    ((WritePostViewModel) fragment.getViewModel()).resetEditWarning();
                    ((SettingsFormBinding) fragment.getBinding()).nameInput.requestFocus();
                }

                // A non-writable state opens the campaign dialog with the waiting time, then
                // rewrites the UI state through the retry loop below.
                if (!state.isPostWritable) {
                    CleanCampaignPostDialog campaignDialog = new CleanCampaignPostDialog();
                    ig.j_2[] dialogArguments = new ig.j_2[1];
                    Integer waitingTime = state.postWaitingTime;
                    // postWaitingTime is a nullable Integer and goes into the pair unchanged.
                    dialogArguments[0] = new ig.j_2("REMAIN_SECOND_KEY", waitingTime);
                    campaignDialog.setArguments(nu.b_2.v(dialogArguments));
                    campaignDialog.show(fragment.getChildFragmentManager(), "CleanCampaignDialog");
                    WritePostViewModel viewModel = (WritePostViewModel) fragment.getViewModel();

                    // Each pass rereads the value before building the copy, so the copy is always
                    // made from the latest read.
                    oj.z1_2 uiStateFlow;
                    Object value;
                    do {
                        uiStateFlow = viewModel.mutableUiState;
                    } while (!uiStateFlow.j(value = uiStateFlow.getValue(), WritePostUiState.copy((WritePostUiState) value, 0, null, true, 0, 3)));

                }

                return unit;
            case 1:
                // The cast unboxes the emission, so a null Boolean throws NullPointerException
                // before handleResult runs.
                this.handleResult((Boolean) instance);
                return unit;
            // Selector 2 reaches the default case of handleResult.
            case 2:
                this.handleResult((Boolean) instance);
                return unit;
            default:
                // Any selector other than 0, 1 or 2 arrives here with a nullable LevelUp; a null
                // value skips both the dialog and the reset.
                LevelUp activities2 = (LevelUp) instance;
                if (activities2 != null) {
                    // The dialog is shown on the activity's fragment manager with no tag.
                    new DialogSolroroLevelUp(activities2.level, activities2.solroro).show(fragment.requireActivity().getSupportFragmentManager(), (String) null);
                    // Retries until the value was not changed between reading it and
                    // replacing it in the compare-and-set.
                    WritePostViewModel activities = (WritePostViewModel) fragment.getViewModel();
                    oj.z1_2 levelUpFlow;
                    do {
                        levelUpFlow = activities.mutableSelectedPhoto;
                    } while (!levelUpFlow.j(levelUpFlow.getValue(), (Object) null));
                }

                return unit;
        }
    }

    /*
     Handles a boolean emission: selector 1 opens the posted content, any other
     selector shows a confirmation dialog.
     */
    public final Object handleResult(boolean value) {
        // Returned whether value is true or false.
        ig.z_2 unit = ig.z_2.a;
        // Only selector 1 opens the posted content; every other selector, not just 2, takes the
        // confirmation path, and a false value does nothing in either case.
        switch (this.instance) {
            case 1:
                if (value) {
                    // While a submit is marked in progress, one toast is shown and notifySwitch is
                    // unchecked; otherwise only a different toast is shown.
                    if (this.instance2.isPostSubmitting) {
                        android.content.Context context2 = this.instance2.getContext();
                        // A fragment with no context skips the toast, but the steps after it still
                        // run.
                        if (context2 != null) {
                            String message = this.instance2.getString(2132018130);
                            UtilsKt.showToast(context2, message);
                        }
                        ((SettingsFormBinding) this.instance2.getBinding()).notifySwitch.setChecked(false);
                    } else {
                        android.content.Context context2 = this.instance2.getContext();
                        if (context2 != null) {
                            String message = this.instance2.getString(2132018651);
                            UtilsKt.showToast(context2, message);
                        }
                    }
                    // Sends Event.NEW_POST under NEW_POST_KEY to the community_more destination
                    // before navigating.
                    UiExtensionsKt.sendFragmentResult(this.instance2, R.id.community_more, "NEW_POST_KEY", Event.NEW_POST);
                    // postId here holds the community id and is stored under "communityId"; the id
                    // read from the view model's events is stored under "postId".
                    long postId = ((Number) this.instance2.communityId$delegate.getValue()).longValue();
                    Object eventPostIdMaybe = ((WritePostViewModel) this.instance2.getViewModel()).events.d();
                    // The events value is cast to Number, so a non-numeric value throws
                    // ClassCastException and a null value throws NullPointerException.
                    long eventPostId = ((Number) eventPostIdMaybe).longValue();
                    e4.v_2 navController = bh.b0_2.p(this.instance2);
                    e4.o0_2 navOptions = nu.b_2.e0(yj.k_2.G);
                    Bundle navArguments = k1.k_2.o(navController, "communityId", postId);
                    navArguments.putLong("postId", eventPostId);
                    // fromHome is always 103 on this path.
                    navArguments.putInt("fromHome", 103);
                    navController.p(R.id.content_detail, navArguments, navOptions);

                    WritePostViewModel viewModel = (WritePostViewModel) this.instance2.getViewModel();
                    oj.z1_2 submittingFlow;
                    // Each pass rereads mutableIsSubmitting and offers false against the value
                    // just read; the break leaves the loop once that call returns true.
                    while (true) {
                        submittingFlow = viewModel.mutableIsSubmitting;
                        boolean previousSubmittingStateMaybe = ((Boolean) submittingFlow.getValue()).booleanValue();
                        if (submittingFlow.j(Boolean.valueOf(previousSubmittingStateMaybe), false)) {
                            break;
                        }
                    }
                }
                break;
            default:
                // A true value shows a dialog whose action is WritePostFragmentAction with code 5,
                // then offers false to mutableIsSaving in a retry loop.
                if (value) {
                    String message = this.instance2.getString(2132018556);

                    WritePostFragmentAction action = new WritePostFragmentAction(instance2, 5);

                    TitleDialog dialog = new TitleDialog(message, false, null, null, action, null, 46);

                    try {
                        this.instance2.showDialog(dialog);
                    } catch (Throwable e) {
                        // A failure to show the dialog is caught, so the saving flag is still
                        // offered false.
                        eu.a_2.N0(e);
                    }

                    WritePostViewModel viewModelAlt = (WritePostViewModel) this.instance2.getViewModel();
                    oj.z1_2 isSavingFlowMaybe;
                    // Retries until no other update changed the value between reading and
                    // writing it.
                    do {
                        isSavingFlowMaybe = viewModelAlt.mutableIsSaving;
                    } while (!isSavingFlowMaybe.j(Boolean.valueOf(((Boolean) isSavingFlowMaybe.getValue()).booleanValue()), false));
                }
        }

        return unit;
    }
}
