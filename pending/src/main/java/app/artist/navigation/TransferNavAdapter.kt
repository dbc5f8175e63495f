/*
 * Wraps a bound three-argument navigation call as a (Any?, Any?, Any?) -> Unit callback, with kind
 * choosing the target inside invoke. The secondary constructor builds the reference for
 * navigateToTransfer with kind 9, so its receiver has to be a NavHostController. Most kinds take
 * three Strings, but several convert or reorder their arguments first.
 */
package app.artist.navigation

import app.artist.ui.navigateToArtist
import app.community.navigation3.sendCommentAction
import app.community.ui6.CommunityPostCommentsNavRoute
import writepost.CommunityWriteNavigator
import app.ui.nav.BannerHelper
import app.community.util.LessonResultNavRoute
import app.datetime.route.DateTimeNavRoute
import app.ui.common2.openOrderDetail
import app.transfer.navigateToTransfer
import app.protocol.VoteCommentsNavRoute
import app.toggle.ToggleNavRoute
import community.Grade
import app.model.PostType
import app.time.DateTime
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound navigation reference taking three arguments; [kind] selects the target that is called.
 */
internal class TransferNavAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?) -> Unit {

    /** Reference to the top-level `navigateToTransfer` bound to [receiver]. */
    constructor(receiver: Any?) : this(
        3,
        receiver,
        Class.forName("app.transfer.TransferNavigationKt"),
        "navigateToTransfer",
        "navigateToTransfer(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroidx/navigation/NavOptions;)V",
        1,
        9,
    )

    /**
     * Each argument is cast in its own branch. Only kind 3 accepts a null third argument, typed
     * PostType?; a null anywhere else fails its cast.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        when (kind) {
            0 -> (receiver as NavController).navigateToArtist((p0 as String), (p1 as String), (p2 as String))
            1 -> (receiver as NavHostController).sendCommentAction((p0 as String), (p1 as String), (p2 as String))
            // The route receives the Grade's name string, not the Grade itself, as its third
            // argument.
            2 -> (receiver as NavHostController).navigate(CommunityPostCommentsNavRoute((p0 as String), (p1 as String), ((p2 as Grade).name)))
            3 -> CommunityWriteNavigator.navigate((receiver as NavHostController), (p0 as String), (p1 as Grade), (p2 as PostType?))
            4 -> (receiver as NavHostController).navigateToArtist((p0 as String), (p1 as String), (p2 as String))
            // The fifth argument of navigateToBanner is passed as null here.
            5 -> BannerHelper.navigateToBanner((receiver as NavHostController), (p0 as String), (p1 as String), (p2 as String), null)
            6 -> (receiver as NavHostController).navigate(LessonResultNavRoute((p0 as String), (p1 as String), (p2 as String)))
            // The arguments are reordered: the DateTime list in p2 becomes the first route field
            // as strings, p0 stays second, and p1 is converted to a string as the third. For
            // example, invoke("a", t, listOf(x, y)) builds DateTimeNavRoute(listOf(x.toString(),
            // y.toString()), "a", t.toString()).
            7 -> (receiver as NavController).navigate(DateTimeNavRoute((p2 as List<DateTime>).map { it.toString() }, (p0 as String), (p1 as DateTime).toString()))
            8 -> (receiver as NavController).openOrderDetail((p0 as String), (p1 as String), (p2 as String))
            // Kinds 9 and 10 both call navigateToTransfer, but they cast the receiver to
            // NavHostController and NavController respectively.
            9 -> (receiver as NavHostController).navigateToTransfer((p0 as String), (p1 as String), (p2 as String))
            10 -> (receiver as NavController).navigateToTransfer((p0 as String), (p1 as String), (p2 as String))
            // Any kind outside 0 to 11 reaches the final branch, whose third argument must be a
            // Boolean.
            11 -> (receiver as NavController).navigate(VoteCommentsNavRoute((p0 as String), (p1 as String), (p2 as String)))
            else -> (receiver as NavController).navigate(ToggleNavRoute((p0 as String), (p1 as String), (p2 as Boolean)))
        }
    }
}
