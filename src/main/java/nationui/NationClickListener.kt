package nationui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.mypage.nation.model.ParcelableCountry

/**
 * A nation's tap in the list (NationAdapter): the search hands the nation to the screen that opened
 * it (its back stack entry's saved state, [NATION_KEY]) and closes.
 */
interface NationClickListener {
    fun onNationClick(nation: ParcelableCountry) {
        val navController = (this as Fragment).findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set(NATION_KEY, nation)
        navController.popBackStack()
    }

    companion object {
        const val NATION_KEY = "nation"
    }
}
