/*
 * Lets the user edit an existing community post. It loads the post by the ids passed as navigation
 * arguments, fills the title, body and link fields once, and pushes body and link edits into the
 * post view model. A title that differs from the loaded one marks the post as edited, which
 * decides whether submitting calls uploadAndModify or modify. Further submits are ignored until
 * modifyResult emits, and a successful result pops this screen.
 */
package kr.landebex.solroro.community.home.posting

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import databinding.FragmentCommunityModifyPostBinding
import entity.PostImage
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.callPostCategoryNavOnViewCreated
import kr.landebex.solroro.extension.ui.setFullScreen
import kr.landebex.solroro.extension.ui.showToolbarWithoutMargin
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.model.Pics
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import kr.landebex.solroro.util.number
import kr.landebex.solroro.util.onItemClickListener
import navgraph.NavGraphDirections
import posting.BasePostFragment
import posting.CommunityModifyPostFragmentArgs
import posting.CommunityModifyPostViewModel
import posting.CommunityPostImageAdapter
import posting.PostImageListener

class CommunityModifyPostFragment :
    BasePostFragment<FragmentCommunityModifyPostBinding, CommunityModifyPostViewModel>(), PostImageListener {

    companion object {
        const val CATEGORY_NONE = 0
    }

    /**
     * Holds the navigation arguments (post id, category, community id), not a view model; the lazy
     * fields below read from it.
     */
    private val viewModel: CommunityModifyPostFragmentArgs by navArgs()

    private val postIdArg: Long by lazy {
        viewModel.postId
    }

    private val defaultCategory: Int by lazy {
        viewModel.category
    }
    private val communityIdArg: Long by lazy {
        viewModel.communityId
    }

    /**
     * Limit of five images, converted to Int for the picker and to Long for the counter label.
     */
    private val maxImageCount: Double = 5.0
    private val imageAdapter: CommunityPostImageAdapter by lazy {
        CommunityPostImageAdapter(this)
    }
    /**
     * Set only when the title differs from the loaded title; it chooses uploadAndModify over
     * modify on submit.
     */
    private var isEdited : Boolean = false
    /**
     * Blocks double submission and is cleared whenever modifyResult emits, whether the result is
     * success or failure.
     */
    private var isSubmitting : Boolean = false
    private var isLoading : Boolean = false
    /**
     * Makes the loaded post fill the inputs only once, so later post emissions do not overwrite
     * what the user typed.
     */
    private var isInitialized : Boolean = false

    override fun initObserver() {
        // Receives the category picked on the category screen under this key and stores it in the
        // view model.
        callPostCategoryNavOnViewCreated(R.id.posting_me, "SELECTED_POST_CATEGORY_KEY") { category: Int ->
            postViewModel.setCategory(category)
        }
        postViewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        postViewModel.isRegisterEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.btnRegister.isEnabled = enabled
        }
        postViewModel.images.observe(viewLifecycleOwner) { images ->
            imageAdapter.submitList(images)
        }
        mainActivity?.backPressedListener = {
            findNavController().popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            postViewModel.post.collect { post ->
                // Fill the inputs with the loaded post only once
                if (post != null && !isInitialized) {
                    isInitialized = true
                    binding.etTitle.setText(post.title)
                    binding.etContents.setText(post.content)
                    binding.etUrl.setText(post.telmaUrl)
                    // The setText calls can trigger the title combine below, so resetting here
                    // keeps the freshly loaded text from counting as an edit.
                    isEdited = false
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            postViewModel.modifyResult.collect { success ->
                isSubmitting = false
                // On failure the screen stays open with isSubmitting already cleared, so the user
                // can press register again.
                if (success) {
                    findNavController().popBackStack()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            postViewModel.isUploading.collect { uploading ->
                isLoading = uploading
            }
        }
    }

    override fun initView() {
        viewLifecycleOwner.lifecycle.addObserver(SoftInputModeLifecycleObserver(requireActivity().window))
        setFullScreen(true)

        binding.root.showToolbarWithoutMargin()
        binding.layoutToolbar.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.layoutToolbar.tvTitle.setText(getString(R.string.common_modify))

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = postViewModel
        binding.btnRegister.setText(getString(R.string.community_post_modify))

        binding.switchHideName.setOnCheckedChangeListener { _, isChecked ->
            postViewModel.setIsHideName(isChecked)
        }

        val modifyViewModel = postViewModel
        val postId = postIdArg
        val communityId = communityIdArg
        // Loading runs in the view model's scope, so it is cancelled with the view model rather
        // than the view. The ids are copied to locals first so the coroutine captures plain
        // values.
        modifyViewModel.viewModelScope.launch {
            modifyViewModel.loadPost(postId, communityId)
        }

        binding.rvImage.adapter = imageAdapter
        // Item animations are turned off, so resubmitted image lists update without animating.
        binding.rvImage.itemAnimator = null

        binding.categorySelect.onItemClickListener {
            callPostCategoryNav(defaultCategory)
        }

        // Runs again whenever the title text or the loaded title changes. Until the post loads,
        // the title is null and nothing is marked. Example: with a loaded title "Hello", editing
        // the field to "Hello!" sets isEdited, and typing back to "Hello" leaves it true.
        combine(
            binding.etTitle.textChanges(),
            postViewModel.post.map { it?.title }.distinctUntilChanged()
        ) { text, title ->
            if (title != null && text.toString() != title) {
                isEdited = true
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.etContents.textChanges().onEach {
            postViewModel.setContent(it.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.etUrl.textChanges().onEach {
            postViewModel.setLink(it.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.ivAddImg.onItemClickListener {
            postViewModel.pickImages(maxImageCount.toInt())
        }

        binding.tvAddImgCount.text = getString(R.string.community_add_picture, maxImageCount.toLong().number)

        binding.btnRegister.onItemClickListener {
            if(isSubmitting){
                return@onItemClickListener
            }

            isSubmitting = true
            if(isEdited) {
                postViewModel.uploadAndModify()
            }else{
                postViewModel.modify()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun onImageDelete(image: PostImage) {
        // Assigns imageList a new list with the first entry equal to the deleted image removed,
        // rather than changing the current list.
        postViewModel.imageList.value = postViewModel.images.value!!.minus(image)
    }

    override fun onImageClick(position: Int) {
        // Opens the picture viewer with every image uri and uses the tapped position as the
        // starting index.
        findNavController().navigate(
            NavGraphDirections.actionGlobalPicsViewer(
                Pics(postViewModel.images.value!!.map { it.uri }, position)
            )
        )
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityModifyPostBinding =
        FragmentCommunityModifyPostBinding::inflate
}
