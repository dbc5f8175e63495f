package app.inquiry.result;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment;

import kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment;

import kr.landebex.solroro.model.ImageNVideo;

import kr.landebex.solroro.model.Pics;

import app.fragments.BaseBindingFragment;

import app.obritec.ui2.AddressFormKt;

import app.obritec.ui2.CoroutineLauncher;

import app.postdetail.PostPicSaver;

import app.ui.compose4.ScheduleUiKt;

import app.ui2.PicDetailAction;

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
            // Kind 0 opens the fragment's pics. startPos is written onto the shared Pics object
            // before navigating, so the detail screen opens at the tapped picture.
            case 0:
                InquiryResultFragment resultFragment = (InquiryResultFragment) target;
                int staticIndex3 = InquiryResultFragment.defaultIndex;
                AddressFormKt.checkParameterNotNull(resultFragment, "this$0");
                Pics pics = resultFragment.pics;
                // A click made before pics is set does nothing.
                if (pics != null) {
                    pics.startPos = position;
                    BaseBindingFragment.navigateWithOptions(resultFragment, new PicDetailAction(pics), null, false, false, 30);
                    return;
                }
                return;
            // Kind 1 does the same as kind 0 but for otherPics.
            case 1:
                InquiryResultFragment otherResultFragment = (InquiryResultFragment) target;
                int staticIndex2 = InquiryResultFragment.defaultIndex;
                AddressFormKt.checkParameterNotNull(otherResultFragment, "this$0");
                Pics otherPics = otherResultFragment.otherPics;
                if (otherPics != null) {
                    otherPics.startPos = position;
                    BaseBindingFragment.navigateWithOptions(otherResultFragment, new PicDetailAction(otherPics), null, false, false, 30);
                    return;
                }
                return;
            // Any other kind saves the picture at position. position must lie within picList.
            default:
                PostPicDetailFragment postFragment = (PostPicDetailFragment) target;
                AddressFormKt.checkParameterNotNull(postFragment, "this$0");
                int staticIndex = PostPicDetailFragment.defaultPosition;
                String value = (String) ((ImageNVideo) postFragment.getPostPics().picList.get(position)).lazySecond.getValue();
                AddressFormKt.checkParameterNotNull(value, "url");
                LifecycleOwner viewLifecycleOwner = postFragment.getViewLifecycleOwner();
                AddressFormKt.checkNotNullMessage(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The save is launched in the view lifecycle owner's scope, not the fragment's.
                CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(viewLifecycleOwner), null, 0, new PostPicSaver(postFragment, value, null), 3);
                return;
        }
    }
}
