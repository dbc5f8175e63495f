/*
 * Drives the detail screen. It binds the layout, highlights the tab for the current navigation
 * destination, and sends both the back and edit buttons to navigateBack. Two Compose areas render
 * from the view model's detail StateFlow. Because both collect the same state, a new detail
 * recomposes the info block and the bottom button together. All collection runs in
 * viewLifecycleOwner's scope, so it stops when the view is destroyed.
 */
package kr.landebex.solroro.galnenor.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.OfficialGalnenorDetailFragmentBinding
import kr.landebex.solroro.extension.ui.applySystemBarInsets
import kr.landebex.solroro.util.autoCleared
import ok.BaseFragment

class OfficialGalnenorDetailFragment : BaseFragment(R.layout.official_galnenor_detail_fragment, 15) {
    var binding by autoCleared<OfficialGalnenorDetailFragmentBinding>()
    val viewModel by viewModels<OfficialGalnenorDetailViewModel>()
    private val mainViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Text and color change only when the text differs. A call with the same text but a new color
     * leaves the old color in place.
     */
    fun setStatusText(color: Int, text: String) {
        val statusTextView = this.binding.includedTitle.titleText
        if (statusTextView.text != text) {
            statusTextView.text = text
            statusTextView.setTextColor(color)
        }
    }

    private val composeTopView get() = binding.composeTop

    private val composeBottomView get() = binding.composeBottom

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before any use of composeTopView, composeBottomView or
        // setStatusText, because they read it.
        binding = OfficialGalnenorDetailFragmentBinding.bind(view)

        // If there is no current destination or the activity is not a MainActivity, no tab is
        // selected.
        findNavController().currentDestination?.id?.let {
            (activity as? MainActivity)?.selectTab(it)
        }

        // ------------------ ↑初期化コード↑ ------------------

        binding.root.applySystemBarInsets(false)

        binding.includedTitle.backButton.setOnClickListener { navigateBack() }
        binding.editButton.setOnClickListener { navigateBack() }

        // ------------------ ↑UI操作↑ ------------------

        composeTopView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeTopView.setContent {
            val detail = viewModel.detail.collectAsState()
            GalnenorDetailInfo(detail)
        }

        composeBottomView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeBottomView.setContent {
            val detail = viewModel.detail.collectAsState()
            GalnenorDetailBottomButton(detail)
        }

        // Job of the work started for the latest detail; replaced on every new detail
        var jobDetail: Job? = null
        // On each detail value the previous child job is cancelled before a new one starts, so at
        // most one runs at a time. StateFlow conflates values and skips equal ones, so only
        // distinct details start work.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detail.collect {
                jobDetail?.cancel()
                jobDetail = launch { }
            }
        }

        viewModel.detailLiveData.observe(viewLifecycleOwner) {
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading.collect()
        }
    }

}
