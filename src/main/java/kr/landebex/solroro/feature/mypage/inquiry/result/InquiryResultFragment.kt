/*
 * Shows one inquiry with its question and its answer, each with up to four thumbnails. setupViews
 * asks the view model to load the inquiry whose id came in the arguments. observeState then fills
 * the binding each time viewModel.inquiry emits a non-null value while the view is at least
 * STARTED. The question's and the answer's picture URLs are also kept in pics and otherPics, in
 * the same order as the index each thumbnail's PicClickListener receives.
 */
package kr.landebex.solroro.feature.mypage.inquiry.result

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import app.ui.solroro.ViewClickRouter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.InquiryResultBinding
import app.inquiry.result.HiltInquiryResultFragmentBase
import app.inquiry.result.InquiryResultViewModel
import app.inquiry.result.PicClickListener
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.model.Pics

@AndroidEntryPoint
class InquiryResultFragment : HiltInquiryResultFragmentBase<InquiryResultBinding, InquiryResultViewModel>() {
    /**
     * Read from the "id" argument (the list's row puts the inquiry's id there). Missing arguments and a missing key both give 0.
     * The value is passed to submit() in setupViews.
     */
    private val pageIndex: Int by lazy {
        arguments?.getInt("id", 0)
            ?: 0
    }
    /**
     * pics holds the question's picture URLs and otherPics holds the answer's, both starting at 0.
     * Both are lateinit and set only in the collector, so reading either before the first non-null
     * inquiry throws.
     */
    lateinit var pics: Pics
    lateinit var otherPics: Pics

    override fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns,
            // so the binding is refilled from whatever the flow emits then.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value returns early and leaves on screen whatever the last inquiry put
                // there.
                viewModel.inquiry.collect { inquiry ->
                    if (inquiry == null) return@collect
                    with(binding){
                        userId.text = inquiry.id.toString()
                        inquiryDate.text = inquiry.date
                        question.text = inquiry.question
                        pics = Pics(picList = inquiry.questionPicList.map { it.url }, startPos = 0)
                        // Layout depends on the picture count. With 1 or 2 pictures only
                        // firstContainer shows. With 3, secondRow shows and thirdContainer holds
                        // pic3Alt. With 4, secondRow holds pic3 and pic4 and thirdContainer is
                        // hidden. With 0, or 5 or more, every container is hidden while pics still
                        // lists every URL, so five pictures give no thumbnails and a five-item
                        // pics.
                        when (inquiry.questionPicList.size) {
                            1 -> {
                                firstContainer.isVisible = true
                                secondRow.isVisible = false
                                bindPic(pic1, inquiry.questionPicList[0].url, 0)
                            }
                            2 -> {
                                firstContainer.isVisible = true
                                secondRow.isVisible = false
                                bindPic(pic1, inquiry.questionPicList[0].url, 0)
                                bindPic(pic2, inquiry.questionPicList[1].url, 1)
                            }
                            3 -> {
                                firstContainer.isVisible = true
                                secondRow.isVisible = true
                                thirdContainer.isVisible = true
                                bindPic(pic1, inquiry.questionPicList[0].url, 0)
                                bindPic(pic2, inquiry.questionPicList[1].url, 1)
                                bindPic(pic3Alt, inquiry.questionPicList[2].url, 2)
                            }
                            4 -> {
                                firstContainer.isVisible = true
                                secondRow.isVisible = true
                                thirdContainer.isVisible = false
                                bindPic(pic1, inquiry.questionPicList[0].url, 0)
                                bindPic(pic2, inquiry.questionPicList[1].url, 1)
                                bindPic(pic3, inquiry.questionPicList[2].url, 2)
                                bindPic(pic4, inquiry.questionPicList[3].url, 3)
                            }
                            else -> {
                                firstContainer.isVisible = false
                                secondRow.isVisible = false
                                thirdContainer.isVisible = false
                                }
                            }
                        // The answer block is made visible for every non-null inquiry, whatever
                        // its content.
                        otherContent.isVisible = true
                        otherContent.text = inquiry.answer.content
                        otherPics = Pics(picList = inquiry.answer.contentPicList.map { it.url }, startPos = 0)
                        // Uses the same count rules as the question, on the other* views, with
                        // otherPic3Alt used only for exactly three pictures.
                        when (inquiry.answer.contentPicList.size) {
                            1 -> {
                                otherFirstContainer.isVisible = true
                                otherSecondRow.isVisible = false
                                bindOtherPic(otherPic1, inquiry.answer.contentPicList[0].url, 0)
                            }
                            2 -> {
                                otherFirstContainer.isVisible = true
                                otherSecondRow.isVisible = false
                                bindOtherPic(otherPic1, inquiry.answer.contentPicList[0].url, 0)
                                bindOtherPic(otherPic2, inquiry.answer.contentPicList[1].url, 1)
                            }
                            3 -> {
                                otherFirstContainer.isVisible = true
                                otherSecondRow.isVisible = true
                                otherThirdContainer.isVisible = true
                                bindOtherPic(otherPic1, inquiry.answer.contentPicList[0].url, 0)
                                bindOtherPic(otherPic2, inquiry.answer.contentPicList[1].url, 1)
                                bindOtherPic(otherPic3Alt, inquiry.answer.contentPicList[2].url, 2)
                            }
                            4 -> {
                                otherFirstContainer.isVisible = true
                                otherSecondRow.isVisible = true
                                otherThirdContainer.isVisible = false
                                bindOtherPic(otherPic1, inquiry.answer.contentPicList[0].url, 0)
                                bindOtherPic(otherPic2, inquiry.answer.contentPicList[1].url, 1)
                                bindOtherPic(otherPic3, inquiry.answer.contentPicList[2].url, 2)
                                bindOtherPic(otherPic4, inquiry.answer.contentPicList[3].url, 3)
                            }
                            else -> {
                                otherFirstContainer.isVisible = false
                                otherSecondRow.isVisible = false
                                otherThirdContainer.isVisible = false
                                }
                            }
                        adminName.text = inquiry.answer.adminName
                        answerDate.text = inquiry.answer.date
                    }
                }
            }
        }
    }

    /**
     * Loads url center-cropped into view through Glide tied to this fragment, then attaches a
     * PicClickListener with the picture's index. The last argument is 1 here and 0 in bindPic, and
     * that is the only difference between the two helpers.
     */
    private fun bindOtherPic(view: RoundedImageView, url: String, index: Int) {
        Glide.with(this)
            .load(url)
            .centerCrop()
            .into(view)
        view.setOnClickListener(PicClickListener(this, index, 1))
    }

    private fun bindPic(view: RoundedImageView, url: String, index: Int) {
        Glide.with(this)
            .load(url)
            .centerCrop()
            .into(view)
        view.setOnClickListener(PicClickListener(this, index, 0))
    }

    override val bindingInflater get() = InquiryResultBinding::inflate

    override fun setupViews() {
        binding.root.applyWindowInsets(false)
        binding.content.applyNavigationBarInsets(true)
        with(binding.header) {
            (secondView as ImageView).setOnClickListener(
                ViewClickRouter(
                this@InquiryResultFragment,
                17
                )
            )
            titleText.text = getString(R.string.inquiry_history)
        }
        // Both values are read before launching, so the lazy argument read happens here rather
        // than inside the coroutine.
        val inquiryViewModel = viewModel
        val index = pageIndex
        // Runs in the view model's scope, so destroying this view does not cancel submit. Every
        // call to setupViews submits again.
        inquiryViewModel.viewModelScope.launch {
            inquiryViewModel.submit(index)
        }
    }

}
