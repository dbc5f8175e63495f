/*
 * Singleton detail event equal only to CanceledState, printed as "Canceled".
 */
package app.galnenor.open2

object CanceledState : QualaNiaDetailEvent() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CanceledState) return false
    return true
  }

  override fun hashCode(): Int = -1452484810

  override fun toString(): String = "Canceled"
}
