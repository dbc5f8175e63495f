/*
 * Runs once for a picked image. It wraps the Uri text as both the image URL and the thumbnail URL
 * of a new PostImage. It passes the current items value and that image through jg.r_2.P1 and hands
 * the result to the view model's mutableItems. It then dismisses the block dialog on the
 * fragment's MainActivity. create copies the fragment and Uri into a fresh instance for each run
 * and keeps the launch value in result; invoke builds that instance and runs its body at once.
 */
package app.community.posting;

import android.net.Uri;

import androidx.lifecycle.v0_2;

import java.util.Collection;

import app.community2.PostImage;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment;

public final class AddPhotoCoroutine extends og.h_2 implements ug.n_2 {
    public final CommunityModifyPostFragment fragment;
    public final Uri uri;
    public Object result;

    public AddPhotoCoroutine(CommunityModifyPostFragment communityModifyPostFragment, Uri uri, mg.d_2 continuation) {
        super(2, continuation);
        this.fragment = communityModifyPostFragment;
        this.uri = uri;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        AddPhotoCoroutine addPhotoCoroutine = new AddPhotoCoroutine(this.fragment, this.uri, continuation);
        addPhotoCoroutine.result = value;
        return addPhotoCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AddPhotoCoroutine addPhotoCoroutine = (AddPhotoCoroutine) create((lj.d0_2) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        addPhotoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(resultValue);
        lj.d0_2 coroutineScope = (lj.d0_2) this.result;
        CommunityModifyPostFragment communityModifyPostFragment = this.fragment;
        Uri uri = this.uri;
        // Any throwable from reading the view model, building the list or dismissing the dialog
        // goes to eu.a_2.N0, and the method still returns normally. In that case
        // dismissBlockDialog is not reached, because it is the last step in the try.
        try {
            ModifyPostViewModel modifyPostViewModel = (ModifyPostViewModel) communityModifyPostFragment.getViewModel();
            String imageUrl = uri.toString();
            mb.j0_2.V(imageUrl, "toString(...)");
            String thumbnailUrl = uri.toString();
            mb.j0_2.V(thumbnailUrl, "toString(...)");
            PostImage postImage = new PostImage(imageUrl, thumbnailUrl);
            v0_2 mutableItems = modifyPostViewModel.mutableItems;
            Object items = modifyPostViewModel.items.d();
            mb.j0_2.T(items);
            mutableItems.k(jg.r_2.P1((Collection) items, postImage));
            MainActivity mainActivity = communityModifyPostFragment.getMainActivity();
            if (mainActivity != null) {
                mainActivity.dismissBlockDialog();
            }
        } catch (Throwable e) {
            eu.a_2.N0(e);
        }
        return ig.z_2.a;
    }
}
