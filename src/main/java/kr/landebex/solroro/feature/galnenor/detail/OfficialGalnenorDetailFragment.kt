/*
 * Shows one official vote: a view-bound layout whose header and title chip are Compose parts fed
 * by the view model, with a toolbar status text that follows the vote's state. onViewCreated binds
 * the view and sets up the navigation, share and status behaviour. It wires the toolbar buttons
 * and starts the share coroutine, then collects uiState to drive the status. Debounced celeb ids
 * from pagingData open the join screen, and isLoading enables or disables the header. Every
 * collector runs in the view lifecycle scope, so all of them stop when the view is destroyed.
 */
package kr.landebex.solroro.feature.galnenor.detail

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.image.AppShare
import app.cydeto.CydeToBase
import galnenor.detail.actions.OfficialGalnenorDetailClickListener
import galnenor.detail.actions.launchGalnenorShare
import galnenor.detail.actions.runGalnenorCountdown
import app.model.GalnenorState
import app.ui5.formatOpenDate
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.OfficialGalnenorDetailFragmentBinding
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.util.autoCleared

class OfficialGalnenorDetailFragment : CydeToBase(R.layout.official_galnenor_detail_fragment, 15) {
    var binding by autoCleared<OfficialGalnenorDetailFragmentBinding>()
    val activityViewModel: MainActivityViewModel by activityViewModels()
    val viewModel: OfficialGalnenorDetailViewModel by viewModels()
    lateinit var appShare: AppShare
    // The first emission is the placeholder state
    private var isFirstState = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = OfficialGalnenorDetailFragmentBinding.bind(view)
        val entry = this.findNavController().currentDestination
        // Nothing happens when there is no current destination or the host activity is not a
        // MainActivity.
        if (entry != null) (activity as? MainActivity)?.setBottomNavVisibility(entry.id)

        binding.root.applyWindowInsets(false)

        binding.includedToolbar.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.ivClose.setOnClickListener { findNavController().navigateUp() }
        binding.includedToolbar.btnShare.setOnClickListener(OfficialGalnenorDetailClickListener(this, 1))
        // Runs in the view lifecycle scope, so it is cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch { launchGalnenorShare() }

        // Both Compose parts share this strategy, so their compositions end when the view tree's
        // lifecycle is destroyed, not when the fragment is.
        val strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        binding.composeHeader.setViewCompositionStrategy(strategy)
        binding.composeHeader.setContent {
            OfficialGalnenorDetailHeader(viewModel = viewModel, onCommentsClick = ::navigateToComments)
        }
        binding.composeTitleChip.setViewCompositionStrategy(strategy)
        binding.composeTitleChip.setContent {
            OfficialGalnenorDetailTitleChip(viewModel = viewModel)
        }

        // This flag is local to this onViewCreated call, unlike isFirstState, so each new view
        // starts its own countdown on the first ING state it sees.
        var countdownStarted = false
        // The flag belongs to the fragment, so a recreated view does not skip the replayed state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (isFirstState) {
                    isFirstState = false
                    return@collect
                }
                // A running vote counts down to its end (started once), an ended one says so, an upcoming one tells its start (the state
                // collector, MultiFlowCollector kind 13).
                when (state.state) {
                    GalnenorState.ING -> if (!countdownStarted) {
                        countdownStarted = true
                        // Launched as a separate coroutine, so the collector keeps receiving
                        // states while the countdown runs.
                        viewLifecycleOwner.lifecycleScope.launch { runGalnenorCountdown(state.endDateTime, state.statusColor) }
                    }
                    GalnenorState.END -> setStatusText(state.statusColor, getString(R.string.official_galnenor_ended))
                    // The start time is formatted with the time zone settings read at this moment.
                    GalnenorState.WAIT -> setStatusText(state.statusColor, formatOpenDate(requireContext(), state.startDateTime, viewModel.timeZoneProvider.loadSettings()))
                }
            }
        }

        // Each id set on queryInput arrives here after the 100 ms debounce and opens the join
        // screen for that celeb.
        viewModel.pagingData.observe(viewLifecycleOwner) { celebId ->
            navigateToCeleb(celebId)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                binding.composeHeader.isEnabled = !isLoading
            }
        }
    }

    /**
     * The first argument is applied with setTextColor, as a color value.
     */
    fun setStatusText(
        backgroundResId: Int,
        statusText: String,
    ) {
        binding.includedToolbar.tvStatus.apply {
            when {
                // Text and color are written only when the text changes. A later state with the
                // same text but a different statusColor leaves the old color in place.
                text != statusText -> {
                    text = statusText
                    setTextColor(backgroundResId)
                }
            }
        }
    }

    /** Opens the vote's comments, as the other version's comment tap (GalnenorDetailActionRef kind 1) does. */
    fun navigateToComments() {
        val bundle = Bundle()
        // The destination gets the current galnenor id under the "galnenorId" key.
        bundle.putLong("galnenorId", viewModel.galnenorId)
        findNavController().navigate(R.id.actionToGalnenorComment, bundle, null)
    }

    fun navigateToCeleb(celebId: Long) {
        val galnenorId = viewModel.galnenorId
        // NavController.navigate throws when the action is not reachable from the current
        // destination, for example after the screen has been left. runCatching drops that failure
        // silently.
        runCatching {
            findNavController().navigate(R.id.actionToOfficialGalnenorJoin, Bundle().also {
                it.putLong("galnenorId", galnenorId)
                it.putLong("celebId", celebId)
            }, null)
        }
    }
}
