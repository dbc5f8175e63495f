/*
 * Routes a two-argument callback to one of many view models. The kind chosen at construction
 * selects a branch in invoke, which casts both arguments and the stored receiver to that branch's
 * types. Most branches copy a text value and its validity flag into a view model's state flow.
 * Others ignore the call while a busy flag or auth state says so, or launch work in the view
 * model's scope. A kind with no branch treats both arguments as strings and combines them.
 */
package app.community7

import android.net.Uri
import androidx.lifecycle.viewModelScope
import authstate.ShowCodeRequest
import authstate.ShowNothing
import authstate.Verified
import app.badge.ProfileBadgeViewModel
import app.comments2.CommentViewModel
import app.delivery2.DeliveryViewModel
import feed.CommunityFeedViewModel
import flowutil.updateMatchingItems
import zenvirex.ZenviRexViewModel
import app.community.moderation.ApproveRequestCoroutine
import app.community.moderation.InviteViewModel
import app.community.moderation.RejectRequestCoroutine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.profile2.PaymentEventInfoFormViewModel
import app.phoneauth.AuthViewModel
import progress.ProjectProgressInfo
import app.punch2.PunchProjectSelectedReward
import app.question.QuestionViewModel
import app.invite.QuitCommunityViewModel
import app.combo.ui.QuizViewModel
import app.school.QuizAnswer
import app.register.RegisterViewModel
import app.order.summary.PunchProjectSelectRewardViewModel
import selection.SelectionLambda
import app.session3.SessionViewModel
import sessionaction.CreateSessionAction
import sessioncontrol.SessionActionHandler
import sessionerror.SessionError
import sessionform.addError
import sessionform.addImage
import text.StringCombiner

/**
 * 複数の関数参照をまとめた 2 引数コールバック。[kind] で呼び出し先を切り替える。
 */
internal class CallbackAdapter : kotlin.jvm.internal.i_2, (Any?, Any?) -> Any? {
    /**
     * Set once at construction. The values 0 to 21 each select a dedicated branch in invoke, and
     * any other value reaches the string-combining fallback.
     */
    val kind: Int

    /**
     * Forwards to the superclass with the arguments reordered to (arity, flags, owner, receiver,
     * name, signature). The receiver must be the type that the chosen kind casts it to, or invoke
     * throws ClassCastException.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        super(arity, flags, owner, receiver, name, signature) {
        this.kind = kind
    }

    /**
     * Shortcut for kind 4: binds the feed view model's post-click handler with arity 2 and flags
     * 0.
     */
    constructor(viewModel: CommunityFeedViewModel) : super(
        2, 0, CommunityFeedViewModel::class.java, viewModel, "onCommunityPostClick",
        "onCommunityPostClick(Ljava/lang/String;Ljava/lang/String;)V",
    ) {
        kind = 4
    }

