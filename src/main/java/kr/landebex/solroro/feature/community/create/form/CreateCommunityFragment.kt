/*
 * Runs the form for creating a community. Name, intro and tag fields stream their changes into the
 * view model, and main and thumbnail images are picked from the gallery. The view model's
 * mutableIsMainImage flag records which slot the picker was opened for. The picked URI returns
 * through pickedImage, and addImage appends it to that slot's LiveData list, whose observer shows
 * the last image and copies it to a file. The name text, the posting state and the UI state all
 * set the confirm button's enabled state, so whichever emits last wins, and a reported save pops
 * the form.
 */
package kr.landebex.solroro.feature.community.create.form

import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import createform.CommunityImageAdapter
import app.community.create.CreateCommunityFragmentArgs
import app.community.create.CreateCommunityViewModel
import app.community.create.BaseViewModelFragment
import databinding.FragmentCreateCommunityBinding
import app.alvatra.AlvaTra
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import kr.landebex.solroro.extension.ui.openGallery
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.model.Pics
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import kr.landebex.solroro.util.onItemClickListener
import app.ui2.PicDetailAction
import app.community.create.*
import app.ui3.BottomSheetItem
import java.io.File

class CreateCommunityFragment :
    BaseViewModelFragment<FragmentCreateCommunityBinding, CreateCommunityViewModel>() {

    /**
     * Set asynchronously by setImage from viewModel.copyImage, and stays null until that copy
     * finishes.
     */
    var mainImageFile: File? = null
    var thumbImageFile: File? = null
    var mainImagePath: String? = null
    var thumbImagePath: String? = null
    var imagePicker: BottomSheetItem? = null
    val args: CreateCommunityFragmentArgs by navArgs()
    val thumbImageAdapter by lazy { CommunityImageAdapter(this) }
    val mainImageAdapter by lazy { CommunityImageAdapter(this) }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateCommunityBinding
        get() = FragmentCreateCommunityBinding::inflate

    override fun setupViews() {
        // Added to the view lifecycle, so the observer follows this view and not the fragment.
        viewLifecycleOwner.lifecycle.addObserver(SoftInputModeLifecycleObserver(requireActivity().window))
        binding.root.applyStatusBarInsets(false)
        binding.clCeleb.setVisible(true)
        val toolbar = binding.toolbar
        (toolbar.backButton as ImageView).setOnClickListener {
            (requireActivity() as MainActivity).onBackPressed()
        }
        toolbar.title.text = getString(R.string.community_write_title)
        // When the view model has a celeb, its circle-cropped thumbnail and its name fill the
        // header; otherwise the views stay as laid out.
        viewModel.celeb?.let {
            Glide.with(this)
                .load(it.thumbnailUrl)
                .circleCrop()
                .into(binding.ivCeleb)
            binding.tvTitle.text = it.name
        }
        // Name edits reach the view model only after 300 ms without typing.
        val nameFlow = binding.etName.textChanges().debounce(300L).onEach { viewModel.updateName(it) }
        val nameCountFlow = viewModel.nameState.filterNotNull().distinctUntilChanged()
        // combine fires once both flows have emitted, then on each new name or name state. The
        // button follows the latest name, so a name of only spaces leaves it disabled.
        combine(nameFlow, nameCountFlow) { name, _ ->
            binding.btnConfirm.isEnabled = name.toString().isNotBlank()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.etIntro.textChanges()
            .onEach { viewModel.updateIntro(it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Set by the delete-key handler so that the next text change is skipped and not sent as a
        // tag update; skipping that change resets it.
        var isManualRemoval = false
        binding.etTag.textChanges().onEach { charSequence ->
            if (isManualRemoval) {
                isManualRemoval = false
                return@onEach
            }
            viewModel.updateTag(charSequence.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A delete key press on an empty tag field removes the last tag and consumes the key; all
        // other keys pass through.
        binding.etTag.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL &&
                event.action == KeyEvent.ACTION_DOWN && binding.etTag.length() == 0
            ) {
                isManualRemoval = true
                viewModel.removeLastTag()
                true
            } else {
                false
            }
        }
        binding.etTag.setOnFocusChangeListener { _, focused ->
            if (focused) {
                // Places the cursor at the end on focus, so typing appends to the existing text.
                binding.etTag.setSelection(binding.etTag.length())
            }
        }

        binding.mainImage.setOnClickListener {
            clearAllFocus()
            // openImagePicker records the slot before the gallery opens, so the picked image goes
            // to the matching list.
            openImagePicker("main")
        }
        binding.thumbImage.setOnClickListener {
            clearAllFocus()
            openImagePicker("thumb")
        }
        binding.btnDelete.setOnClickListener {
            // Delete and preview act on the slot that openImagePicker chose last.
            viewModel.deleteImage(viewModel.mutableIsMainImage)
        }
        binding.btnPreview.setOnClickListener {
            openPreview(viewModel.mutableIsMainImage)
        }
        binding.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnConfirm.onItemClickListener {
            clearAllFocus()
            viewModel.submit()
        }
        // A back press pops this form; the callback is removed together with the view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun observeState() {
        viewModel.mutableVisibility.observe(viewLifecycleOwner) {
            binding.clCeleb.isVisible = it == true
        }
        viewModel.mutableIsPosting.observe(viewLifecycleOwner) {
            // Disabled while posting is in progress; a null value counts as not posting.
            binding.btnConfirm.isEnabled = it != true
        }
        viewModel.mutableIsSaving.observe(viewLifecycleOwner) {
            if (it == true) {
                // Opened from the artist search, the search goes with the form (inclusive); otherwise only the form.
                if (args.fromArtistSearch) findNavController().popBackStack(R.id.createCommunitySearchArtistFragment, true)
                else findNavController().popBackStack()
            }
        }
        viewModel.mutableUiState.asLiveData().observe(viewLifecycleOwner) {
            // Enabled whenever the UI state is non-null, which can override the name-based state
            // above.
            binding.btnConfirm.isEnabled = it != null
        }
        // The name's hint and a refused create's banned-word warning (DelegatingCollector kind 16).
        viewLifecycleOwner.lifecycleScope.launch { CommunityStateCollector(this@CreateCommunityFragment)(this) }

        val activity = mainActivity
        if (activity != null) {
            // Added only when mainActivity is present. Both back callbacks pop the form, and the
            // one added later receives the press first.
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
        }
        viewModel.mainImages.observe(viewLifecycleOwner) { images ->
            mainImageAdapter.submitList(images)
            // Only the newest image in the list is shown and copied; a null or empty list leaves
            // the slot unchanged.
            images?.lastOrNull()?.let { setImage("main", it.uri) }
        }
        viewModel.thumbImages.observe(viewLifecycleOwner) { images ->
            thumbImageAdapter.submitList(images)
            images?.lastOrNull()?.let { setImage("thumb", it.uri) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each picked URI goes to the slot that mutableIsMainImage names at the moment it
            // arrives.
            viewModel.pickedImage.collect { uri ->
                addImage(uri, viewModel.mutableIsMainImage)
            }
        }
    }

    private fun clearAllFocus() = with(binding) {
        etName.clearFocus()
        etIntro.clearFocus()
        etTag.clearFocus()
    }

    /**
     * Appends to the list in place and assigns it again, so observers fire. When the LiveData
     * holds null, nothing is added and it stays null.
     */
    fun addImage(uri: Uri, isMain: Boolean) {
        val viewModel = viewModel
        val image = AlvaTra(uri)
        if (isMain) {
            val liveData = viewModel.mutableMainImages
            liveData.value = liveData.value?.apply { add(image) }
        } else {
            val liveData = viewModel.mutableThumbImages
            liveData.value = liveData.value?.apply { add(image) }
        }
    }

    fun setImage(type: String, uri: Uri) {
        // Skipped when the fragment has no context, since Glide.with(this) and the binding need an
        // attached fragment.
        if (context != null) {
            if (type == "main") {
                Glide.with(this).load(uri).placeholder(R.drawable.img_profile_placeholder).into(binding.mainImage)
                // The copy runs in the view lifecycle scope; if the view is destroyed first,
                // mainImageFile is not set.
                viewLifecycleOwner.lifecycleScope.launch {
                    mainImageFile = viewModel.copyImage(uri)
                }
            } else if (type == "thumb") {
                Glide.with(this).load(uri).placeholder(R.drawable.img_profile_placeholder).into(binding.thumbImage)
                viewLifecycleOwner.lifecycleScope.launch {
                    thumbImageFile = viewModel.copyImage(uri)
                }
            }
        }
    }

    fun openPreview(isMain: Boolean) {
        val images = if (isMain) {
            viewModel.mutableMainImages.value
        } else {
            viewModel.mutableThumbImages.value
        }
        // The preview opens at index 0 with all of the slot's images as URI strings; no images
        // gives an empty list.
        val list = images?.map { it.uri.toString() } ?: emptyList()
        val pics = Pics(list, 0)
        findNavController().navigate(PicDetailAction(pics))
    }

    /**
     * For any other type, the flag and the gallery are left alone.
     */
    fun openImagePicker(type: String) {
        if (type == "main") {
            viewModel.mutableIsMainImage = true
            openGallery(false)
        } else if (type == "thumb") {
            viewModel.mutableIsMainImage = false
            openGallery(false)
        }
    }

}
