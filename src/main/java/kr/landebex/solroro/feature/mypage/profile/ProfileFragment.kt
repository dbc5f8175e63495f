/*
 * Shows and edits the user's profile screen. It checks and binds the layout's views by hand, wires
 * each row and the save button to click handlers, and hooks the system back button and the
 * activity's tab reselect to this screen. State comes from a ProfileViewModel shared across the
 * main_nav graph. Four coroutines and two LiveData observers, all on the view lifecycle, push its
 * state, effects, errors, loading flag, refreshes and gallery picks back into the views. The tab
 * reselect callback is kept in a field so onDestroyView can detach it only when it is still the
 * one installed.
 */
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

import app.SharedViewModel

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
import kr.landebex.solroro.R

/**
 * Built on BaseCydeTo with the profile_fragment layout. All listeners and collectors are created
 * in onViewCreated and tied to viewLifecycleOwner, so they end with the view rather than with the
 * fragment.
 */
class ProfileFragment : BaseCydeTo(R.layout.profile_fragment, 0) {
    lateinit var helper: SharedViewModel

    // 이미지 업로드 중 플래그
    var isUploading = false

    var binding: ProfileFragmentBinding by autoCleared()

    /**
     * Scoped through Hilt to the main_nav back stack entry, so the same instance survives this
     * view being destroyed and is shared with other destinations in that graph.
     */
    val viewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.main_nav)

    var isFirstLoad = true

    /**
     * Kept so onDestroyView can tell whether MainActivity still holds this screen's callback.
     */
    private var tabReselectCallback: ProfileFragmentCallback? = null

    override fun onDestroyView() {
        val main = activity as? MainActivity
        // Identity check: if another screen has already replaced onTabReselected, its callback is
        // left in place, and only this screen's own one is reset to a no-op.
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

        // Views that are only checked and never bound still go through requireChild, so a layout
        // missing any of them fails here with the view's resource name instead of failing later.
        requireChild(R.id.appBar) as AppBarLayout
        val toolbar = ToolbarBinding.bind(requireChild(R.id.toolbar))
        val layoutRegion = requireChild(R.id.layoutRegion) as LinearLayout
        val btnSave = requireChild(R.id.btnSave) as MaterialButton
        val layoutBirthday = requireChild(R.id.layoutBirthday) as LinearLayout
        requireChild(R.id.cardProfile) as MaterialCardView
        val clickableNickname = requireChild(R.id.clickableNickname) as MaterialCardView
        val content = requireChild(R.id.content) as ConstraintLayout
        requireChild(R.id.coordinator) as CoordinatorLayout
        val cvGender = requireChild(R.id.cvGender) as MaterialCardView
        val cvAvatar = requireChild(R.id.cvAvatar) as MaterialCardView
        val cvPhone = requireChild(R.id.cvPhone) as MaterialCardView
        val ivCamera = requireChild(R.id.ivCamera) as ImageView
        requireChild(R.id.ivNicknameArrow) as ImageView
        val profileThumb = requireChild(R.id.profileThumb) as RoundedImageView
        requireChild(R.id.ivPhoneArrow) as ImageView
        requireChild(R.id.layoutInfo) as LinearLayout
        val tvNicknameValue = requireChild(R.id.tvNicknameValue) as TextView
        val tvPhoneValue = requireChild(R.id.tvPhoneValue) as TextView
        val group = requireChild(R.id.group) as Group
        val tvGenderVal = requireChild(R.id.tvGenderVal) as TextView
        val tvRegion = requireChild(R.id.tvRegion) as TextView
        requireChild(R.id.tvRegionLabel) as TextView
        val tvBirthdayVal = requireChild(R.id.tvBirthdayVal) as TextView
        val tvCameraBtn = requireChild(R.id.tvCameraBtn) as TextView
        requireChild(R.id.tvNicknameLabel) as TextView
        requireChild(R.id.tvPhoneLabel) as TextView
        requireChild(R.id.tvGenderLabel) as TextView
        requireChild(R.id.tvBirthdayLabel) as TextView
        requireChild(R.id.tvAvatarLabel) as TextView
        requireChild(R.id.tvProfileGuide) as TextView

        // The root is cast to FrameLayout, so a layout whose root is another type throws
        // ClassCastException here. The binding keeps only the views the code below uses.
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

        val b = binding
        b.root.applyWindowInsets(false)
        b.content.applyNavigationBarInsets(true)

        // Each of these eight click targets shares ProfileClickListener, told apart by the second
        // argument, 0 to 7, one per target.
        b.toolbar.btnBack.setOnClickListener(ProfileClickListener(this, 0))
        b.toolbar.tvTitle.text = getString(R.string.tvMypageProfileTitle)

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

        // A mutable flag handed to the state collector so it can keep a boolean across emissions.
        // It starts false and is made anew each time the view is created.
        val stateRef = Ref.BooleanRef()
        // Coroutines launched on viewLifecycleOwner's scope are cancelled when the view is
        // destroyed, so none of them keeps running against a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, stateRef))

        // Observed with viewLifecycleOwner, so updates arrive only while the view is at least
        // started, and they stop at onDestroyView.
        viewModel.loading.observe(
            viewLifecycleOwner,
            FunctionObserver(13, ProfileFragmentCallback(this, 3)),
        )

        viewLifecycleOwner.lifecycleScope.launch(block = ProfileEffectCollector(this))

        viewLifecycleOwner.lifecycleScope.launch(block = ProfileErrorCollector(this))

        // A picture picked from the image options (album or camera) becomes the profile's new image.
        viewLifecycleOwner.lifecycleScope.launch { galleryPicks.collect(ProfileEventHandler(this@ProfileFragment, 2)) }

        // refreshes is debounced in the ViewModel, so a burst of refresh requests reaches this
        // observer once.
        viewModel.refreshes.observe(
            viewLifecycleOwner,
            FunctionObserver(13, ProfileFragmentCallback(this, 4)),
        )
    }
}
