// The first commit's text of CommunityModifyPostFragment, built in source form over EditScreenBinding and the first
// commit's ModifyPostViewModel runners (postLoad, postSubmit). This form waits: its state2/state3/state5 dialogs (PairType,
// CommonDialog, AlertType, ToastUtil), ModifyPostEvent, pendingUserBlock, observeServerError2, titleLength/urlChanged and
// the gallery/category directions stand in no file.
package kr.landebex.solroro.feature.community.home.posting

import android.graphics.Color
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.EditScreenBinding
import app.community.posting.CommunityModifyPostFragmentArgs
import app.community.posting.HiltModifyPostBaseFragment
import app.community.posting.ModifyPostViewModel
import app.community.posting.OnPhotoItemClickListener
import app.community.posting.PhotoAdapter
import app.community2.PostImage
import app.ui2.PicDetailAction
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applySystemWindowInsets
import kr.landebex.solroro.extension.ui.parentFragmentNavigateObserve
import kr.landebex.solroro.extension.ui.setBottomNavigationHidden
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.model.Pics
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import kr.landebex.solroro.util.onItemClickListener

/**
 * Post edit screen: setupViews wires inputs, pickers and the save tap, and observeState reacts to
 * the view model; the flags below are fragment fields, so they outlast a view rebuild but start
 * over with a new instance.
 */
