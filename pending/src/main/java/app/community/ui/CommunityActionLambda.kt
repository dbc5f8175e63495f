/*
 * Adapts two incoming arguments to one of many UI, navigation and state actions, picked by the
 * integer kind set at construction. Every branch casts captured and argument back to the types it
 * expects, then either renders a composable with the Composer passed as p0, forwards a two-value
 * navigation event only while a back stack entry is resumed, hands an ad display result to its
 * handler, lays out content at the measured size of a reference view, launches a user report job,
 * or stores a picked image in the upload form. No state is shared between branches; each call
 * depends only on the kind, the two captured values and the call arguments.
 */
package app.community.ui

import android.net.Uri
import android.support.v4.media.session.ActivityComposables
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import actions.ImageCallback
import actions.PairCallback
import banners.Banners
import cards.Cards
import chips.ChipRows
import com.fyber.fairbid.AdDisplayTarget
import com.fyber.fairbid.DisplayResultHandler
import com.fyber.fairbid.PlacementRequest
import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.moloco.sdk.internal.publisher.CollectionComposables
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.RouteCallback
import community.CommunityInfo
import community.FanGrade
import communitycard.CommunityCards
import compose.runtime.internal.ComposeRuntime
import compose.runtime.internal.Composer
import coroutines.Launcher
import dialogs.Dialogs
import editor.TextRange
import entities.EventItem
import app.model.RewardMarker
import app.model.SelectedItem
import fandom.FanActivity
import flows.MutableState
import formerrors.FormErrors
import frames.Frames
import functions.Action0
import functions.ComposeFunction3
import functions.SuspendFunction2
import header.HeaderSections
import headermodel.HeaderModel
import items.ItemModel
import app.compose.util.ComposableLambda
import app.ui5.EmptyMap
import listutil.Lists
import measure.Measurable
import measure.SubcomposeScope
import navigation.NavigationChecks
import navstack.BackStackEntry
import notices.Notice
import postcards.PostCards
import postdetail.PostDetails
import posts.PostDetail
import posts.PostModel
import report.ReportUserJob
import report.ReportViewModel
import reporttarget.UserReportTarget
import rewards.RewardSections
import scopes.ContentScope
import section.SectionTitles
import shapes.CornerShape
import sizing.MeasuredViewContent
import sizing.PlaceContent
import sizing.SizedContent
import subscription.SubscriptionComposables
import subscription.SubscriptionModel
import units.Constraints
import units.DpSizes
import upload.ImagePickResult
import upload.UploadError
import upload.UploadUiState
import upload.UploadViewModel

/**
 * Each instance serves one kind for its lifetime. If captured or argument do not match the types
 * its branch casts to, invoke throws ClassCastException at the cast.
 */
