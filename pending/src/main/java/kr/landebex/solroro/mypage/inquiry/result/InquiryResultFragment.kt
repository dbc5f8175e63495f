/*
 * Shows one inquiry, its answer when there is one, and up to four tappable pictures. setupViews
 * asks the view model for the detail matching the id in the fragment arguments. observeViewModel
 * collects inquiryDetail while the view exists and fills the text and images on each non-null
 * value. Tapping a picture opens the picture detail screen with the full picture list and the
 * tapped index.
 */
package kr.landebex.solroro.mypage.inquiry.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import databinding.FragmentInquiryResultBinding
import inquiryresult.BaseInquiryResultFragment
import inquiryresult.InquiryResultViewModel
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setScrollable
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.model.Pics

class InquiryResultFragment : BaseInquiryResultFragment<FragmentInquiryResultBinding, InquiryResultViewModel>() {

    /**
     * Set from each collected detail before the image views are bound, so a tap opens the latest
     * list; before the first detail arrives it is null and taps do nothing.
     */
    var pics: Pics? = null
    var otherPics: Pics? = null

    /**
     * requireArguments throws if the fragment has no arguments; a missing "inquiryId" key reads as
     * 0.
     */
    private val inquiryId: Int by lazy {
        requireArguments().getInt("inquiryId")
    }

    override fun setupViews() {
        binding.run {
            root.setVisible(false)
            content.setScrollable(true)

            header.backButton.setOnClickListener {
                findNavController().navigateUp()
            }
            header.title.text = getString(R.string.inquiry_title)
        }

        viewModel.loadInquiryDetail(inquiryId)
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.inquiryDetail.collect { detail ->
                if (detail == null) return@collect

                binding.run {
                    titleText.text = detail.title
                    dateText.text = detail.createdAt
                    contentText.text = detail.content

                    pics = Pics(detail.images, 0)
                    // zip stops at the shorter list: with 6 images only these four views are
                    // loaded, and with 2 images imageView3 and imageView4 are left untouched.
                    listOf(imageView1, imageView2, imageView3, imageView4)
                        .zip(detail.images)
                        .forEachIndexed { index, (imageView, url) -> imageView.loadPicture(url, index) }

                    // The answer views are filled only when an answer exists; otherwise they keep
                    // their current contents.
                    if (detail.answer != null) {
                        answerTitleText.text = detail.title
                        answerDateText.text = detail.answerCreatedAt
                        answerContentText.text = detail.answer
                    }
                }
            }
        }
    }

    fun RoundedImageView.loadPictureWithoutFlag(url: String, index: Int) {
        Glide.with(this@InquiryResultFragment)
            .load(url)
            .b()
            .into(this)
        setOnClickListener {
            otherPics?.let {
                findNavController().navigate(
                    R.id.action_inquiryResultFragment_to_picDetailFragment,
                    bundleOf("pics" to Pics(it.items, index))
                )
            }
        }
    }

    /**
     * Loads url into this view and makes a tap open the detail screen at index; for example, the
     * third view opens Pics(items, 2).
     */
    fun RoundedImageView.loadPicture(url: String, index: Int) {
        Glide.with(this@InquiryResultFragment)
            .load(url)
            .b()
            .into(this)
        setOnClickListener {
            pics?.let {
                findNavController().navigate(
                    R.id.action_inquiryResultFragment_to_picDetailFragment,
                    bundleOf("pics" to Pics(it.items, index))
                )
            }
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentInquiryResultBinding =
        FragmentInquiryResultBinding::inflate
}
