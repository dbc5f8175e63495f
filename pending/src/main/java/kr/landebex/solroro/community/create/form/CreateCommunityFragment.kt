/*
 * Runs the form screen for creating a community: name, intro, tags, a main image and a thumbnail
 * image. Text input reaches the handler functions through textChanges flows tied to the view
 * lifecycle, and the name input is debounced and combined with the view model's name state.
 * Tapping an image slot stores its type in viewModel.isMain, hides the bottom navigation and then
 * calls onAddPhotoClicked. A picked image is shown with Glide and uploaded in a coroutine. The
 * preview buttons open a picture viewer with the images picked so far.
 */
package kr.landebex.solroro.community.create.form

import android.net.Uri
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.NavGraphDirections
import kr.landebex.solroro.R
import kr.landebex.solroro.base.BaseFragment
import kr.landebex.solroro.databinding.FragmentCreateCommunityBinding
import kr.landebex.solroro.extension.ui.applySystemBarPadding
import kr.landebex.solroro.extension.ui.setBottomNavVisibility
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.gallery.SelectedImage
import kr.landebex.solroro.model.Pics
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import kr.landebex.solroro.util.onItemClickListener
import java.io.File

@AndroidEntryPoint
class CreateCommunityFragment : BaseFragment<FragmentCreateCommunityBinding, CreateCommunityViewModel>() {

    private var celebSelector: Any? = null

    private val args: CreateCommunityFragmentArgs by navArgs()

    private var tempMainFile: File? = null
    private var tempThumbFile: File? = null

    private var mainImageUrl: String? = null
    private var thumbImageUrl: String? = null

    // 메인 이미지 선택용 런처
    private val mainImageLauncher by lazy { createImageLauncher("main") }

    // 썸네일 이미지 선택용 런처
    private val thumbImageLauncher by lazy { createImageLauncher("thumb") }

    /**
     * These extensions take the fragment as their receiver, so binding, viewModel and
     * viewLifecycleOwner inside them are that fragment's.
     */
    companion object {
        private const val defaultZero = 0

        /** ─── [ 선택한 이미지를 타입별 미리보기로 보여주기 ] ──────────────────────────────────────────────
         * - 타입별 ImageView에 이미지를 보여줌 (Glide 활용)
         */
        private fun CreateCommunityFragment.showSelectedImage(type: String, uri: Uri) {
            // Returns when the fragment has no context, that is when it is not attached, before
            // binding or the view lifecycle is touched.
            context ?: return
            // The type strings must match those passed to createImageLauncher and
            // onPhotoTypeChosen; any other string does nothing.
            if (type == "main") {
                Glide.with(this) // lifecycle 적용
                    .load(uri)
                    .placeholder(R.drawable.ic_be_filled_24)
                    .into(binding.ivMainImage)
                // The upload runs in the view lifecycle scope, so it is cancelled if the view is
                // destroyed before it finishes.
                viewLifecycleOwner.lifecycleScope.launch {
                    uploadMainImage(uri, this@showSelectedImage)
                }
            } else if (type == "thumb") {
                Glide.with(this) // lifecycle 적용
                    .load(uri)
                    .placeholder(R.drawable.ic_be_filled_24)
                    .into(binding.ivThumbImage)
                viewLifecycleOwner.lifecycleScope.launch {
                    uploadThumbImage(uri, this@showSelectedImage)
                }
            }
        }

        /**
         * Adds to the current list in place and writes the same list back to value. When value is
         * null, nothing is added and null is written back.
         */
        private fun CreateCommunityFragment.addImageToList(uri: Uri, isMainImage: Boolean) {
            val item = SelectedImage(uri)
            val target = if (isMainImage) viewModel.mainImages else viewModel.thumbImages
            val list = target.value
            list?.add(item)
            target.value = list
        }
    }

    override fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.name.observe(viewLifecycleOwner) { onNameChanged(it) }
        viewModel.intro.observe(viewLifecycleOwner) { onIntroChanged(it) }
        viewModel.tags.observe(viewLifecycleOwner) { onTagChanged(it) }
        viewModel.error.observe(viewLifecycleOwner) { onErrorChanged(it) }
        (activity as? MainActivity)?.onMainBackPressed = { onMainBackPressed() }
        viewModel.mainImageList.observe(viewLifecycleOwner) { onImagesChanged(it) }
        viewModel.thumbImageList.observe(viewLifecycleOwner) { onThumbsChanged(it) }

