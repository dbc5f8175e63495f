/*
 * Handles actions on the exchange screen. Kind 0 navigates up; any other kind reads tabPos from
 * the fragment arguments and navigates to a payment destination.
 */
package app.trade.ui

import androidx.navigation.fragment.findNavController
import app.trade.payment.ActionToPaymentTab
import kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeFragment

class TradeFragmentAction(private val fragment: CurrencyExchangeFragment, private val kind: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.findNavController().navigateUp()
            }

            else -> {
                // The class loader is set on the bundle before it is read; missing arguments or a
                // missing tabPos key both give 0.
                val tabPos = fragment.arguments?.also {
                    it.classLoader = NetworkArtist::class.java.classLoader
                }?.let {
                    if (it.containsKey("tabPos")) it.getInt("tabPos") else 0
                } ?: 0
                // Country value 18 uses ActionToPaymentTab and every other value uses the
                // generated direction; both receive tabPos.
                val dir = when (RalveNo.country) {
                    18 -> ActionToPaymentTab(tabPos)
                    else -> CurrencyExchangeFragmentDirections.actionSolroroToPayment(tabPos)
                }
                fragment.findNavController().navigate(dir)
            }
        }
    }
}
