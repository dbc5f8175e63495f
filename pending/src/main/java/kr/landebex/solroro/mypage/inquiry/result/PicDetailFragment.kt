/*
 * Shows the pictures from the navigation arguments in a full-screen pager, with a close button and
 * an "n / total" counter. setupViews sets the counter from the starting position and builds the
 * pager. It then jumps to that position and registers a callback that rewrites the counter on each
 * page change.
 */
package kr.landebex.solroro.mypage.inquiry.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import databinding.FragmentPicDetailBinding
import inquiryresult.BasePicDetailFragment
import inquiryresult.PicDetailFragmentArgs
import inquiryresult.PicDetailPagerAdapter
import inquiryresult.PicDetailViewModel
import kr.landebex.solroro.model.Pics

class PicDetailFragment : BasePicDetailFragment<FragmentPicDetailBinding, PicDetailViewModel>() {

    private val args: PicDetailFragmentArgs by navArgs()
    val pics: Pics by lazy { args.pics }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Pages are counted from 0 and the counter from 1: page 2 of 5 pictures shows "3 / 5".
            binding.counter.text = "${position + 1} / ${pics.items.size}"
        }
    }

    override fun setupViews() = binding.run {
        close.setOnClickListener {
            findNavController().navigateUp()
        }

        // Shows the start position right away, before the posted jump fires the page callback.
        counter.text = "${pics.position + 1} / ${pics.items.size}"

        pager.adapter = PicDetailPagerAdapter(pics, childFragmentManager, lifecycle)
        pager.post { pager.setCurrentItem(pics.position, false) } // ViewPager 생성된 이후 포지션 변경
        pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun observeViewModel() {

    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPicDetailBinding =
        FragmentPicDetailBinding::inflate
}
