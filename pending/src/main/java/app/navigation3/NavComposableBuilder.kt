/*
 * Navigation content lambda that takes the animated scope, back-stack entry, composer and an
 * ignored changed argument, then renders one of five screens chosen by kind. Each screen receives
 * null for its first two parameters, the shared onAction, and 0 and 3 as its trailing ints. Kinds
 * 0 and 1 get onBack directly. The others get it wrapped together with the entry in a
 * BackStackEntryLambda.
 */
package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.callbacks.BackStackEntryLambda
import app.chat.ChatRoomScreen
import app.detail.EntryDetailScreen
import app.galnenor.ui.ArtistSelectionScreen
import app.overview.OverviewScreen
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2

class NavComposableBuilder(
    val onBack: Function0<Any?>,
    val onAction: Function1<Any?, Any?>,
    val kind: Int,
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    /**
     * This secondary constructor takes onAction before onBack and only reorders them for the
     * primary one, so either order builds the same object.
     */
    constructor(onAction: Function1<Any?, Any?>, onBack: Function0<Any?>, kind: Int) : this(onBack, onAction, kind)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val scope = p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        (p4 as Number).toInt()
        buildScreen(scope, entry, composer)
        return Unit
    }

    fun buildScreen(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer) {
        val onBack = this.onBack
        when (kind) {
            0 -> ChatRoomScreen(null, null, this.onBack, onAction, composer, 0, 3)
            1 -> OverviewScreen(null, null, this.onBack, onAction, composer, 0, 3)
            // The tags 15, 16 and 17 choose which behaviour each BackStackEntryLambda applies
            // around onBack and the entry.
            2 -> ArtistSelectionScreen(null, null, BackStackEntryLambda(entry, onBack, 15), onAction, composer, 0, 3)
            3 -> k_2.i(null, null, BackStackEntryLambda(entry, onBack, 16), onAction, composer, 0, 3)
            else -> EntryDetailScreen(null, null, BackStackEntryLambda(entry, onBack, 17), onAction, composer, 0, 3)
        }
    }
}
