/*
 * Forwards a request to report a user to QualaNiaDetailFragment.showReportUserDialog, passing the
 * user's name and a listener that takes a Long and a String. Every kind behaves the same way.
 */
package app.galnenor.open2

import androidx.navigation.NavBackStackEntry
import entrystate.isLifecycleResumed
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment

class ReportUserHandler(
    val entry: NavBackStackEntry,
    val fragment: QualaNiaDetailFragment,
    val kind: Int,
) : Lambda<Unit>(2), Function2<String, Function2<Long, String, Unit>, Unit> {
    override fun invoke(
        name: String,
        listener: Function2<Long, String, Unit>,
    ) {
        when (this.kind) {
            0 -> {
                // The dialog is shown only while isLifecycleResumed returns true for the
                // back-stack entry. Otherwise the call is dropped and the listener is never run
                // from here.
                if (isLifecycleResumed(this.entry)) {
                    QualaNiaDetailFragment.showReportUserDialog(this.fragment, name, listener)
                }
            }
            1 -> {
                if (isLifecycleResumed(this.entry)) {
                    QualaNiaDetailFragment.showReportUserDialog(this.fragment, name, listener)
                }
            }
            2 -> {
                if (isLifecycleResumed(this.entry)) {
                    QualaNiaDetailFragment.showReportUserDialog(this.fragment, name, listener)
                }
            }
            3 -> {
                if (isLifecycleResumed(this.entry)) {
                    QualaNiaDetailFragment.showReportUserDialog(this.fragment, name, listener)
                }
            }
            else -> {
                if (isLifecycleResumed(this.entry)) {
                    QualaNiaDetailFragment.showReportUserDialog(this.fragment, name, listener)
                }
            }
        }
    }
}
