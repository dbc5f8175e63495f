/*
 * Flow collector for the modify-post screen, where kind decides what each emitted value means.
 * Kind 0 takes a CommunityModifyPostUiState: it fills the title-length label, dismisses the host's
 * blocking dialog and, for edit-warning ordinals 0 and 1, shows a dialog, clears the warning in
 * the state flow and focuses the matching input. Every other kind takes a Boolean and goes to
 * handleBooleanEvent. Kind 1 there ends a submit with a toast, a refresh request and navigation
 * up; other kinds show a dialog. Each branch then resets a view-model flag with a compare-and-set
 * loop.
 */
package app.community.posting;

import android.content.Context;
import android.os.Bundle;

import app.binding.EditScreenBinding;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.obritec.ui2.AddressFormKt;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.w0_2;
import ig.Unit;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment;
import kr.landebex.solroro.util.UtilsKt;
import app.coroutines2.Continuation;
import oj.FlowCollector;
import oj.MutableStateFlow;

public final class ModifyPostEventHandler implements FlowCollector {
    public final CommunityModifyPostFragment fragment;
    /**
     * kind is fixed at construction and drives the switch in both emit and handleBooleanEvent.
     */
    public final int kind;

    public ModifyPostEventHandler(CommunityModifyPostFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * For every kind a false value returns Unit at once, with no toast, dialog or flag reset.
     */
    public final Object handleBooleanEvent(boolean z) {
        MutableStateFlow mutableStateFlow;
        Object obj;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CommunityModifyPostFragment communityModifyPostFragment = this.fragment;
        switch (i) {
            case 1:
                if (z) {
                    // The fragment's isSubmitting flag picks which toast string is shown; when it
                    // is set, the toggle switch is also unchecked.
                    if (communityModifyPostFragment.isSubmitting) {
                        Context context = communityModifyPostFragment.getContext();
                        if (context != null) {
                            String string = communityModifyPostFragment.getString(2132018129);
                            AddressFormKt.checkNotNullMessage(string, "getString(...)");
                            UtilsKt.showToast(context, string);
                        }
                        ((EditScreenBinding) communityModifyPostFragment.getBinding()).toggleSwitch.setChecked(false);
                    } else {
                        Context context2 = communityModifyPostFragment.getContext();
                        if (context2 != null) {
                            String string2 = communityModifyPostFragment.getString(2132018650);
                            AddressFormKt.checkNotNullMessage(string2, "getString(...)");
                            UtilsKt.showToast(context2, string2);
                        }
                    }
                    // After either toast, an empty Bundle is passed with the key
                    // "REFRESH_POST_REQUEST" to the host's fragment manager; with no host or
                    // manager this is skipped, but navigateUp and the reset still run.
                    d0_2 activity = communityModifyPostFragment.getHostActivity();
                    if (activity != null) {
                        w0_2 fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.a0(new Bundle(0), "REFRESH_POST_REQUEST");
                        }
                    }
                    communityModifyPostFragment.navigateUp();
                    ModifyPostViewModel modifyPostViewModel = (ModifyPostViewModel) communityModifyPostFragment.getViewModel();
                    // Atomically reset the flag to false.
                    do {
                        // The read value is only cast and unboxed; the loop repeats until no other
                        // writer has changed the flow between getValue and compareAndSet.
                        mutableStateFlow = modifyPostViewModel.mutableIsSubmitting;
                        obj = mutableStateFlow.getValue();
                        ((Boolean) obj).booleanValue();
                    } while (!mutableStateFlow.compareAndSet(obj, Boolean.FALSE));
                    break;
                } else {
                    return unit;
                }
            // Covers every kind other than 1; emit sends kinds 1 and above here, so in practice
            // this means kind 2 and higher.
            default:
                if (z) {
                    String string3 = communityModifyPostFragment.getString(2132018556);
                    AddressFormKt.checkNotNullMessage(string3, "getString(...)");
                    // Kind 5 selects which action the lambda runs; it is handed to TitleDialog as
                    // one of its arguments.
                    PostFragmentActionLambda postFragmentActionLambda = new PostFragmentActionLambda(communityModifyPostFragment, 5);
                    TitleDialog titleDialog = new TitleDialog(string3, false, null, null, postFragmentActionLambda, null, 46);
                    // A failure to show the dialog is caught, so the saving flag below is still
                    // reset to false.
                    try {
                        communityModifyPostFragment.showDialog(titleDialog);
                    } catch (Throwable th) {
                        ArtistSelectionScreenKt.failureOf(th);
                    }
                    ModifyPostViewModel modifyPostViewModel2 = (ModifyPostViewModel) communityModifyPostFragment.getViewModel();
                    // The same retry-until-compareAndSet pattern sets mutableIsSaving to false.
                    MutableStateFlow mutableStateFlow2 = modifyPostViewModel2.mutableIsSaving;
                    Object value;
                    do {
                        value = mutableStateFlow2.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!mutableStateFlow2.compareAndSet(value, Boolean.FALSE));
                    break;
                } else {
                    return unit;
                }
        }
        return unit;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CommunityModifyPostUiState communityModifyPostUiState = (CommunityModifyPostUiState) obj;
                CommunityModifyPostFragment communityModifyPostFragment = this.fragment;
                ((EditScreenBinding) communityModifyPostFragment.getBinding()).labelOne.setText(communityModifyPostFragment.getString(2132017771, String.valueOf(communityModifyPostUiState.titleLengthLimit)));
                // Only a host that is a MainActivity has its blocking dialog dismissed; any other
                // host, or none, is skipped.
                d0_2 activity = communityModifyPostFragment.getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.dismissBlockDialog();
                }
                // Ordinal 0 leads to the description input and ordinal 1 to the name input; any
                // higher ordinal shows no dialog and leaves the state unchanged.
                int ordinal = communityModifyPostUiState.editWarning.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        String string = communityModifyPostFragment.getString(2132018545);
                        AddressFormKt.checkNotNullMessage(string, "getString(...)");
                        TitleDialog titleDialog = new TitleDialog(string, false, null, null, null, null, 62);
                        // A failed dialog is caught, so the warning is still cleared and focus
                        // still moves.
                        try {
                            communityModifyPostFragment.showDialog(titleDialog);
                        } catch (Throwable th) {
                            ArtistSelectionScreenKt.failureOf(th);
                        }
                        ModifyPostViewModel modifyPostViewModel = (ModifyPostViewModel) communityModifyPostFragment.getViewModel();
                        MutableStateFlow mutableStateFlow = modifyPostViewModel.mutableUiState;
                        // Clear the warning once it has been shown.
                        while (true) {
                            Object value = mutableStateFlow.getValue();
                            // The copy is rebuilt from the latest value on each retry, so a
                            // concurrent change to other state fields is kept when the warning is
                            // reset.
                            if (mutableStateFlow.compareAndSet(value, CommunityModifyPostUiState.copy((CommunityModifyPostUiState) value, 0, ValidationError.NONE, 1))) {
                                break;
                            }
                        }
                        ((EditScreenBinding) communityModifyPostFragment.getBinding()).nameInput.requestFocus();
                    }
                } else {
                    String string2 = communityModifyPostFragment.getString(2132018638);
                    AddressFormKt.checkNotNullMessage(string2, "getString(...)");
                    TitleDialog titleDialog2 = new TitleDialog(string2, false, null, null, null, null, 62);
                    try {
                        communityModifyPostFragment.showDialog(titleDialog2);
                    } catch (Throwable th2) {
                        ArtistSelectionScreenKt.failureOf(th2);
                    }
                    ModifyPostViewModel modifyPostViewModel2 = (ModifyPostViewModel) communityModifyPostFragment.getViewModel();
                    MutableStateFlow mutableStateFlow2 = modifyPostViewModel2.mutableUiState;
                    while (true) {
                        Object value2 = mutableStateFlow2.getValue();
                        // Same reset as the ordinal-1 branch, applied after the description
                        // warning dialog.
                        if (mutableStateFlow2.compareAndSet(value2, CommunityModifyPostUiState.copy((CommunityModifyPostUiState) value2, 0, ValidationError.NONE, 1))) {
                            break;
                        }
                    }
                    ((EditScreenBinding) communityModifyPostFragment.getBinding()).descriptionInput.requestFocus();
                }
                return unit;
            case 1:
                // Kinds 1 and default share handleBooleanEvent; the kind check inside it decides
                // what runs.
                return handleBooleanEvent(((Boolean) obj).booleanValue());
            default:
                return handleBooleanEvent(((Boolean) obj).booleanValue());
        }
    }
}
