/*
 * Shows CurrencyExchangeScreen inside a ComposeView created in onCreateView, with no XML layout
 * inflated.
 */
package kr.landebex.solroro.bradevex.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import compose.BaseComposeFragment

import kr.landebex.solroro.bradevex.trade.ui.CurrencyExchangeScreen

class CurrencyExchangeFragment : BaseComposeFragment(3) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val view = ComposeView(context)
        view.setContent {
            // The screen receives both this fragment and the ComposeView that hosts it.
            CurrencyExchangeScreen(this, view)
        }
        return view
    }
}
