package app.mypage.language

import androidx.navigation.NavBackStackEntry
import kr.landebex.solroro.dialog.mypage.DialogProfileSaved
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment
import app.hilt.ProfileExitAction

/**
 * 액션 타입에 따라 분기 처리하는 람다
 */
class ActionDispatchLambda(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val argument: Any?
) : () -> Any {

    /**
     * Case 10 is the only case that returns a value other than Unit. Its receiver must be a
     * Lazy<NavBackStackEntry>, and reading it creates the entry.
     */
    override fun invoke(): Any {
        // 10번은 백스택 엔트리의 ViewModelStore를 반환한다
        if (caseIndex == 10) {
            val backStackEntry = (receiver as Lazy<NavBackStackEntry>).value
            return backStackEntry.viewModelStore
        }
        dispatch()
        return Unit
    }

    private fun dispatch() {
        // Each case casts receiver and argument to the types it expects, and a mismatched pair
        // throws ClassCastException. Any kind but 9 does nothing.
        when (caseIndex) {
            9 -> {
                val fragment = argument as ProfileFragment
                // Any exception from building or showing the dialog is caught and discarded.
                Result.runCatching {
                    DialogProfileSaved(ProfileExitAction(fragment, 1))
                        .show(fragment.childFragmentManager, null)
                }
            }
        }
    }
}
