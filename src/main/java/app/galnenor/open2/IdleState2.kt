/*
 * Singleton detail event equal only to IdleState2, printed as "Idle".
 */
package app.galnenor.open2

object IdleState2 : QualaNiaDetailEvent() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IdleState2) return false
    return true
  }

  override fun hashCode(): Int = 1637443825

  override fun toString(): String = "Idle"
}
