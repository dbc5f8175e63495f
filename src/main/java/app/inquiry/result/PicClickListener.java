/*
 * One click listener class serving three actions, chosen by kind. Kinds 0 and 1 set the tapped
 * index as the start position of the inquiry result fragment's pics or otherPics and navigate to
 * picture detail. Any other kind takes the URL at that index from a post picture fragment's list
 * and starts saving it in the view lifecycle's scope. The fragment's runtime type must match the
 * kind, or the cast throws ClassCastException.
 */
package app.inquiry.result;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment;


import kr.landebex.solroro.model.ImageNVideo;


import app.fragments.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;


import app.postdetail.PostPicSaverKt;



public final class PicClickListener implements View.OnClickListener {
    /**
     * 0 opens pics, 1 opens otherPics, and any other value saves a post picture.
     */
    public final int kind;
    public final BaseBindingFragment fragment;
    /**
     * Zero-based index of the tapped picture, for example 2 for the third thumbnail.
     */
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
            case 0:
                kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment resultFragment = (kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment) target;
                kr.landebex.solroro.model.Pics pics = resultFragment.pics;
                // If no pictures have loaded yet, the click is ignored.
                if (pics != null) {
                    // The start position is written into the shared Pics object before navigating,
                    // so the detail screen opens at the tapped picture.
                    pics.setStartPos(position);
                    BaseBindingFragment.Companion.navigateWithOptions(resultFragment, new app.ui2.PicDetailAction(pics), null, false, true);
                    return;
                }
                return;
            case 1:
                kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment otherResultFragment = (kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment) target;
                kr.landebex.solroro.model.Pics otherPics = otherResultFragment.otherPics;
                if (otherPics != null) {
                    otherPics.setStartPos(position);
                    BaseBindingFragment.Companion.navigateWithOptions(otherResultFragment, new app.ui2.PicDetailAction(otherPics), null, false, true);
                    return;
                }
                return;
            default:
                PostPicDetailFragment postFragment = (PostPicDetailFragment) target;
                Intrinsics.checkNotNullParameter(postFragment, "this$0");
                // An index outside the post's picture list throws IndexOutOfBoundsException here.
                String value = ((ImageNVideo) postFragment.getPostPics().getPicList().get(position)).getUrl();
                Intrinsics.checkNotNullParameter(value, "url");
                // The view lifecycle scope ties the save to the fragment's view rather than to the
                // fragment itself.
                LifecycleOwner viewLifecycleOwner = postFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                PostPicSaverKt.launchPostPicSaver(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), postFragment, value);
                return;
        }
    }
}
