/*
 * Lets the user edit a community's name, intro, hashtags, main image and cover image, then submit
 * the changes through the view model. setupViews wires the inputs: name and intro edits go to the
 * view model as they are typed, and Enter in the tag field adds a hashtag. Picking an image is a
 * two-step round trip. pickImage records the target in the view model and launches the picker. The
 * activity result then arrives through the callback installed in observeState, and
 * handleImageResult previews the image and converts it to a JPEG file. The confirm button sends
 * those files, or null where nothing was picked, with the community id.
 */
package kr.landebex.solroro.feature.community.home.info.edit

import android.net.Uri
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import community.info.edit.CommunityInfoEditBindingInflater
import community.info.edit.CommunityInfoEditFragmentArgs
import community.info.edit.CommunityInfoEditViewModel
import community.info.edit.HiltBaseFragment
import community.info.edit.*
import androidx.activity.result.ActivityResult
import android.app.Activity
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CommunityInfoEditFragmentBinding
import app.ui2.PicDetailAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import kr.landebex.solroro.extension.ui.launchImagePicker
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.model.Pics
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import kr.landebex.solroro.util.onItemClickListener
import kr.landebex.solroro.util.uriToJPEGFile
import navigation.safeNavigate
import java.io.File

@AndroidEntryPoint
class CommunityInfoEditFragment :
    HiltBaseFragment<CommunityInfoEditFragmentBinding, CommunityInfoEditViewModel>() {

    private val args by navArgs<CommunityInfoEditFragmentArgs>()
    /**
     * Set only after handleImageResult has finished converting a picked image. It stays null when
     * the user picks nothing and is passed as it stands to checkAndEditCommunityInfo on confirm.
     */
    private var mainImageFile: File? = null
    private var thumbImageFile: File? = null
    private var mainImagePath: String? = null
    private var thumbImagePath: String? = null
    /**
     * Mirrors the latest mediaChanged value from the view model.
     */
    private var imageChanged: Boolean = false

    override val bindingInflater get() = CommunityInfoEditBindingInflater

    /**
     * Read from the navigation arguments once, on first use.
     */
    private val communityId: Long by lazy {
        args.communityId
    }

    // Shows the picked image and converts it to a file for upload
    private fun handleImageResult(target: String, uri: Uri) {
        // Does nothing when the fragment has no context, so a result that arrives while detached
        // is dropped.
        if (context != null) {
            // Only "main" and "thumb" are handled; any other target string is ignored.
            if (target == "main") {
                Glide.with(this)
                    .load(uri)
                    .placeholder(R.drawable.shape_circle_border)
                    .into(binding.ivCircleImg)

                // The conversion runs in the view lifecycle scope, so it is cancelled if the view
                // is destroyed first. The file fields are assigned only after the conversion
                // completes.
                viewLifecycleOwner.lifecycleScope.launch {
                    val file = uriToJPEGFile(uri, this@CommunityInfoEditFragment)
                    mainImageFile = file
                    mainImagePath = file.absolutePath
                    // The boolean tells analyzeImage which image this is: true for the main image
                    // here, false for the cover below.
                    viewModel.analyzeImage(file.absolutePath, true)
                }
            } else if (target == "thumb") {
                Glide.with(this)
                    .load(uri)
                    .placeholder(R.drawable.shape_circle_border)
                    .into(binding.ivCircleImgCover)

                viewLifecycleOwner.lifecycleScope.launch {
                    val file = uriToJPEGFile(uri, this@CommunityInfoEditFragment)
                    thumbImageFile = file
                    thumbImagePath = file.absolutePath
                    viewModel.analyzeImage(file.absolutePath, false)
                }
            }
        }
    }

    override fun setupViews() {
        viewLifecycleOwner.lifecycle.addObserver(
            SoftInputModeLifecycleObserver(requireActivity().window)
        )

        with(binding) {
            root.applyStatusBarInsets(false)
            clCeleb.applyNavigationBarInsets(true)

            includeSearchBar.secondView.setOnClickListener {
                findNavController().navigateUp()
            }

            includeSearchBar.titleText.text =
                getString(R.string.community_bottom_nav_create_head)

            // The load is requested only when pendingLoads is 0; any other count skips it.
            if (viewModel.pendingLoads == 0) {
                viewModel.loadCommunityContent(communityId)
            }

            // The name is trimmed before validation, so typing "  abc " is checked as "abc". The
            // text set from nameSource or communityInfo also passes through here.
            etName.textChanges()
                .onEach { text ->
                    viewModel.checkNameValidity(text.toString().trim())
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Unlike the name, the intro is forwarded untrimmed.
            etIntro.textChanges()
                .onEach { text ->
                    viewModel.setIntro(text.toString())
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Set by the key listener so the next text change does not request tag suggestions
            var isTagAdded = false
            // Suggestions are requested only while the field has focus. Text set programmatically
            // while it is unfocused, such as the joined tags from communityInfo, triggers no
            // request. The flag is reset on every change, so it suppresses exactly one emission.
            etTag.textChanges()
                .onEach { text ->
                    if (!isTagAdded && etTag.hasFocus()) {
                        viewModel.getTagList(text.toString())
                    }
                    isTagAdded = false
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // For example, typing "#cat" and pressing Enter calls addHashTag("#cat"). The field is
            // then cleared, and the resulting "" emission is skipped by isTagAdded. Enter is
            // consumed even when the field is empty, so it never reaches other handlers.
            etTag.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (etTag.text.isNotEmpty()) {
                        isTagAdded = true
                        viewModel.addHashTag(etTag.text.toString())
                        etTag.setText("")
                    }
                    true
                } else {
                    false
                }
            }

            // Gaining focus on an empty field seeds a "#". Because the field now has focus, that
            // append also requests suggestions for "#".
            etTag.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && etTag.text.isEmpty()) etTag.append("#")
            }

            ivCircleImg.setOnClickListener {
                pickImage("main")
            }

            ivCircleImgCover.setOnClickListener {
                pickImage("thumb")
            }

            btnMainImg.setOnClickListener {
                showPicsSheet(true)
            }
            btnCoverImg.setOnClickListener {
                showPicsSheet(false)
            }

            // Tapping outside the inputs drops focus from all three text fields.
            layoutContent.setOnClickListener {
                clearEditFocus()
            }

            // Focus is cleared before submitting. A null file means no new image was picked for
            // that slot.
            btnConfirm.onItemClickListener {
                clearEditFocus()
                viewModel.checkAndEditCommunityInfo(
                    communityId = communityId,
                    manualEncodedMain = mainImageFile,
                    manualEncodedThumb = thumbImageFile,
                )
            }

            // setOnClickListener keeps only the last listener, so this replaces the navigateUp
            // listener set above and the toolbar view pops the back stack instead.
            binding.includeSearchBar.secondView.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    fun clearEditFocus() {
        binding.etName.clearFocus()
        binding.etIntro.clearFocus()
        binding.etTag.clearFocus()
    }

    /**
     * Opens the picture viewer at index 0 with the URIs of the chosen list as strings. The !!
     * throws if that LiveData has no value yet.
     */
    fun showPicsSheet(isMain: Boolean) {
        if (isMain) {
            val pics = Pics(
                viewModel.mainImageList.value!!.map { it.uri.toString() },
                0
            )
            safeNavigate(PicDetailAction(pics))
        } else {
            val pics = Pics(
                viewModel.thumbImageList.value!!.map { it.uri.toString() },
                0
            )
            safeNavigate(PicDetailAction(pics))
        }
    }

    /**
     * The target must be stored before the picker launches, because the result callback reads
     * isMainImageTarget to decide which slot the returned URI fills.
     */
    fun pickImage(target: String) {
        if (target == "main") {
            viewModel.isMainImageTarget = true
            launchImagePicker(false)
        } else if (target == "thumb") {
            viewModel.isMainImageTarget = false
            launchImagePicker(false)
        }
    }

    override fun observeState() {
        // Setting the text here emits through textChanges, so the name validity check runs again.
        viewModel.nameSource.observe(viewLifecycleOwner) { name ->
            binding.etName.setText(name)
        }

        viewModel.name.observe(viewLifecycleOwner) { name ->
            binding.btnConfirm.isSelected = !name.isNullOrEmpty()
        }

        // combine emits only after both sources have produced a value. Confirm is therefore
        // enabled only once the name is valid and communityInfo is non-null. For example, a valid
        // name with no info loaded yet keeps the button disabled.
        combine(
            viewModel.isNameValid.distinctUntilChanged().asFlow(),
            viewModel.communityInfo.map { it != null }.distinctUntilChanged()
        ) { isNameValid, isLoaded ->
            binding.btnConfirm.isEnabled = isNameValid && isLoaded
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.intro.observe(viewLifecycleOwner) { intro ->
            binding.etIntro.setText(intro)
        }

        viewModel.notice.observe(viewLifecycleOwner) { notice ->
            binding.tvNoticeContents.text = notice
        }

        viewModel.mediaChanged.observe(viewLifecycleOwner) {
            imageChanged = it
        }

        // Only a RESULT_OK result with a non-null data URI is handled. Cancelled or empty results
        // do nothing.
        mainActivity?.resultCallback = { result ->
            (result as ActivityResult).data?.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { uri: Uri ->
                handleImageResult(if (viewModel.isMainImageTarget) "main" else "thumb", uri)
            }
        }

        // An empty or null list falls back to the circle border shape. Otherwise the first image
        // is shown.
        viewModel.mainImages.observe(viewLifecycleOwner) { images ->
            if (images.isNullOrEmpty()) {
                binding.ivCircleImg.setImageResource(R.drawable.shape_circle_border)
            } else {
                Glide.with(this)
                    .load(images.first().uri)
                    .into(binding.ivCircleImg)
            }
        }

        viewModel.thumbImages.observe(viewLifecycleOwner) { images ->
            if (images.isNullOrEmpty()) {
                binding.ivCircleImgCover.setImageResource(R.drawable.shape_circle_border)
            } else {
                Glide.with(this)
                    .load(images.first().uri)
                    .into(binding.ivCircleImgCover)
            }
        }

        // Null errors are ignored; any other error is shown as its toString() text.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // collectLatest reruns on every non-null info, overwriting the name, intro and tags with
        // the loaded values each time. Tags are joined with spaces, so ["#a", "#b"] becomes "#a
        // #b". The image loads here share their views with the mainImages and thumbImages
        // observers above, so the view shows whichever request was started last.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.communityInfo.filterNotNull().collectLatest { info ->
                binding.apply {
                    etName.setText(info.name)
                    etIntro.setText(info.intro)
                    etTag.setText(info.hashtag.joinToString(separator = " "))

                    Glide.with(this@CommunityInfoEditFragment)
                        .load(info.mainImgUrl)
                        .into(ivCircleImg)

                    Glide.with(this@CommunityInfoEditFragment)
                        .load(info.thumbnailUrl)
                        .into(ivCircleImgCover)
                }
            }
        }
    }
}
