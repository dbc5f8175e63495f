package fandinghome

import androidx.navigation.NavOptionsBuilder
import kr.landebex.solroro.R

/**
 * The navigation to my fundings at the apply flow's end (GalnenorLambda kind 17): the my-fundings screen the apply
 * button was tapped on is replaced, so the new one lists the application.
 */
object MyQualaNiaNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(R.id.open_galnenor_my_history_fragment) { inclusive = true }
    }
}
