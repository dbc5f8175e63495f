/*
 * Flow collector for the photo posts fragment whose mode picks one of two handlers. Mode 0 takes a
 * pair of numbers, navigates with a bundle holding communityId, postId and fromHome, then stores
 * null into the view model's pendingNavigation. Any other mode takes a Boolean and, when true,
 * shows a TitleDialog with a string resource and stores false into showDialog. Writing back null
 * or false makes each signal act once, because those values fall through without doing anything.
 * Every call returns Unit.
 */
package app.galnenor.sync;

import android.os.Bundle;

import animation.AnimatorAttrs;

import bundles.ToStringHelper;

import common.NicknameProfileState;
import common.Unit;

import app.coroutines2.Continuation2;

import flow.FlowCollector;
import flow.MutableStateFlow;

import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment;

import nav.NavController2;

import app.obritec.ui2.AddressFormKt;

public final class PhotoPostsEmitter implements FlowCollector {
    /**
     * 0 selects the navigation handler; every other value selects the dialog handler, which casts
     * its input to Boolean.
     */
    public final int mode;
    public final CommunityPhotoPostsFragment fragment;

    public PhotoPostsEmitter(CommunityPhotoPostsFragment fragment, int index) {
        this.mode = index;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        Unit unit = Unit.INSTANCE;
        int index = this.mode;
        CommunityPhotoPostsFragment fragment = this.fragment;
        switch (index) {
            case 0:
                NicknameProfileState nicknameProfileState = (NicknameProfileState) obj;
                if (nicknameProfileState != null) {
                    // first and second are read as Numbers, so any boxed numeric type works; first
                    // becomes communityId and second postId.
                    long longValue = ((Number) nicknameProfileState.first).longValue();
                    long longValue2 = ((Number) nicknameProfileState.second).longValue();
                    NavController2 navController = AnimatorAttrs.findNavController(fragment);
                    Bundle bundle = ToStringHelper.createLongBundle(navController, "communityId", longValue);
                    bundle.putLong("postId", longValue2);
                    bundle.putInt("fromHome", 103);
                    navController.navigate(2131361876, bundle, null);
                    // Clear the pending navigation once handled
                    MutableStateFlow mutableStateFlow = ((CommunityPhotoPostsViewModel) fragment.getViewModel()).pendingNavigation;
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        // Retries until null is stored whatever the current value is, so a pair
                        // written after this navigation began is cleared too.
                        if (mutableStateFlow.compareAndSet(value, null)) {
                            break;
                        }
                    }
                    break;
                }
                break;
            default:
                if (((Boolean) obj).booleanValue()) {
                    String string = fragment.getString(2132018693);
                    AddressFormKt.checkNotNullMessage(string, "getString(...)");
                    TitleDialog titleDialog = new TitleDialog(string, false, null, null, null, null, 62);
                    // Shown through the child fragment manager with no tag.
                    titleDialog.show(fragment.getChildFragmentManager(), null);
                    // Reset the dialog flag once shown
                    MutableStateFlow mutableStateFlow2 = ((CommunityPhotoPostsViewModel) fragment.getViewModel()).showDialog;
                    while (true) {
                        Object value2 = mutableStateFlow2.getValue();
                        ((Boolean) value2).booleanValue();
                        if (mutableStateFlow2.compareAndSet(value2, Boolean.FALSE)) {
                            break;
                        }
                    }
                    break;
                }
                break;
        }
        return unit;
    }
}
