/*
 * A two-argument suspend lambda bound to one ProfileViewModel. create copies the view model into a
 * fresh instance that holds the received profile, and invokeSuspend stores that profile as the new
 * uiState value.
 */
package app.hilt;

import kr.landebex.solroro.feature.mypage.profile.ProfileViewModel;

import app.model2.UserProfile;

import app.flow.MutableStateFlow;

import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.runtime.Unit;
import app.intrinsics.CoroutineSingletons;
import app.continuation.SuspendLambda;
import app.functions.Function2;

// Replaces the view model's state with each profile it receives.
public final class ProfileStateUpdateCoroutine extends SuspendLambda implements Function2 {
    /**
     * Only create fills this field, so an instance built by the constructor alone leaves it null.
     */
    public Object profile;
    public final ProfileViewModel profileViewModel;

    public ProfileStateUpdateCoroutine(ProfileViewModel viewModel2, Continuation2 continuation2) {
        super(2, continuation2);
        this.profileViewModel = viewModel2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ProfileStateUpdateCoroutine profileStateUpdateCoroutine = new ProfileStateUpdateCoroutine(this.profileViewModel, continuation2);
        profileStateUpdateCoroutine.profile = obj;
        return profileStateUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UserProfile or the cast throws ClassCastException. The copy
        // runs at once, and invoke returns Unit whatever invokeSuspend returned.
        ProfileStateUpdateCoroutine profileStateUpdateCoroutine = (ProfileStateUpdateCoroutine) create((UserProfile) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        profileStateUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        UserProfile it = (UserProfile) this.profile;
        MutableStateFlow uiState = this.profileViewModel.uiState;
        Object value;
        // The compare-and-set loop retries until no other writer changed the value between the
        // read and the write. The old value is ignored, so the loop ends as a plain replacement.
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, it));
        return Unit.INSTANCE;
    }
}
