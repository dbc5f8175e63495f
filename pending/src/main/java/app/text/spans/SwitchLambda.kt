/*
 * A four-argument function object whose kind picks one of five unrelated actions on target. Kind 0
 * resolves a font to a Typeface. Kind 1 is a composable wrapper that computes change flags before
 * calling target. Kind 2 sets view-structure bounds, kind 3 applies a zoom and pan step, and any
 * other kind starts a selection drag at a clamped pointer position. Arguments are cast to the type
 * each kind expects, so a wrong type fails with a cast exception.
 */
package app.text.spans

import android.graphics.Typeface
import android.view.ViewStructure
import app.focus.FocusRequester
import app.async.FontResolverImpl
import app.async.FontResultHolder
import app.async.FontStyle
import font.FontSynthesis
import app.async.FontWeight
import font.InvitationStatus2
import geometry.PointerEvent
import kotlin.math.absoluteValue
import app.compose.ui.LayoutCoordinates
import compose.runtime.internal.Composer
import compose.runtime.internal.LocaleState
import app.locale.LocaleProvider
import textselection.SelectionManager
import textselection.SelectionResolver
import util.GeometryUtil
import zoom.LessonUtils2
import app.zoom.ZoomGestureCalculator

// Packed offset value that marks an unspecified offset.
private const val UNSPECIFIED = 9205357640488583168L

public class SwitchLambda(other: Any?, public val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
	public val target: Any? = other
	
	public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
		when (kind) {
			0 -> {
				p1 as InvitationStatus2
				p2 as FontWeight
				p3 as FontStyle
				p4 as FontSynthesis
				target as FontFamilies
				val result = (target.resolver as FontResolverImpl).resolve(p1, p2, p3.value, p4.value)
				// A ready result gives its value directly; otherwise the result is combined with
				// target.pending, and the new holder replaces pending before its field is
				// returned.
				if (result is FontResultHolder) {
					return result.value as Typeface
				}
				else {
					val holder = com.fyber.a_2(result, target.pending)
					target.pending = holder
					return holder.d as Typeface
				}
			}
			1 -> {
				p1 as LocaleProvider
				p3 as Composer
				var intValue1 = p4 as Int
				// When the caller's flags give no change state for p1, it is worked out here: 4 if
				// the composer reports p1 changed, 2 if not.
				if ((intValue1 and 6) == 0) {
					intValue1 = intValue1 or (if (p3.changed(p1)) 4 else 2)
				}
				// Only the p1 change bits (mask 14) are passed on; when skipping is allowed,
				// skipToGroupEnd keeps the composer's groups balanced.
				if (p3.skipping((intValue1 and 1), (intValue1 and 131) != 130)) {
					(target as (Any?, Any?, Any?) -> Any?).invoke(p1, p3, intValue1 and 14)
				}
				else {
					p3.skipToGroupEnd()
				}
				return kotlin.Unit
			}
			2 -> {
				p1 as Int
				p2 as Int
				p3 as Int
				p4 as Int
				target as ViewStructure
				// The last two pairs are turned into width and height with zero scroll: bounds
				// (10, 20, 110, 70) give width 100 and height 50.
				target.setDimens(p1, p2, 0, 0, p3 - p1, p4 - p2)
				return kotlin.Unit
			}
			3 -> {
				p1 as Float
				p2 as PointerEvent
				p4 as PointerEvent
				val pan = p2.value
				val centroid = p4.value
				// The abs check rejects NaN and infinite zoom deltas, because both compare false
				// against Float.MAX_VALUE.
				val isValid = GeometryUtil.isFinite(pan) && p1.absoluteValue <= Float.MAX_VALUE && GeometryUtil.isFinite(centroid)
				target as LessonUtils2
				if (isValid) {
					val zoom = target.gesture()
					// With no active gesture, a valid step is silently dropped.
					if (zoom != null) {
						val newValue = ZoomGestureCalculator(
							zoom,
							p1,
							target,
							centroid,
							pan
						)
						val currentState = target.state as LocaleState
						currentState.value = newValue
					}
					return kotlin.Unit
				} else {
					val panString = PointerEvent.toStringValue(pan)
					val centroidString = PointerEvent.toStringValue(centroid)
					val errorMessage =
						"Can't transform with zoomDelta=$p1, panDelta=$panString, centroid=$centroidString. ${target.info()}"
					// error throws an IllegalStateException, so a non-finite input ends the
					// gesture instead of storing a broken state.
					error(errorMessage)
				}
			}
			else -> {
				p1 as Boolean
				p2 as LayoutCoordinates
				p3 as PointerEvent
				p4 as SelectionResolver
				target as SelectionManager
				val size = p2.size
				var width = (size shr 32).toInt().toFloat()
				var height = (size and 0xffffffffL).toInt().toFloat()
				var position = p3.value
				val x = Float.fromBits((position shr 32).toInt())
				val y = Float.fromBits((position and 0xffffffffL).toInt())
				// Clamp the position into the bounds of the coordinates
				if (!(0f <= x && x <= width && 0f <= y && y <= height)) {
					// width and height are reused to hold the clamped x and y: on a 100×50 area,
					// position (120, -5) becomes (100, 0).
					width = if (x < 0f) 0f else if (x > width) width else x
					height = if (y < 0f) 0f else if (y > height) height else y
					position = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
				}
				val pos = SelectionManager.resolveOffset(target, p2, position)
				pos.let {
					// Clearing the sign bit of each packed float lets the check match the
					// unspecified value whatever the sign bits are.
					if ((it and 0x7fffffff7fffffffL) != UNSPECIFIED) {
						// The drag state is set and any pending value cleared before update, and
						// focus is requested before finish.
						target.setDragging(p1)
						target.pending = null
						target.update(it, UNSPECIFIED, false, p4)
						FocusRequester.requestFocus(target.handle)
						target.finish(false)
					}
				}
				return kotlin.Unit
			}
		} 
	}
}
