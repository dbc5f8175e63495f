/*
 * Dispatches one of many small actions chosen by kind, casting receiver and payload to the types
 * that branch expects, so a mismatched pair fails with a cast exception when invoke runs, not when
 * the object is built. Many kinds run a screen action only while ScreenGuards reports the
 * ScreenEntry receiver as resumed. Others forward payload fields to a callback receiver, launch a
 * task for a view model, or reset comment state before a callback. Any kind without a numbered
 * branch decodes an animated image and returns the decoded drawable, while numbered branches
 * return Unit.
 */
package app.dispatch6

import android.graphics.ImageDecoder
import androidx.lifecycle.c1_2
import assets.ContextSource
import bytes.ByteStreams
import callbacks.Callback0
import callbacks.Callback2
import callbacks.Callback3
import commentitems.CommentTarget
import commentitems.ReplyTarget
import comments.CommentActionTask
import comments.CommentsUiState
import comments.CommentsViewModel
import comments.ReplyActionTask
import controllers.ScreenController
import dialogs.DialogState
import entries.ScreenEntry
import events.EventItem
import events.EventSource
import events.EventWrapper
import guards.ScreenGuards
import home.HomeAction
import imagedecode.AnimatedImageDecoder
import imagedecode.BufferedImageSource
import imagedecode.DecoderListener
import imagedecode.ImageSignatures
import imagedecode.ImageSource
import imagedecode.WrappingSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.f0_2
import links.LinkData
import links.LinkInfo
import messages.MessageState
import pages.PageAction
import panels.PanelAction
import profiles.ProfileItem
import runtime.MutableValueHolder
import runtime.ValueHolder
import sections.SectionAction
import steps.StepClose
import steps.StepConfirm
import steps.StepOpen
import tags.TagItem
import tasks.TaskLauncher
import users.UserListViewModel
import users.UserTypeEvent
import users.UserTypeTask
import views.ViewAction

/**
 * kind selects the branch in invoke; receiver and payload get meaning only from that branch's
 * casts, so whoever builds an instance must pair them to match the chosen kind.
 */
