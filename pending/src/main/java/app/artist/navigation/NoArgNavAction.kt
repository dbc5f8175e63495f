/*
 * Wraps a bound navigation call with no arguments as a Function0, so it can be handed around as a
 * plain callback. The constructor forwards arity, receiver, owner, name, signature and flags to
 * AdaptedFunctionReference. invoke chooses the call solely from kind: it casts receiver to
 * NavController or NavHostController, then calls f() or navigates to a fixed route.
 */
package app.artist.navigation

import app.navigation.destination.openDestination
import app.home.ui2.ProfileSerializer
import app.ui.screen.RouteSerializerHolderExtra
import app.navigation.route.CreateCommunitySearchArtistNavRoute
import app.profile.ui.MultiRoleHolder
import app.ui.screens4.MultiRoleHolder as ScreensMultiRoleHolder
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound navigation reference without arguments; [kind] selects the target that is called.
 */
internal class NoArgNavAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * NavHostController extends NavController, so a NavHostController receiver passes every cast,
     * while a plain NavController throws ClassCastException in the NavHostController branches.
     */
    override fun invoke() {
        // Kinds outside 0 to 28, negative ones included, take the final branch, which casts to
        // NavHostController and calls f().
        when (kind) {
            0 -> (receiver as NavController).f()
            1 -> (receiver as NavController).f()
            2 -> (receiver as NavHostController).f()
            3 -> (receiver as NavHostController).f()
            4 -> (receiver as NavHostController).f()
            5 -> (receiver as NavHostController).f()
            6 -> (receiver as NavHostController).f()
            7 -> (receiver as NavHostController).f()
            8 -> (receiver as NavHostController).f()
            9 -> (receiver as NavHostController).f()
            10 -> (receiver as NavHostController).f()
            11 -> (receiver as NavHostController).openDestination()
            12 -> (receiver as NavHostController).f()
            13 -> (receiver as NavHostController).f()
            14 -> (receiver as NavHostController).navigate(ProfileSerializer)
            15 -> (receiver as NavHostController).navigate(RouteSerializerHolderExtra)
            // Kinds 16 and 18 behave alike, each building a fresh route object per call.
            16 -> (receiver as NavHostController).navigate(CreateCommunitySearchArtistNavRoute())
            17 -> (receiver as NavHostController).f()
            18 -> (receiver as NavHostController).navigate(CreateCommunitySearchArtistNavRoute())
            19 -> (receiver as NavHostController).f()
            20 -> (receiver as NavHostController).f()
            21 -> (receiver as NavHostController).f()
            // Kinds 22, 23 and 27 reach three distinct MultiRoleHolder objects; the import alias
            // and the qualified name keep them apart.
            22 -> (receiver as NavController).navigate(MultiRoleHolder)
            23 -> (receiver as NavController).navigate(app.vote.ui.MultiRoleHolder)
            24 -> (receiver as NavController).f()
            25 -> (receiver as NavController).f()
            26 -> (receiver as NavController).f()
            27 -> (receiver as NavController).navigate(ScreensMultiRoleHolder)
            28 -> (receiver as NavController).f()
            else -> (receiver as NavHostController).f()
        }
    }
}
