/*
 * Packs the arguments for one of two row composables so they can run later as a Composer callback.
 * The private primary constructor stores the mode picked by the public constructor, and source is
 * kept as Any and cast back when the row renders. invoke hands off to renderContent, which
 * switches on mode and passes the flags with bit 0 set.
 */
package goods.myerc.event

import androidx.compose.runtime.Composer
import app.goods.ErcState
import app.goods.SaleState
import kr.landebex.solroro.extension.ui.nextChangedFlags
import app.obritec.ui2.AmountDateRow
import app.obritec.ui2.MyERCItem

// Each public constructor fixes the mode: 0 renders AmountDateRow, 1 renders MyERCItem.
class InfoRowContentLambda private constructor(
	val mode: Int,
	val title: String,
	val text: String,
	val label: String,
	val value1: Long,
	val value2: Long,
	val flags: Int,
	val source: Any
) : Function2<Composer, Int, Unit> {
	/**
	 * Takes a SaleState source, which renderContent later casts back for MyERCItem under mode 1.
	 */
	constructor(
		title: String,
		text: String,
		value1: Long,
		value2: Long,
		label: String,
		source: SaleState,
		flags: Int
	) : this(1, title, text, label, value1, value2, flags, source)

	constructor(
		title: String,
		source: ErcState,
		text: String,
		label: String,
		value1: Long,
		value2: Long,
		flags: Int
	) : this(0, title, text, label, value1, value2, flags, source)

	override fun invoke(composer: Composer, changed: Int) {
		renderContent(composer, changed)
	}

	fun renderContent(composer: Composer, changed: Int) {
		when (mode) {
			// The cast to ErcState holds because only the ErcState constructor sets mode 0. Only
			// modes 0 and 1 can be built, so else is reached only by mode 1.
			0 -> AmountDateRow(
				title = title,
				detail = source as ErcState,
				description = text,
				extra = label,
				highlightValue = value1,
				secondaryValue = value2,
				modifier = composer,
				changed = nextChangedFlags(flags or 1)
			)
			else -> MyERCItem(
				title = title,
				value = text,
				amount = value1,
				status = value2,
				time = label,
				currency = source as SaleState,
				modifier = composer,
				flags = nextChangedFlags(flags or 1)
			)
		}
	}
}
