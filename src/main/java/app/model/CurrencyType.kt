package app.model

/** The app's two currencies a balance or price is counted in (RalveNoAmount.defaultAmounts lists them in this order). */
enum class CurrencyType { Solroro, PodoJelly }
