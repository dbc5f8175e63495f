package androidx.viewpager2.adapter;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import app.quaroro.GalnenorLoadJob;
import app.quaroro.PanelState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment;
import kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel;
import kr.landebex.solroro.feature.mypage.inquiry.result.PicDetailFragment;

/**
 * One callback class serving several roles, picked by mode. The target's runtime type must match
 * the mode (3 PostPicDetailFragment, 4 GalnenorFragment, 6 PicDetailFragment), or the first event
 * throws ClassCastException; any other mode does what the base callback does.
 */
public final class PageChangeDispatcher extends OnPageChangeCallback {
    public final Object target;
    public final int mode;

    @Override
    public final void onPageSelected(int position) {
        switch (mode) {
            case 3: {
                // A post's pictures: the same 1-based counter.
                kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment postPicFragment = (kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment) target;
                postPicFragment.getBinding().tvPos.setText((position + 1) + " / " + postPicFragment.getPostPics().getPicList().size());
                java.util.List<kr.landebex.solroro.model.ImageNVideo> pics = postPicFragment.getPostPics().getPicList();
                // When the last item is a video, the download button is hidden on that last page.
                if ("video".equals(pics.get(pics.size() - 1).getType())) {
                    postPicFragment.getBinding().ivDownload.setVisibility(position == pics.size() - 1 ? android.view.View.GONE : android.view.View.VISIBLE);
                }
                // The download saves the shown picture (PicClickListener's save kind).
                postPicFragment.getBinding().ivDownload.setOnClickListener(new app.inquiry.result.PicClickListener(postPicFragment, position, 2));
                return;
            }
            case 4: {
                GalnenorFragment galnenorFragment = (GalnenorFragment) target;
                // Pages map one-to-one onto PanelState in declaration order. A position past the
                // last constant throws ArrayIndexOutOfBoundsException.
                PanelState newState = PanelState.values()[position];
                switch (newState.ordinal()) {
                    case 0: {
                        GalnenorViewModel updateProgramSheet = galnenorFragment.getGalnenorViewModel();
                        // The official page's popups load on the view model's scope.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(updateProgramSheet), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GalnenorLoadJob(updateProgramSheet).run(continuation));
                        break;
                    }
                }
                return;
            }
            case 6: {
                // The inquiry's pictures: the 1-based "n / total" counter.
                PicDetailFragment fragment = (PicDetailFragment) target;
                fragment.getBinding().pageCounter.setText((position + 1) + " / " + fragment.getPics().getPicList().size());
                return;
            }
            default:
                super.onPageSelected(position);
        }
    }

    public PageChangeDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
