/*
 * Turns a fixed action code, chosen at construction, into a navigation step from the fragment on
 * each click. Code 0 switches MainActivity's bottom tab to index 0. Codes 1 and 3 navigate to
 * webFragment and artistSelectionFragment with empty bundles. Code 2 fires the global right-menu
 * action with no arguments. Any other value goes to myGalnenorFragment. No call passes NavOptions.
 */
package app.quaroro

import android.os.Bundle
import android.view.View

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment

class GalnenorClickListener(
    val fragment: GalnenorFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (this.fragment.requireActivity() as MainActivity).selectBottomTab(0)
            }
            1 -> {
                val bundle = Bundle()
                // findNavController throws IllegalStateException when no NavController is
                // reachable from the fragment.
                this.fragment.findNavController()
                    .navigate(R.id.webFragment, bundle, null as NavOptions?)
            }
            2 -> {
                this.fragment.findNavController().navigate(
                    R.id.action_global_dialogRightMenu,
                    null as Bundle?,
                    null as NavOptions?
                )
            }
            3 -> {
                val bundle2 = Bundle()
                this.fragment.findNavController()
                    .navigate(
                        R.id.artistSelectionFragment,
                        bundle2,
                        null as NavOptions?
                    )
            }
            else -> {
                // Every code other than 0 to 3 ends up here, including negative values.
                val bundle3 = Bundle()
                this.fragment.findNavController()
                    .navigate(
                        R.id.myGalnenorFragment,
                        bundle3,
                        null as NavOptions?
                    )
            }
        }
    }
}
