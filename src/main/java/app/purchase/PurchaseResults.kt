package app.purchase

// The purchase and reward results' types, as PurchasesSuccess and RewardsSuccess implement them.

/** A purchase's result (PurchasesSuccess). */
interface PurchaseResult

/** A purchase's rewards (RewardsSuccess). */
interface RewardResult
