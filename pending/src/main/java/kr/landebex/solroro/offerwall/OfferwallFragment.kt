/*
 * Hosts the offerwall as a Compose screen. onCreateView returns a new ComposeView instead of
 * inflating a layout, with a disposal strategy from ViewStrategies and OfferwallScreen as content.
 */
package kr.landebex.solroro.offerwall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import common.CommonFragment

import strategies.ViewStrategies

class OfferwallFragment : CommonFragment(1) {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewStrategies.disposeStrategy)
            setContent {
                OfferwallScreen()
            }
        }
    }
}
