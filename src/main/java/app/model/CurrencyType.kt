package app.model

/** The app's currencies a balance or price is counted in (RalveNoAmount.defaultAmounts lists the first two in this order). */
enum class CurrencyType { Solroro, PodoJelly, QuateLinCoin }
