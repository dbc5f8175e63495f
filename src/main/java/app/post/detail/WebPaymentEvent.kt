package app.post.detail

/** The payment screen's event. */
interface WebPaymentEvent
