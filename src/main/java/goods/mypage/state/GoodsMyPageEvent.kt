package goods.mypage.state

/** What the shop's my page has to handle once (NoneEvent: nothing). */
interface GoodsMyPageEvent
