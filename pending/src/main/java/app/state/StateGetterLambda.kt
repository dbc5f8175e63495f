package app.state

/**
 * Kind 0 returns the holder's value; any other kind returns the holder itself.
 */
class StateGetterLambda(private val target: StateHolder, private val kind: Int) : () -> Any {
    /**
     * Any kind other than 0, negatives included, falls to the else branch and returns the holder.
     */
    override fun invoke(): Any = when (kind) {
        0 -> target.value()
        else -> target
    }
}
