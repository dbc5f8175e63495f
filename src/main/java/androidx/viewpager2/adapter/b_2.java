package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import kr.landebex.solroro.feature.mypage.inquiry.result.PicDetailFragment;

/**
 * A page-change callback the shrinker merged from several screens (owner, kind). Kinds 6 and 3, the ones
 * whose screens are in the build: the picture viewer's 1-based "n / total" counter.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 3) {
            // A post's pictures: the same 1-based counter.
            kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment postPicFragment = (kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment) owner;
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
        // Kind 6; the other kinds' screens are not in the build.
        PicDetailFragment fragment = (PicDetailFragment) owner;
        fragment.getBinding().pageCounter.setText((position + 1) + " / " + fragment.getPics().getPicList().size());
    }
}
