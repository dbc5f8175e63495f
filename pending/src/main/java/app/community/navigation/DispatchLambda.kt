/*
 * Implements a one-argument function whose behaviour is chosen by an integer tag. Two values,
 * first and second, are captured at construction, and each branch casts them and the input to the
 * types it needs. Most branches take a screen name or item and pass it to a callback only when the
 * captured NavEntry passes NavEntryChecks.isResumed. The other branches update view-model state
 * with compare-and-set loops, drive layer alpha and translation from animated values, draw a
 * blurred gradient circle, build a report view, set activity orientation, or normalize text when
 * focus is lost.
 */
package app.community.navigation

import actions.BiCallback
import activity.HostActivity
import android.app.Activity
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.View
import androidx.fragment.app.g0_2
import androidx.lifecycle.j0_2
import androidx.room.a1_2
import animation.AnimatedValue
import app.actions.SchoolMelvoDexReportView
import app.community3.BannedMemberViewModel
import app.community3.InvitedMemberViewModel
import app.community3.MemberShowItem
import app.community3.ShowKey
import app.quatelin.model.EntryType
import app.school.SchoolMelvoDexReport
import backstack.NavEntry
import collectionops.CollectionOps
import com.fyber.fairbid.sz_2
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.basic.TnkAdListHeader
import com.tnkfactory.ad.basic.TnkCpsMyDialogV2
import com.tnkfactory.ad.off.data.AdListVo
import community.RalveNoLayout
import dispose.DisposeAction
import drawing.PaintScope
import feed.FeedItem
import focus.FocusInfo
import focus.FocusInfoImpl
import gameentry.EntryScreenLoaded
import gameentry.EntryScreenState
import gameplay.PlayScreenLoaded
import gameplay.PlayScreenState
import geometry.Bounds
import graphics.CanvasBridge
import graphics.LayerScope
import graphics.PaintFactory
import links.LinkCallback
import links.LinkOpenCallback
import navigation.NavEntryChecks
import options.OptionItem
import orientation.OrientationAction
import player.OrientationJobs
import player.PlayerController
import player.ScreenOrientationMode
import rewards.RewardGoods
import rewards.RewardOptionItem
import routes.RouteCallback
import shapes.CornerShape
import shapes.Shapes
import sizes.SizeUtils
import state.EffectScope
import state.MutableValueHolder
import state.ValueHolder
import stringops.TextSplitter
import strings.StringUtils
import text.WordJoiner
import textfield.FocusController
import theme.GradientColors
import units.ScreenDensity
import java.util.ArrayList

/**
 * The constructor checks nothing, so a tag paired with the wrong captured types fails only inside
 * invoke, with a ClassCastException at the first bad cast. For generic casts such as
 * Function1<EntryType, Any?> or ArrayList<AdListVo>, only the raw type is checked at runtime.
 */
