package app.goods.myorder

/** What one order's screen has to handle once (NoneEvent: nothing). */
interface GoodsMyOrderEvent
