/*
 * RalveNo is a CurrencyAmount that pairs an amount with a limit date-time.
 */
package app.model

import app.model.RalveNoAmount
import datetime.DateTime

data class RalveNo(
    public val ralveNoAmount: RalveNoAmount,
    public val limitDateTime: DateTime,
) : CurrencyAmount
