/*
 * Callback that takes a Long id and navigates the fragment's nav controller to the QualaNia detail
 * destination for that id.
 */
package app.nav.qualania

import androidx.navigation.fragment.findNavController
import app.ui2.ActionToQualaNiaDetail
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaFragment

class DetailNavigationFunction(
    val fragment: MyQualaNiaFragment,
    val kind: Int,
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        fragment.findNavController().navigate(ActionToQualaNiaDetail(value))
    }
}
