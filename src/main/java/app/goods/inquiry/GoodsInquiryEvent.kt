package app.goods.inquiry

/** What the item inquiry form has to handle once: nothing, or the inquiry was sent. */
interface GoodsInquiryEvent
