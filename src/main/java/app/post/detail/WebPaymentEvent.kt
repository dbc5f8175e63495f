package app.post.detail

/** The payment screen's event (written from its implementations). */
interface WebPaymentEvent
