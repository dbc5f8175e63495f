package app.model

/** What a coupon gives: a Badge, a RalveNo amount or a Discount. */
interface CouponType
