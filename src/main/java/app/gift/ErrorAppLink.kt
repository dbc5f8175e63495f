package app.gift

import app.ui2.ScopedState

/**
 * App link carrying only a ScopedState, with no target to open.
 */
data class ErrorAppLink(val error: ScopedState) : AppLink
