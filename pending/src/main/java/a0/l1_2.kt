/*
 * Holds a slide offset function a and an animation spec b with value equality. Two instances are
 * equal only when both fields are equal, and hashCode is a's hash times 31 plus b's hash.
 */
package a0

class l1_2(
    @JvmField val b: b0.d0_2,
    @JvmField val a: Function1<Any?, Any?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is l1_2) {
            return false
        }
        if (a != other.a) {
            return false
        }
        if (b != other.b) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = a.hashCode() * 31
        return b.hashCode() + result
    }

    override fun toString(): String {
        return "Slide(slideOffset=" + a + ", animationSpec=" + b + ")"
    }
}
