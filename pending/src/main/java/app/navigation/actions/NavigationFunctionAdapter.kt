/*
 * Routes one generic (Any) -> Unit callback to many navigation and action targets. The constructor
 * fixes a receiver and an integer kind, and each invoke casts both to the types that kind expects
 * before making the call. Most kinds navigate a NavController or NavHostController with a String
 * id. A few take tab enums, an Artist, a coupon view model, a scroll capture callback or an
 * ActionEvent.
 */
package app.navigation.actions

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.artist.navigation.navigateToArtist
import app.community.navigation.navigateToCommunityMain
import app.community.post.popupCommunityPost
import app.coupon.CouponViewModel
import app.detail.navigateToDetail
import app.inquiry.navigateToInquiryForm
import app.model.Artist
import app.model.StarArtistType
import app.model3.ActionEvent
import app.model3.RalveNoLogTab
import app.model3.Cost
import app.model3.ExchangeState
import app.model3.NewsListTab
import app.model3.NicknameChangeCostType
import app.nav.ralveno.RalveNoExchangeNavRoute
import app.notice.navigateToNotice
import app.scroll.ScrollCaptureCallback
import app.scroll2.ScrollCaptureCandidate
import app.ui.components2.ChangeNicknameNavRoute
import app.ui.event.VoteGroupNavRoute
import app.ui.screens3.NewsListNavRoute
import app.user.navigateToUserInfoDialog
import app.vote.poll.navigateToVotePoll

// Bound single-argument reference; [kind] selects which target is invoked on [receiver].
class NavigationFunctionAdapter(
    private val receiver: Any?,
    @JvmField val kind: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        // Several kinds share a branch, so different kind values can lead to the same call. A
        // receiver or argument of the wrong type for the kind throws ClassCastException here
        // rather than being ignored.
        when (kind) {
            0, 1 -> (receiver as NavController).navigateToNotice(arg as String)
            2 -> (receiver as NavHostController).navigateToDetail(arg as String)
            3, 11 -> (receiver as NavHostController).navigateToInquiryForm(arg as String)
            4, 5, 8, 9 -> (receiver as NavHostController).popupCommunityPost(arg as String)
            6 -> (receiver as NavHostController).navigateToVotePoll(arg as String)
            7, 13 -> (receiver as NavHostController).navigateToArtist(arg as String)
            10 -> (receiver as NavHostController).navigate(VoteGroupNavRoute(arg as String))
            12 -> (receiver as NavHostController).navigateToCommunityMain(arg as String)
            14, 15 -> (receiver as NavHostController).navigateToUserInfoDialog(arg as String)
            16 -> {
                val value = arg as Artist
                val navController2 = receiver as NavHostController

                // Artists whose type is StarArtistType are skipped without navigating; every other
                // artist opens by its id.
                if (value.type !is StarArtistType) {
                    navController2.navigateToArtist(value.id)
                }
            }
            // The route carries the tab's enum name as a string, so renaming an RalveNoLogTab
            // entry changes the route value.
            17 -> (receiver as NavController).navigate(RalveNoExchangeNavRoute((arg as RalveNoLogTab).name))
            18 -> (receiver as CouponViewModel).requestCode(arg as String, true)
            // As with kind 17, the route holds the enum name, so renaming a NewsListTab entry
            // changes the route value.
            19 -> (receiver as NavController).navigate(NewsListNavRoute((arg as NewsListTab).name))
            20 -> (receiver as ScrollCaptureCallback).onScrollCapture(arg as ScrollCaptureCandidate)
            else -> {
                // Any kind outside 0 to 20, including negative values, lands here and requires an
                // ActionEvent argument.
                val actionEvent = arg as ActionEvent
                val navController2 = receiver as NavHostController

                // The when is used as an expression, so these three cases must cover every
                // ActionEvent. Each case builds a ChangeNicknameNavRoute whose question is the
                // event's simple class name.
                val route = when (actionEvent) {
                    is Cost -> ChangeNicknameNavRoute(
                        question = actionEvent::class.simpleName,
                        currencyKey = actionEvent.ralveNoAmount.ralveNo.name,
                        amount = actionEvent.ralveNoAmount.amount,
                        decayTimestamp = actionEvent.freeLimitTime.toString()
                    )
                    // Only Cost fills currencyKey, amount and decayTimestamp, taken from its
                    // ralveNo amount and its freeLimitTime string; the two object cases pass the
                    // question alone.
                    NicknameChangeCostType -> ChangeNicknameNavRoute(
                        question = actionEvent::class.simpleName
                    )
                    ExchangeState -> ChangeNicknameNavRoute(
                        question = actionEvent::class.simpleName
                    )
                }

                navController2.navigate(route)
            }
        }
    }
}
