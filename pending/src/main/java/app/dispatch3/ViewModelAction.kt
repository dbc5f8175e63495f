/*
 * Holds up to three untyped values and an integer selector. When invoked, it casts the values to
 * the types that the selected case expects and performs that one action. The actions launch
 * coroutines, update view models or Compose state, call callbacks, or build data sources and a
 * Room query callable. Cases 6, 14 to 19 and the default return the value they compute or build,
 * and every other case returns Unit. A kind that does not match the captured values fails at the
 * first cast that does not fit.
 */
package app.dispatch3

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.animation.AnimatedValue
import app.board.ui.CommunitySearchPostUiState
import app.board.ui.CommunitySearchPostViewModel
import app.bubble.BubblePage
import app.comment.detail.BlockUserCoroutine
import app.comment.detail.CommentViewModel
import app.comment.detail.UnblockUserCoroutine
import app.comment.detail.UserBlockDialogState
import app.community.CommunityMainUiState
import app.community.CommunityMainViewModel
import app.community.InvokeSuspendFunction
import app.community.join.CommunityJoinViewModel
import app.community.mapping.CommunityRemoteSource
import app.community.mapping.RoomDatabaseHolder
import app.community.model.PostCategory
import app.community.postform.NewsViewModel
import app.community.userinfo.UserBanViewModel
import app.community.userinfo.UserInfoUiState
import app.community3.ScrollToPageSuspend
import app.content.PunchProjectOrderDetailUiState
import app.database.queries.StringPairAction
import app.database.queries.TypedRoomCallable
import app.delivery.DeliveryViewModel
import app.density.ShapeStyle
import app.di.ReceiverDispatchFunction1
import app.dispatch4.StateSaveCoroutine
import app.eventinfo.PunchProjectEventInfoHolder
import app.flow2.PopupViewModel
import app.flow2.VoteTabUiState
import text.ranges.LayoutDirectionValue
import app.community5.TabSelectionSuspend
import app.group.GroupUiState
import app.inquiry.InquiryFormViewModel
import app.main.CommunityMainPage
import app.mapper.PostCategoryMapper
import app.order.summary.PunchProjectSelectRewardViewModel
import app.ordering.CartViewModel
import app.paging.CommunityFetchTask
import app.paging.ThemeSearchPagingSource
import app.popup.PopupRefresh
import app.punch.PunchStateUpdateCoroutine
import app.punch2.DetailTab
import app.punch2.ProjectTab
import app.punch2.PunchProjectSelectedReward
import app.combo.ui.QuizViewModel
import app.saved.SavedStateHelper
import app.state2.PagingItems
import app.webview.SubscriptionUiUtils
import app.support.ScreenEvent
import app.sync3.ListState
import app.ui.action.CreateCommunityViewModel
import app.ui3.AddTalsaRiaState
import app.user.FlagState
import popup.ShowUser
import app.vote.VoteFilterType
import app.webview.WebHtmlData
import com.fyber.fairbid.c9_2
import com.fyber.fairbid.ir_2
import com.fyber.fairbid.z1_2
import com.tnkfactory.ad.off.TnkOffRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/**
 * Runs one of several UI actions, selected by [kind], on the three captured values.
 */