        viewLifecycleOwner.lifecycleScope.launch { collectCreateState() }
    }

    override fun initViews() {
        viewLifecycleOwner.lifecycle.addObserver(SoftInputModeLifecycleObserver(requireActivity().window))

        applySystemBarPadding(binding.root, false)
        setVisible(binding.clCeleb, true)

        with (binding) {
            layoutHeader.ivClose.setOnClickListener { onCloseClicked() }
            layoutHeader.tvHeader.text  = getString(R.string.content_create_community)
            
            viewModel.celeb?.let {
                Glide.with(this@CreateCommunityFragment)
                    .load(it.image)
                    .circleCrop()
                    .into(ivCeleb)
                tvTitle.text = it.name
            }

            // 이름 입력은 300ms 디바운스 후 상태 흐름과 결합
            val nameChanges = etName.textChanges().debounce(300L)
            // map { it } passes values through unchanged, and distinctUntilChanged drops repeated
            // equal states. combine then calls onNameInput only after both flows have emitted, and
            // again on each debounced text or new state. For example, typing "a" then "ab" within
            // 300 ms produces a single "ab".
            val nameState = viewModel.nameState.map { it }.distinctUntilChanged()
            combine(nameChanges, nameState) { name, state -> onNameInput(name, state) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // The intro is not debounced; every change is handled at once.
            etIntro.textChanges()
                .onEach { onIntroInput(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // 태그 입력 리스너와 키 리스너가 함께 쓰는 상태
            var isTagEmpty = false
            etTag.textChanges()
                .onEach {
                    onTagInput(it)
                    isTagEmpty = it.isEmpty()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // onTagKey's result is returned as the key listener's consumed flag.
            etTag.setOnKeyListener { _, keyCode, event ->
                onTagKey(keyCode, event, isTagEmpty)
            }

            etTag.setOnFocusChangeListener { _, hasFocus ->
                onTagFocusChanged(hasFocus)
            }

            // isMain is set before onAddPhotoClicked runs, so the pick that follows knows which
            // slot it is for.
            ivMainImage.setOnClickListener {
                onPhotoTypeChosen("main")
                onAddPhotoClicked()
            }
            ivThumbImage.setOnClickListener {
                onPhotoTypeChosen("thumb")
                onAddPhotoClicked()
            }
            ivMainPreview.setOnClickListener { navigateToPicsPreview(true) }
            ivThumbPreview.setOnClickListener { navigateToPicsPreview(false) }
            // Tapping the content background takes focus away from all three inputs.
            clContent.setOnClickListener { clearAllFocus() }
            // 완료 버튼
            btnConfirm.onItemClickListener {
                onConfirmClicked()
            }

            // Fragment에서 콜백 실행
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                onBackPressed()
            }
        }
    }

    /**
     * Both known types hide the bottom navigation; any other string changes nothing.
     */
    fun onPhotoTypeChosen(type: String) {
        if (type == "main") {
            viewModel.isMain = true
            setBottomNavVisibility(false)
        } else if (type == "thumb") {
            viewModel.isMain = false
            setBottomNavVisibility(false)
        }
    }

    fun clearAllFocus() {
        binding.etName.clearFocus()
        binding.etIntro.clearFocus()
        binding.etTag.clearFocus()
    }

    /** ─── [ 선택된 이미지 목록을 새 화면(Preview)으로 보여주기 ] ─────────────────────────────────────────────────────────────────────────────
     */
    fun navigateToPicsPreview(isMainImages: Boolean) {
        // 갤러리에서 골라온 로컬 Uri 목록
        val pendings: List<SelectedImage>? = if (isMainImages) viewModel.mainImages.value else viewModel.thumbImages.value

        // Uri 목록을 문자열로 변환
        val pendingStrings = pendings?.map { it.uri.toString() } ?: emptyList()

        // The viewer opens at the first picked image.
        val pics = Pics(
            items = pendingStrings,
            startIndex = 0
        )

        findNavController().navigate(NavGraphDirections.actionGlobalPicsFragment(pics))
    }

    override fun getScreen(): Screen {
        return CreateCommunityScreen
    }
}
