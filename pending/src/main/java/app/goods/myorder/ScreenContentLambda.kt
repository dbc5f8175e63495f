/*
 * Replays one PaymentDetails call with the modifier, the five amount values, the payment option
 * and the flags captured at construction, so it can be invoked later with only a Composer and a
 * changed value.
 */
package app.goods.myorder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.goods.PaymentOption
import app.ui.compose4.PaymentDetails
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class ScreenContentLambda(
	val modifier: Modifier,
	val colorArg1: Long,
	val colorArg2: Long,
	val colorArg3: Long,
	val colorArg4: Long,
	val colorArg5: Long,
	val textConfig: PaymentOption,
	val changedFlags: Int,
	val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
	/**
	 * The changed argument is ignored. Instead the stored changedFlags, with the lowest bit set,
	 * go through updateChangedFlags.
	 */
	override fun invoke(composer: Composer?, changed: Int) {
		PaymentDetails(
			modifier = modifier,
			colorArg1 = colorArg1,
			colorArg2 = colorArg2,
			colorArg3 = colorArg3,
			colorArg4 = colorArg4,
			colorArg5 = colorArg5,
			textConfig = textConfig,
			composer = composer,
			changed = updateChangedFlags(changedFlags or 0x1),
			defaultFlags = defaultFlags
		)
	}
}
