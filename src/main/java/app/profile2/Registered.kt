/*
 * Event queued by onReplaceClick for a Register form, holding its card model.
 */
package app.profile2

import app.punch2.PunchProjectEventInfo

data class Registered(val info: PunchProjectEventInfo) : RegistrationState
