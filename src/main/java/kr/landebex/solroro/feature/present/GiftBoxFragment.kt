/*
 * Shows the gift box screen. setupViews wires the title, pull-to-refresh, a view model result job,
 * the gift list and link, and a Compose filter, in that order. Gift data comes in two ways:
 * giftsLive is observed in observeState, and a result job runs in the view lifecycle scope. On
 * detach, the received flag is sent to the caller as a fragment result.
 */
package kr.landebex.solroro.feature.present

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.giftbox.BaseCydeTo
import app.giftbox.GiftBoxAdapter
import app.giftbox.GiftBoxBindingInflater
import app.giftbox.OnGiftBoxClickListener
import app.giftbox.GiftBoxComposable
import app.giftbox.GiftBoxResultJob
import app.giftbox.GiftBoxStateObserver
import app.giftbox.GiftBoxClickListener
import app.giftbox.GiftBoxViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.GiftBoxBinding
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.extension.ui.setVisible
import galnenor.ui.FunctionWrapper

class GiftBoxFragment : BaseCydeTo<GiftBoxBinding, GiftBoxViewModel>(), OnGiftBoxClickListener {

    /**
     * Built on first access, which happens in initGiftBoxView. The time zone settings are read
     * only once, when the adapter is created.
     */
    val adapter by lazy { GiftBoxAdapter(this, viewModel.timeZoneProvider.loadSettings()) }

    /**
     * Only read in onDetach, where its value is sent to the caller. It stays false unless
     * something sets it while the screen is open.
     */
    var received = false

    companion object {
        const val DEFAULT_TAB = 0
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> GiftBoxBinding get() = GiftBoxBindingInflater

    override fun observeState() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not added twice when the view is recreated.
        viewModel.giftsLive.observe(viewLifecycleOwner, FunctionWrapper(18, GiftBoxStateObserver(this, 1)))
    }

    override fun setupViews() = with(binding) {
        root.applyWindowInsets(false)
        tvNotice.setVisible(true)
        setupTitle()
        setupRefreshLayout()
        setupViewModel()
        initGiftBoxView()
        initGiftBoxFilterView()
    }

    override fun onDetach() {
        super.onDetach()
        binding.title.titleBadge.visibility = View.GONE
        // Tells the caller whether a gift was received while this screen was open.
        setFragmentResult(
            "HAS_GIFTED_REQUEST",
            bundleOf("RECEIVED_GIFT" to received)
        )
    }

    private fun setupRefreshLayout() = with(binding) {
        gvSwipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once rather than waiting for data. The reload result then
            // reaches the screen through the observers.
            gvSwipeRefreshLayout.isRefreshing = false
            viewModel.loadGiftBoxes()
        }
    }

    private fun setupTitle() = binding.title.run {
        // The same listener class serves both the title image (0) and the link text (1). The
        // integer tells the two clicks apart.
        image.setOnClickListener(GiftBoxClickListener(this@GiftBoxFragment, 0))
        giftTitleArtistName.text = getString(R.string.gift)
    }

    private fun setupViewModel() {
        val viewModel = viewModel
        // This observer is built with 0, while observeState uses 1, so the two data paths reach
        // the fragment through different branches.
        val onResult = GiftBoxStateObserver(this, 0)
        // Launched in the view lifecycle scope, so this job stops when the view is destroyed and
        // starts again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            GiftBoxResultJob(viewModel, onResult).invoke()
        }
    }

    private fun initGiftBoxView() = with(binding) {
        rv.run {
            adapter = this@GiftBoxFragment.adapter
        }

        tvLink.run {
            // The underline flag is OR-ed in so that the paint flags already set on the text are
            // kept.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(GiftBoxClickListener(this@GiftBoxFragment, 1))
        }
    }

    private fun initGiftBoxFilterView() = with(binding) {
        // The composition is disposed when the view tree's lifecycle owner is destroyed. That
        // matches the fragment's view, not the fragment itself.
        giftBoxFilter.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        giftBoxFilter.setContent {
            GiftBoxComposable(1, this@GiftBoxFragment).invoke()
        }
    }
}
