package app.quatelin.model

import app.model.RalveNoAmount

/**
 * EntryType variant whose entry requirement is an RalveNoAmount.
 */
data class RalveNo(
    val ralveNoAmount : RalveNoAmount
) : EntryType
