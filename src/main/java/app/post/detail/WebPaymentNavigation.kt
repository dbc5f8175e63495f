package app.post.detail

/**
 * Asks the UI to open the web payment page built from [htmlData].
 */
data class NavigateToWebPayment(val htmlData: String) : WebPaymentEvent
