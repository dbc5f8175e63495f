/*
 * Provides content for a padded screen. It applies the incoming PaddingValues to a modifier and
 * remembers a click wrapper across recompositions. It then renders an ActionButton whose content
 * is the index 0 ComposableBlockLambda, built from the stored order detail and actions.
 */
package app.goods.myorder

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.goods.MyOrderDetail
import app.ui5.ActionButton
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.composableLambda

class PaddedContentLambda(
	val onClick: () -> Unit,
	val changedFlags: Int,
	val state: MyOrderDetail,
	val action1: (Any?) -> Unit,
	val action2: (Any?) -> Unit,
	val action3: (Any?) -> Unit,
	val action4: (Any?) -> Unit,
	val action5: (Any?) -> Unit,
	val action6: (Any?) -> Unit,
	val defaultFlags: Int,
	val onTap: () -> Unit,
	val extra: (Any?) -> Unit
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
	override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
		// If the caller's flags say nothing about padding (bits 0xe clear), the composer is asked
		// directly, with 4 marking it changed and 2 unchanged.
		val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
		// Skips only when the masked bits equal 18. For changed = 16 with unchanged padding, dirty
		// is 18 and the call skips. With changed padding, dirty is 20, the mask gives 16, and the
		// content recomposes.
		if ((dirty and 0x5b) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val modifier = androidx.compose.foundation.layout.a_2.u(Modifier, padding).consumeWindowInsets(padding)
			composer.startReplaceableGroup(1157296644)
			val clickAction = onClick
			val clickChanged = composer.changed(clickAction)
			val remembered = composer.rememberedValue()
			// A new wrapper is built only when onClick differs from last time or nothing is
			// remembered yet. Otherwise the remembered one is reused, so ActionButton gets the
			// same click value.
			val rememberedClick = if (clickChanged || remembered == Composer.Empty) {
				com.google.android.gms.measurement.internal.a_2.t(29, clickAction, composer)
			} else {
				remembered
			}
			composer.endReplaceableGroup()
			ActionButton(
				buttonColor = 24624,
				textColor = 8,
				composer = composer,
				modifier = modifier,
				colorArg1 = rememberedClick as () -> Unit,
				colorArg2 = composableLambda(
					composer,
					-2024826245,
					ComposableBlockLambda(
						state,
						action1,
						action2,
						action3,
						action4,
						action5,
						action6,
						changedFlags,
						defaultFlags,
						onTap,
						extra
					)
				),
				colorArg3 = false,
				colorArg4 = false
			)
		}
	}
}
