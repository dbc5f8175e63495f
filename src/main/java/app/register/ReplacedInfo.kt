/*
 * InfoChange that records the replacing orderer info. toString prints it as Replaced.
 */
package app.register

import app.punch2.PunchProjectOrdererInfo

data class ReplacedInfo(val info: PunchProjectOrdererInfo) : InfoChange {
  override fun toString(): String = "Replaced(info=$info)"
}
