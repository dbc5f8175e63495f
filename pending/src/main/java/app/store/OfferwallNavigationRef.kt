package app.store

import bh.b0_2
import e4.a_2
import kr.landebex.solroro.feature.store.StoreFragment

class OfferwallNavigationRef(private val receiver: StoreFragment) : () -> Unit {
    override fun invoke() {
        // navigation action leading to the offerwall
        val offerwallId = 2131361887
        // Navigates from this fragment each time the store screen invokes it.
        b0_2.p(receiver).t(a_2(offerwallId))
    }
}
