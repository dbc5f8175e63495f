/*
 * Holds an ErcState with the detail screen's texts, cancel options, modify flag and handlers, and
 * renders them by calling showDetails each time it is invoked with a Composer.
 */
package goods.myerc.event

import androidx.compose.runtime.Composer
import kr.landebex.solroro.extension.ui.nextChangedFlags
import app.goods.ErcState
import app.obritec.ui2.showDetails

class ListContentLambda(
	val model: ErcState,
	val title: String,
	val subtitle: String,
	val caption: String,
	val value1: Long,
	val label: String,
	val hint: String,
	val items: List<Any?>,
	val enabled: Boolean,
	val onItemClick: Function2<Any?, Any?, Unit>,
	val onAction: () -> Unit,
	val changedFlags: Int,
	val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// changedFlags gets bit 0 set before nextChangedFlags, while defaultFlags goes through
		// unchanged. items becomes cancelOptions, and the two callbacks become the cancel-button
		// and confirm-dialog handlers.
		showDetails(
			model = model,
			header = title,
			footer = subtitle,
			totalAmount = caption,
			amount = value1,
			currencyCode = label,
			date = hint,
			cancelOptions = items,
			isModifying = enabled,
			onCancelButtonClick = onItemClick,
			onShowCancelConfirmDialog = onAction,
			modifier = composer,
			titleVisibility = nextChangedFlags(changedFlags or 1),
			loadingVisibility = nextChangedFlags(defaultFlags)
		)
	}
}
