/*
 * Wraps a bound one-argument navigation call as a (Any?) -> Unit callback. The superclass keeps
 * the reference metadata, while invoke uses only kind and receiver. Most kinds cast the argument
 * to String, then either wrap it in a route object passed to navigate or hand it to a navigation
 * extension such as openCommunity, navigateWithId, navigateToProject or showOrder. Kind 11 is the
 * one branch whose receiver is not a navigation controller.
 */
package app.artist.navigation

import app.ad.banner.AdViewModel
import app.community.navigation.navigateWithId
import app.community.screen.MelvoDexEnterNavRoute
import app.artist.model.ArtistDetailInfo
import alrolio.navigation.AlroLioNavRoute
import app.ui.community.EditCommunityInfoFormNavRoute
import app.reward.ui2.QuitCommunityNavRoute
import app.community.navigation2.CloseCommunityNavRoute
import app.ui.screens2.CommunityMyActivityNavRoute
import app.data2.CommunityInviteRoute
import community.info.navigation.CommunityInfoNavRoute
import app.account.openCommunity
import talrarel.CommunityTalraRelNavRoute
import app.community.ui4.CommunityNavRoute
import app.login.LoginNavRoute
import app.model5.PunchProjectPaymentEventInfoFormNavRoute
import app.punch.coupon.PunchProjectSelectCouponNavRoute
import punch.webpayment.nav.PunchProjectWebPaymentNavRoute
import app.project.navigateToProject
import app.route.navigateWithArgument
import app.registration2.showOrder
import app.farm.ui.OrderDetailNavRoute
import app.punch.inquiryresult.ZenviRexResultNavRoute
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound navigation reference taking one argument; [kind] selects the target that is called.
 */
internal class StringNavAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Unit {
    /**
     * The argument is cast inside each branch, so a null or non-String p0 fails at that cast
     * before any navigation happens. Kind 11 instead requires an ArtistDetailInfo argument and an
     * AdViewModel receiver.
     */
    override fun invoke(p0: Any?) {
        // Kinds 2 to 14 cast receiver to NavHostController, except kind 11; the others cast to
        // NavController. Unlisted kinds, negative or above 28, fall through to showOrder just like
        // kind 22.
        when (kind) {
            // Route-building branches like this one construct a new route object from the string
            // on every call, so nothing is reused between invocations.
            0 -> (receiver as NavController).navigate(AlroLioNavRoute((p0 as String)))
            1 -> (receiver as NavController).navigateToArtistRoute((p0 as String))
            2 -> (receiver as NavHostController).navigate(EditCommunityInfoFormNavRoute((p0 as String)))
            3 -> (receiver as NavHostController).navigate(QuitCommunityNavRoute((p0 as String)))
            4 -> (receiver as NavHostController).navigate(CloseCommunityNavRoute((p0 as String)))
            5 -> (receiver as NavHostController).navigate(CommunityMyActivityNavRoute((p0 as String)))
            6 -> (receiver as NavHostController).navigate(CommunityInviteRoute((p0 as String)))
            7 -> (receiver as NavHostController).navigate(CommunityInfoNavRoute((p0 as String)))
            8 -> (receiver as NavHostController).openCommunity((p0 as String))
            9 -> (receiver as NavHostController).navigate(CommunityTalraRelNavRoute((p0 as String)))
            10 -> (receiver as NavHostController).navigate(CommunityNavRoute((p0 as String)))
            // Passes the argument through unconverted and fixes the second argument of show at
            // false.
            11 -> (receiver as AdViewModel).show((p0 as ArtistDetailInfo), false)
            // Some kinds are interchangeable, so changing one branch leaves its twins untouched:
            // kinds 12 and 13 match, as do 20, 21, 26 and 27, and also 15, 23 and 25.
            12 -> (receiver as NavHostController).navigateWithId((p0 as String))
            13 -> (receiver as NavHostController).navigateWithId((p0 as String))
            14 -> (receiver as NavHostController).navigate(MelvoDexEnterNavRoute((p0 as String)))
            15 -> (receiver as NavController).navigateWithArgument((p0 as String))
            // From kind 15 onward every branch casts receiver to NavController, so a
            // NavHostController receiver also passes here.
            16 -> (receiver as NavController).navigate(LoginNavRoute((p0 as String)))
            17 -> (receiver as NavController).navigate(PunchProjectPaymentEventInfoFormNavRoute((p0 as String)))
            18 -> (receiver as NavController).navigate(PunchProjectSelectCouponNavRoute((p0 as String)))
            19 -> (receiver as NavController).navigate(PunchProjectWebPaymentNavRoute((p0 as String)))
            20 -> (receiver as NavController).navigateToProject((p0 as String))
            21 -> (receiver as NavController).navigateToProject((p0 as String))
            22 -> (receiver as NavController).showOrder((p0 as String))
            23 -> (receiver as NavController).navigateWithArgument((p0 as String))
            24 -> (receiver as NavController).navigate(OrderDetailNavRoute((p0 as String)))
            25 -> (receiver as NavController).navigateWithArgument((p0 as String))
            26 -> (receiver as NavController).navigateToProject((p0 as String))
            27 -> (receiver as NavController).navigateToProject((p0 as String))
            28 -> (receiver as NavController).navigate(ZenviRexResultNavRoute((p0 as String)))
            else -> (receiver as NavController).showOrder((p0 as String))
        }
    }
}
