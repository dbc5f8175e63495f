/*
 * Pages through the pictures from the navigation arguments in a ViewPager2 filled by
 * PicPagerAdapter, opening at pics.startPos. The counter text is set once here. Page changes go to
 * pageChangeCallback, which is created once per fragment and registered in setupViews.
 */
package kr.landebex.solroro.feature.mypage.inquiry.result

import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.PageChangeDispatcher
import app.ui.solroro.ViewClickRouter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PicDetailFragmentBinding
import app.inquiry.result.HiltPicDetailFragmentBase
import app.inquiry.result.PicDetailBindingInflater
import app.inquiry.result.PicDetailFragmentArgs
import app.inquiry.result.PicDetailViewModel
import app.inquiry.result.PicPagerAdapter
import kr.landebex.solroro.model.Pics

@AndroidEntryPoint
class PicDetailFragment: HiltPicDetailFragmentBase<PicDetailFragmentBinding, PicDetailViewModel>() {
    private val args: PicDetailFragmentArgs by navArgs()
    val pics: Pics by lazy {
        args.pics
    }
    private val pageChangeCallback = PageChangeDispatcher(this, 6)

    override fun observeState() {
    }

    override val bindingInflater get() = PicDetailBindingInflater

    override fun setupViews() {
        with(binding) {
            closeButton.setOnClickListener(ViewClickRouter(
                this@PicDetailFragment, 18)
                )
            // The count shown is one-based: startPos 2 out of four pictures reads 3 / 4.
            pageCounter.text = "${pics.startPos + 1} / ${pics.picList.size}"
            val adapter = PicPagerAdapter(pics, childFragmentManager, lifecycle)

            viewPager.adapter = adapter
            // Posted, so the jump runs after the adapter is attached and after the callback below
            // is registered, which means a move to startPos is also reported to it. Passing false
            // skips the scroll animation.
            viewPager.post {
                viewPager.setCurrentItem(pics.startPos, false)
            }

            viewPager.registerOnPageChangeCallback(pageChangeCallback)
        }
    }


}
