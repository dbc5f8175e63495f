/*
 * Terminal member of the status ranking by order: Ended is 4, above EndingSoon 3, InProgress 2,
 * StartingSoon 1 and Wait 0. compareTo reads only that rank.
 */
package app.model2


object EndedStatus : Ordered {
    public override val order: Int
        get() = 4

    public override fun compareTo(other: Ordered): Int {
        return order.compareTo(other.order)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EndedStatus) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return 455438656
    }

    public override fun toString(): String {
        return "Ended"
    }
}
