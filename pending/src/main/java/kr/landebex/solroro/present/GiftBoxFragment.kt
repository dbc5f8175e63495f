/*
 * Runs a gift box screen. initViews wires the close button, pull-to-refresh, a GiftLoadJob started
 * on the view lifecycle scope, the gift list, an underlined clickable text and a Compose area
 * showing GiftBoxScreen. bindObservers hands uiState to GiftBoxCallback. On detach it hides the
 * title badge and passes receivedGift under RECEIVED_GIFT along with HAS_GIFTED_REQUEST.
 */
package kr.landebex.solroro.present

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.applovin.exoplayer2.a.j_2
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import databinding.FragmentGiftBoxBinding

import giftbox.BaseGiftFragment
import giftbox.GiftAdapter
import giftbox.GiftBoxCallback
import giftbox.GiftBoxClickListener
import giftbox.GiftBoxNavigator
import giftbox.GiftBoxViewModel
import giftbox.GiftLoadJob

import kotlin.jvm.internal.k_2

import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets

import vu.b_2

class GiftBoxFragment : BaseGiftFragment<FragmentGiftBoxBinding, GiftBoxViewModel>(),
    GiftBoxNavigator {

    private val giftAdapter: GiftAdapter by lazy { GiftAdapter(this) }

    override fun bindObservers() {
        viewModel.uiState.observe(viewLifecycleOwner, Observer(GiftBoxCallback(this, 1)))
    }

    /**
     * Only read in onDetach, where its current value is what goes out under RECEIVED_GIFT.
     */
    var receivedGift = false

    override fun onDetach() {
        super.onDetach()
        binding.appBarLayout.titleBadge.visibility = View.GONE
        c_2.i1(
            k_2.t1("RECEIVED_GIFT" to receivedGift),
            this,
            "HAS_GIFTED_REQUEST"
        )
    }

    override fun initViews() {
        binding.root.applyStatusBarInsets(false)
        binding.tvNotice.applyNavigationBarInsets(true)
        binding.appBarLayout.apply {
            closeButton.setOnClickListener(GiftBoxClickListener(this@GiftBoxFragment, 0))
            titleText.text = getString(2132017726)
        }
        val refreshLayout = binding.refreshLayout
        // Unlike the other listeners here, the refresh listener gets the layout itself as well as
        // the fragment.
        refreshLayout.setOnRefreshListener(j_2(14, this, refreshLayout))
        val giftBoxViewModel = viewModel
        // The job gets the view model and GiftBoxCallback(this, 0), and it is handed the view
        // lifecycle scope, whose coroutines are cancelled when the view is destroyed.
        c_2.Q0(
            viewLifecycleOwner.lifecycleScope,
            null,
            0,
            GiftLoadJob(giftBoxViewModel, GiftBoxCallback(this, 0), null),
            3
        )
        binding.list.adapter = giftAdapter
        binding.underline.apply {
            // The underline flag is added to the existing paint flags.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(GiftBoxClickListener(this@GiftBoxFragment, 1))
        }
        binding.compose.apply {
            setViewCompositionStrategy(b_2.j)
            // GiftBoxScreen reads the same viewModel that bindObservers observes.
            setContent { GiftBoxScreen(viewModel) }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentGiftBoxBinding =
        FragmentGiftBoxBinding::inflate
}
