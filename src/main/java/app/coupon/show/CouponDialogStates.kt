package app.coupon.show

/** The coupon code's error dialog (CouponUiState): hidden, or shown with its type (ErrorShown). */
interface CouponCodeErrorDialogState

object CouponCodeErrorDialogHidden : CouponCodeErrorDialogState

enum class CouponCodeErrorType { Invalid, AlreadyUsed, Exceed, AbnormalRequest, Expired, Unknown }

/** A coupon's use error dialog: hidden, or shown with its type (ErrorShownState). */
interface CouponErrorDialogState

object CouponErrorDialogHidden : CouponErrorDialogState

/** In the order of CouponErrorPopup's messages. */
enum class CouponErrorType { AbnormalRequest, Expired, Unknown }

/** A coupon's use dialog (PunchProjectSelectCouponUiState): hidden, or shown for its coupon (ShowCoupon). */
interface UseCouponDialogState

object DefaultUseCouponDialogState : UseCouponDialogState
