package kr.landebex.solroro.feature.mypage.profile

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.makeramen.roundedimageview.RoundedImageView

import databinding.ProfileFragmentBinding
import databinding.ToolbarBinding

import app.SharedViewModel as ProfileHelper

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener

import app.notice.search.DispatchingClickListener

import observers.FunctionObserver

import profilesupport.ProfileClickListener
import profilesupport.ProfileErrorCollector
import app.hilt.BaseCydeTo
import profilesupport.ProfileFragmentCallback
import app.hilt.ProfileEffectCollector
import app.hilt.ProfileEventHandler
import kr.landebex.solroro.extension.ui.galleryPicks
import app.hilt.ProfileStateCollector

class ProfileFragment : BaseCydeTo(2131558813, 0) {
    lateinit var helper: ProfileHelper

    // 이미지 업로드 중 플래그
    var isUploading = false

    var binding: ProfileFragmentBinding by autoCleared()

    /**
     * Scoped to the navigation graph with this ID, so destinations in that graph share one
     * instance and its state outlives this screen.
     */
    val viewModel: ProfileViewModel by hiltNavGraphViewModels(2131363259)

    var isFirstLoad = true

    private var tabReselectCallback: ProfileFragmentCallback? = null

    override fun onDestroyView() {
        val main = activity as? MainActivity
        if (main != null && main.onTabReselected === tabReselectCallback) {
            main.onTabReselected = {}
        }
        tabReselectCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // 필수 뷰가 없으면 해당 ID 이름으로 예외
        fun requireChild(id: Int): View =
            ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id),
                )

        // Each lookup throws, naming the resource, if the layout lacks the view, so every view
        // here must exist, including those whose result is discarded.
        requireChild(2131362031) as AppBarLayout
        val toolbar = ToolbarBinding.bind(requireChild(2131362033))
        val layoutRegion = requireChild(2131362121) as LinearLayout
        val btnSave = requireChild(2131362126) as MaterialButton
        val layoutBirthday = requireChild(2131362130) as LinearLayout
        requireChild(2131362194) as MaterialCardView
        val clickableNickname = requireChild(2131362219) as MaterialCardView
        val content = requireChild(2131362444) as ConstraintLayout
        requireChild(2131362453) as CoordinatorLayout
        val cvGender = requireChild(2131362473) as MaterialCardView
        val cvAvatar = requireChild(2131362488) as MaterialCardView
        val cvPhone = requireChild(2131362498) as MaterialCardView
        val ivCamera = requireChild(2131362829) as ImageView
        requireChild(2131362834) as ImageView
        val profileThumb = requireChild(2131362860) as RoundedImageView
        requireChild(2131362878) as ImageView
        requireChild(2131362937) as LinearLayout
        val tvNicknameValue = requireChild(2131363282) as TextView
        val tvPhoneValue = requireChild(2131363283) as TextView
        val group = requireChild(2131363336) as Group
        val tvGenderVal = requireChild(2131363873) as TextView
        val tvRegion = requireChild(2131363954) as TextView
        requireChild(2131363957) as TextView
        val tvBirthdayVal = requireChild(2131363978) as TextView
        val tvCameraBtn = requireChild(2131364000) as TextView
        requireChild(2131364040) as TextView
        requireChild(2131364042) as TextView
        requireChild(2131364043) as TextView
        requireChild(2131364044) as TextView
        requireChild(2131364046) as TextView
        requireChild(2131364064) as TextView

        // The root view must be a FrameLayout or this cast throws; binding is only assigned after
        // every lookup above has passed.
        binding =
            ProfileFragmentBinding(
                view as FrameLayout,
                toolbar,
                layoutRegion,
                btnSave,
                layoutBirthday,
                clickableNickname,
                content,
                cvGender,
                cvAvatar,
                cvPhone,
                ivCamera,
                profileThumb,
                tvNicknameValue,
                tvPhoneValue,
                group,
                tvGenderVal,
                tvRegion,
                tvBirthdayVal,
                tvCameraBtn,
            )

        // 현재 내비게이션 목적지를 MainActivity에 전달
        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.applyBottomInsetToFragment(destination.id)
        }

        // Listeners below receive this local binding of the current view rather than reading the
        // property later.
        val b = binding
        b.root.applyWindowInsets(false)
        b.content.applyNavigationBarInsets(true)

        // Indexes 0 to 7 are each given to exactly one view in this block.
        b.toolbar.btnBack.setOnClickListener(ProfileClickListener(this, 0))
        b.toolbar.tvTitle.text = getString(2132018676)

        b.profileThumb.setOnClickListener(ProfileClickListener(this, 1))

        b.clickableNickname.onItemClickListener(ProfileClickListener(this, 2)) // 닉네임
        b.cvPhone.onItemClickListener(ProfileClickListener(this, 3)) // 연락처

        b.cvGender.setOnClickListener(ProfileClickListener(this, 4))
        b.layoutRegion.setOnClickListener(ProfileClickListener(this, 5))
        b.layoutBirthday.setOnClickListener(ProfileClickListener(this, 6))
        b.cvAvatar.setOnClickListener(ProfileClickListener(this, 7))

        // 저장 버튼
        b.btnSave.setOnClickListener(DispatchingClickListener(1, this, b))

        // 뒤로가기
        activity?.onBackPressedDispatcher?.let { onBackPressedDispatcher ->
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ProfileFragmentCallback(this, 0))
        }

        // 탭 재선택
        tabReselectCallback = ProfileFragmentCallback(this, 2).also { (activity as? MainActivity)?.onTabReselected = it }

        // A new holder is made each time the view is created and is handed only to the state
        // collector, so it lives no longer than this view.
        val stateRef = Ref.BooleanRef()
        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed and starts again with the next one.
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, stateRef))

        // Observed with the view lifecycle owner, so the observer goes away with the view and does
        // not pile up when the view is re-created.
        viewModel.loading.observe(
            viewLifecycleOwner,
            FunctionObserver(13, ProfileFragmentCallback(this, 3)),
        )

        // Result and error collectors are tied to the view lifecycle, like the state collector
        // above.
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileEffectCollector(this))

        viewLifecycleOwner.lifecycleScope.launch(block = ProfileErrorCollector(this))

        // A picture picked from the image options (album or camera) becomes the profile's new image.
        viewLifecycleOwner.lifecycleScope.launch { galleryPicks.collect(ProfileEventHandler(this@ProfileFragment, 2)) }

        viewModel.refreshes.observe(
            viewLifecycleOwner,
            FunctionObserver(13, ProfileFragmentCallback(this, 4)),
        )
    }
}
