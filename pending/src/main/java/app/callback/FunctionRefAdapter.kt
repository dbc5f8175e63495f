/*
 * Routes a single callback argument to one of several view models, a text input processor or a
 * zoom handler, choosing the branch by the integer kind fixed at construction. Each branch casts
 * the argument and the bound receiver to the types that branch expects, so a mismatched kind fails
 * with ClassCastException on the first call. Most branches replace the receiver's state flow value
 * with a copy that has one field changed, or launch a coroutine in viewModelScope. The key event
 * branch returns a boxed Boolean and the pointer branches return whatever onPointerMove returns;
 * every other branch returns Unit.
 */
package app.callback

import android.net.Uri
import android.view.KeyCharacterMap
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.attachment.removeImage
import app.comments2.AddFriendJob
import popup.CommentDialogState
import app.comments2.CommentViewModel
import app.comments2.IncrementCountJob
import app.comments2.LoadTargetJob
import community.CommunityComment
import community.CommunityReply
import community.Grade
import app.delivery2.DeliveryViewModel
import app.dispatch.PointerEvent
import app.event.ui.KeyEventWrapper
import app.event.ui.keyEventType
import app.feed2.CommunityPostsType
import app.feed2.FeedViewModel
import app.flow.SearchViewModel
import app.model.Artist
import app.model.ArtistTheme
import app.model.InquiryCategory
import app.phoneauth.AuthViewModel
import app.popup.LoadItemJob
import app.popup.VotePageViewModel
import zenvirex.ZenviRexCategory
import zenvirex.ZenviRexViewModel
import app.selection.TextFieldBuffer
import app.settings.ConfigViewModel
import app.settings.SignUpSubmitCoroutine
import app.state3.StateViewModel
import app.text.TextInputProcessor
import app.textediting.CommitTextCommand
import app.ui5.CollectionUtils
import app.vote.model.VoteCertificate
import app.zoom.ZoomState
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import popup.ShowComment
import popup.ShowUserLevel

/**
 * Bound reference to a one-argument method of a view model or input handler; [kind] selects the target.
 */
