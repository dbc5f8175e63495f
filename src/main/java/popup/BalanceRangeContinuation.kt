package popup

/** The user-level dialog state of a post's author: [ShowUserLevel] shows it. */
interface BalanceRangeContinuation
