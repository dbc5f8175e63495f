/*
 * Runs the new-post form: it binds the view model to the layout, checks the title and body as they
 * are typed, keeps the attached images in a list and submits the post. Choices made on other
 * screens come back through callbacks: the category through a navigation result, a picked image
 * through the activity's resultCallback, and the edit permission through verifyPermission. The
 * view model's flows drive the screen's state while the view is at least started, and two of them
 * close it: a success event, or a true isSuccessAddComment. isPostSubmitting is shared by the
 * register button, the success and error handlers and system back, which it blocks.
 */
package kr.landebex.solroro.feature.community.home.posting

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.community2.PostImage
import app.ui2.PicDetailAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.CommunityWritePostFragmentBinding
import com.bumptech.glide.Glide
import app.community2.PostCategory
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.extension.ui.setFullScreenMode
import kr.landebex.solroro.extension.ui.observeNavigationResult
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.model.Pics
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import kr.landebex.solroro.util.onItemClickListener
import app.community.posting.CommunityWritePostCollector
import app.community.posting.CommunityWritePostFragmentArgs
import app.community.posting.HiltWritePostBaseFragment
import app.community.posting.OnPhotoItemClickListener
import app.community.posting.PhotoAdapter
import app.community.posting.WritePostViewModel

class CommunityWritePostFragment :
    HiltWritePostBaseFragment<CommunityWritePostFragmentBinding, WritePostViewModel>(), OnPhotoItemClickListener {

    /**
     * True while imageProgress holds a value below 1f. For example, 0.4 gives true, and null or 1f
     * gives false.
     */
    var isImageUploading = false
    /**
     * True from pressing register until detailEventFlow emits or the submit fails (a refusal's
     * state or an error). While it is set, system back is ignored.
     */
    var isPostSubmitting = false
    /**
     * Kept on the fragment rather than the view, so it outlives view recreation.
     */
    private var isCategorySeeded = false

    private val args: CommunityWritePostFragmentArgs by navArgs()
    /**
     * Passed as the category dialog's title and to addOrModify.
     */
    private val hubId by lazy { args.communityId }
    /**
     * Compared with 99 and 98 to decide whether the notice switch is shown.
     */
    private val categoryId by lazy { args.myGrade }
    private val postCategory by lazy { args.postCategory }
    /**
     * Shown in the image caption after toLong, so 5.0 displays as 5.
     */
    private val maxFileSizeMb = 5.0
    /**
     * Created once per fragment and attached again to itemList on each new view. Clicks on its
     * items come back here through OnPhotoItemClickListener.
     */
    private val imageAdapter by lazy { PhotoAdapter(Glide.with(this), this) }

    override fun observeState() {
        // The key must match the requestKey that onCategoryClicked passes to the dialog.
        observeNavigationResult<PostCategory>(
            R.id.writePostFragment,
            "SELECTED_POST_CATEGORY_KEY"
        ) { category ->
            viewModel.changeCategory(category)
        }
        // Only true closes the screen; false or null leaves it open.
        viewModel.isSuccessAddComment.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) findNavController().popBackStack()
        }

        viewModel.imagesPair.observe(viewLifecycleOwner) {
            imageAdapter.submitList(it)
        }

        // The image picker's answer (toImagePicker starts it for a result): a picked picture joins the post's
        // images, as AttachImageUriLambda adds it; a cancel or an error adds nothing.
        mainActivity?.resultCallback = { result ->
            (result as ActivityResult).data?.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let {
                // The picked Uri's string fills both fields of PostImage. The list is replaced,
                // not changed in place, so observers of images see a new value. This assumes
                // images already holds a list.
                viewModel.images.value = viewModel.images.value!! + PostImage(it.toString(), it.toString())
            }
        }

        // A false answer pops the screen, so a user who may not edit never stays on the form.
        mainActivity?.verifyPermission = { canEdit ->
            if (!canEdit) {
                findNavController().popBackStack()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentPost.flowWithLifecycle(lifecycle).collectLatest {
                // Null posts are skipped, so the layout keeps the last non-null post.
                it?.let { notNullPost ->
                    binding.run {
                        postData = notNullPost
                    }
                }
            }
        }

        // The category row shows the picked category, or its prompt while none is picked.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadState.flowWithLifecycle(lifecycle).collectLatest {
                binding.categorySelect.setText(if (it == PostCategory.All) R.string.post_category_select else it.nameResId)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detailEventFlow.flowWithLifecycle(lifecycle).collectLatest {
                // Any emission counts as a successful submit: the flag is cleared first, and then
                // the screen closes.
                isPostSubmitting = false
                findNavController().popBackStack()
            }
        }
        // A post's level-up (CommunityWritePostCollector's LevelUp case): the dialog goes on the
        // activity, so it stays when this screen closes; the level-up is then cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mutableSelectedPhoto.flowWithLifecycle(lifecycle).collect(CommunityWritePostCollector(this@CommunityWritePostFragment, 3))
        }
        // The form's state (kind 0): the title's limit, a refused post's ban-word warning and the clean campaign's wait.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(lifecycle).collect(CommunityWritePostCollector(this@CommunityWritePostFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Errors go through the overridden onError below, so a failed submit clears
            // isPostSubmitting.
            viewModel.detailErrorFlow.flowWithLifecycle(lifecycle).collectLatest {
                onError(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.imageProgress.flowWithLifecycle(lifecycle).collectLatest {
                isImageUploading = it != null && it < 1f
            }
        }
    }

    /**
     * Removes the clicked image by equality; if the image is not in the list, the list stays the
     * same.
     */
    override fun onPhotoClick(image: PostImage) {
        val images = viewModel.images
        images.value = images.value!! - image
    }

    /**
     * Opens the picture detail screen at position, showing the urls of every entry in imagesPair.
     */
    override fun onPhotoRemove(position: Int) {
        val imageModels = viewModel.imagesPair.value!!.map {
            it.imageUrl
        }
        val action =
            PicDetailAction(
                Pics(
                    imageModels,
                    startPos = position
                )
            )
        findNavController().navigate(action)
    }

    override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> CommunityWritePostFragmentBinding =
        CommunityWritePostFragmentBinding::inflate

    override fun setupViews() {
        // The observer is tied to the view lifecycle, so it follows this view's creation and
        // destruction.
        viewLifecycleOwner.lifecycle.addObserver(
            SoftInputModeLifecycleObserver(
                requireActivity().window
            )
        )
        setFullScreenMode(true)
        binding.root.applyWindowInsets()
        with(binding) {
            (includedHeader.backButton as ImageView).setOnClickListener {
                onBackClicked()
            }
            includedHeader.titleText.text = getString(R.string.postfragment_title_new)
            lifecycleOwner = viewLifecycleOwner
            presenter = viewModel
            // Runs in the view model scope, so the load is not cancelled when the view is
            // destroyed. Only the first view seeds it, so a recreated view keeps the user's pick.
            if (!isCategorySeeded) {
                isCategorySeeded = true
                viewModel.viewModelScope.launch {
                    viewModel.loadCategory(postCategory)
                }
            }
            btnRegister.text = getString(R.string.change)
            // Each toggle pushes the switch's current state to setNotice.
            notifySwitch.setOnCheckedChangeListener { _, _ ->
                viewModel.setNotice(notifySwitch.isChecked)
            }
            // Shown only when categoryId is 99 or 98.
            menuNoticeSwitch.isVisible =
                !(categoryId != 99 && categoryId != 98)
            // This runs after the listener is attached, so turning off a switch that was on also
            // sends false to setNotice.
            notifySwitch.isChecked = false
            itemList.adapter = imageAdapter
            itemList.itemAnimator = null
            // 카테고리 선택
            categorySelect.onItemClickListener {
                onCategoryClicked()
            }

            // combine emits only after both flows have produced a value. After that, the title is
            // checked again on each text change and on each new, distinct, non-null stateFlow
            // value.
            combine(
                etTitle.textChanges(),
                viewModel.stateFlow.filterNotNull().distinctUntilChanged()
            ) { title, _ ->
                viewModel.verifyValidTitle(title.toString())
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            etContents.textChanges().onEach {
                viewModel.verifyValidContents(it.toString())
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            ivAddImg.onItemClickListener {
                onAddImageClicked()
            }
            captionText.text =
                getString(R.string.post_image_caption, maxFileSizeMb.toLong().formatCount())
            btnRegister.onItemClickListener {
                onRegisterClicked()
            }
        }
        // The callback is added with viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            onBackPressedCallback()
        }
    }

    /**
     * The header back button calls this directly, without the isPostSubmitting check that system
     * back makes. Temporary photos are deleted before the screen is left.
     */
    private fun onBackClicked() {
        viewModel.deleteTempAllPhotos()
        findNavController().popBackStack()
    }

    private fun onCategoryClicked() {
        // The dialog receives the same request key that observeState listens on, and hubId as its
        // title.
        findNavController().navigate(
            CommunityWritePostFragmentDirections.toCategorySelectSingleDialog(
                requestKey = "SELECTED_POST_CATEGORY_KEY",
                title = hubId
            )
        )
    }

    private fun onAddImageClicked() {
        // The picker opens only when verifyMaxImage passes true; its answer comes back through
        // resultCallback.
        viewModel.verifyMaxImage {
            if (it) {
                findNavController().navigate(CommunityWritePostFragmentDirections.toImagePicker())
            }
        }
    }

    private fun onRegisterClicked() {
        // The flag is set before the calls that start the submit, so back is blocked from the
        // start. Temporary images are collected before addOrModify sends the post.
        isPostSubmitting = true
        viewModel.collectTempImages()
        viewModel.addOrModify(hubId)
    }

    /** A failed submit's error ends that submit too: back leaves again. */
    override fun onError(error: Any?) {
        // A null error leaves the flag as it is.
        if (error != null) isPostSubmitting = false
        super.onError(error)
    }

    private fun onBackPressedCallback() {
        // While a submit is in flight, system back does nothing.
        if(isPostSubmitting) return
        onBackClicked()
    }

    companion object {
        @JvmField
        val defaultInt: Int = 0
    }

}
