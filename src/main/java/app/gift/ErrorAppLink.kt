package app.gift

import app.ui2.ScopedState as LinkError

/**
 * App link carrying only a LinkError, with no target to open.
 */
data class ErrorAppLink(val error: LinkError) : AppLink
