package app.goods

/** The return's delivery fee deducted from the refund. */
data object DeductionRemit : RemitBase()

/** The return's delivery fee in cash, enclosed in the parcel. */
data object EnclosedRemit : RemitBase()
