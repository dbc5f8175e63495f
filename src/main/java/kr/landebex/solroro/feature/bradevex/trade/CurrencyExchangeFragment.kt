/*
 * A fragment that shows CurrencyExchangeScreen in a ComposeView and passes it this fragment's
 * navigation controller.
 */
package kr.landebex.solroro.feature.bradevex.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.hilt.BaseCydeTo
import trade.CurrencyExchangeScreen

class CurrencyExchangeFragment : BaseCydeTo(3) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose view is the fragment's whole view, with no layout inflated.
        val view = ComposeView(requireContext())
        view.setContent {
            CurrencyExchangeScreen(navController = findNavController())
        }
        return view
    }
}