    /**
     * Each branch casts its arguments without checking, so a wrong type throws instead of being
     * ignored. Branches ending in update or Unit return Unit, while kind 2 and the fallback return
     * the result of their call.
     */
    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        0 -> { val tags = a as String; val valid = b as Boolean; val vm = receiver as UserInfoViewModel; vm._uiState.update { it.copy(formUiState = it.formUiState.copy(tags = tags, isTagsValid = valid)) } }
        // PunchProjectSelectRewardViewModel
        1 -> { val id = a as String; val reward = b as PunchProjectSelectedReward
               (receiver as PunchProjectSelectRewardViewModel).let { vm ->
                   vm._uiState.updateMatchingItems(id, SelectionLambda(reward, 3))
               }; Unit }
        // Passes the receiver to SessionActionHandler.handle explicitly and returns its result.
        2 -> { val action = a as CreateSessionAction; val progress = b as ProjectProgressInfo; SessionActionHandler.handle(receiver as SessionActionHandler, action, progress) }
        // The size is checked against the limit with a strict greater-than. With a 10 MB limit,
        // 12.5 records ImageSizeExceeded and 10 adds the uri.
        3 -> { val uri = a as Uri; val size = (b as Number).toDouble(); (receiver as SessionViewModel).let { vm -> if (size > vm.stateHolder.value.formUiState.maximumImageFileSizeMB) vm.pendingError.update { it.copy(formUiState = it.formUiState.addError(SessionError.ImageSizeExceeded)) } else vm.pendingError.update { it.copy(formUiState = it.formUiState.addImage(uri)) } } }
        // Clicks during an access check are dropped. Otherwise the fetch runs in viewModelScope
        // and invoke returns Unit at once.
        4 -> { val name = a as String; val url = b as String; (receiver as CommunityFeedViewModel).let { vm -> if (!vm.uiStateReadOnly.value.isPostAccessChecking) vm.viewModelScope.launch { vm.fetchPostDetail(name, url) } }; Unit }
        5 -> { val number = a as String; val valid = b as Boolean; (receiver as AuthViewModel).let { vm -> val state = vm.uiState.value.phoneAuthState
               // Once the state is Verified, the phone number is no longer changed.
               if (state != Verified) { val s = vm.stateFlow; s.update { it.copy(phoneNumber = number, isValidPhoneNumber = valid) } }
               // Editing the number while a code request is shown resets the state to ShowNothing,
               // clears the typed code and cancels the timer job.
               if (state == ShowCodeRequest) { val s = vm.stateFlow; s.update { it.copy(phoneAuthState = ShowNothing, authenticationCode = "") }
                   vm.timerJob?.cancel(); vm.timerJob = null } }; Unit }
        6 -> { val email = a as String; val valid = b as Boolean; (receiver as ZenviRexViewModel)._readOnlyUiState.update { it.copy(email = email, isValidEmail = valid) } }
        7 -> { val addr = a as String; val valid = b as Boolean; (receiver as DeliveryViewModel)._state.update { it.copy(address = addr, isAddressValid = valid) } }
        8 -> { val detail = a as String; val valid = b as Boolean; (receiver as DeliveryViewModel)._state.update { it.copy(detailAddress = detail, isDetailAddressValid = valid) } }
        // The input text and mention id are stored only when isOwnPost returns true; otherwise the
        // call has no effect.
        9 -> { val text = a as String; val mention = b as String; (receiver as CommentViewModel).let { vm -> if (vm.isOwnPost()) vm._uiState.update { it.copy(inputText = text, mentionUserId = mention) } }; Unit }
        10, 11 -> { val value = a as String; val tags = b as String; (receiver as ProfileBadgeViewModel).showDialog(value, tags); Unit }
        // Both moderation kinds ignore taps while a status request is running. The coroutine
        // receives requestType before accountId, which is the reverse of the argument order.
        12 -> { val accountId = a as String; val requestType = b as String; (receiver as InviteViewModel).let { vm -> if (!vm.uiState.value.isStatusRequesting) vm.viewModelScope.launch { RejectRequestCoroutine(vm, requestType, accountId).run() } }; Unit }
        13 -> { val accountId = a as String; val requestType = b as String; (receiver as InviteViewModel).let { vm -> if (!vm.uiState.value.isStatusRequesting) vm.viewModelScope.launch { ApproveRequestCoroutine(vm, requestType, accountId).run() } }; Unit }
        14 -> { val number = a as String; val valid = b as Boolean; (receiver as PaymentEventInfoFormViewModel)._uiState.update { it.copy(phoneNumber = number, isPhoneNumberValid = valid) } }
        15 -> { val email = a as String; val valid = b as Boolean; (receiver as PaymentEventInfoFormViewModel)._uiState.update { it.copy(email = email, isEmailValid = valid) } }
        // Only the option at index is replaced: [a, b, c] with index 1 and text x becomes [a, x,
        // c]. An index outside the list leaves every option unchanged.
        16 -> { val index = (a as Number).toInt(); val text = b as String; (receiver as QuestionViewModel)._uiState.update { it.copy(options = it.options.mapIndexed { i, v -> if (i == index) text else v }) } }
        // Stores the uri's string form at index; an out-of-range index is handled as in kind 16.
        17 -> { val index = (a as Number).toInt(); val uri = b as Uri; (receiver as QuestionViewModel)._uiState.update { it.copy(imageUrls = it.imageUrls.mapIndexed { i, v -> if (i == index) uri.toString() else v }) } }
        18 -> { val lastName = a as String; val valid = b as Boolean; (receiver as RegisterViewModel)._uiState.update { it.copy(lastName = lastName, isValid = valid) } }
        19 -> { val email = a as String; val valid = b as Boolean; (receiver as RegisterViewModel)._uiState.update { it.copy(email = email, isEmailValid = valid) } }
        // True adds userId to selectedUserIds and false removes it.
        20 -> { val userId = a as String; val valid = b as Boolean; (receiver as QuitCommunityViewModel)._uiState.update { it.copy(selectedUserIds = if (valid) it.selectedUserIds + userId else it.selectedUserIds - userId) } }
        // QuizViewModel
        21 -> { val index = (a as Number).toInt(); val ans = b as QuizAnswer; (receiver as QuizViewModel).submitAnswer(index, ans); Unit }
        else -> StringCombiner.combine(a as String, b as String)
    }
}
