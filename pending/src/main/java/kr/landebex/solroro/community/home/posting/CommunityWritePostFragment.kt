/*
 * Runs the write-post screen: it passes title, contents, notice, category and image input to the
 * view model and shows its state back on the views. setupViews attaches the listeners and seeds
 * the category from the navigation arguments. observeViewModel copies the view model's streams
 * into fields and views. The submitting and uploading flags are written by collectors and read by
 * the register click, so a tap does nothing while either is true. The category picker hands back
 * its choice under "SELECTED_POST_CATEGORY_KEY", which is re-emitted into selectedCategory. Any
 * postCompleted emission leaves the screen.
 */
package kr.landebex.solroro.community.home.posting

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.databinding.FragmentCommunityWritePostBinding
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.setNavigationHidden
import kr.landebex.solroro.extension.ui.setupHideKeyboardOnTouch
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.model.Pics
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import kr.landebex.solroro.util.getNumber
import kr.landebex.solroro.util.onItemClickListener
import model.PostCategory
import model.PostImage
import navigation.NavGraphDirections
import writepost.BaseFragment
import writepost.CommunityWritePostFragmentArgs
import writepost.CommunityWritePostViewModel
import writepost.PostImageAdapter
import writepost.PostImageListener

class CommunityWritePostFragment :
    BaseFragment<FragmentCommunityWritePostBinding, CommunityWritePostViewModel>(), PostImageListener {

    companion object {
        const val defaultFlag: Int = 0
    }

    private val argsDelegate by navArgs<CommunityWritePostFragmentArgs>()
    private val categoryDialog by lazy { PostCategorySelectDialog() }
    /**
     * Read lazily, so the argument bundle is first read when these are used, not when the fragment
     * is built.
     */
    private val menuType by lazy { argsDelegate.menuType }
    private val postCategory by lazy { argsDelegate.postCategory }
    /**
     * Shown only in the image limit label, after toLong(), so 5.0 becomes 5 before getNumber
     * formats it.
     */
    private val maxLength = 5.0
    private val categoryAdapter by lazy { PostImageAdapter(this) }
    private var isSubmitting: Boolean = false
    private var isImageUploading: Boolean = false
    /**
     * Kept on the fragment rather than the view, so a recreated view does not emit the argument
     * category again over a choice the user already made.
     */
    private var isCategorySeeded: Boolean = false

    override fun observeViewModel() {
        // 카테고리 선택 결과
        observeNavigationResult<PostCategory>(2131362424, "SELECTED_POST_CATEGORY_KEY") { category ->
            viewModel.viewModelScope.launch {
                viewModel.selectedCategory.emit(category)
            }
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        // 사진 관련 옵저버
        viewModel.images.observe(viewLifecycleOwner) { images ->
            categoryAdapter.submitList(images)
        }
        // Assigning here replaces any earlier callback; images delivered through the activity are
        // appended by addImages.
        mainActivity?.fragmentCallback = { images ->
            viewModel.addImages(images)
        }

        // Copied into plain fields so the register click can check them at once, without
        // suspending.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitting.collect { isSubmitting = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uploading.collect { isImageUploading = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.registerEnabled.collect { binding.btnRegister.isEnabled = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission pops the back stack once.
            viewModel.postCompleted.collect { findNavController().popBackStack() }
        }
    }

    /**
     * Removes the given image from mutableImages; List minus drops only the first equal element,
     * and value!! throws if no list has been set yet.
     */
    override fun onCategoryChanged(image: PostImage) {
        val images = viewModel.mutableImages
        images.value = images.value!! - image
    }

    override fun openPhotoViewer(index: Int) {
        // URLs come from the same list the adapter was given, so index lines up with the tapped
        // item's position.
        val pics = Pics(
            viewModel.images.value!!.map { it.url },
            index
        )
        findNavController().navigate(NavGraphDirections.actionGlobalPhotoViewer(pics))
    }

    override fun setupViews() {
        viewLifecycleOwner.lifecycle.addObserver(
            SoftInputModeLifecycleObserver(requireActivity().window)
        )
        setNavigationHidden(true)

        binding.root.setupHideKeyboardOnTouch()

        binding.toolbar.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.tvTitle.text = getString(2132019058)

        // 데이터바인딩 설정
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        if (!isCategorySeeded) {
            isCategorySeeded = true
            viewModel.viewModelScope.launch {
                viewModel.selectedCategory.emit(postCategory)
            }
        }

        binding.btnRegister.text = getString(2132018691)

        binding.apply {
            switchNotice.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setNotice(isChecked)
            }
        }
        // 공지 스위치는 메뉴 타입 99, 98 에서만 노출
        binding.menuNoticeSwitch.isVisible = menuType == 99 || menuType == 98

        // Set after the listener is attached: if a restored state left the switch on, this change
        // also calls setNotice(false).
        binding.switchNotice.isChecked = false

        // 첨부 이미지 리사이클러뷰 설정
        binding.rvImages.apply {
            adapter = categoryAdapter
            // With no item animator, removals from the image list redraw at once.
            itemAnimator = null
        }

        binding.categorySelect.onItemClickListener {
            viewModel.onCategorySelectClick()
        }

        // 제목 감지
        combine(
            binding.etTitle.textChanges(),
            viewModel.title.filterNotNull().distinctUntilChanged()
        ) { text, title ->
            if (text.toString() != title) {
                // Writes back only when the text differs from title, so a title pushed from the
                // view model into the field does not loop back; combine waits until both sources
                // have emitted.
                viewModel.setTitle(text.toString())
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 내용 감지
        binding.etContents.textChanges()
            .onEach { viewModel.setContents(it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.ivAddImg.onItemClickListener {
            viewModel.onAddImageClick()
        }

        binding.tvImageLimit.text = getString(
            2132018514,
            maxLength.toLong().getNumber()
        )

        binding.btnRegister.onItemClickListener {
            // Ignores taps while a submit or an image upload is in progress, so one tap gives at
            // most one registerPost call.
            if (!isSubmitting && !isImageUploading) {
                viewModel.registerPost()
            }
        }

        // Tied to viewLifecycleOwner so it is removed with the view; ivBack goes through the same
        // dispatcher and ends here too.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * Gives the binding's inflate function as (inflater, parent, attachToParent).
     */
    override val screenType: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityWritePostBinding
        get() = FragmentCommunityWritePostBinding::inflate
}
