/*
 * Implements one Function1 whose behaviour is chosen by id: invoke casts the argument and the
 * stored receiver to the types that id expects. It then copies new values into a view model's
 * state flow, starts a coroutine in viewModelScope, or calls a method or plain lambda. Each branch
 * expects exactly one receiver type, so pairing an id with the wrong receiver or argument fails
 * with ClassCastException. Several branches read a requesting flag from uiState before launching,
 * so a call made while one request is pending is dropped rather than queued. Every id from 0 to 28
 * has its own branch, and any other id falls to the question category branch.
 */
package app.comments2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.model.Coupon
import community.CommunityReply
import community.Grade
import app.model3.AttendanceRewardInfo
import app.model3.MealRewardBonus
import app.model3.MealRewardInfo
import app.model3.ProfileBadgeItem
import app.model3.UserTerms
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.school.FreeCurrency
import app.school.LessonInfo
import app.school.QuestionCategory
import app.school.SchoolLesson
import app.vote.model.MenuItem2
import app.search.check.SearchViewModel
import app.coupon.show.ShowCoupon
import app.terms.TermsViewModel
import app.badge.ProfileBadgeViewModel
import app.badge.ShowBadgeInfo
import app.billing.DelayedResetCoroutine
import app.billing.LoadAndStoreCoroutine
import app.billing.MelmeTiaViewModel
import app.billing.ProductDetailsLoader
import app.billing.ProductListLoader
import app.billing.SaveInfoCoroutine
import app.lanratro.InterstitialCollectCoroutine
import app.lanratro.LessonInfoLoadCoroutine
import app.lanratro.LessonViewModel
import popup.ReplyMenu
import popup.ShowComment
import popup.ShowUserLevel
import app.coupon2.CouponViewModel
import app.profile2.PaymentEventInfoFormViewModel
import app.ui.compose3.AddKeyCoroutine
import app.ui.compose3.SubmitProjectCoroutine
import app.ui.compose3.VoteCommentsViewModel
import v00.PlayVideoCoroutine
import v00.VideoPlayer
import app.coupon3.CouponDetailViewModel
import app.question.QuestionViewModel

/**
 * Function reference shared by several screens' callbacks; [id] selects the member it stands for.
 */
class StateUpdateRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int
) : i_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * The result is Unit for every id; callers use this only for its effect on the receiver.
     */
    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val reply = arg as CommunityReply
                val viewModel = this.receiver as CommentViewModel
                // The menu opens only when handleStatusChanged returns true. Its second argument
                // is true only for someone else's reply when the user's grade is Manager or
                // SubManager; a SubManager opening their own reply gets false.
                if (viewModel.handleStatusChanged()) {
                    val grade = viewModel.uiState.value.myGrade
                    val isManager = grade == Grade.Manager || grade == Grade.SubManager
                    viewModel.mutableUiState.update {
                        it.copy(replyMenu = ReplyMenu(reply.id, !reply.isMine && isManager))
                    }
                }
            }
            1 -> {
                val termsId = arg as String
                val viewModel = this.receiver as TermsViewModel
                // Flips checked on each term whose termsId matches, then recomputes allChecked
                // from the new list. An unknown termsId leaves every item as it was, and an empty
                // list makes all return true, so allChecked becomes true.
                viewModel.mutableUiState.update { termsState ->
                    val termsList = termsState.items.map { term: UserTerms ->
                        if (term.termsId == termsId) term.copy(checked = !term.checked) else term
                    }
                    termsState.copy(items = termsList, allChecked = termsList.all { it.checked })
                }
            }
            2 -> {
                val item = arg as ProfileBadgeItem
                val viewModel = this.receiver as ProfileBadgeViewModel
                viewModel.mutableUiState.update {
                    // An unavailable badge sets the message flag and leaves badgeInfo unchanged,
                    // so no info dialog opens for it.
                    if (item.isAvailable) {
                        it.copy(badgeInfo = ShowBadgeInfo(item))
                    } else {
                        it.copy(showUnavailableMessage = true)
                    }
                }
            }
            3 -> {
                val bonus = arg as MealRewardBonus
                val viewModel = this.receiver as MelmeTiaViewModel
                // Unlike ids 5 to 7, this launch checks no requesting flag, so repeated calls each
                // start their own coroutine.
                viewModel.viewModelScope.launch(block = DelayedResetCoroutine(viewModel, bonus))
            }
            4 -> {
                val query = arg as String
                val viewModel = this.receiver as MelmeTiaViewModel
                viewModel.viewModelScope.launch(block = ProductListLoader(viewModel, query))
            }
            5 -> {
                val rewardInfo = arg as AttendanceRewardInfo
                val viewModel = this.receiver as MelmeTiaViewModel
                val state = viewModel.uiState.value
                // Attendance and meal reward requests block each other: if either flag is set,
                // this call does nothing.
                if (!state.isAttendanceRewardRequesting && !state.isMealRewardRequesting) {
                    viewModel.viewModelScope.launch(block = LoadAndStoreCoroutine(viewModel, rewardInfo))
                }
            }
            6 -> {
                val rewardInfo = arg as MealRewardInfo
                val viewModel = this.receiver as MelmeTiaViewModel
                val state = viewModel.uiState.value
                // Uses the same shared check as id 5, so a pending attendance request also blocks
                // a meal reward request.
                if (!state.isAttendanceRewardRequesting && !state.isMealRewardRequesting) {
                    viewModel.viewModelScope.launch(block = SaveInfoCoroutine(viewModel, rewardInfo))
                }
            }
            7 -> {
                val productId = arg as String
                val viewModel = this.receiver as MelmeTiaViewModel
                // Only one product details load runs at a time; a call made while
                // isPackageInfoRequesting is true is ignored.
                if (!viewModel.uiState.value.isPackageInfoRequesting) {
                    viewModel.viewModelScope.launch(block = ProductDetailsLoader(viewModel, productId))
                }
            }
            8 -> {
                val code = arg as String
                (this.receiver as CouponViewModel).setCouponCode(code)
            }
            9 -> {
                val schoolLesson = arg as SchoolLesson
                val viewModel = this.receiver as LessonViewModel
                // A call is ignored while a lesson info load is already running.
                if (!viewModel.uiState.value.isLessonInfoRequesting) {
                    viewModel.viewModelScope.launch(block = LessonInfoLoadCoroutine(viewModel, schoolLesson))
                }
            }
            10 -> {
                val info = arg as LessonInfo
                val viewModel = this.receiver as LessonViewModel
                val rewardAmount = info.rewardAmount
                // Only a FreeCurrency reward with isFree set loads the quiz directly, passing null
                // as the third argument. Any other reward type, or a FreeCurrency that is not
                // free, goes through InterstitialCollectCoroutine instead.
                if (rewardAmount is FreeCurrency && rewardAmount.isFree) {
                    viewModel.loadQuizLesson(info.classNumber, info.lessonId, null)
                } else {
                    viewModel.viewModelScope.launch(block = InterstitialCollectCoroutine(viewModel, info))
                }
            }
            // For these ids the receiver is itself a no-argument lambda, and arg is ignored.
            11, 12, 21 -> {
                (this.receiver as () -> Unit).invoke()
            }
            13 -> {
                val checked = arg as Boolean
                val viewModel = this.receiver as PaymentEventInfoFormViewModel
                // Each form branch, here and in ids 14 and 15, replaces one field and keeps the
                // rest of the form state.
                viewModel.mutableUiState.update { it.copy(agreed = checked) }
            }
            14 -> {
                val name = arg as String
                val viewModel = this.receiver as PaymentEventInfoFormViewModel
                viewModel.mutableUiState.update { it.copy(name = name) }
            }
            15 -> {
                val phone = arg as String
                val viewModel = this.receiver as PaymentEventInfoFormViewModel
                viewModel.mutableUiState.update { it.copy(phone = phone) }
            }
            16 -> {
                val menuItem = arg as MenuItem2
                val viewModel = this.receiver as VoteCommentsViewModel
                // Starts a new coroutine on every call, with no check for a submission already in
                // progress.
                viewModel.viewModelScope.launch(block = SubmitProjectCoroutine(viewModel, menuItem))
            }
            17 -> {
                val key = arg as String
                val viewModel = this.receiver as VoteCommentsViewModel
                viewModel.viewModelScope.launch(block = AddKeyCoroutine(viewModel, key))
            }
            18 -> {
                val menuItem = arg as MenuItem2
                val viewModel = this.receiver as VoteCommentsViewModel
                viewModel.mutableUiState.update {
                    // Opens the comment dialog for the chosen item, keyed by the menu item's id.
                    it.copy(commentDialog = ShowComment(commentId = menuItem.id))
                }
            }
            19 -> {
                val menuItem = arg as MenuItem2
                val viewModel = this.receiver as VoteCommentsViewModel
                viewModel.mutableUiState.update {
                    // Copies the item's id, userId, profile image and nickname into the dialog
                    // state, so the dialog does not need the menu item itself.
                    it.copy(
                        userLevelDialog = ShowUserLevel(
                            menuItem.id,
                            menuItem.userId,
                            menuItem.profileImage,
                            menuItem.nickname
                        )
                    )
                }
            }
            20 -> {
                val target = arg as String
                val viewModel = this.receiver as VoteCommentsViewModel
                viewModel.mutableUiState.update { it.copy(target = target) }
            }
            22 -> {
                val text = arg as String
                val viewModel = this.receiver as SearchViewModel
                // The update lambda ignores the previous value, so inputText is simply set to
                // text.
                viewModel.inputText.update { text }
            }
            23 -> {
                val videoId = arg as String
                val viewModel = this.receiver as VideoPlayer
                // A play request made while isRequesting is true is dropped.
                if (!viewModel.uiState.value.isRequesting) {
                    viewModel.viewModelScope.launch(block = PlayVideoCoroutine(viewModel, videoId))
                }
            }
            24 -> {
                val coupon = arg as Coupon
                val viewModel = this.receiver as CouponDetailViewModel
                // This view model keeps its state in couponState, so the dialog is set there.
                viewModel.couponState.update { it.copy(couponDialog = ShowCoupon(coupon)) }
            }
            25 -> {
                val title = arg as String
                val viewModel = this.receiver as QuestionViewModel
                viewModel.mutableUiState.update { it.copy(title = title) }
            }
            26 -> {
                val content = arg as String
                val viewModel = this.receiver as QuestionViewModel
                viewModel.mutableUiState.update { it.copy(content = content) }
            }
            27 -> {
                val uri = arg as Uri
                val viewModel = this.receiver as QuestionViewModel
                // The Uri is stored as its string form, so the state holds text, not the Uri
                // object.
                viewModel.mutableUiState.update { it.copy(imageUri = uri.toString()) }
            }
            28 -> {
                // Any Number is accepted and converted with toInt. An index that matches no
                // position leaves images unchanged.
                val index = (arg as Number).toInt()
                val viewModel = this.receiver as QuestionViewModel
                // Clears the image at the given position, keeping the list size
                viewModel.mutableUiState.update { state ->
                    state.copy(images = state.images.mapIndexed { i, image -> if (index == i) "" else image })
                }
            }
            else -> {
                // Reached for every id not listed above, including negative ones, so arg must then
                // be a QuestionCategory.
                val category = arg as QuestionCategory
                val viewModel = this.receiver as QuestionViewModel
                viewModel.mutableUiState.update { it.copy(category = category) }
            }
        }
        return Unit
    }
}
