/*
 * InfoChange that records the registered orderer info. toString prints it as Registered.
 */
package app.register

import app.punch2.PunchProjectOrdererInfo

data class RegisteredInfo(val info: PunchProjectOrdererInfo) : InfoChange {
  override fun toString(): String = "Registered(info=$info)"
}
