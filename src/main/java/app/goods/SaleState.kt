package app.goods

/** How an option or goods is on sale. */
sealed interface SaleState

/** On sale at its price. */
data object DefaultSaleState : SaleState