class DispatchLambda(val _tag: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Tags 0 to 28 have their own branches. Any other value, including a negative one, falls
        // to the else branch, which expects a NavEntry and a NavigationCallback.
        when (_tag) {
            0 -> {
                val screenName = input as String
                val entry = first as NavEntry
                // When the entry is not resumed, the screen name is dropped silently and Unit is
                // still returned. Tags 1, 10, 12, 13, 15 and 21 repeat this branch exactly with a
                // RouteCallback.
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as RouteCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            1 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as RouteCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            2 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as LinkCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            3 -> {
                val ralveNoType = input as RalveNoLayout
                // The member's userId and the layout value from the input together form the
                // ShowKey that is stored.
                val userId = (second as MemberShowItem).userId
                val viewModel = first as BannedMemberViewModel
                // Retry until the state update is applied atomically
                do {
                    // The state is read again on every pass, so the copy is built from the latest
                    // value. If another writer changes the state between this read and
                    // compareAndSet, the set fails and the loop repeats. copy keeps every field
                    // except showKey.
                    val stateFlow = viewModel.state
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(showKey = ShowKey(userId, ralveNoType))))
                return Unit
            }
            4 -> {
                val keyword = input as String
                // An empty keyword clears focus first, but it is still written to the state below,
                // so clearing the search also resets the stored keyword.
                if (keyword.length == 0) {
                    (first as FocusController).clearFocus()
                }
                val viewModel = second as InvitedMemberViewModel
                // This is the same retry loop as tag 3. Only the keyword field changes in the
                // copy.
                do {
                    val stateFlow = viewModel.state
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(keyword = keyword)))
                return Unit
            }
            5 -> {
                val entryType = input as EntryType
                // The entry type is forwarded only when the screen state is EntryScreenLoaded.
                // While the screen is in any other state, selections are ignored.
                if ((first as EntryScreenState) is EntryScreenLoaded) {
                    (second as Function1<EntryType, Any?>).invoke(entryType)
                }
                return Unit
            }
            6 -> {
                val layer = input as LayerScope
                // The offset is the negated bottom edge of the stored bounds. With bottom 200 and
                // an animated value of 0.5, translationY becomes -100. A value of 0 leaves the
                // layer in place, and 1 moves it up by the full 200.
                val offset = -((second as ValueHolder<*>).value as Bounds).bottom
                layer.translationY = ((first as AnimatedValue<*>).value as Number).toFloat() * offset
                return Unit
            }
            7 -> {
                val context = input as Context
                val report = first as SchoolMelvoDexReport
                val view: View = SchoolMelvoDexReportView(context, report)
                val holder = second as ValueHolder<*>
                // The runnable built from the view and the holder is handed to post, so it runs
                // later on the view's message queue rather than during this factory call.
                view.post(sz_2(13, view, holder))
                return view
            }
            8 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as LinkOpenCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            9 -> {
                val scope = input as PaintScope
                val canvas: Canvas = CanvasBridge.nativeCanvas(scope.drawContext.canvas)
                // The blur radius is 10 dp converted to pixels, so it scales with screen density.
                val blurRadius = scope.dpToPx(10)
                val blur = BlurMaskFilter.Blur.NORMAL
                val filter = BlurMaskFilter(blurRadius, blur)
                // The width is packed into the high 32 bits of the size
                val width = Float.fromBits((scope.size shr 32).toInt())
                val stops = floatArrayOf(0.0f, 1.0f)
                val mode = Shader.TileMode.CLAMP
                val colors = GradientColors.colors
                // The gradient runs horizontally across the full width. The positions array must
                // have as many entries as the colors array, so GradientColors.colors needs exactly
                // two entries here. CLAMP repeats the end colors past either edge.
                val gradient = LinearGradient(0.0f, 0.0f, width, 0.0f, colors, stops, mode)
                val paint = PaintFactory.create().nativePaint as Paint
                paint.setShader(gradient)
                paint.setMaskFilter(filter)
                val circle = Shapes.circle
                // Only the circle shape is drawn. For any other shape the paint is still built,
                // but nothing reaches the canvas.
                if ((first as CornerShape) == circle) {
                    // The center x comes from the high 32 bits and the center y from the low 32
                    // bits of the packed center. The radius is the circle's topStart corner
                    // resolved against the size and density.
                    canvas.drawCircle(
                        Float.fromBits((SizeUtils.center(scope.size) shr 32).toInt()),
                        Float.fromBits((SizeUtils.center(scope.size) and 0xffffffffL).toInt()),
                        circle.topStart.toPx(scope.size, second as ScreenDensity),
                        paint
                    )
                }
                return Unit
            }
            10 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as RouteCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            11 -> {
                // The Boolean input only has its type checked and its value is not used. The item
                // passed on is always the captured one.
                input as Boolean
                (first as Function1<OptionItem, Any?>).invoke(second as OptionItem)
                return Unit
            }
            12 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as RouteCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            13 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as RouteCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            14 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as LinkCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            15 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as RouteCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            16 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as a1_2
                    cb.invoke(screenName)
                }
                return Unit
            }
            17 -> {
                val goods = input as RewardGoods
                (first as BiCallback).invoke(second as RewardOptionItem, goods)
                return Unit
            }
            18 -> {
                val model = second as TnkAdListModel
                val vo = input as AdListVo
                // The result of TnkAdListModel.a is returned as is, so callers receive whatever
                // that function produces.
                return TnkAdListModel.a(first as ArrayList<AdListVo>, model, vo)
            }
            19 -> {
                val layer = input as LayerScope
                layer.alpha = ((first as AnimatedValue<*>).value as Number).toFloat()
                // The offset is 190 times the layer density. At density 2 with an animated value
                // of 1, translationY is -380. Alpha comes independently from the first animated
                // value.
                val offset = -(layer.density * 190)
                layer.translationY = ((second as AnimatedValue<*>).value as Number).toFloat() * offset
                return Unit
            }
            20 -> {
                val entryType = input as EntryType
                // This mirrors tag 5, gated on PlayScreenLoaded instead of EntryScreenLoaded.
                if ((first as PlayScreenState) is PlayScreenLoaded) {
                    (second as Function1<EntryType, Any?>).invoke(entryType)
                }
                return Unit
            }
            21 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as RouteCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            22 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as LinkCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            23 -> {
                val item = input as FeedItem
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    // This branch forwards the whole FeedItem rather than a string, with the same
                    // resumed-entry gate.
                    val cb = second as NavigationCallback
                    cb.invoke(item)
                }
                return Unit
            }
            24 -> {
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as LinkCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
            25 -> {
                val model = second as TnkAdListModel
                val flag = input as Boolean
                // The flag and the captured model are passed through, and that call's result is
                // returned.
                return TnkAdListHeader.a(first as TnkAdListHeader, model, flag)
            }
            26 -> {
                // The raw input is passed without a cast, and the call's result is returned.
                return TnkCpsMyDialogV2.a(first as j0_2, second as TnkCpsMyDialogV2, input)
            }
            27 -> {
                input as EffectScope
                val controller = first as PlayerController
                // The activity may be null. The orientation calls below then do nothing through
                // the safe calls.
                val activity: Activity? = second as HostActivity?
                val resetOrientation = OrientationAction(12, controller, activity)
                // Any pending orientation job is cancelled before the new mode is applied, so
                // earlier scheduled work does not compete with this change.
                val pendingJob = OrientationJobs.pendingJob
                if (pendingJob != null) {
                    pendingJob.cancel(null)
                }
                // 6 = sensor landscape, 10 = full sensor
                when (((controller.orientationState as MutableValueHolder<*>).value as ScreenOrientationMode).ordinal) {
                    // Ordinal 0 runs the reset action immediately. Ordinals above 2 throw.
                    0 -> resetOrientation.invoke()
                    1 -> activity?.setRequestedOrientation(6)
                    2 -> activity?.setRequestedOrientation(10)
                    else -> throw g0_2(0)
                }
                // The effect's result is a DisposeAction that carries the same activity and reset
                // action used above.
                return DisposeAction(9, activity, resetOrientation)
            }
            28 -> {
                val focusInfo = input as FocusInfo
                // Nothing happens while the field is focused. The text is reported only after
                // focus is lost.
                if (!(focusInfo as FocusInfoImpl).isFocused()) {
                    val text = first as String
                    // Collapse the text into single-space separated words once focus is lost
                    val normalized: String
                    // Empty text skips splitting and is reported as the empty string.
                    if (text.length == 0) {
                        normalized = ""
                    } else {
                        // Splitting on a single space turns runs of spaces into empty pieces. For
                        // "  a   b ", the pieces are "", "", "a", "", "", "b", "", and the filter
                        // below keeps only a and b.
                        val iterable = CollectionOps.toWordList(TextSplitter.split(text, arrayOf(" "), 6)) as Iterable<*>
                        val words = ArrayList<Any?>()
                        for (item in iterable) {
                            if ((item as String).length > 0) {
                                words.add(item)
                            }
                        }
                        // The kept words are joined with one space, giving "a b" for the example
                        // above, and the result then goes through StringUtils.concat with " ".
                        normalized = StringUtils.concat(WordJoiner.join(words, " ", 0, null, 62), " ")
                    }
                    (second as BiCallback).invoke(normalized, false)
                }
                return Unit
            }
            else -> {
                // This is the fallback for every unlisted tag. It forwards the screen name to a
                // NavigationCallback only for a resumed entry.
                val screenName = input as String
                val entry = first as NavEntry
                if (NavEntryChecks.isResumed(entry)) {
                    val cb = second as NavigationCallback
                    cb.invoke(screenName)
                }
                return Unit
            }
        }
    }
}
