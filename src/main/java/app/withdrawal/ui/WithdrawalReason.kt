package app.withdrawal.ui

/** The withdrawal's reasons as the reason list shows them, in order; TYPE5 is the reason the user writes. */
enum class WithdrawalReason { TYPE1, TYPE2, TYPE3, TYPE4, TYPE5 }
