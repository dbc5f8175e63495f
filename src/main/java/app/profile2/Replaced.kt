/*
 * Event queued by onReplaceClick for a Replace form, holding its card model.
 */
package app.profile2

import app.punch2.PunchProjectEventInfo

data class Replaced(val info: PunchProjectEventInfo) : RegistrationState
