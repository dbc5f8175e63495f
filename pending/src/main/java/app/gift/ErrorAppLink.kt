package app.gift

import app.link.LinkError

/**
 * App link carrying only a LinkError, with no target to open.
 */
data class ErrorAppLink(val error: LinkError) : AppLink
