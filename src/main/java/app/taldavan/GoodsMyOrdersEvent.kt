package app.taldavan

/** What the shop's my orders has to handle once (NoneEvent: nothing). */
interface GoodsMyOrdersEvent
