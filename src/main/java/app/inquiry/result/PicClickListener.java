package app.inquiry.result;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment;


import kr.landebex.solroro.model.ImageNVideo;


import app.fragments.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;


import app.postdetail.PostPicSaverKt;



/**
 * One listener class serves three click targets, chosen by kind. The fragment passed in must match
 * kind, or the cast throws ClassCastException.
 */
public final class PicClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseBindingFragment fragment;
    public final int position;

    public PicClickListener(BaseBindingFragment fragment, int position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        BaseBindingFragment target = this.fragment;
        switch (kind) {
            // Kinds 0 and 1 (the inquiry result's pictures; its screen is not in the build): PicClickListener.2.java
            // Any other kind saves the picture at position. position must lie within picList.
            default:
                PostPicDetailFragment postFragment = (PostPicDetailFragment) target;
                Intrinsics.checkNotNullParameter(postFragment, "this$0");
                String value = ((ImageNVideo) postFragment.getPostPics().getPicList().get(position)).getUrl();
                Intrinsics.checkNotNullParameter(value, "url");
                LifecycleOwner viewLifecycleOwner = postFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The save is launched in the view lifecycle owner's scope, not the fragment's.
                PostPicSaverKt.launchPostPicSaver(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), postFragment, value);
                return;
        }
    }
}
