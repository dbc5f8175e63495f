package app.model3

// The nickname change's costs beside Cost (the screens' CostType.None, Free and Paid): the edit
// screen's view model clears its cost back to NicknameChangeCostType, and a route with no known cost reads as it (ChangeNicknameNavRoute).

/** No cost to tell: nothing loaded, or the cost was taken back. */
data object NicknameChangeCostType : ExchangeState

/** The next nickname change is free. */
data object ExchangeCostType : ExchangeState