class CommunityActionLambda(
    val kind: Int,
    val captured: Any?,
    val argument: Any?,
) : SuspendFunction2 {

    /**
     * Reorders the parameters into the primary constructor; the Int in second position is ignored.
     */
    constructor(captured: Any?, unused: Int, kind: Int, argument: Any?) : this(kind, captured, argument)

    /**
     * What p0 and p1 mean depends on kind. The composable branches take a Composer and an Int.
     * Every branch returns Unit except kind 7, which returns the handler's result, and kind 12,
     * which returns the layout result.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                // The cast only checks the type; the incoming Int is not forwarded, because the
                // flags are computed from the constant below.
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                HeaderSections.HeaderSection(captured as Modifier.Companion, argument as HeaderModel, composer, flags)
                return Unit
            }
            1 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                CollectionComposables.ItemCollection(captured as ItemModel, argument as Collection<*>, composer, flags)
                return Unit
            }
            2 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                val content = argument as ComposableLambda
                Cards.CardContent(captured as ContentScope, content, composer, flags)
                return Unit
            }
            3 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                CommunityCards.CommunityCard(captured as CommunityInfo, argument as Action0, composer, flags)
                return Unit
            }
            4 -> {
                // Kind 4 ignores the second String beyond its cast and spreads the range into the
                // captured three-argument function; for a range of 3..7 this calls invoke(text, 3,
                // 7).
                val text = p0 as String
                p1 as String
                val range = argument as TextRange
                val start = range.start
                val end = range.end
                (captured as ComposeFunction3).invoke(text, start, end)
                return Unit
            }
            5 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                SectionTitles.Title(captured as String, argument as String, composer, flags)
                return Unit
            }
            6 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                ChipRows.ChipRow(captured as List<*>, argument as Action0, composer, flags)
                return Unit
            }
            7 -> {
                val target = p0 as AdDisplayTarget
                val result = p1 as DisplayResult
                // The only branch that returns the callee's value instead of Unit.
                return DisplayResultHandler.handle(captured as DisplayResultHandler, argument as PlacementRequest, target, result)
            }
            8 -> {
                val communityId = p0 as String
                val grade = p1 as FanGrade
                // Navigation branches forward the pair only while this back stack entry is
                // resumed; otherwise the event is dropped and not queued.
                if (NavigationChecks.isResumed(captured as BackStackEntry)) {
                    (argument as RouteCallback).invoke(communityId, grade)
                }
                return Unit
            }
            9 -> {
                val communityId = p0 as String
                val postId = p1 as String
                // Same resume guard; here the pair is a community id and a post id.
                if (NavigationChecks.isResumed(captured as BackStackEntry)) {
                    (argument as RouteCallback).invoke(communityId, postId)
                }
                return Unit
            }
            10 -> {
                val userId = p0 as String
                val communityId = p1 as String
                if (NavigationChecks.isResumed(captured as BackStackEntry)) {
                    (argument as RouteCallback).invoke(userId, communityId)
                }
                return Unit
            }
            11 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                Banners.Banner(captured as Modifier, argument as EventItem, composer, flags)
                return Unit
            }
            12 -> {
                // Measures the reference view first, then composes the content at that size
                val scope = p0 as SubcomposeScope
                // Both slots must be subcomposed in this order, because the size measured from the
                // first slot is passed into the content of the second.
                val constraints = p1 as Constraints
                val measuredContent = MeasuredViewContent(captured as ComposableLambda, 2)
                // The reference view gets its own subcomposition slot so it can be measured
                // without being placed.
                val measurables = scope.subcompose("viewToMeasure", ComposableLambda(-1780204596, measuredContent, true))
                val fallback = 0
                // Only the first measurable of the reference slot is used. An empty slot would
                // make this index throw.
                val viewPlaceable = (measurables[0] as Measurable).measure(constraints.value)
                // Converts the reference placeable's pixel size to dp before passing it to the
                // content.
                val size = DpSizes.dpSize(scope.toDp(viewPlaceable.width), scope.toDp(viewPlaceable.height))
                val sizedContent = SizedContent(argument as ComposableLambda, size, 0)
                // firstOrNull means an empty content slot gives null instead of throwing, unlike
                // the reference slot above.
                val content = Lists.firstOrNull(scope.subcompose("content", ComposableLambda(835039680, sizedContent, true))) as Measurable?
                val placeable = if (content != null) {
                    content.measure(constraints.value)
                } else {
                    null
                }
                // With no content the layout is 0 by 0. Otherwise it takes the content's size, not
                // the reference's: a 120x40 reference with content measuring 200x60 gives a 200x60
                // layout.
                val width = if (placeable != null) placeable.width else 0
                val height = if (placeable != null) placeable.height else fallback
                // The placement receives the placeable even when it is null.
                val placement = PlaceContent(placeable, 0)
                return scope.layout(width, height, EmptyMap.instance, placement)
            }
            13 -> {
                val userId = p0 as String
                val communityId = p1 as String
                if (NavigationChecks.isResumed(captured as BackStackEntry)) {
                    (argument as RouteCallback).invoke(userId, communityId)
                }
                return Unit
            }
            14 -> {
                val communityId = p0 as String
                val postId = p1 as String
                if (NavigationChecks.isResumed(captured as BackStackEntry)) {
                    (argument as RouteCallback).invoke(communityId, postId)
                }
                return Unit
            }
            15 -> {
                val communityId = p0 as String
                // Unlike the route branches, this one forwards the community id and the user's own
                // grade to a pair callback.
                val myGrade = p1 as FanGrade
                if (NavigationChecks.isResumed(captured as BackStackEntry)) {
                    (argument as PairCallback).invoke(communityId, myGrade)
                }
                return Unit
            }
            16 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                PostCards.PostCard(captured as Modifier.Companion, argument as PostModel, composer, flags)
                return Unit
            }
            17 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                ActivityComposables.ActivityCard(captured as Modifier, argument as FanActivity, composer, flags)
                return Unit
            }
            18 -> {
                // Forwards the image list and the selected index, again only while the entry is
                // resumed.
                val images = p0 as List<*>
                val index = p1 as Int
                if (NavigationChecks.isResumed(captured as BackStackEntry)) {
                    (argument as PairCallback).invoke(images, index)
                }
                return Unit
            }
            19 -> {
                val composer = p0 as Composer
                p1 as Int
                // The frame is the one composable branch here that computes its flags from 7
                // instead of 1.
                val flags = ComposeRuntime.changedFlags(7)
                Frames.Frame(captured as Modifier, argument as CornerShape, composer, flags)
                return Unit
            }
            20 -> {
                val userId = p0 as String
                val communityId = p1 as String
                if (NavigationChecks.isResumed(captured as BackStackEntry)) {
                    (argument as RouteCallback).invoke(userId, communityId)
                }
                return Unit
            }
            21 -> {
                val projectId = p0 as String
                val orderId = p1 as String
                if (NavigationChecks.isResumed(captured as BackStackEntry)) {
                    (argument as RouteCallback).invoke(projectId, orderId)
                }
                return Unit
            }
            22 -> {
                val projectId = p0 as String
                val orderId = p1 as String
                if (NavigationChecks.isResumed(captured as BackStackEntry)) {
                    (argument as RouteCallback).invoke(projectId, orderId)
                }
                return Unit
            }
            23 -> {
                val images = p0 as List<*>
                val index = p1 as Int
                if (NavigationChecks.isResumed(captured as BackStackEntry)) {
                    (argument as ImageCallback).invoke(images, index)
                }
                return Unit
            }
            24 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                RewardSections.RewardSection(captured as Modifier.Companion, argument as RewardMarker, composer, flags)
                return Unit
            }
            25 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                Dialogs.NoticeDialog(captured as Notice, argument as Action0, composer, flags)
                return Unit
            }
            26 -> {
                val reasonType = p0 as SelectedItem
                val reasonText = p1 as String
                // The user id comes from the report target. The selected reason and the free text
                // go into the job as they are, with no check for empty text.
                val userId = (argument as UserReportTarget).userId
                val viewModel = captured as ReportViewModel
                // The report runs in the view model's scope, not in the caller's scope.
                Launcher.launch(viewModel.viewModelScope, block = ReportUserJob(viewModel, userId, reasonText, reasonType, null))
                return Unit
            }
            27 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                val detail = argument as PostDetail
                PostDetails.PostDetailContent(captured as Modifier, detail, composer, flags)
                return Unit
            }
            28 -> {
                val composer = p0 as Composer
                p1 as Int
                val flags = ComposeRuntime.changedFlags(1)
                SubscriptionComposables.SubscriptionCard(captured as Modifier.Companion, argument as SubscriptionModel, composer, flags)
                return Unit
            }
            else -> {
                // Stores the picked image in the form, or flags it when it is larger than allowed
                val uri = p0 as Uri
                val imageSize = p1 as Double
                val imageType = (argument as ImagePickResult).imageType
                val viewModel = captured as UploadViewModel
                // The size limit is read from the state's source MutableState, while the updates
                // below go through uiState.
                val maxImageSize = ((viewModel.state.source as MutableState).value as UploadUiState).form.maxImageSize
                val uiState = viewModel.uiState
                // The comparison is strict: with a limit of 10.0, an image of exactly 10.0 is
                // accepted and stored.
                if (imageSize > maxImageSize) {
                    var current: Any?
                    var state: UploadUiState
                    // Compare-and-set loop: if another writer replaces the state between the read
                    // and the set, the loop reads the value again and rebuilds the copy, so that
                    // change is not lost.
                    do {
                        current = uiState.value
                        state = current as UploadUiState
                    } while (!uiState.compareAndSet(current,
                            state.copy(form = FormErrors.withError(state.form, UploadError.ImageSizeExceeded))))
                } else {
                    var current: Any?
                    var state: UploadUiState
                    do {
                        current = uiState.value
                        state = current as UploadUiState
                        // Image type ordinal 0 fills the first image slot and ordinal 1 the
                        // second. Any other ordinal throws NoWhenBranchMatchedException inside the
                        // loop, before anything is written.
                        val form = when (imageType.ordinal) {
                            0 -> state.form.copy(firstImageUri = uri)
                            1 -> state.form.copy(secondImageUri = uri)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } while (!uiState.compareAndSet(current, state.copy(form = form)))
                }
                return Unit
            }
        }
    }
}
