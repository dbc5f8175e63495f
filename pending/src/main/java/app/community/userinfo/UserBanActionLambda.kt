/*
 * Runs one of several small callbacks picked by the integer kind given at construction, using
 * target and argument as that callback's inputs. Kind 0 starts a page load on a view model's
 * scope. Most other kinds invoke a stored action only when canNavigate accepts a
 * NavBackStackEntry. Kind 12 applies an orientation read from browser state to an Activity, and
 * kinds 19, 22 and 28 pass argument to a function held in target. The kind must match the types of
 * target and argument, because they are only cast when invoke runs.
 */
package app.community.userinfo

import android.app.Activity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import com.tnkfactory.ad.off.TnkOffRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import ralveno.log.nav.canNavigate
import kotlin.coroutines.EmptyCoroutineContext

// Several small callbacks share this class; [kind] selects which one runs.
class UserBanActionLambda(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Function0<Any?> {

    /**
     * Any kind not listed in the when, such as a negative number or one above 28, falls to the
     * else branch, which returns whatever TnkOffRepository.a returns. Every listed kind returns
     * Unit, except kind 12 when no orientation is set. A kind paired with the wrong target or
     * argument type throws ClassCastException here, not at construction.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as app.community.userinfo.UserBanViewModel
                val show = argument as app.community.userinfo.Show
                // The job is launched and Unit is returned at once, without waiting for the load.
                // Because it runs in viewModelScope, it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(
                    EmptyCoroutineContext,
                    CoroutineStart.DEFAULT,
                    app.community.userinfo.LoadPageJob(viewModel, show.userId, null)
                )
                return Unit
            }
            1 -> {
                // When canNavigate rejects the entry, the action is skipped silently and Unit is
                // still returned, so the caller cannot tell whether it ran.
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.ui.actions.ReceiverActionAdapter).invoke()
                }
                return Unit
            }
            // These kinds share a branch because they carry the same argument type. The other
            // navigation branches differ only in how argument is cast.
            2, 3, 4, 5 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.navigation.actions.StoreActionAdapter).invoke()
                }
                return Unit
            }
            6 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.melvodex.MelvoDexActionRef).invoke()
                }
                return Unit
            }
            7 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.artist.navigation.NoArgNavAction).invoke()
                }
                return Unit
            }
            8 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.community.navigation.NoArgNavAction).invoke()
                }
                return Unit
            }
            9 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.navigation.actions.StoreNavigationAdapter).invoke()
                }
                return Unit
            }
            10 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.artist.navigation.NoArgNavAction).invoke()
                }
                return Unit
            }
            11 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.navigation.actions.StoreNavigationAdapter).invoke()
                }
                return Unit
            }
            12 -> {
                // A null state value makes this callback return null instead of Unit, and the
                // orientation is left unchanged. A non-null value that is not an Int throws
                // ClassCastException.
                val orientation = (
                    (target as app.webview.BrowserState).webViewState
                        .value as Int?
                ) ?: return null
                // A null Activity skips the orientation call, but Unit is still returned.
                val activity = argument as Activity?
                activity?.setRequestedOrientation(orientation)
                return Unit
            }
            13 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.navigation.solroro.NavControllerActionReference).invoke()
                }
                return Unit
            }
            14 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.artist.navigation.NoArgNavAction).invoke()
                }
                return Unit
            }
            15 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.community.navigation.NoArgNavAction).invoke()
                }
                return Unit
            }
            16, 17 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.navigation.solroro.NavControllerActionReference).invoke()
                }
                return Unit
            }
            18 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.ui.actions.ReceiverActionAdapter).invoke()
                }
                return Unit
            }
            // The cast to Function1 is unchecked because of generic erasure. An argument of the
            // wrong type fails only inside the function itself.
            19 -> {
                (target as Function1<Any?, Unit>).invoke(argument)
                return Unit
            }
            20, 21 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.settings.PopBackStackAction).invoke()
                }
                return Unit
            }
            22 -> {
                (target as Function1<Any?, Unit>).invoke(argument)
                return Unit
            }
            23, 24, 25, 27 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.navigation.actions.StoreActionAdapter).invoke()
                }
                return Unit
            }
            26 -> {
                if (canNavigate(target as NavBackStackEntry)) {
                    (argument as app.navigation.actions.StoreNavigationAdapter).invoke()
                }
                return Unit
            }
            28 -> {
                (target as Function1<Any?, Unit>).invoke(argument)
                return Unit
            }
            else -> return TnkOffRepository.a(
                target as TnkOffRepository,
                argument as String
            )
        }
    }
}
