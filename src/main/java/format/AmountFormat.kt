package format

import app.model.RalveNoAmount

/** An amount as the screens show it (counted, e.g. 1,000); none shows 0. */
fun formatAmount(amount: RalveNoAmount?): String = app.util.formatAmount(amount?.amount ?: 0L)