class FunctionRefAdapter(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    val kind: Int,
) : i_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * Dispatches purely on kind; the name and signature given to the superclass play no part in
     * which branch runs, so a new target needs a new numbered branch here and a constructor call
     * that passes the same number.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p = p1 as Artist
                val receiver = receiver as ConfigViewModel
                // SignUpSubmitCoroutine receives both the view model and the selected artist, and
                // runs in viewModelScope, so it is cancelled when the view model is cleared.
                receiver.viewModelScope.launch(block = SignUpSubmitCoroutine(receiver, p))
                return Unit
            }
            1 -> {
                val p1_s = p1 as String
                val receiver = receiver as SearchViewModel
                // MutableStateFlow.update retries its lambda until compareAndSet succeeds, so the
                // lambda may run more than once under contention; it only builds a copy, which
                // keeps a retry harmless.
                receiver.queryFlow.update { 
                    it.copy(keyword = p1_s)
                }
                return Unit
            }
            2 -> {
                val p1_t = p1 as ArtistTheme
                val receiver = receiver as SearchViewModel
                receiver.queryFlow.update { 
                    it.copy(selectedTheme = p1_t)
                }
                return Unit
            }
            3 -> {
                val p = p1 as ViewGroup
                val receiver = receiver as FeedViewModel
                // Any null link in the session, bannerLoader or bannerAd chain skips the whole
                // block and leaves the container unchanged.
                receiver.logger.session?.bannerLoader?.bannerAd?.let { ad ->
                    if (ad.parent != null) {
                        (ad.parent as ViewGroup).removeView(ad)
                    }
                    // Android throws IllegalStateException when addView is given a view that still
                    // has a parent, so the ad is first detached from any earlier container; this
                    // lets the same ad move between containers across calls.
                    p.addView(ad)
                }
                return Unit
            }
            4 -> {
                val p = p1 as CommunityPostsType
                val receiver = receiver as FeedViewModel
                receiver.uiState.update {
                    it.copy(communityPostsType = p)
                }
                return Unit
            }
            5 -> {
                val p1_s = p1 as String
                val receiver = receiver as AuthViewModel
                receiver.stateFlow.update {
                    it.copy(authenticationCode = p1_s)
                }
                return Unit
            }
            6 -> {
                val p = p1 as InquiryCategory
                val receiver = receiver as ZenviRexViewModel
                receiver.uiState.update {
                    // Only the category inside the nested post form state changes; id and name are
                    // copied field by field from the InquiryCategory into a new ZenviRexCategory.
                    it.copy(
                        postFormUiState = it.postFormUiState.copy(
                            category = ZenviRexCategory(
                                id = p.id,
                                name = p.name
                            )
                        )
                    )
                }
                return Unit
            }
            7 -> {
                val p1_s = p1 as String
                val receiver = receiver as ZenviRexViewModel
                receiver.uiState.update {
                    it.copy(
                        postFormUiState = it.postFormUiState.copy(title = p1_s)
                    )
                }
                return Unit
            }
            8 -> {
                val p1_s = p1 as String
                val receiver = receiver as ZenviRexViewModel
                receiver.uiState.update {
                    it.copy(
                        postFormUiState = it.postFormUiState.copy(content = p1_s)
                    )
                }
                return Unit
            }
            9 -> {
                val p1_u = p1 as Uri
                val receiver = receiver as ZenviRexViewModel
                receiver.uiState.update {
                    it.copy(
                        postFormUiState = it.postFormUiState.removeImage(
                            p1_u
                        )
                    )
                }
                return Unit
            }
            10 -> {
                // Turns a key press into either a one-character text commit or a key command, and
                // reports whether the event was consumed.
                val rawEvent = (p1 as KeyEventWrapper).keyEvent
                val receiver = receiver as TextInputProcessor
                // Only action 0, the down action, can produce text; up events fall through to the
                // key command path with text null.
                val text = if (rawEvent.action == 0) {
                    val codepoint = rawEvent.unicodeChar
                    // Control characters such as backspace or enter produce no text here, so they
                    // reach the key command lookup instead.
                    if (Character.isISOControl(codepoint)) {
                        null
                    } else {
                        val deadKeyState = receiver.deadKeyState
                        // A set COMBINING_ACCENT bit marks a dead key: the accent, with that bit
                        // cleared, is stored in deadKeyState.pending and nothing is committed for
                        // this press.
                        val processedCodepoint = if ((codepoint and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            deadKeyState.pending = codepoint and KeyCharacterMap.COMBINING_ACCENT.inv()
                            null
                        } else {
                            // The next printable press consumes the stored accent, because pending
                            // is reset to null before composing.
                            val combiningAccent = deadKeyState.pending
                            if (combiningAccent != null) {
                                deadKeyState.pending = null
                                // getDeadChar returns 0 when the accent cannot combine with the
                                // character; then the plain character is committed and the accent
                                // is dropped. For example, an acute accent followed by e commits
                                // é, while one followed by a letter with no accented form commits
                                // just that letter.
                                val composed = KeyCharacterMap.getDeadChar(combiningAccent, codepoint)
                                (composed.takeIf { it != 0 } ?: null) ?: codepoint
                            } else {
                                codepoint
                            }
                        }
                        // The 1 passed with the string is the second CommitTextCommand argument;
                        // the string always holds exactly one code point, which may be two UTF-16
                        // chars.
                        if (processedCodepoint != null) {
                            CommitTextCommand(
                                StringBuilder().appendCodePoint(processedCodepoint).toString(), 1
                            )
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
                // Read before either path so that both the text commit and the key command buffer
                // work from the same snapshot object.
                val selectionSnapshot = receiver.selection
                // Text is applied only while enabled; a disabled processor reports the event as
                // not consumed so it can propagate elsewhere.
                val consumed = if (text != null) {
                    if (receiver.enabled) {
                        receiver.apply(listOf(text))
                        selectionSnapshot.pending = null
                        true
                    } else {
                        false
                    }
                } else {
                    // Key commands are only looked up when keyEventType returns 2; any other type
                    // is reported as not consumed.
                    if (keyEventType(rawEvent) == 2) {
                        val command = receiver.keyCommands.find(rawEvent)
                        // An unmapped event is not consumed, and a command whose consumed flag is
                        // set is refused while the processor is disabled.
                        if (command == null || (command.consumed && !receiver.enabled)) {
                            false
                        } else {
                            val textFieldState = receiver
                            val currentTextFieldValue = textFieldState.value
                            val textInputSession = textFieldState.state.layoutResult
                            val editorState = textFieldState.editorState
                            // The command edits this buffer rather than the live value, so its
                            // changes can be compared against currentTextFieldValue afterwards.
                            val buffer = TextFieldBuffer(
                                initialValue = currentTextFieldValue,
                                sourceValue = editorState,
                                textInputSession = textInputSession,
                                selectionSnapshot = selectionSnapshot
                            )
                            // false when the command leaves the key event unhandled
                            val commandConsumed = textFieldState.runKeyCommand(command, buffer)
                            // onValueChange fires only when the command actually changed text or
                            // selection, so commands that change neither emit no new value.
                            if (buffer.selection != currentTextFieldValue.selection || buffer.text != currentTextFieldValue.text) {
                                textFieldState.onValueChange(
                                    currentTextFieldValue.copy(
                                        text = buffer.text,
                                        selection = buffer.selection
                                    )
                                )
                            }
                            // The undo state, if present, is marked dirty after every command that
                            // ran, whether or not it changed anything.
                            textFieldState.undoState?.dirty = true
                            commandConsumed
                        }
                    } else {
                        false
                    }
                }
                // The Boolean is boxed because invoke returns Any?, and the caller reads it as
                // whether the key event was handled.
                return java.lang.Boolean.valueOf(consumed)
            }
            11 -> {
                val p1_s = p1 as String
                val receiver = receiver as DeliveryViewModel
                receiver.state.update {
                    it.copy(address = p1_s)
                }
                return Unit
            }
            12 -> {
                val p1_b = p1 as Boolean
                val receiver = receiver as DeliveryViewModel
                receiver.state.update {
                    it.copy(isChecked = p1_b)
                }
                return Unit
            }
            13 -> {
                val p1_s = p1 as String
                val receiver = receiver as DeliveryViewModel
                receiver.state.update {
                    it.copy(postalCode = p1_s)
                }
                return Unit
            }
            14 -> {
                val p1_s = p1 as String
                val receiver = receiver as DeliveryViewModel
                // Unlike the address and postal code branches that copy state directly, this one
                // and the postalCode branch below delegate to view model methods, which may do
                // more than set a field.
                receiver.setAddress(p1_s)
                return Unit
            }
            15 -> {
                val p1_s = p1 as String
                val receiver = receiver as DeliveryViewModel
                receiver.state.update {
                    it.copy(recipient = p1_s)
                }
                return Unit
            }
            16 -> {
                val p1_s = p1 as String
                val receiver = receiver as DeliveryViewModel
                receiver.state.update {
                    it.copy(detailAddress = p1_s)
                }
                return Unit
            }
            17 -> {
                val p1_s = p1 as String
                val receiver = receiver as DeliveryViewModel
                receiver.state.update {
                    it.copy(memo = p1_s)
                }
                return Unit
            }
            18 -> {
                val p1_s = p1 as String
                val receiver = receiver as DeliveryViewModel
                receiver.setPostalCode(p1_s)
                return Unit
            }
            19 -> {
                val p1_v = p1 as VoteCertificate
                val receiver = receiver as VotePageViewModel
                // The loading flag is read once from the current value; while a load is in
                // progress the certificate is ignored and no job starts.
                if (!(receiver.stateFlow.value.isLoading)) {
                    receiver.viewModelScope.launch(block = LoadItemJob(receiver, p1_v))
                }
                return Unit
            }
            20 -> {
                // Only the position change of the pointer event is passed on, and onPointerMove's
                // result is returned as this call's result.
                val p1_o = (p1 as PointerEvent).positionChange
                val receiver = receiver as ZoomState
                receiver.onPointerMove(p1_o).let { return it }
            }
            21 -> {
                val p1_o = (p1 as PointerEvent).positionChange
                val receiver = receiver as ZoomState
                receiver.onPointerMove(p1_o).let { return it }
            }
            22 -> {
                val p1_s = p1 as String
                val receiver = receiver as StateViewModel
                receiver.stateFlow.update {
                    // Input is appended as text and reparsed: inputAmount 12 with input 3 gives
                    // 123 before clamping. Text that is not a number or overflows Long makes
                    // toLongOrNull return null, and 0 is clamped instead.
                    val num = (it.inputAmount + p1_s).toLongOrNull()
                    it.copy(inputAmount = receiver.clampToLimit(num ?: 0L))
                }
                return Unit
            }
            23 -> {
                val p1_r = p1 as CommunityReply
                val receiver = receiver as CommentViewModel
                // Every CommentViewModel branch except inputText and AddFriendJob does nothing
                // when isManager returns false.
                if (receiver.isManager()) {
                    receiver.uiState.update {
                        it.copy(
                            replyMentionUser = ShowUserLevel(
                                id = p1_r.id,
                                userId = p1_r.writerId,
                                nickname = p1_r.writerNickname,
                                levelImageUrl = p1_r.writerLevelImageUrl
                            )
                        )
                    }
                }
                return Unit
            }
            24 -> {
                val p1_s = p1 as String
                val receiver = receiver as CommentViewModel
                receiver.uiState.update {
                    it.copy(inputText = p1_s)
                }
                return Unit
            }
            25 -> {
                val p1_s = p1 as String
                val receiver = receiver as CommentViewModel
                // AddFriendJob runs in viewModelScope with the given string and is launched
                // without any isManager check.
                receiver.viewModelScope.launch(block = AddFriendJob(receiver, p1_s))
                return Unit
            }
            26 -> {
                val p1_c = p1 as CommunityComment
                val receiver = receiver as CommentViewModel
                // A comment of the user's own removes Deleted entries from replies; another user's
                // comment launches LoadTargetJob with that comment.
                if (receiver.isManager()) {
                    if (p1_c.isMine) {
                        receiver.uiState.update {
                            it.copy(
                                replies = CollectionUtils.removeAll(
                                    it.replies,
                                    CommentDialogState.Deleted
                                )
                            )
                        }
                    } else {
                        receiver.viewModelScope.launch(block = LoadTargetJob(receiver, p1_c))
                    }
                }
                return Unit
            }
            27 -> {
                val p1_c = p1 as CommunityComment
                val receiver = receiver as CommentViewModel
                if (receiver.isManager()) {
                    val uiState = receiver.communityRole.value
                    // The grade is read from communityRole, separate from uiState; Manager or
                    // SubManager counts, so a SubManager reporting someone else's comment gets
                    // activateDelete true, while anyone's own comment gets false.
                    val isManager = uiState.myGrade == Grade.Manager || uiState.myGrade == Grade.SubManager
                    receiver.uiState.update {
                        it.copy(
                            reportCommentDialogState = ShowComment(
                                activateDelete = !p1_c.isMine && isManager,
                                commentText = p1_c.id
                            )
                        )
                    }
                }
                return Unit
            }
            28 -> {
                val p1_c = p1 as CommunityComment
                val receiver = receiver as CommentViewModel
                if (receiver.isManager()) {
                    receiver.uiState.update {
                        it.copy(
                            mentionUser = ShowUserLevel(
                                id = p1_c.id,
                                userId = p1_c.writerId,
                                nickname = p1_c.writerNickname,
                                levelImageUrl = p1_c.writerLevelImageUrl
                            )
                        )
                    }
                }
                return Unit
            }
            else -> {
                // Any kind not matched above lands here, so an unexpected kind is treated as a
                // reply action.
                val p1_r = p1 as CommunityReply
                val receiver = receiver as CommentViewModel
                // The user's own replies only have Deleted entries removed from replies; other
                // replies not yet liked start IncrementCountJob.
                if (receiver.isManager()) {
                    if (p1_r.isMine) {
                        receiver.uiState.update {
                            it.copy(
                                replies = CollectionUtils.removeAll(
                                    it.replies,
                                    CommentDialogState.Deleted
                                )
                            )
                        }
                    } else if (!p1_r.isLiked) {
                        // A reply already liked starts no job, so IncrementCountJob is launched at
                        // most once per reply that is not liked.
                        receiver.viewModelScope.launch(block = IncrementCountJob(receiver, p1_r))
                    }
                }
                return Unit
            }
        }
    }

    /**
     * The name and signature depend on kind; kind 2 records onArtistThemeSelect, and any other
     * kind records updateKeyword, which fits only kind 1. invoke still dispatches on kind alone.
     */
    constructor(receiver: SearchViewModel, kind: Int) : this(
        owner = SearchViewModel::class.java,  // Owner of the method
        receiver = receiver,                  // The instance to bind
        name = if (kind == 2) "onArtistThemeSelect" else "updateKeyword",   // Method name
        signature = if (kind == 2) "onArtistThemeSelect(Lkr/landebex/solroro/core/model/common/ArtistTheme;)V" else "updateKeyword(Ljava/lang/String;)V", // JVM descriptor
        flags = 0,
        arity = 1,          // One argument
        kind = kind
    )

    /**
     * Kind 4 records onCommunityPostsTypeSelect; any other kind records attachBannerAd, which fits
     * kind 3, the branch that moves the banner ad into the given ViewGroup.
     */
    constructor(receiver: FeedViewModel, kind: Int) : this(
        owner = FeedViewModel::class.java,  // Owner of the method
        receiver = receiver,                  // The instance to bind
        name = if (kind == 4) "onCommunityPostsTypeSelect" else "attachBannerAd",   // Method name
        signature = if (kind == 4) "onCommunityPostsTypeSelect(Lkr/landebex/solroro/feature/home/tab/CommunityPostsType;)V" else "attachBannerAd(Landroid/view/ViewGroup;)V", // JVM descriptor
        flags = 0,
        arity = 1,          // One argument
        kind = kind
    )
}
