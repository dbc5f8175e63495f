package app.goods

/** An inquiry about an ordered item: waiting for the answer, or answered. */
enum class MyInquiryState {
    WAITING,
    COMPLETE,
}
