/*
 * Shows a post's images full screen in a ViewPager2, opened at the image chosen earlier. onInit
 * sets up the header views and the pager, and bindingInflater supplies the layout.
 */
package kr.landebex.solroro.community.home.postdetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.PageChangeDispatcher
import dagger.hilt.android.AndroidEntryPoint
import detail.BasePostPicFragment
import detail.PostPicAdapter
import detail.PostPicDetailFragmentArgs
import detail.PostPicViewModel
import kr.landebex.solroro.databinding.PostPicDetailBinding
import kr.landebex.solroro.extension.ui.enabled
import kr.landebex.solroro.extension.ui.visible
import kr.landebex.solroro.model.PostPics

/**
 * Suppressed because the tvPos text is built from a string template.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class PostPicDetailFragment : BasePostPicFragment<PostPicDetailBinding, PostPicViewModel>() {

    private val args: PostPicDetailFragmentArgs by navArgs()

    /**
     * Read from the nav args on first use; position indexes into images.
     */
    val postPics: PostPics by lazy { args.postPics }

    private val pageChangeCallback = PageChangeDispatcher(this, 2)

    private val pagerAdapter: PostPicAdapter by lazy { PostPicAdapter() }

    override fun onInit() {
        with(binding) {
            tvPos.visible(false)
            close.visible(false)
            ivDownload.enabled(true)
            close.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // position is zero-based, so the first of three images reads "1 / 3".
            tvPos.text = "${postPics.position + 1} / ${postPics.images.size}"
        }

        val viewPager = binding.viewPager
        viewPager.adapter = pagerAdapter
        viewPager.a(pageChangeCallback)
        // Posted so the jump runs after the rest of this setup, including submit below, has
        // finished. false skips the smooth-scroll animation.
        viewPager.post { viewPager.setCurrentItem(postPics.position, false) }
        pagerAdapter.apply {
            submit(postPics.images)
            isEnabled = true
        }
    }

    override fun onObserve() {
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> PostPicDetailBinding =
        PostPicDetailBinding::inflate
}
