/*
 * Full-screen dialog that shows an ad image and reacts to events from its own ViewModel. A dismiss
 * event or an exposure time of 0 or less closes it, and a click opens a web view with the link URL
 * and the current exposure time. The host activity's system bars are hidden while the dialog is
 * attached and shown again on detach. If it closes after loading has started, the ad state is
 * reset in either the store or the main ad ViewModel, chosen by the fromStore argument.
 */
package kr.landebex.solroro.dialog.ad

import addialog.BaseDialogFragment
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.DialogAlmeVexBinding
import kr.landebex.solroro.extension.ui.setLightStatusBar
import kr.landebex.solroro.extension.ui.setVisibleOrGone
import kr.landebex.solroro.store.StoreAdType
import kr.landebex.solroro.feature.store.StoreAdsViewModel
import kr.landebex.solroro.util.autoCleared

/**
 * 광고 교체 광고 다이얼로그
 */
@AndroidEntryPoint
class AlmeVexDialog : BaseDialogFragment(R.layout.dialog_replaced_ad, 0) {

    /**
     * 스토어에서 넘어온 경우 `true`
     */
    private val fromStore by lazy { requireArguments().getBoolean("fromStore") }

    private val viewModel: AlmeVexViewModel by viewModels()

    /**
     * Shared with the activity, so the reset done in onDismiss reaches the same instance that
     * other screens in that activity use.
     */
    private val storeAdsViewModel: StoreAdsViewModel by activityViewModels()

    private var binding: DialogAlmeVexBinding by autoCleared()

    override fun getTheme() = R.style.App_FullScreenDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The activity window gets its own insets controller here, separate from the dialog window
        // handled in onCreateDialog, so the bars are hidden on both windows.
        activity?.window?.let { window ->
            with(WindowInsetsControllerCompat(window, window.decorView)) {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            with(WindowInsetsControllerCompat(this, decorView)) {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
            setLightStatusBar(false)
        }
        return dialog
    }

    override fun onDetach() {
        // Shows the activity's system bars again, undoing what onAttach hid.
        activity?.window?.let { window ->
            with(WindowInsetsControllerCompat(window, window.decorView)) {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                show(WindowInsetsCompat.Type.systemBars())
            }
        }
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // isLoading turns true only 500 ms after the ViewModel is created. Closing within that
        // first 500 ms leaves the ad state untouched, while closing after, say, 2 s resets it.
        if (viewModel.isLoading.value) {
            // fromStore is false when the argument is absent, because Bundle.getBoolean defaults
            // to false.
            if (fromStore) {
                storeAdsViewModel.resetAdState(StoreAdType.REPLACED)
            } else {
                (activity as? MainActivity)?.adViewModel?.resetAdState()
            }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogAlmeVexBinding.bind(view).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.requestManager = Glide.with(this)
        }

        // 닫힘 이벤트 구독
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dismissEvents.collectLatest {
                dismiss()
            }
        }
        // 클릭 이벤트 구독
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.clickEvents.collectLatest {
                // Passes the exposure time as it is at the moment of the click, not a live value.
                findNavController().navigate(
                    AlmeVexDialogDirections.actionAlmeVexDialogToWebView(
                        viewModel.linkUrl, viewModel.exposedTime.value, true
                    )
                )
            }
        }
        // 로딩 상태 구독
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collectLatest { loading ->
                binding.gCirclePadding.setVisibleOrGone(loading)
            }
        }
        // 노출 시간 구독
        viewLifecycleOwner.lifecycleScope.launch {
            // Any value of 0 or less closes the dialog, so a starting exposure time of 0 closes it
            // as soon as the view begins collecting.
            viewModel.exposedTime.collectLatest { sec ->
                if (sec <= 0) dismiss()
            }
        }
    }
}
