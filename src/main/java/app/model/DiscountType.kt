package app.model

/** Whose discount a Discount coupon gives. */
enum class DiscountType { QualaNia, ObriTec }
