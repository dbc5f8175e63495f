/*
 * Shows a post's pictures full screen in a ViewPager2. setupViews sets a 1-based counter from
 * postPics, attaches the adapter and page callback, and submits the picture list. postPics and the
 * adapter come from PostPicDetailLazyProvider and are built when setupViews first reads them.
 * observeState is empty, so the view model is not observed.
 */
package kr.landebex.solroro.feature.community.home.postdetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.PageChangeDispatcher
import app.binding.PostPicDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.landebex.solroro.extension.ui.setInvisibleOf
import kr.landebex.solroro.extension.ui.setVisibleOf
import kr.landebex.solroro.model.PostPics
import app.postdetail.BaseCydeTo
import app.postdetail.PostMediaAdapter
import app.postdetail.PostPicDetailLazyProvider
import app.postdetail.PostPicDetailViewModel
import app.postdetail.PostPicDetailArgs
import app.ui.solroro.ViewClickRouter
import app.ad.handlers.HeaderActionRunnable

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class PostPicDetailFragment :
    BaseCydeTo<PostPicDetailBinding, PostPicDetailViewModel>() {

    // region properties
    internal val args: PostPicDetailArgs by navArgs()
    val postPics: PostPics by lazy { PostPicDetailLazyProvider(this, 1)() as PostPics }

    /**
     * Created along with the fragment, so the same callback object is registered on the pager each
     * time setupViews runs.
     */
    private val pageChangeListener = PageChangeDispatcher(this, 3)

    private val picAdapter: PostMediaAdapter by lazy { PostPicDetailLazyProvider(this, 0)() as PostMediaAdapter }

    // endregion

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PostPicDetailBinding
        get() = PostPicDetailBinding::inflate

    // region events
    override fun setupViews() {
        with(binding) {
            tvPos.setInvisibleOf(false)
            close.setInvisibleOf(false)
            ivDownload.setVisibleOf(true)

            close.setOnClickListener(ViewClickRouter(this@PostPicDetailFragment, 12))

            // The counter is 1-based: startPos 0 with 5 pictures shows "1 / 5".
            tvPos.text = "${postPics.startPos + 1} / ${postPics.picList.size}"

            val mImageAdapter = picAdapter
            vpPic.apply {
                adapter = mImageAdapter
                registerOnPageChangeCallback(pageChangeListener)
                // Posted to the pager's queue, so the runnable runs after setupViews returns, when
                // the list below has already been submitted.
                post(HeaderActionRunnable(10, vpPic, this@PostPicDetailFragment))
            }
            mImageAdapter.apply {
                // The adapter receives the whole list at once, so page indices match
                // postPics.picList, which startPos indexes.
                submitList(postPics.picList)
                isZoomed = true
            }
        }
    }

    override fun observeState() {
    }

    // region Companion
    companion object {
        /**
         * Position 0 is the first picture, which the counter shows as 1.
         */
        const val DEFAULT_POS = 0
    }
    // endregion
}
