package app.catalog

/** The billing dialog hidden (BillingDialogShow's sibling). */
object BillingDialogHide : PasstivalBillingDialogState

/** No reward-complete dialog. */
object NoVoteResult : PasstivalCompleteDialogState

/** The replay dialog hidden. */
object ReplayDialogHide : PasstivalReplayDialogState

/** CatalogViewModel's names for the shown dialogs. */
typealias ProductSelected = BillingDialogShow
typealias VoteResultMessage = CompleteDialogShow

/** BillingPurchaseFlow's name for the billing dialog closed while the purchase runs (the loading dialog shows instead). */
typealias BillingLoadingDialog = BillingDialogHide
