package app.community.create;

import androidx.fragment.app.y_2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import ig.z_2;

import app.coroutines2.d_2;

import app.model2.PageType;

import og.h_2;

import oj.z1_2;

import ug.n_2;

/**
 * Runs once per emitted PageType and writes the matching page value into the view model's UI
 * state.
 */
public final class ApplyCommunityStateJob extends h_2 implements n_2 {
    public Object state;

    public final CreateCommunityViewModel viewModel;

    public ApplyCommunityStateJob(CreateCommunityViewModel createCommunityViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = createCommunityViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        ApplyCommunityStateJob job = new ApplyCommunityStateJob(this.viewModel, continuation);
        // invokeSuspend reads the emitted value from this field, so it must be set before the job
        // runs.
        job.state = obj;
        return job;
    }

    @Override
    public final Object invoke(Object state, Object obj2) {
        ApplyCommunityStateJob job = (ApplyCommunityStateJob) create((PageType) state, (d_2) obj2);
        z_2 unit = z_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSuspended = ng.a_2.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The page type selects the value written into the UI state: 0, 20 or 40.
        int pageValue = 0;
        int ordinal = ((PageType) this.state).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                pageValue = 20;
            } else if (ordinal != 2) {
                // Any ordinal above 2 throws here, so a new PageType constant needs its own
                // branch.
                throw new y_2(0);
            } else {
                pageValue = 40;
            }
        }
        z1_2 mutableStateFlow = this.viewModel.mutableUiState;
        // Repeats until j accepts the copy; each retry rebuilds the copy from a fresh read.
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 2 keeps the current warning; the null argument is not used.
            if (mutableStateFlow.j(value, CreateCommunityEditUiState.copy$default((CreateCommunityEditUiState) value, pageValue, null, 2))) {
                return z_2.a;
            }
        }
    }
}
