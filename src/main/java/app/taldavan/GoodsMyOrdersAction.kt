package app.taldavan

/** A change the shop's my orders applies to its listed orders (UpdateOrderEvent: one order's items, as its screen loaded them). */
abstract class GoodsMyOrdersAction
