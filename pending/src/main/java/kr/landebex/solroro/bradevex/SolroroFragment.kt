/*
 * Builds a two-tab history screen. setupViews wires the back, charge, refresh and help buttons, a
 * Compose header fed by the view model, and a view pager whose tabs are linked through
 * TabLayoutLinker. observeState listens for the HAS_GIFTED_REQUEST fragment result and starts two
 * coroutines, one given the binding and one not. The two tab fragments are fields, so they belong
 * to this fragment instance rather than to its view.
 */
package kr.landebex.solroro.bradevex

import android.os.Bundle

import androidx.emoji2.text.n_2
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope

import bindings.PodoalFragmentBinding

import clicks.BindingClickListener

import com.applovin.exoplayer2.a.j_2

import history.PodoalBaseFragment
import history.PodoalClickListener
import history.PodoalEventAction
import history.PodoalHistoryTabFragment
import history.PodoalLayoutSpec
import history.PodoalStateAction
import history.PodoalViewModel

import initializers.FragmentInitializer

import kotlinx.coroutines.launch

import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setVisibleOrGone
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.bindPagerRefresh

import layout.LayoutSpec

import pager.PodoalPagerAdapter

import results.ResultCallback

import tabconfig.TabTitleStrategy

import tabs.TabLayoutLinker

class SolroroFragment : PodoalBaseFragment<PodoalFragmentBinding, PodoalViewModel>() {
    /**
     * Kotlin's lazy runs the initializer on the first read of tabTitles, not when the fragment is
     * constructed.
     */
    val tabTitles by lazy(FragmentInitializer(this, 21))

    /**
     * Both tab fragments are built once per SolroroFragment instance; TAB_POSITION_KEY gives this
     * one position 0 and the next one position 1.
     */
    val giftedFragment = PodoalHistoryTabFragment().also {
        // Arguments are set in the field initializer, before the tab fragment can be added to any
        // manager, while setArguments is still allowed.
        val args = Bundle()
        args.putInt("TAB_POSITION_KEY", 0)
        it.setArguments(args)
    }

    val historyFragment = PodoalHistoryTabFragment().also {
        val args = Bundle()
        args.putInt("TAB_POSITION_KEY", 1)
        it.setArguments(args)
    }

    override fun observeState() {
        with(binding) {
            // request
            setFragmentResultListener("HAS_GIFTED_REQUEST", ResultCallback(14, this, this@SolroroFragment))

            // Both coroutines use the view lifecycle scope, so they are cancelled when the view is
            // destroyed and start again with the next view.
            viewLifecycleOwner.lifecycleScope.launch(block = PodoalStateAction(this@SolroroFragment, this, null))

            viewLifecycleOwner.lifecycleScope.launch(block = PodoalEventAction(this@SolroroFragment, null))
        }
    }

    override fun setupViews() {
        with(binding) {
            setVisibleOrGone(root, false)
            setVisible(bottomFixed,true)

            // app bar
            with(appBar) {
                btnBack.setOnClickListener(PodoalClickListener(this@SolroroFragment, 0))
                tvTitle.text = getString(R.string.solroro_main_menu_solroro_history)
            }

            composeView.setContent {
                // The header receives the view model itself, so it reads its state directly.
                SolroroHeader(viewModel)
            }

            // pager adapter
            vp.bindPagerRefresh(srl)
            srl.setOnRefreshListener(j_2(13, this, this@SolroroFragment))
            // The adapter uses childFragmentManager and the fragment's own lifecycle, not the view
            // lifecycle.
            vp.adapter = PodoalPagerAdapter(this@SolroroFragment,
                    childFragmentManager,
                    lifecycle)

            // tab layout
            TabTitleStrategy(
                this@SolroroFragment,
                7
            ).also { onConfigureTab ->
                TabLayoutLinker(
                    tabLayout,
                    vp,
                    onConfigureTab
                ).attach()
            }

            // Skipped when the fragment has no arguments. Otherwise the action is posted to vp's
            // queue, so it runs after setupViews returns.
            arguments?.let {
                vp.post(n_2(15, it, this, this@SolroroFragment))
            }

            btnCharge.setOnClickListener(PodoalClickListener(this@SolroroFragment, 1))

            btnRefresh.setOnClickListener(BindingClickListener(6, this, this@SolroroFragment))

            btnBradeVexHelp.setOnClickListener(PodoalClickListener(this@SolroroFragment, 2))
        }
    }

    override fun getLayoutSpec(): LayoutSpec = PodoalLayoutSpec
}
