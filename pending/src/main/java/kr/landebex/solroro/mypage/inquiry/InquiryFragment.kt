/*
 * Drives the inquiry form: setUpViews connects the email, title and content fields, image
 * attachment, category loading, submit and back handling to InquiryViewModel, and observeFlows
 * renders the image list, the submit button state and category events. Text edits reach the view
 * model as flows, and the view model decides when the submit button is enabled. A chosen category
 * comes in through applySelectedCategory. Together with originalEmail and initialCategory it feeds
 * isInputEmpty, which checks whether the user has changed anything. The activity's image-pick
 * callback points at this view model only while the view exists.
 */
package kr.landebex.solroro.mypage.inquiry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.extension.ui.setBottomFixedEnabled
import kr.landebex.solroro.extension.ui.setImeAdjustEnabled
import kr.landebex.solroro.extension.ui.textChangesFlow
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import om.FragmentInquiryBinding
import uq.InquiryCategory
import wq.CategoryLoader
import wq.InquiryAdapter
import wq.InquiryBaseFragment
import wq.InquiryView
import wq.InquiryViewModel

class InquiryFragment : InquiryBaseFragment<FragmentInquiryBinding, InquiryViewModel>(), InquiryView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val categoryViewModel: InquiryCategoryViewModel by viewModels()

    val adapter: Lazy<InquiryAdapter> = lazy {
        InquiryAdapter(this)
    }

    val categoryLoader: Lazy<CategoryLoader> = lazy {
        CategoryLoader(this)
    }

    /**
     * isInputEmpty compares the current email and category with originalEmail and initialCategory
     * to tell whether they were edited.
     */
    var originalEmail = ""

    var initialCategory: InquiryCategory? = null

    var selectedCategory: InquiryCategory? = null

    /**
     * Passed to openImagePicker as the image count.
     */
    val maxCount = 3

    /**
     * Stores the category so isInputEmpty sees the change, tells the view model that a category is
     * chosen, and shows the category name in the selected text color.
     */
    fun applySelectedCategory(binding: FragmentInquiryBinding, category: InquiryCategory) {
        val title = category.name
        selectedCategory = category
        viewModel.isCategorySelected.value = true
        val tvCategory = binding.tvCategory
        tvCategory.text = title
        tvCategory.setTextColor(getColorCompat(2131099715))
    }

    override fun observeFlows() {
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeCategoryEvents(this@InquiryFragment) }
        val activity = mainActivity
        if (activity != null) {
            // Images picked in the activity go straight into the view model's list.
            activity.onImagesPicked = { images -> viewModel.addImages(images) }
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Resetting the callback to a no-op when the view is destroyed stops the
                    // activity from holding on to this fragment's view model.
                    activity.onImagesPicked = { _ -> }
                }
            })
        }
        viewModel.listOfImages.observe(viewLifecycleOwner) { images ->
            adapter.value.submitList(images)
        }
        viewModel.isSubmitEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.btnInquiry.isEnabled = isEnabled
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeSubmitState(this@InquiryFragment) }
    }

    /**
     * Returns true only when all five checks pass. For example, an unchanged email, the same
     * category id, empty title and content, and a null image list give true. Typing one character
     * into the title gives false. Two null categories count as unchanged.
     */
    fun isInputEmpty(): Boolean {
        val hasNoEmailChange = binding.etEmail.text.toString() == originalEmail
        val categoryNotChanged = selectedCategory?.id == initialCategory?.id
        val titleEmpty = binding.etTitle.text.isEmpty()
        val contentEmpty = binding.etContent.text.isEmpty()
        val imagesEmpty = viewModel.listOfImages.value.isNullOrEmpty()

        return hasNoEmailChange && categoryNotChanged && titleEmpty && contentEmpty && imagesEmpty
    }

    override fun setUpViews() {
        binding.apply {
            viewLifecycleOwner.lifecycle.addObserver(
                SoftInputModeLifecycleObserver(window = requireActivity().window)
            )

            root.setImeAdjustEnabled(isEnable = false)

            bottomFixed.setBottomFixedEnabled(isEnable = true)

            btnBackToMyPage.apply {
                ivClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                tvTitle.text = getString(2132017866)
            }

            val inquiryViewModel = viewModel
            // The view model calls this with a flag that shows or hides the loading image while
            // categories load.
            val onCategoriesLoaded: (Boolean) -> Unit = { isLoading ->
                ivLoading.isVisible = isLoading
            }
            // Launched in the view model's own scope, not the view lifecycle scope.
            inquiryViewModel.viewModelScope.launch {
                inquiryViewModel.loadCategories(onCategoriesLoaded)
            }

            // drop(1) discards the first value the flow emits, so only later values are forwarded;
            // catch with an empty body swallows any error and ends that collection quietly.
            etEmail.textChangesFlow()
                .drop(1)
                .onEach { text -> viewModel.onEmailChanged(text.toString()) }
                .catch { }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            ivAttach.setOnClickListener {
                // maxCount is passed so the view model can limit how many images are picked.
                viewModel.openImagePicker(binding = this, count = maxCount)
            }

            etTitle.textChangesFlow()
                .drop(1)
                .onEach { text -> viewModel.onTitleChanged(text.toString()) }
                .catch { }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            etContent.textChangesFlow()
                .drop(1)
                .onEach { text -> viewModel.onContentChanged(text.toString()) }
                .catch { }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            ivBack.setOnClickListener {
                viewModel.removeImages(uri = null)
            }

            rvImage.adapter = adapter.value
            rvImage.itemAnimator = null

            btnInquiry.setOnClickListener {
                viewModel.submitInquiry(binding = this, fragment = this@InquiryFragment)
            }

            // Bound to the view lifecycle, so the callback is removed with the view and back
            // presses go through the view model only while the form is on screen.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                viewModel.onBackPressed(this@InquiryFragment)
            }
        }

        // Set after the binding.apply block with a string looked up from resources.
        val message = getString(2132019027)
        binding.tvAttachTooltip.text = message
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInquiryBinding
        get() = FragmentInquiryBinding::inflate
}
