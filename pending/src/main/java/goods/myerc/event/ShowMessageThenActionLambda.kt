package goods.myerc.event

import androidx.compose.ui.platform.b1_2
import app.text.TextContent

class ShowMessageThenActionLambda(
	val host: b1_2,
	val message: String,
	val onAction: () -> Unit,
	val mode: Int
) : () -> Unit {
	override fun invoke() {
		showMessageThenAction()
	}

	// Every mode hands the text to the host first, then runs the callback.
	fun showMessageThenAction() {
		// An empty message is still wrapped and handed on, and onAction runs afterwards.
		val event = TextContent(message)
		host.a(event)
		onAction()
	}
}
