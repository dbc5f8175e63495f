package kr.landebex.solroro.community.home.info.edit

import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import infoedit.BaseBindingFragment
import infoedit.CommunityInfoEditFragmentArgs
import infoedit.CommunityInfoEditViewModel
import java.io.File
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.FragmentCommunityInfoEditBinding
import kr.landebex.solroro.extension.ui.openImagePicker
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.setVisibleWithFade
import kr.landebex.solroro.extension.ui.textChangesFlow
import kr.landebex.solroro.model.Pics
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import kr.landebex.solroro.util.onItemClickListener
import navigation.showPics
import picsviewer.PicsPreviewScreen
import upload.ImageUploader

/**
 * Edits a community's name, intro, tags and main and thumbnail images. Inputs are pushed to the
 * ViewModel as they change, and the screen closes once a save is reported.
 */
class CommunityInfoEditFragment :
    BaseBindingFragment<
            FragmentCommunityInfoEditBinding,
            CommunityInfoEditViewModel
            >() {

    // Picker type keys that onImagePicked matches on; the same two values drive updateImageFlag.
    companion object {
        private const val PICKER_MAIN = "main"
        private const val PICKER_THUMB = "thumb"
    }

    /** 공통 이미지 업로더 */
    private var imageUploader: ImageUploader? = null

    /** 선택된 메인 이미지 파일 */
    private var mainImageFile: File? = null

    /** 선택된 썸네일 이미지 파일 */
    private var thumbImageFile: File? = null

    /** 업로드 된 메인 이미지 URL */
    private var uploadedMainImageUrl: String? = null

    /** 업로드 된 썸네일 이미지 URL */
    private var uploadedThumbImageUrl: String? = null

    /** 이미지 변경 여부 */
    private var isImageUpdated = false

    /**
     * 공통 이미지 피커 리스너
     */
    private fun onImagePicked(type: String?, uri: Uri) {
        /** 붙어있지 않다면 처리하지 않음 */
        if (context == null) return
        // Any other type, including null, is ignored, so nothing is previewed or uploaded.
        when (type) {
            PICKER_MAIN -> {
                // The picked local URI is shown at once, before the upload finishes.
                Glide.with(this)
                    .load(uri)
                    .placeholder(R.drawable.img_placeholder)
                    .into(binding.imgMain)
                // The upload runs in the view's lifecycle scope, so it is cancelled if the view is
                // destroyed mid-upload.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.uploadMainImage(uri)
                }
            }
            PICKER_THUMB -> {
                Glide.with(this)
                    .load(uri)
                    .placeholder(R.drawable.img_placeholder)
                    .into(binding.imgThumb)
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.uploadThumbImage(uri)
                }
            }
        }
    }

    /** 네비게이션 파라미터 */
    private val args: CommunityInfoEditFragmentArgs by navArgs()

    /** 커뮤니티 식별자 */
    private val communityId: Long by lazy { args.communityId }

    /**
     * 뷰 모델 LiveData 관찰 처리
     */
    override fun observeViewModel() {
        // 변경된 이름을 수신할 경우 처리
        viewModel.nameState.observe(viewLifecycleOwner) {
            // Setting the text fires textChangesFlow, which sends the same value back through
            // updateName.
            binding.etName.setText(it)
        }

        // 변경된 소개를 수신할 경우 처리
        viewModel.introState.observe(viewLifecycleOwner) {
            binding.etIntro.setText(it)
        }

        // 변경된 카테고리와 이미지를 함께 수신할 경우 처리
        combine(
            viewModel.categoryState.distinctUntilChanged().asFlow(),
            viewModel.imageState.filterNotNull().distinctUntilChanged()
        ) { _, _ ->
            // 이미지가 변경되었다는 것을 알려줌
            isImageUpdated = true
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 변경된 로딩 상태를 수신할 경우 처리
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Confirm stays disabled while loading, so save cannot be started again until the
            // current load ends.
            binding.btnConfirm.isEnabled = !it
        }

        // 변경된 에러 상태를 수신할 경우 처리
        viewModel.errorState.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }

        // 변경된 저장 상태를 수신할 경우 처리
        viewModel.saveState.observe(viewLifecycleOwner) {
            // Any emission on saveState closes this screen, whatever value it carries.
            findNavController().popBackStack()
        }

        // 백 프레스를 수신할 경우 처리
        mainActivity?.onBackPressedCallback = {
            findNavController().popBackStack()
        }

        // 변경된 피커 상태를 수신할 경우 처리
        viewModel.pickerState.observe(viewLifecycleOwner) { (type, uri) ->
            onImagePicked(type, uri)
        }

        // 변경된 업로드 상태를 수신할 경우 처리
        viewModel.uploadState.observe(viewLifecycleOwner) { url ->
            if (viewModel.isMainImage) {
                // The URL is routed by isMainImage, which updateImageFlag sets before the picker
                // opens. A result is therefore stored as main or thumbnail according to the last
                // image tapped.
                uploadedMainImageUrl = url
            } else {
                uploadedThumbImageUrl = url
            }
        }

        // 변경된 결과 상태를 수신할 경우 처리
        viewModel.resultState.observe(viewLifecycleOwner) {
            // Clearing the tag input also drives tagCount back to 0 through textChangesFlow, which
            // re-arms delete-to-remove-tag.
            binding.etTag.text.clear()
        }

        // 변경된 이벤트를 수신할 경우 처리
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 키보드 포커스 해제 처리
     * - EditText 포커스 초기화
     */
    private fun clearInputFocus() {
        // 이름 입력 뷰 포커스 해제 처리
        binding.etName.clearFocus()
        // 소개 입력 뷰 포커스 해제 처리
        binding.etIntro.clearFocus()
        // 태그 입력 뷰 포커스 해제 처리
        binding.etTag.clearFocus()
    }

    /**
     *
     * 이미지 미리보기 처리
     *
     * - 미리보기 열기
     */
    private fun openPicsPreview(isMain: Boolean) {
        // 이미지 URI 리스트 생성
        val uris = (if (isMain) viewModel.mainImages.value!! else viewModel.thumbImages.value!!)
            .map { it.uri.toString() }

        // Pics 생성
        val pics = Pics(uris, 0)

        // 이미지 미리보기 화면 생성
        val screen = PicsPreviewScreen(pics)

        // 이미지 미리보기 화면 표시
        showPics(screen)
    }

    /**
     * 이미지 선택 플래그 업데이트
     */
    private fun updateImageFlag(type: String) {
        // 메인 이미지 타입일 경우 처리
        if (type == PICKER_MAIN) {
            // This flag must be set before opening the picker, because the upload result is sorted
            // by it.
            viewModel.isMainImage = true
            // 이미지 선택 화면 열기 처리
            openImagePicker(false)
        }
        // 썸네일 이미지 타입일 경우 처리
        else if (type == PICKER_THUMB) {
            viewModel.isMainImage = false
            // 이미지 선택 화면 열기 처리
            openImagePicker(false)
        }
    }

    /**
     * 기본 뷰 설정 처리
     */
    override fun setupViews() {
        // 해당 Fragment의 윈도우 모드 변경 처리
        viewLifecycleOwner.lifecycle.addObserver(SoftInputModeLifecycleObserver(requireActivity().window))

        // 커뮤니티 정보 수정 프레임 레이아웃 표시 처리
        binding.root.setVisible(true)

        // 커뮤니티 정보 뷰 표시 처리
        binding.clCeleb.setVisibleWithFade(true)

        // 툴바 설정 처리
        binding.toolbar.apply {
            imgBack.setOnClickListener { findNavController().navigateUp() }
            tvTitle.text = getString(R.string.community_info_edit_title)
        }

        // 만약 커뮤니티 ID 상태가 기본 값일 경우
        if (viewModel.communityIdState == 0) {
            // 전달받은 커뮤니티 ID로 커뮤니티 정보 불러오기
            viewModel.loadCommunity(communityId)
        }

        // 이름 입력 부분 처리
        binding.etName.textChangesFlow()
            .onEach { viewModel.updateName(it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 소개 입력 부분 처리
        binding.etIntro.textChangesFlow()
            .onEach { viewModel.updateIntro(it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 최대 갯수 설정용 태그 갯수
        var tagCount = 0

        // 태그 입력 부분 처리
        binding.etTag.textChangesFlow()
            .onEach {
                // Holds the current input length so the key listener can tell whether the tag
                // field is empty.
                tagCount = it.length
                viewModel.updateTag(it.toString())
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 해시태그 EditText 키 입력 처리
        binding.etTag.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && tagCount == 0) {
                // This fires only on ACTION_DOWN with an empty field, so one delete press removes
                // exactly one existing tag instead of also reacting to key-up.
                viewModel.removeLastTag()
            }
            // Returning false leaves the key unconsumed, so the EditText still handles it
            // normally.
            false
        }

        // 해시태그 EditText 포커스 변경 처리
        binding.etTag.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Puts the cursor after any existing text when the field gains focus.
                binding.etTag.setSelection(binding.etTag.length())
            }
        }

        // 메인 이미지 추가 부분 처리
        binding.imgMain.setOnClickListener { updateImageFlag(PICKER_MAIN) }

        // 썸네일 이미지 추가 부분 처리
        binding.imgThumb.setOnClickListener { updateImageFlag(PICKER_THUMB) }

        // 메인 이미지 미리보기 부분 처리
        binding.btnMainPreview.setOnClickListener { openPicsPreview(true) }

        // 썸네일 이미지 미리보기 부분 처리
        binding.btnThumbPreview.setOnClickListener { openPicsPreview(false) }

        // 이미지 삭제 부분 처리
        binding.btnDelete.setOnClickListener { viewModel.deleteImage() }

        // 확인 버튼 클릭 처리
        binding.btnConfirm.onItemClickListener {
            // Focus is dropped from all three inputs before save is requested.
            clearInputFocus()
            viewModel.save()
        }

        // 뒤로가기 클릭 처리
        binding.toolbar.imgBack.setOnClickListener {
            // Routing through the dispatcher makes the toolbar icon run the same callback as the
            // system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // 뒤로가기 버튼 클릭 처리
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner) { findNavController().popBackStack() }
    }

    /** 바인딩 생성 함수 */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityInfoEditBinding
        get() = FragmentCommunityInfoEditBinding::inflate
}