class CommunityModifyPostFragment :
    HiltModifyPostBaseFragment<EditScreenBinding, ModifyPostViewModel>(),
    OnPhotoItemClickListener {

    private val args: CommunityModifyPostFragmentArgs by navArgs()
    override val bindingInflater get() = EditScreenBinding::inflate

    /**
     * A Double, so Int counts compare after widening: with 5 photos, 5 >= 5.0 stops the picker and
     * 5 < 5.0 hides the add button.
     */
    private val maxImageCount = 5.0
    /**
     * Built on first use in setupViews; maxCount is the Double truncated to 5, and this fragment
     * receives the photo callbacks.
     */
    private val imageAdapter by lazy {
        PhotoAdapter(
            maxCount = maxImageCount.toInt(),
            listener = this@CommunityModifyPostFragment
        )
    }
    /**
     * postIdArg and categoryArg are Lazy objects read through .value, while communityIdArg is a
     * delegate read directly; each reads args only on first access.
     */
    private val postIdArg = lazy { args.postId }
    private val categoryArg = lazy { args.category }
    private val communityIdArg by lazy { args.communityId }
    /**
     * Holds the last mutableLinkValid value; with isCategoryLoaded it gates the first-entry block
     * in observeState.
     */
    private var isImageLoaded = false
    private var isCategoryLoaded = false
    /**
     * Set on the save tap, then cleared by the first-entry block or by a state2 error or done.
     */
    private var isSubmitting = false
    private var isEditing = false


    override fun setupViews() {
        // Bound to the view lifecycle, so the observer leaves with the view.
        viewLifecycleOwner.lifecycle.addObserver(
            SoftInputModeLifecycleObserver(
                requireActivity().window
            )
        )
        setBottomNavigationHidden(true)
        binding.root.applySystemWindowInsets()

        (binding.toolbarBinding.navigationIcon as ImageView).setOnClickListener {
            moveToBack()
        }

        binding.toolbarBinding.titleView.text = getString(2132017589)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.btnRegister.text = getString(2132018822)
        // Checked tints the icon blue at full opacity with a black label; unchecked tints it black
        // at 0.3 alpha with a grey label.
        binding.toggleSwitch.setOnCheckedChangeListener { _, b ->
            b.let {
                if (it) {
                    binding.catImage.setColorFilter(Color.BLUE)
                    binding.catImage.alpha = 1F
                    binding.labelFive.setTextColor(Color.BLACK)
                } else {
                    binding.catImage.setColorFilter(Color.BLACK)
                    binding.catImage.alpha = 0.3F
                    binding.labelFive.setTextColor(Color.GRAY)
                }
                true
            }
        }

        // Values are read before the launch, so the coroutine captures plain ids; in
        // viewModelScope the load survives the view and stops only when the view model is cleared.
        val postId = postIdArg.value
        val communityId = communityIdArg
        viewModel.viewModelScope.launch {
            viewModel.loadPost(postId, communityId)
        }

        binding.itemsRecycler.run {
            adapter = imageAdapter
            // Without an animator, list changes redraw at once.
            itemAnimator = null
        }

        // The picker gets the current category and community id; its choice comes back under
        // SELECTED_POST_CATEGORY_KEY in observeState.
        binding.categorySelect.onItemClickListener {
            val action = CommunityModifyPostFragmentDirections.modifyPostToCategorySelect(
                categoryArg.value,
                categoryId = communityIdArg
            )
            findNavController().navigate(action)
        }

        // combine waits for both flows to emit once, then fires on each change of either; so the
        // current title length is sent again whenever the view model's title length changes, and
        // that length is ignored.
        binding.etTitle.textChanges()
            .combine(viewModel.titleState.map { it.length }.distinctUntilChanged()) { text, _ ->
                viewModel.titleLength(text.length)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.etContents.textChanges()
            .onEach {
                viewModel.contentsLength(it.length)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.etUrl.textChanges()
            .onEach {
                viewModel.urlChanged(it.toString())
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // At the limit the picker is not opened; the adapter just gets its current list again.
        binding.ivAddImg.onItemClickListener {
            if (imageAdapter.itemCount >= maxImageCount) {
                imageAdapter.submitList(imageAdapter.currentList)
                return@onItemClickListener
            }
            findNavController().navigate(CommunityModifyPostFragmentDirections.modifyPostToGallery())
        }
        binding.labelThree.text =
            getString(2132018587, com.bumptech.glide.e_2.n0(maxImageCount.toLong()))

        // The flag is set before the view model is asked to save.
        binding.btnRegister.onItemClickListener {
            isSubmitting = true
            viewModel.launchWithPref()
        }

        // Tied to the view lifecycle, so the callback is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            moveToBack()
        }
    }

    override fun observeState() {
        // A picked category updates the label, marks the category as loaded and passes the
        // category to the view model.
        parentFragmentNavigateObserve(2131362417, "SELECTED_POST_CATEGORY_KEY") { category: String ->
            binding.label.text = category
            isCategoryLoaded = true
            viewModel.selectCategory(category)
        }

        // Observed with viewLifecycleOwner, so each view has one observer. isEditing is
        // never reset, so the block below runs at most once per fragment instance.
        viewModel.mutableLinkValid.observe(viewLifecycleOwner) {
            isImageLoaded = it
            // 진입시 첫번째 한번만
            if (isImageLoaded && isCategoryLoaded && !isEditing) {
                isEditing = true
                // Cleared here too, so a save started before this block ran no longer counts as in
                // progress.
                isSubmitting = false
                observeServerError2()
            }
        }


        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                // GotoBack is the only event handled, and it leaves through moveToBack.
                ModifyPostEvent.GotoBack -> moveToBack()
            }
        }

        viewModel.items.observe(viewLifecycleOwner) {
            updatePhotos(it)
        }

        // The activity holds this lambda; it forwards the value to setBlockUser.
        mainActivity()?.pendingUserBlock = {
            viewModel.setBlockUser(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state2.collect {
                // Any error ends the save; isDone also ends it and leaves the screen.
                it.error?.let {
                    isSubmitting = false
                }
                if (it.isDone) {
                    isSubmitting = false
                    moveToBack()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state3.collect {
                // NOSYCOM shows an OK-only dialog whose callback does nothing; READY does nothing.
                when (it.pairType) {
                    PairType.NOSYCOM -> {
                        val myPopup = CommonDialog(
                            context = requireActivity(),
                            typeId = AlertType.OKONLY,
                            title = getString(R.string.length_30_only),
                            okText = getString(R.string.dialog_ok),
                            actionCallback = {})
                        myPopup.show()
                    }
                    PairType.READY -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state5.collect {
                when (it.pairType) {
                    // NOSYCOM shows a toast; READY does nothing.
                    PairType.NOSYCOM -> {
                        ToastUtil.showToastMessage(getString(R.string.feeds_error_tag))
                    }
                    PairType.READY -> {}
                }
            }
        }
    }

    private fun updatePhotos(items: List<PostImage>) {
        // The add button shows below the limit (4 < 5.0), and the caption shows only with no
        // photos.
        binding.ivAddImg.isVisible = items.size < maxImageCount
        binding.labelThree.isVisible = items.isEmpty()
        imageAdapter.submitList(items.toList())
    }

    override fun onPhotoClick(photo: PostImage) {
        // Tapping a photo removes it from the list by equality; minus drops only the first match.
        // The !! throws if items was never set.
        viewModel.mutableItems.value = viewModel.items.value!!.minus(photo)
    }

    override fun onPhotoRemove(position: Int) {
        // Opens the picture viewer with every photo URL, starting at the given position; !! throws
        // if items is unset.
        findNavController().navigate(
            PicDetailAction(
                pics = Pics(
                    urls = viewModel.items.value!!.map(transform = PostImage::imageUrl),
                    startPosition = position
                )
            )
        )
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
