/*
 * Combines two values in a step chosen by an integer kind, with every input unchecked-cast to the
 * type its kind expects. invoke sends kinds 5–7, 9/15 and 10–14/17 through typed helpers and every
 * other kind straight to transform. Each helper runs transform for its own kinds and hands any
 * other kind to a fresh step of a fixed fallback kind. The steps cancel a previous generation's
 * job, reset or copy event-pass data, mark selected members, append lists, look up currency
 * amounts, set comment flags, or apply paging actions.
 */
package app.flow

import artist.ArtistListMapper
import com.bumptech.glide.e_2
import galnenor.notice.comments.CommentAction
import comment.CommentBlocked
import comment.CommentBlockedFilter
import galnenor.notice.comments.CommentDeleted
import comment.CommentDeletedFilter
import comment.CommentEdited
import comment.CommentEditedMapper
import comment.CommentLiked
import comment.CommentLikedMapper
import comment.CommentReported
import comment.CommentReportedFilter
import comment.CommentUnliked
import comment.CommentUnlikedMapper
import app.community2.CommunityComment
import app.community2.CommunityMember
import app.community2.CommunityMemberProfile
import app.model2.EventPassInfo
import app.model2.UserCurrency
import galnenor.GalnenorAction
import galnenor.GalnenorUpdated
import galnenor.GalnenorUpdatedMapper
import goods.GoodsAction
import goods.GoodsDeleted
import goods.GoodsDeletedFilter
import jg.r_2
import model.Category
import app.model.Galnenor
import app.model.On
import app.model.Option
import app.model.ProportionInfo
import notice.NoticeAction
import notice.NoticeDeleted
import notice.NoticeDeletedFilter
import paging.PagingTransforms
import reply.ReplyAction
import reply.ReplyBlocked
import reply.ReplyBlockedFilter
import reply.ReplyDeleted
import reply.ReplyDeletedFilter
import reply.ReplyEdited
import reply.ReplyEditedMapper
import reply.ReplyLiked
import reply.ReplyLikedMapper
import reply.ReplyReported
import reply.ReplyReportedFilter
import reply.ReplyUnliked
import reply.ReplyUnlikedMapper
import app.store.StoreUiState
import app.date.DateTime
import app.ui2.EventPassUiState

// One combining step of two values; the kind selects which step this instance performs.
class PipelineStep(private val kind: Int) {
    /**
     * A step of any kind outside 10–14 runs as a new kind-17 step, which maps the paging data with
     * ArtistListMapper instead of applying actions.
     */
    suspend fun applyPagingTransforms(input: CollectedEvent, params: List<Any?>): Any? =
        when (kind) {
            10, 11, 12, 13, 14 -> transform(input, params)
            else -> PipelineStep(17).transform(input, params)
        }
    /**
     * A step of any kind other than 9 runs as a new kind-15 step; both kinds share one branch in
     * transform, so the result is the same.
     */
    suspend fun markItems(input: List<Any?>, option: Option): Any? =
        when (kind) {
            9 -> transform(input, option)
            else -> PipelineStep(15).transform(input, option)
        }
    /**
     * Kinds 5 and 6 run as they are; any other kind runs as a new kind-7 step, which appends the
     * comments and flags them as appended.
     */
    suspend fun mergeLists(input: List<Any?>, params: List<Any?>): Any? =
        when (kind) {
            5, 6 -> transform(input, params)
            else -> PipelineStep(7).transform(input, params)
        }

