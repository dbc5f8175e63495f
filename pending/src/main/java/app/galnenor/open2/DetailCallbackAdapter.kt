/*
 * Wraps one no-argument action as a function object, choosing the action from an integer kind and
 * casting the stored receiver to the type that action needs.
 */
package app.galnenor.open2

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.v_2
import androidx.navigation.fragment.NavHostFragment
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaTabs
import java.io.Serializable

class DetailCallbackAdapter(private val receiver: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The kind must match the receiver's type, because a mismatched pair throws
        // ClassCastException only when invoked, not when constructed.
        when (kind) {
            0 -> (receiver as v_2).c()
            1 -> (receiver as v_2).c()
            // Kinds 2 and 4 raise the comment count by one, and kinds 3 and 5 lower it by one.
            2 -> (receiver as QualaNiaDetailViewModel).adjustCommentCount(1)
            3 -> (receiver as QualaNiaDetailViewModel).adjustCommentCount(-1)
            4 -> (receiver as QualaNiaDetailViewModel).adjustCommentCount(1)
            5 -> (receiver as QualaNiaDetailViewModel).adjustCommentCount(-1)
            6 -> (receiver as v_2).c()
            else -> {
                // Opens my open-galnenor screen on the galnenor history tab
                val fragment = receiver as QualaNiaFragment
                val tab = MyQualaNiaTabs.GALNENOR_HISTORY
                val navController = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                // The tab goes in as Parcelable if the enum class implements it, otherwise as
                // Serializable; with neither, no tab argument is sent.
                if (Parcelable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java)) {
                    bundle.putParcelable("tab", tab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java)) {
                    bundle.putSerializable("tab", tab as Serializable)
                }
                navController.navigate(2131361928, bundle, null)
            }
        }
    }
}
