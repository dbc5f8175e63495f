package app.ui.goods

/** What the goods detail's order sheet has to show once: nothing, the sheet, the sold-out or the buy-limit notice. */
interface GoodsOrderEvent