    /**
     * The casts are unchecked, so a value of the wrong type fails with ClassCastException when it
     * is cast or first used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(input: Any?, params: Any?): Any? = when (kind) {
        5, 6, 7 -> mergeLists(input as List<Any?>, params as List<Any?>)
        9, 15 -> markItems(input as List<Any?>, params as Option)
        10, 11, 12, 13, 14, 17 -> applyPagingTransforms(input as CollectedEvent, params as List<Any?>)
        else -> transform(input, params)
    }

    /**
     * Any kind without its own branch, such as 18, falls to the last branch, which copies the
     * StoreUiState with input as its userCurrencies.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun transform(input: Any?, params: Any?): Any? = when (kind) {
        // Cancels the old generation's scope job before returning the new generation, so work
        // started for the old one stops when it is replaced.
        0 -> {
            val previous = input as Generation
            val next = params as Generation
            previous.scope.job.cancel()
            next
        }
        // Any option other than On swaps the info for a blank one with an empty title, two
        // epoch-zero times and both flags false.
        1 -> {
            var info = input as EventPassInfo
            if (params !is On) {
                info = EventPassInfo("", DateTime.ofEpochMillis(0L), DateTime.ofEpochMillis(0L), false, false)
            }
            info
        }
        // Copies only the title and visibility into the UI state and keeps its other fields.
        2 -> {
            val info = input as EventPassInfo
            (params as EventPassUiState).copy(title = info.title, isVisible = info.isVisible)
        }
        // A null selection never matches: selectedId 7 against member id 7 gives isSelected true,
        // and null or 8 gives false.
        3 -> {
            val selectedId = input as Long?
            val profile = params as CommunityMemberProfile
            val member = profile.member
            CommunityMemberProfile(
                member.copy(isSelected = selectedId != null && selectedId == member.id),
                profile.communities
            )
        }
        // Same rule as kind 3, but compared with userId.
        4 -> {
            val selectedId = input as Long?
            val member = params as CommunityMember
            member.copy(isSelected = selectedId != null && selectedId == member.userId)
        }
        // The params come first and the input is added after them: [a, b] plus [c] gives [a, b,
        // c].
        5 -> (params as List<Any?>) + (input as List<Any?>)
        // Only the added comments are copied with isAppended set to true; the comments already in
        // params are kept as they are.
        6, 7 -> (params as List<Any?>) + (input as List<CommunityComment>).map { it.copy(isAppended = true) }
        // Takes the first currency whose name equals the info name, so duplicates after it are
        // ignored; no match gives 0.
        8 -> {
            val info = input as ProportionInfo
            val currencies = params as List<UserCurrency>
            currencies.firstOrNull { it.currency.name == info.name }?.amount ?: 0L
        }
        // Changes each item in place and returns the same list, so anyone holding that list sees
        // the new commentEnable values.
        9, 15 -> {
            val list = input as List<Galnenor>
            val option = params as Option
            list.forEach { it.commentEnable = option is On }
            list
        }
        // Applies the actions in list order, each to the result of the one before; an empty list
        // returns the input unchanged, and any action not handled here throws.
        10 -> {
            var paging = input as CollectedEvent
            for (action in params as List<NoticeAction>) {
                paging = when (action) {
                    is NoticeDeleted -> PagingTransforms.filter(paging, NoticeDeletedFilter(action, null))
                    else -> throw androidx.fragment.app.y_2(0)
                }
            }
            paging
        }
        // Delete, block and report actions go through filter, while edit, like and unlike actions
        // go through map.
        11 -> {
            var paging = input as CollectedEvent
            for (action in params as List<CommentAction>) {
                paging = when (action) {
                    is CommentDeleted -> PagingTransforms.filter(paging, CommentDeletedFilter(action, null))
                    is CommentEdited -> PagingTransforms.map(paging, CommentEditedMapper(action, null))
                    is CommentLiked -> PagingTransforms.map(paging, CommentLikedMapper(action, null))
                    is CommentBlocked -> PagingTransforms.filter(paging, CommentBlockedFilter(action, null))
                    is CommentReported -> PagingTransforms.filter(paging, CommentReportedFilter(action, null))
                    is CommentUnliked -> PagingTransforms.map(paging, CommentUnlikedMapper(action, null))
                    else -> throw androidx.fragment.app.y_2(0)
                }
            }
            paging
        }
        // Uses the same routing as kind 11, with reply actions in place of comment actions.
        12 -> {
            var paging = input as CollectedEvent
            for (action in params as List<ReplyAction>) {
                paging = when (action) {
                    is ReplyDeleted -> PagingTransforms.filter(paging, ReplyDeletedFilter(action, null))
                    is ReplyEdited -> PagingTransforms.map(paging, ReplyEditedMapper(action, null))
                    is ReplyLiked -> PagingTransforms.map(paging, ReplyLikedMapper(action, null))
                    is ReplyBlocked -> PagingTransforms.filter(paging, ReplyBlockedFilter(action, null))
                    is ReplyReported -> PagingTransforms.filter(paging, ReplyReportedFilter(action, null))
                    is ReplyUnliked -> PagingTransforms.map(paging, ReplyUnlikedMapper(action, null))
                    else -> throw androidx.fragment.app.y_2(0)
                }
            }
            paging
        }
        // Only update actions are handled; each one maps the paging data.
        13 -> {
            var paging = input as CollectedEvent
            for (action in params as List<GalnenorAction>) {
                paging = when (action) {
                    is GalnenorUpdated -> PagingTransforms.map(paging, GalnenorUpdatedMapper(action, null))
                    else -> throw androidx.fragment.app.y_2(0)
                }
            }
            paging
        }
        // Only delete actions are handled; each one filters the paging data.
        14 -> {
            var paging = input as CollectedEvent
            for (action in params as List<GoodsAction>) {
                paging = when (action) {
                    is GoodsDeleted -> PagingTransforms.filter(paging, GoodsDeletedFilter(action, null))
                    else -> throw androidx.fragment.app.y_2(0)
                }
            }
            paging
        }
        // The list is used only when the category key is "all"; any other category produces its
        // result from the category alone.
        16 -> {
            val list = input as List<Any?>
            val category = params as Category
            if (category.key == "all") r_2.u1(list, 1) else e_2.y0(category)
        }
        // The whole params list is passed to the mapper at once.
        17 -> PagingTransforms.map(input as CollectedEvent, ArtistListMapper(params as List<Any?>, null))
        else -> (params as StoreUiState).copy(userCurrencies = input as List<Any?>)
    }
}
