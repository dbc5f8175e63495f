/*
 * Turns many one-argument callbacks, each bound to a receiver object, into one Function1 whose
 * kind field picks the action run on invoke. Most kinds cast the receiver to a specific view model
 * and cast the argument to the expected type. They then either update a state flow in place or
 * launch a suspend call in the view model's scope. The primary constructor passes arity, flags,
 * owner, receiver, name and signature to i_2. The secondary constructor fills the name and
 * signature for ModerationViewModel callbacks from the two private lookup functions at the end.
 */
package app.share

import android.net.Uri
import android.view.FocusFinder
import androidx.lifecycle.viewModelScope
import app.model.Artist
import app.model.ArtistTheme
import app.model.BridgeMessage
import app.model.CommunityPostCategory
import app.model.LinkVerifyRequest
import network.punch.constants.DefaultTimestamp
import community.CommunityComment
import community.Grade
import app.community.ui4.removeImage
import app.model3.OfferwallItem
import app.model3.PasstivalProduct
import app.community.postform.CommunityPostFormCategory
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import app.ui.event.categoryStringRes
import app.searchartist.SearchArtistViewModel
import countryselect.CountrySelectViewModel
import app.catalog.CatalogViewModel
import app.ui.view.AndroidViewWrapper
import app.navigation.solroro.PageKind
import app.session3.SessionViewModel
import app.chat.ModerationViewModel
import app.chat.OwnCommentLikeEvent
import app.post.detail.PaymentViewModel
import q50.BridgeFailure
import q50.BridgeSuccess
import q50.WebBridgeViewModel
import app.ads4.DeepLinkViewModel
import app.ads4.HomeViewModel
import app.ads4.MainNavigator
import search.ArtistSearchViewModel
import search.SearchUserUiState
import popup.ShowComment
import popup.ShowUserLevel
import app.focus.FocusEvent
import app.focus.moveFocus
import app.focus.toAndroidFocusDirection
import w1.toAndroidRect
import app.error2.Forbidden
import app.error2.LimitExceeded
import app.error2.ServiceError
import zo.Timestamp
import zo.parse

/**
 * kind must fit both the receiver type and the argument type that its branch expects; a mismatched
 * pair fails a cast only when invoke runs.
 */
