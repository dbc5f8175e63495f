/*
 * Holds six Long amounts, a PaymentOption and a PaymentType, and each time it is invoked with a
 * Composer it draws them through showPaymentSummary.
 */
package goods.myerc.event

import androidx.compose.runtime.Composer
import kr.landebex.solroro.extension.ui.nextChangedFlags
import app.model.PaymentOption
import app.model.PaymentType
import app.ui.showPaymentSummary

class ErcDetailContentLambda(
	val value1: Long,
	val value2: Long,
	val value3: Long,
	val value4: Long,
	val value5: Long,
	val value6: Long,
	val style: PaymentOption,
	val palette: PaymentType,
	val changedFlags: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// The stored changedFlags gets bit 0 set before it goes through nextChangedFlags, and the
		// palette field is passed as info.
		showPaymentSummary(
			value1 = value1,
			value2 = value2,
			value3 = value3,
			value4 = value4,
			value5 = value5,
			value6 = value6,
			style = style,
			info = palette,
			modifier = composer,
			changed = nextChangedFlags(changedFlags or 1)
		)
	}
}
