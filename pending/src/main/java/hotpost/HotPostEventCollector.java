/*
 * Collects one of two fragment event streams, chosen by label. With label 0 it receives a
 * NicknameProfileState pair, opens the post detail screen with its community and post IDs, and
 * then sets the view model's navigationState to null. With any other label it receives a Boolean,
 * shows a TitleDialog when it is true, and then sets dialogState back to false. Each branch clears
 * its state only after acting, so a value that is collected again does not repeat the navigation
 * or the dialog.
 */
package hotpost;

import android.os.Bundle;

import animation.AnimatorAttrs;

import helpers.ToStringHelper;

import kr.landebex.solroro.R;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment;

import navigation.NavController2;

import oj.z1_2;

import profile.NicknameProfileState;

public final class HotPostEventCollector implements oj.h_2 {
    /**
     * 0 selects the navigation branch; every other value falls to the dialog branch.
     */
    public final int label;
    public final HotPostFragment fragment;

    public HotPostEventCollector(HotPostFragment hotPostFragment, int i) {
        this.label = i;
        this.fragment = hotPostFragment;
    }

    @Override
    public final Object emit(Object obj, mg.d_2 continuation) {
        int i = this.label;
        HotPostFragment hotPostFragment = this.fragment;
        switch (i) {
            case 0:
                NicknameProfileState nicknameProfileState = (NicknameProfileState) obj;
                // A null state means no navigation is pending, so nothing happens.
                if (nicknameProfileState != null) {
                    // first is the community ID and second is the post ID, both unboxed from
                    // Number.
                    long j = ((Number) nicknameProfileState.first).longValue();
                    long j2 = ((Number) nicknameProfileState.second).longValue();
                    NavController2 navController = AnimatorAttrs.findNavController(hotPostFragment);
                    Bundle bundle = ToStringHelper.bundleWithLong(navController, "communityId", j);
                    bundle.putLong("postId", j2);
                    bundle.putInt("fromHome", 102);
                    navController.navigate(R.id.postDetailCommuFragment, bundle, null);
                    HotPostViewModel hotPostViewModel = (HotPostViewModel) hotPostFragment.getViewModel();
                    // Consume the navigation event
                    z1_2 mutableStateFlow;
                    Object value;
                    // Reads navigationState again on each pass and stops only once the flow's j
                    // call accepts the value just read with null.
                    do {
                        mutableStateFlow = hotPostViewModel.navigationState;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.j(value, null));
                    break;
                }
                break;
            default:
                // Only true shows the dialog; the false written below is the consumed state and is
                // ignored.
                if (((Boolean) obj).booleanValue()) {
                    String string = hotPostFragment.getString(2132018693);
                    new TitleDialog(string, false, null, null, null, null, 62).show(hotPostFragment.getChildFragmentManager(), (String) null);
                    HotPostViewModel hotPostViewModel2 = (HotPostViewModel) hotPostFragment.getViewModel();
                    // Consume the dialog event
                    z1_2 mutableStateFlow2;
                    Object value2;
                    do {
                        mutableStateFlow2 = hotPostViewModel2.dialogState;
                        value2 = mutableStateFlow2.getValue();
                        ((Boolean) value2).booleanValue();
                    } while (!mutableStateFlow2.j(value2, Boolean.FALSE));
                    break;
                }
                break;
        }
        return ig.z_2.a;
    }
}