class DispatchAction(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : Callback0 {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Guarded pattern shared by kinds 0, 6, 9 to 15 and 18 to 24: the payload action runs
            // only when isResumed is true for the receiver, otherwise nothing happens and Unit is
            // still returned. Several kinds repeat the same types, e.g. 11 and 13 both run a
            // StepClose, and 0, 21 and 22 all run a HomeAction.
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as HomeAction).invoke()
            Unit
        }
        1 -> {
            val vm = receiver as CommentsViewModel
            // Retry until the state update is applied atomically.
            do {
                // flow and value are read fresh on each pass, so if another update lands between
                // the read and compareAndSet the loop retries against the newer state; the payload
                // callback runs only after the swap succeeds.
                val flow = vm.state
                val value = flow.value
            } while (!flow.compareAndSet(
                    value,
                    CommentsUiState.copyWith(
                        value as CommentsUiState, false, null, null, null, false, null, null, null, false, false,
                        null, null, null, null, null, null, null, null, 261631
                    )
                )
            )
            (payload as Callback0).invoke()
            Unit
        }
        2 -> {
            // Kinds 2 and 3 differ only in target and task: the comment id goes to
            // CommentActionTask, the reply id to ReplyActionTask, and each is handed to
            // TaskLauncher together with the view model.
            val commentId = (payload as CommentTarget).commentId
            val vm = receiver as CommentsViewModel
            TaskLauncher.launch(c1_2.i(vm), null, null, CommentActionTask(vm, commentId, null), 3)
            Unit
        }
        3 -> {
            val replyId = (payload as ReplyTarget).replyId
            val vm = receiver as CommentsViewModel
            TaskLauncher.launch(c1_2.i(vm), null, null, ReplyActionTask(vm, replyId, null), 3)
            Unit
        }
        4 -> {
            // Kinds 4 and 5 pass scheme first and uri second to the Callback2 receiver, reading
            // the same two fields from LinkData and LinkInfo.
            val link = payload as LinkData
            val scheme = link.scheme
            val uri = link.uri
            (receiver as Callback2).invoke(scheme, uri)
            Unit
        }
        5 -> {
            val link = payload as LinkInfo
            val scheme = link.scheme
            val uri = link.uri
            (receiver as Callback2).invoke(scheme, uri)
            Unit
        }
        6 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as PageAction).invoke()
            Unit
        }
        7 -> {
            // This is the one branch that accepts a null receiver: a null EventItem skips the
            // payload function instead of failing the cast.
            val it = receiver as EventItem?
            if (it != null) (payload as Function1<Any?, Any?>).invoke(it)
            Unit
        }
        8 -> {
            val vm = receiver as UserListViewModel
            // prepare is called synchronously before the UserTypeTask is launched, so it has
            // already run when the task begins.
            vm.prepare()
            val event = payload as UserTypeEvent
            val userId = event.userId
            val type = event.type
            TaskLauncher.launch(c1_2.i(vm), null, null, UserTypeTask(vm, userId, type, null), 3)
            Unit
        }
        9 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as PanelAction).invoke()
            Unit
        }
        10 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as ViewAction).invoke()
            Unit
        }
        11 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as StepClose).invoke()
            Unit
        }
        12 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as StepConfirm).invoke()
            Unit
        }
        13 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as StepClose).invoke()
            Unit
        }
        14 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as PageAction).invoke()
            Unit
        }
        15 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as PanelAction).invoke()
            Unit
        }
        // The dialog is dismissed before the controller is asked to refresh, in that order.
        16 -> {
            (receiver as DialogState).dismiss()
            (payload as ScreenController).refresh()
            Unit
        }
        // Kinds 17, 25, 26 and 28 each call a one-argument function receiver, passing the
        // ProfileItem, an EventWrapper around the EventSource value, the list, or the TagItem id.
        17 -> {
            (receiver as Function1<Any?, Any?>).invoke(payload as ProfileItem)
            Unit
        }
        18 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as StepOpen).invoke()
            Unit
        }
        19 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as ViewAction).invoke()
            Unit
        }
        20 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as SectionAction).invoke()
            Unit
        }
        21 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as HomeAction).invoke()
            Unit
        }
        22 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as HomeAction).invoke()
            Unit
        }
        23 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as ViewAction).invoke()
            Unit
        }
        24 -> {
            if (ScreenGuards.isResumed(receiver as ScreenEntry)) (payload as ViewAction).invoke()
            Unit
        }
        25 -> {
            val exception = EventWrapper((payload as EventSource).value)
            (receiver as Function1<Any?, Any?>).invoke(exception)
            Unit
        }
        26 -> {
            (receiver as Function1<Any?, Any?>).invoke(payload as List<*>)
            Unit
        }
        27 -> {
            // Each field comes from a separate read and cast of state.value, and the three are
            // passed as msgId, msg, timestamp to the Callback3 receiver.
            val state: ValueHolder = payload as MutableValueHolder
            val msgId = (state.value as MessageState).msgId
            val msg = (state.value as MessageState).msg
            val timestamp = (state.value as MessageState).timestamp
            (receiver as Callback3).invoke(msgId, msg, timestamp)
            Unit
        }
        28 -> {
            val id = (payload as TagItem).id
            (receiver as Function1<Any?, Any?>).invoke(id)
            Unit
        }
        else -> {
            // Fallback for any kind not matched above; handler and gif are given to the
            // DecoderListener along with the decoder, and the branch evaluates to the result of
            // decodeDrawable.
            val handler = payload as a0_2
            val gif = f0_2()
            val it = receiver as AnimatedImageDecoder
            var packageSource: ImageSource = it.source
            // metadata is used only to compare the leading bytes with the two ImageSignatures.
            val metadata = packageSource.source()

            // Sources starting with either signature are re-read through a wrapping buffer.
            if (metadata.rangeEquals(0L, ImageSignatures.second) || metadata.rangeEquals(0L, ImageSignatures.first)) {
                // The wrapper is built over a second source() call, not over metadata, and
                // packageSource is replaced, so the decoder source and the finally block both use
                // the buffered source from here on.
                val buffered = ByteStreams.buffer(WrappingSource(packageSource.source()))
                val context = it.options.context
                packageSource = BufferedImageSource(buffered, ContextSource(context, 3), null)
            }
            // finally runs whether decoding returns or throws: it closes the ImageDecoder held in
            // gif if one was set, then packageSource.
            try {
                val source = it.toDecoderSource(packageSource)
                ImageDecoder.decodeDrawable(source, DecoderListener(gif, it, handler))
            } finally {
                (gif.a as ImageDecoder?)?.close()
                packageSource.close()
            }
        }
    }
}
