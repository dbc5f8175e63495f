package app.nav.qualania

import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaFragment

class BackOrApplyFunction(
    val receiver: Any,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        // The receiver type depends on kind: 0 needs an OnBackPressedDispatcher, any other kind a
        // MyQualaNiaFragment, or the cast throws.
        if (kind == 0) {
            (receiver as OnBackPressedDispatcher).onBackPressed()
            return
        } else {
            val fragment = receiver as MyQualaNiaFragment
            val navController = fragment.findNavController()
            navController.navigate(R.id.action_global_to_qualaNiaApplyFragment, Bundle(), null)
        }
    }
}
