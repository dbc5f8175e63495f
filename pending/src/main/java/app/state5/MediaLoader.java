/*
 * Applies a loaded UserProfile to the view model. It parses the thumbnail URL into a Uri and saves
 * the Uri, birth and gender type as the view model's EditProfileInfo. It then copies the profile's
 * badge, nickname, phone number, country code, birth, gender and login method into the state.
 */
package app.state5;

import android.net.Uri;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.model3.UserProfile;

import app.ui4.DialogComponents;

import app.functions.Function2;

import app.lang.Unit;

import app.continuation.Continuation2;

import app.coroutinebase.SuspendLambda;

public final class MediaLoader extends SuspendLambda implements Function2 {
    public Object value;
    public final MediaViewModel viewModel;

    public MediaLoader(MediaViewModel vm, Continuation2 p1) {
        super(2, p1);
        viewModel = vm;
    }

    @Override
    public Continuation2 create(Object profile, Continuation2 p2) {
        MediaLoader loader = new MediaLoader(viewModel, p2);
        // The profile is kept in the untyped value field and cast back to UserProfile in
        // invokeSuspend.
        loader.value = profile;
        return loader;
    }

    @Override
    public Object invoke(Object profile, Object continuation) {
        return ((MediaLoader) this.create((UserProfile) profile, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        EditProfileUiState prev;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        UserProfile profile = (UserProfile) value;
        Uri uri = Uri.parse(profile.profileThumbnailUrl);
        EditProfileInfo info = new EditProfileInfo(uri, profile.birth, profile.genderType);
        // Assigned outside the retry loop, so it is written once per profile even if compareAndSet
        // has to retry.
        viewModel.profileInfo = info;
        MutableStateFlow stateFlow = viewModel.state;
        // profile.country must be non-null, since its code is read inside the copy call.
        do {
            prev = (EditProfileUiState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(prev, EditProfileUiState.copy(prev, uri, profile.profileBadge, false, profile.nickname, false, false, null, false, profile.phoneNumber, profile.country.code, profile.birth, profile.genderType, false, null, profile.loginMethodType, false, false, false, null, 0x3d87b8)));
        return Unit.INSTANCE;
    }
}
