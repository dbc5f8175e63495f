package kr.landebex.solroro.feature.community.home.posting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.EditScreenBinding
import app.community.posting.CommunityModifyPostFragmentArgs
import app.community.posting.HiltModifyPostBaseFragment
import app.community.posting.ModifyPostViewModel
import app.community.posting.OnPhotoItemClickListener
import app.community.posting.PhotoAdapter
import app.community.posting.postLoad
import app.community.posting.postSubmit
import app.community2.PostCategory
import app.community2.PostImage
import app.ui2.PicDetailAction
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.setFullScreenMode
import kr.landebex.solroro.model.Pics
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import kr.landebex.solroro.util.onItemClickListener

/**
 * Changing a post (the post screen's edit): the post as the server has it, its title, contents, video link, category
 * and pictures, saved back to the server.
 */
class CommunityModifyPostFragment :
    HiltModifyPostBaseFragment<EditScreenBinding, ModifyPostViewModel>(),
    OnPhotoItemClickListener {

    private val args: CommunityModifyPostFragmentArgs by navArgs()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EditScreenBinding
        get() = EditScreenBinding::inflate

    /**
     * Kept as a Double, so itemCount and items.size are widened before comparison.
     */
    private val maxImageCount = 5.0
    private val imageAdapter by lazy { PhotoAdapter(Glide.with(this), this) }
    /**
     * Navigation arguments are read lazily, so args resolves only on first use after the fragment
     * has its arguments.
     */
    val postIdArg = lazy { args.postId }
    val communityIdArg = lazy { args.communityId }
    /** The notice switch's state at the save tap. */
    var isCategoryLoaded = false
    var isSubmitting = false

    override fun setupViews() {
        viewLifecycleOwner.lifecycle.addObserver(
            SoftInputModeLifecycleObserver(
                requireActivity().window
            )
        )
        setFullScreenMode(true)
        binding.backButton.setOnClickListener {
            moveToBack()
        }

        binding.titleText.text = getString(R.string.post_modify_title)
        binding.saveButton.text = getString(R.string.post_modify_save)
        // The notice switch is shown only for category ids 99 and 98, as on the write screen.
        binding.optionsLayout.isVisible = args.myGrade == 99 || args.myGrade == 98

        // The load runs in the view model's scope; it fills the form once the post arrives.
        viewModel.postLoad(communityIdArg.value, postIdArg.value)

        binding.itemsRecycler.run {
            adapter = imageAdapter
            // With no item animator, submitList changes are drawn without change animations.
            itemAnimator = null
        }

        binding.labelOne.onItemClickListener {
            findNavController().navigate(
                CommunityWritePostFragmentDirections.toCategorySelectSingleDialog(
                    requestKey = "SELECTED_POST_CATEGORY_KEY",
                    title = communityIdArg.value
                )
            )
        }

        binding.imageView.onItemClickListener {
            // At 5 images the gallery is not opened, and the current list is submitted again
            // instead.
            if (imageAdapter.itemCount >= maxImageCount) {
                imageAdapter.submitList(imageAdapter.currentList)
                return@onItemClickListener
            }
            findNavController().navigate(CommunityWritePostFragmentDirections.toImagePicker())
        }
        binding.labelThree.text =
            getString(R.string.post_modify_caption, maxImageCount.toLong().formatCount())

        binding.saveButton.onItemClickListener {
            // A video link that is not YouTube's is refused before anything is sent (ModifyPostClickListener's submit case).
            val link = binding.tagInput.text
            if (!link.isNullOrBlank() && !Regex("^(http(s)?://)?((w){3}.)?youtu(be|.be)?(.com)?/.+").matches(link)) {
                showDialog(TitleDialog(getString(R.string.alert_your_youtube_url_is_invalid)))
                return@onItemClickListener
            }
            // Set before the launch; the view model's isSubmitting turns true once the server has the change.
            isSubmitting = true
            isCategoryLoaded = binding.toggleSwitch.isChecked
            viewModel.postSubmit(
                communityIdArg.value,
                postIdArg.value,
                binding.descriptionInput.text.toString(),
                binding.nameInput.text.toString(),
                binding.tagInput.text.toString(),
                isCategoryLoaded
            )
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            moveToBack()
        }
    }

    override fun observeState() {
        observeNavigationResult<PostCategory>(R.id.modifyPostFragment, "SELECTED_POST_CATEGORY_KEY") { category ->
            viewModel.mutableLoadState.value = category
        }

        // The loaded post fills the form once.
        viewModel.events.observe(viewLifecycleOwner) { post ->
            binding.descriptionInput.setText(post.title)
            binding.nameInput.setText(post.content)
            binding.tagInput.setText(post.linkYoutube.orEmpty())
            binding.toggleSwitch.isChecked = post.notice
            viewModel.mutableItems.value = post.images
        }

        viewModel.items.observe(viewLifecycleOwner) {
            updatePhotos(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadState.flowWithLifecycle(lifecycle).collectLatest {
                binding.labelOne.setText(if (it == PostCategory.All) R.string.post_category_select else it.nameResId)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isSubmitting.filter { it }.collect {
                // The post screen reloads the post on this request before this screen leaves.
                isSubmitting = false
                requireActivity().supportFragmentManager.setFragmentResult("REFRESH_POST_REQUEST", android.os.Bundle())
                findNavController().popBackStack()
            }
        }
    }

    /** A failed save's error ends that save too: back leaves again. */
    override fun onError(error: Any?) {
        if (error != null) isSubmitting = false
        super.onError(error)
    }

    private fun moveToBack() {
        // While saving, back does nothing; the screen leaves once the server has the change.
        if (isSubmitting) return
        findNavController().popBackStack()
    }

    private fun updatePhotos(items: List<PostImage>) {
        // The add button hides at 5 images, and labelThree shows only while the list is empty.
        binding.imageView.isVisible = items.size < maxImageCount
        binding.labelThree.isVisible = items.isEmpty()
        // toList gives the adapter a separate list from the one held in the LiveData.
        imageAdapter.submitList(items.toList())
    }

    override fun onPhotoClick(photo: PostImage) {
        // minus drops the first element equal to photo. The !! throws if items has no value yet.
        viewModel.mutableItems.value = viewModel.items.value!!.minus(photo)
    }

    override fun onPhotoRemove(position: Int) {
        // Opens the picture viewer with every image URL, starting at the given position.
        findNavController().navigate(
            PicDetailAction(
                Pics(
                    viewModel.items.value!!.map(transform = PostImage::imageUrl),
                    startPos = position
                )
            )
        )
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