class FunctionRefAdapter(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, val kind: Int) : i_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * Builds an arity-1 reference bound to a ModerationViewModel. Kinds 14 to 17 get their own
     * method names, and every other kind is named showUserInfo.
     */
    constructor(viewModel: ModerationViewModel, kind: Int) : this(1, viewModel, ModerationViewModel::class.java, referenceName(kind), referenceSignature(kind), 0, kind)

    /**
     * Returns Unit for every kind except 7, which returns whether focus moved.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                (receiver as MainActivity).viewModel.addError(p1 as Throwable)
                Unit
            }
            1 -> {
                val keyword = p1 as String
                val vm = receiver as CountrySelectViewModel
                // Replaces only the keyword in the country selection state. update reapplies the
                // copy if another writer changes the state at the same time.
                vm.state.update { it.copy(keyword = keyword) }
                Unit
            }
            2 -> {
                val keyword = p1 as String
                (receiver as SearchArtistViewModel).updateKeyword(keyword)
                Unit
            }
            3 -> {
                val theme = p1 as ArtistTheme
                (receiver as SearchArtistViewModel).selectTheme(theme)
                Unit
            }
            4 -> {
                val artist = p1 as Artist
                (receiver as SearchArtistViewModel).selectArtist(artist)
                Unit
            }
            5 -> {
                val product = p1 as PasstivalProduct
                (receiver as CatalogViewModel).selectProduct(product)
                Unit
            }
            6 -> {
                val callback = p1 as () -> Unit
                val cbs = (receiver as AndroidViewWrapper).callbacks
                // Adds the callback only if an equal one is not already in the list, so repeated
                // registration leaves a single entry.
                if (cbs.indexOf(callback) < 0) cbs.add(callback)
                Unit
            }
            7 -> {
                val direction = (p1 as FocusEvent).direction
                val vw = receiver as AndroidViewWrapper
                // Directions 7 and 8 are not searched through the view hierarchy
                if (direction == 7 || direction == 8) false else {
                    // Any other direction with no Android mapping throws instead of returning
                    // false.
                    val dir = toAndroidFocusDirection(direction) ?: throw IllegalStateException("Invalid focus direction")
                    // If the wrapper reports focus bounds, the search starts from that rectangle;
                    // otherwise it starts from the view currently focused inside the wrapper.
                    val focusRect = vw.focusBounds()?.let { toAndroidRect(it) }
                    val finder = FocusFinder.getInstance()
                    val allowToFocus = if (focusRect == null) finder.findNextFocus(vw, vw.findFocus(), dir)
                        else finder.findNextFocusFromRect(vw, focusRect, dir)
                    // The result is false when no candidate view exists in that direction;
                    // otherwise it is whatever moveFocus reports.
                    if (allowToFocus != null) allowToFocus.moveFocus(dir, focusRect) else false
                }
            }
            8 -> {
                // Ignored while a notice check is running. true launches checkEditPostNotice in
                // the view model scope, and false only clears isNotice.
                val noticeChecked = p1 as Boolean
                (receiver as SessionViewModel).also { vm ->
                    if (!vm.uiState.value.isNoticeChecking) {
                        if (noticeChecked) vm.viewModelScope.launch { vm.checkEditPostNotice() }
                        else vm._uiState.update { it.copy(isNotice = false) }
                    }
                }
                Unit
            }
            9 -> {
                val category = p1 as CommunityPostCategory
                (receiver as SessionViewModel)._uiState.update {
                    // Stores the category together with its display string resource, so the post
                    // form keeps both side by side.
                    it.copy(postFormUiState = it.postFormUiState.copy(category = CommunityPostFormCategory(category, categoryStringRes(category))))
                }
                Unit
            }
            10 -> {
                val title = p1 as String
                (receiver as SessionViewModel)._uiState.update { it.copy(postFormUiState = it.postFormUiState.copy(title = title)) }
                Unit
            }
            11 -> {
                val content = p1 as String
                (receiver as SessionViewModel)._uiState.update { it.copy(postFormUiState = it.postFormUiState.copy(content = content)) }
                Unit
            }
            12 -> {
                val image = p1 as Uri
                (receiver as SessionViewModel).also { vm ->
                    vm._uiState.update { it.copy(postFormUiState = removeImage(it.postFormUiState, image)) }
                }
                Unit
            }
            13 -> {
                val userId = p1 as String
                (receiver as ModerationViewModel).let { vm -> vm.viewModelScope.launch { vm.loadUserInfo(userId) } }
                Unit
            }
            14 -> {
                val comment = p1 as CommunityComment
                (receiver as ModerationViewModel).also { vm ->
                    if (vm.canAct()) {
                        // Only when canAct allows it: liking one's own comment just queues
                        // OwnCommentLikeEvent in the UI events, while other people's comments go
                        // through handleLike in the view model scope.
                        if (comment.isMine) vm._uiState.update { it.copy(events = it.events + OwnCommentLikeEvent) }
                        else vm.viewModelScope.launch { vm.handleLike(comment) }
                    }
                }
                Unit
            }
            15 -> {
                val comment = p1 as CommunityComment
                (receiver as ModerationViewModel).also { vm ->
                    if (vm.canAct()) {
                        val grade = vm.uiState.value.canEditPost
                        // isReportable is true only for someone else's comment when the grade is
                        // Manager or SubManager. For example, a Manager viewing their own comment
                        // gets false, and a regular grade viewing another's comment also gets
                        // false.
                        val isPrivileged = grade == Grade.Manager || grade == Grade.SubManager
                        vm._uiState.update {
                            it.copy(deleteCommentDialogState = ShowComment(commentId = comment.id, isReportable = !comment.isMine && isPrivileged))
                        }
                    }
                }
                Unit
            }
            16 -> {
                val comment = p1 as CommunityComment
                (receiver as ModerationViewModel).also { vm ->
                    if (vm.canAct()) {
                        // Sets the report dialog state from the comment's id and writer details.
                        // Nothing changes when canAct is false.
                        vm._uiState.update {
                            it.copy(
                                reportCommentDialogState = ShowUserLevel(
                                    comment.id,
                                    comment.writerId,
                                    comment.writerNickname,
                                    comment.writerLevelImageUrl,
                                ),
                            )
                        }
                    }
                }
                Unit
            }
            17 -> {
                // A category change starts only when none is already in progress, so repeated
                // requests during a change are dropped.
                val postType = p1 as CommunityPostCategory
                (receiver as ModerationViewModel).also { vm ->
                    if (!vm.uiState.value.isPostCategoryChanging) vm.viewModelScope.launch { vm.changePostCategory(postType = postType) }
                }
                Unit
            }
            18 -> {
                // Kinds 18 to 20 each overwrite one field of the payment UI state: the server
                // region or one of the two failure dialog flags.
                val region = p1 as String
                (receiver as PaymentViewModel).uiStateFlow.update { it.copy(serverRegion = region) }
                Unit
            }
            19 -> {
                val show = p1 as Boolean
                (receiver as PaymentViewModel).also { vm -> vm.uiStateFlow.update { it.copy(showPaymentFailDialog = show) } }
                Unit
            }
            20 -> {
                val show = p1 as Boolean
                (receiver as PaymentViewModel).also { vm -> vm.uiStateFlow.update { it.copy(showPaymentFailExitDialog = show) } }
                Unit
            }
            21 -> {
                val raw = p1 as String
                val vm = receiver as WebBridgeViewModel
                // A message that cannot be decoded falls back to a default one
                val message = runCatching { vm.jsonParser.decode(raw, BridgeMessage.serializer()) }.getOrDefault(BridgeMessage())
                // A message whose isSuccess is set appends a BridgeSuccess event. An unparsable
                // timestamp falls back to DefaultTimestamp instead of failing.
                if (message.isSuccess) {
                    val timestamp = runCatching { Timestamp.parse(message.timestamp) }.getOrDefault(DefaultTimestamp)
                    vm.uiState.update { it.copy(events = it.events + BridgeSuccess(message.payload, timestamp)) }
                } else {
                    vm.uiState.update {
                        // Failures map errorType by ordinal: 0 to Forbidden, 1 to LimitExceeded
                        // with zero and the current time, and 2 to ServiceError. Any other ordinal
                        // throws from inside the update.
                        val error = when (message.errorType.ordinal) {
                            0 -> Forbidden
                            1 -> LimitExceeded(0, Timestamp.now())
                            2 -> ServiceError
                            else -> throw NoWhenBranchMatchedException()
                        }
                        it.copy(events = it.events + BridgeFailure(error))
                    }
                }
                Unit
            }
            22 -> {
                // Any Number is accepted and converted to Float, so an Int offset of 12 arrives as
                // 12.0.
                val offset = (p1 as Number).toFloat()
                (receiver as HomeViewModel).let { vm -> vm.viewModelScope.launch { vm.onScroll(offset) } }
                Unit
            }
            23 -> {
                // Kinds 23 and 24 both launch suspend work in the DeepLinkViewModel scope, so
                // invoke returns before verifying or fetching finishes.
                val info = p1 as OfferwallItem
                (receiver as DeepLinkViewModel).let { vm -> vm.viewModelScope.launch { vm.verify(info) } }
                Unit
            }
            24 -> {
                val request = p1 as LinkVerifyRequest<*>
                (receiver as DeepLinkViewModel).let { vm -> vm.viewModelScope.launch { vm.fetch(request) } }
                Unit
            }
            25 -> {
                val dest = p1 as PageKind
                (receiver as MainNavigator).navigateToTopLevelDestination(dest)
                Unit
            }
            26 -> {
                val query = p1 as String
                (receiver as ArtistSearchViewModel).queryState.update { SearchUserUiState(searchQuery = query) }
                Unit
            }
            27 -> {
                // Kinds 27 and 28 make the same SearchArtistViewModel calls as kinds 2 and 3.
                val keyword = p1 as String
                (receiver as SearchArtistViewModel).updateKeyword(keyword)
                Unit
            }
            28 -> {
                val theme = p1 as ArtistTheme
                (receiver as SearchArtistViewModel).selectTheme(theme)
                Unit
            }
            else -> {
                // This branch selects an artist like kind 4 and also receives every kind not
                // listed above. An unlisted kind therefore fails at the Artist cast unless p1 is
                // an Artist.
                val artist = p1 as Artist
                (receiver as SearchArtistViewModel).selectArtist(artist)
                Unit
            }
        }
    }
}

/**
 * Supplies the reference name for the ModerationViewModel constructor. Every kind outside 14 to
 * 17, including kind 13, yields showUserInfo.
 */
private fun referenceName(kind: Int): String = when (kind) {
    14 -> "onCommentLikeClick"
    15 -> "onCommentDeleteClick"
    16 -> "onCommentReportClick"
    17 -> "onPostCategoryChange"
    else -> "showUserInfo"
}

/**
 * Returns the JVM method descriptor that pairs with referenceName for the same kind. Both
 * functions must list the same kinds, or a reference's name and signature will disagree.
 */
private fun referenceSignature(kind: Int): String = when (kind) {
    14 -> "onCommentLikeClick(Lkr/landebex/solroro/core/model/community/CommunityComment;)V"
    15 -> "onCommentDeleteClick(Lkr/landebex/solroro/core/model/community/CommunityComment;)V"
    16 -> "onCommentReportClick(Lkr/landebex/solroro/core/model/community/CommunityComment;)V"
    17 -> "onPostCategoryChange(Lkr/landebex/solroro/core/model/common/CommunityPostCategory;)V"
    else -> "showUserInfo(Ljava/lang/String;)V"
}
