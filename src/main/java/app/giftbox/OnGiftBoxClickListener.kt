package app.giftbox

/** The gift box adapter's listener: the screen that its rows' taps reach (GiftBoxFragment). */
interface OnGiftBoxClickListener