class ViewModelAction(
    private val second: Any?,
    private val third: Any?,
    private val first: Any?,
    private val kind: Int
) : Function0<Any?> {

    // Same values as the primary constructor, taken in a different order.
    constructor(first: MutableState<*>, second: MutableState<*>, third: Any?, kind: Int) :
        this(second, third, first, kind)

    /**
     * Generic casts such as MutableState<QuizLessonUiState> only check the outer type at runtime,
     * so a wrong type argument fails later, when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {

            // A quiz in ResultPhase sends RetryState to the state view model; in any other phase
            // the quiz view model shows its quiz effect instead.
            0 -> {
                val retryButtonVisible = (first as MutableState<QuizLessonUiState>).value.phase is ResultPhase
                if (retryButtonVisible) {
                    (second as StateViewModel).dispatchEvent(RetryState)
                } else {
                    (third as QuizViewModel).showQuizEffect()
                }
                Unit
            }
            // Launches StateSaveCoroutine on the captured scope with the animated value and the
            // tab, and returns at once without waiting for it.
            1 -> {
                val questions = first as DetailTab
                val input = third as AnimatedValue
                val coroutine = StateSaveCoroutine(input, questions, null)
                (second as CoroutineScope).launch(block = coroutine)
                Unit
            }
            // The Attendance tab is selected synchronously, before the callback is handed to
            // InvokeSuspendFunction on the captured scope.
            2 -> {
                (second as CommunityMainViewModel).selectTab(ScreenEvent.Attendance)
                val action = first as Function1<ScreenEvent, Unit>
                val coroutine = InvokeSuspendFunction(action, null)
                (third as CoroutineScope).launch(block = coroutine)
                Unit
            }
            // Clears the filter, then asks the join view model to join the community whose id is
            // read from the state at this moment.
            3 -> {
                (second as CommunityMainViewModel).resetFilter()
                val communityId = (first as MutableState<CommunityMainUiState>).value.communityId
                (third as CommunityJoinViewModel).requestJoin(communityId)
                Unit
            }
            // An empty keyword refreshes the view model's data, and any non-empty keyword
            // refreshes the paging items instead. For example, "" goes to refreshData and "cat"
            // goes to refresh.
            4 -> {
                val query = (first as MutableState<CommunitySearchPostUiState>).value.keyword
                if (query.isEmpty()) {
                    (second as CommunitySearchPostViewModel).refreshData()
                } else {
                    (third as PagingItems).refresh()
                }
                Unit
            }
            // Works like case 1, but launches PunchStateUpdateCoroutine with a ProjectTab.
            5 -> {
                val startedAtMillis = first as ProjectTab
                val input = third as AnimatedValue
                val coroutine = PunchStateUpdateCoroutine(input, startedAtMillis, null)
                (second as CoroutineScope).launch(block = coroutine)
                Unit
            }
            // Returns the result of the call instead of Unit.
            6 -> {
                ir_2.b(
                    second as ir_2,
                    third as z1_2,
                    first as c9_2
                )
            }
            // The pending state is cleared in every case, and the callback runs only for a parent
            // comment.
            7 -> {
                (second as CommentViewModel).resetPending()
                if ((third as UserBlockDialogState).isParentComment) {
                    (first as Function0<Unit>).invoke()
                }
                Unit
            }
            // Parent comments launch BlockUserCoroutine and other comments launch
            // UnblockUserCoroutine. Both use the same user id and run in the comment view model's
            // own scope, so they are cancelled when that view model is cleared.
            8 -> {
                val comment = (second as ShowUser).userId
                val uiState = third as UserBlockDialogState
                val vm = first as CommentViewModel
                if (uiState.isParentComment) {
                    val coroutine = BlockUserCoroutine(vm, comment, null)
                    vm.viewModelScope.launch(block = coroutine)
                } else {
                    val coroutine = UnblockUserCoroutine(vm, comment, null)
                    vm.viewModelScope.launch(block = coroutine)
                }
                Unit
            }
            9 -> {
                val action = first as BubblePage
                val input = third as AnimatedValue
                val coroutine = ScrollToPageSuspend(input, action, null)
                (second as CoroutineScope).launch(block = coroutine)
                Unit
            }
            10 -> {
                val vm = second as InquiryFormViewModel
                val initialInput = vm.initialInput
                val current = vm.uiState.value
                // Compares the saved initial title and content with the current ones as a Pair.
                // Any difference sets the flag instead of running the callback. For example, an
                // initial ("a", "b") against a current ("a", "c") sets the flag.
                if (initialInput != Pair(current.title, current.content)) {
                    (first as MutableState<Boolean>).value = true
                } else {
                    (third as Function0<Unit>).invoke()
                }
                Unit
            }
            // The cart view model gets the orderer info before the callback receives the order id,
            // and both are read from the current state.
            11 -> {
                val currentOrderDetail = first as MutableState<PunchProjectOrderDetailUiState>
                (second as CartViewModel).updateOrdererInfo(currentOrderDetail.value.ordererInfo)
                (third as Function1<String, Unit>).invoke(currentOrderDetail.value.orderId)
                Unit
            }
            // Updates the delivery info first, then calls the callback with the project id first
            // and the order id second.
            12 -> {
                val currentOrderDetail = first as MutableState<PunchProjectOrderDetailUiState>
                (second as DeliveryViewModel).updateDeliveryInfo(currentOrderDetail.value.deliveryInfo)
                (third as Function2<String, String, Unit>).invoke(
                    currentOrderDetail.value.projectId,
                    currentOrderDetail.value.orderId
                )
                Unit
            }
            // Works like case 12, but the event info goes to the event info holder.
            13 -> {
                val currentOrderDetail = first as MutableState<PunchProjectOrderDetailUiState>
                (second as PunchProjectEventInfoHolder).updateEventInfo(currentOrderDetail.value.eventInfo)
                (third as Function2<String, String, Unit>).invoke(
                    currentOrderDetail.value.projectId,
                    currentOrderDetail.value.orderId
                )
                Unit
            }
            // Builds a new search source from the service, the selected member ids and the query
            // on each call; nothing is launched here.
            14 -> {
                val service = (second as CommunityRemoteSource).service
                val selectedMemberIds = third as List<String?>
                val query = first as String
                ThemeSearchPagingSource(service, selectedMemberIds, query)
            }
            15 -> {
                val service = (second as CommunityRemoteSource).service
                val postType = first as androidx.room.b0_2
                val query = third as String
                // The query is passed before the post type, which is the reverse of the order in
                // which the two are read.
                CommunityFetchTask(service, query, postType)
            }
            16 -> {
                val dao = (second as RoomDatabaseHolder).postDao
                val query2 = PostCategoryMapper.toCategoryName(first as PostCategory)
                val query = third as String
                // In this SQL, the second ? is compared with an empty string literal. When they
                // match, posts of every category except 'Attendance' pass; otherwise only posts
                // whose category equals the third ? pass. Rows come with the highest id first.
                val startTime = androidx.room.b1_2(
                    "SELECT * FROM community_post WHERE communityId = ? AND (('' = ? and 'Attendance' != postCategory) OR postCategory = ?) ORDER BY id DESC",
                    StringPairAction(query, query2, 12)
                )
                TypedRoomCallable(
                    startTime,
                    dao,
                    dao.db,
                    arrayOf<String>("community_post"),
                    6
                )
            }
            17 -> {
                val dao = (second as RoomDatabaseHolder).artistApi
                val startTime = first as ArrayList<String?>
                val query = third as String
                // Uses the artist api, where case 15 uses the remote service.
                CommunityFetchTask(dao, query, startTime)
            }
            18 -> {
                // Returns 0 when second is null. Otherwise the low 32 bits of each visible item's
                // size are summed, and the average size is multiplied by half the extent. The
                // offset is added and the result is capped at the IntState value. Example: sizes
                // 40 and 60, extent 10, offset 5 and a cap of 300 give an average of 50, and
                // 5*50+5 = 255.
                if (second != null) {
                    val list = third as ListState
                    val current = list.layoutInfo.visibleItems
                    var sum = 0
                    // With no visible items, the sum stays 0, the offset is not added and the
                    // result is 0.
                    if (current.isEmpty().not()) {
                        current.forEach { sum += (it.size and 0xFFFFFFFFL).toInt() }
                        sum = (list.metrics.extent() / 2) * (sum / current.size) + list.metrics.offset()
                    }
                    val maxValue = (first as IntState).intValue
                    if (sum > maxValue) maxValue else sum
                } else 0
            }
            19 -> {
                val noticeLabels = third as List<String>
                val resources = first as LayoutDirectionValue
                val shapeSizes = second as ShapeStyle
                // Widest measured label, in pixels.
                val maxWidth = noticeLabels.iterator().run {
                    // An empty label list throws NoSuchElementException here.
                    if (!hasNext()) throw NoSuchElementException()
                    // shr 32 keeps the upper half of the 64-bit size; for example, (120 shl 32) or
                    // 40 yields 120.
                    var maxSpValue = (resources.measure(next()).size shr 32).toInt()
                    while (hasNext()) {
                        val nextSpValue = (resources.measure(next()).size shr 32).toInt()
                        if (maxSpValue < nextSpValue) {
                            maxSpValue = nextSpValue
                        }
                    }
                    maxSpValue
                }
                // The widest label's pixel value is converted through the shape style's toDp.
                shapeSizes.toDp(maxWidth)
            }
            // Works like case 1, but launches TabSelectionSuspend with the community main page.
            20 -> {
                val communityMainPage = first as CommunityMainPage
                val input = third as AnimatedValue
                val coroutine = TabSelectionSuspend(input, communityMainPage, null)
                (second as CoroutineScope).launch(block = coroutine)
                Unit
            }
            21 -> {
                val currentUiState = first as MutableState<AddTalsaRiaState>
                val isReplace = currentUiState.value.isReplace
                val currentReward = currentUiState.value.reward
                val selectedRewards = currentUiState.value.selectedRewards
                val currentTotalCount = currentUiState.value.currentTotalCount
                val selectableOptions = currentUiState.value.selectableOptions
                // The first argument is the fixed value 2, and the option list and total count
                // come from the current state.
                val currentOrderContext = PunchProjectSelectedReward(2, selectableOptions, currentTotalCount)
                val vm = second as PunchProjectSelectRewardViewModel
                val selectedItem = ReceiverDispatchFunction1(
                    isReplace,
                    selectedRewards,
                    currentOrderContext
                )
                // Saves the replace flag, the selected rewards and the order context as one value
                // in the view model's saved state, keyed by the current reward's id, and then runs
                // the callback.
                SavedStateHelper.putValue(vm.savedState, currentReward.id, selectedItem)
                (third as Function0<Unit>).invoke()
                Unit
            }
            22 -> {
                val voteTabUiState = (first as MutableState<VoteTabUiState>).value
                // The list is refreshed for every filter except QualaNia. The popup closes in
                // every case.
                if (voteTabUiState.filterType != VoteFilterType.QualaNia) {
                    (second as PagingItems).refresh()
                }
                (third as PopupViewModel).close()
                Unit
            }
            23 -> {
                val userInfoUiState = first as MutableState<UserInfoUiState>
                // A blocked user only sets the flag.
                if (userInfoUiState.value.userInfo.isBlocked) {
                    (second as MutableState<Boolean>).value = true
                } else {
                    val userInfo = userInfoUiState.value.userInfo
                    val vm = third as UserBanViewModel
                    // Builds a FlagState from the view model's user id and the shown user's
                    // nickname and level image. Retries the compare-and-set until no other writer
                    // changed the state in between, so only flagState is replaced.
                    while (true) {
                        val oldValue = vm.stateFlow.value
                        val errorMessageRes = FlagState(
                            "",
                            vm.userId,
                            userInfo.nickname,
                            userInfo.levelImageUrl
                        )
                        if (vm.stateFlow.compareAndSet(
                                oldValue,
                                oldValue.copy(flagState = errorMessageRes)
                            )
                        ) break
                    }
                }
                Unit
            }
            24 -> {
                val userInfoUiState = first as MutableState<UserInfoUiState>
                // A withdrawn user only sets the flag. Otherwise the callback gets the id,
                // nickname and profile image URL from the same state.
                if (userInfoUiState.value.userInfo.isWithdrawn) {
                    (second as MutableState<Boolean>).value = true
                } else {
                    val userInfo = userInfoUiState.value.userInfo
                    (third as Function3<String, String?, String, Unit>).invoke(
                        userInfo.id,
                        userInfo.nickname,
                        userInfo.profileImageUrl
                    )
                }
                Unit
            }
            25 -> {
                val createUiState = second as CreateCommunityViewModel
                val currentText = createUiState.savedText
                // Text that differs from the saved text sets the flag, and identical text runs the
                // callback.
                if (currentText != createUiState.uiState.value.text) {
                    (first as MutableState<Boolean>).value = true
                } else {
                    (third as Function0<Unit>).invoke()
                }
                Unit
            }
            // Works like case 1, but launches PopupRefresh with the subscription value.
            26 -> {
                val input = third as AnimatedValue
                val cpsOfferDto = first as SubscriptionUiUtils
                val coroutine = PopupRefresh(input, cpsOfferDto, null)
                (second as CoroutineScope).launch(block = coroutine)
                Unit
            }
            27 -> {
                val createCommunityPostUiState = second as NewsViewModel
                val currentTextLabel = createCommunityPostUiState.savedText
                // Runs the same check as case 25, against the post form's saved text.
                if (currentTextLabel != createCommunityPostUiState.uiState.value.text) {
                    (first as MutableState<Boolean>).value = true
                } else {
                    (third as Function0<Unit>).invoke()
                }
                Unit
            }
            28 -> {
                val groupUiState = first as MutableState<GroupUiState>
                // Formats the awards title resource with the group name through the given Context.
                // Passes the title together with the group's info HTML, wrapped in WebHtmlData.
                val title = (third as Context).getString(
                    R.string.awards_info_title,
                    groupUiState.value.name
                )
                (second as Function2<String, WebHtmlData, Unit>).invoke(
                    title,
                    WebHtmlData(groupUiState.value.infoHtml)
                )
                Unit
            }
            else -> {
                // Any kind not listed above, including negative values and values above 28, ends
                // here and returns the result of the call.
                com.tnkfactory.ad.off.d0_2.a(
                    second as CoroutineScope,
                    third as TnkOffRepository,
                    first as Function4<Any?, Any?, Any?, Any?, Unit>
                )
            }
        }
    }
}
