package app.ui.lambdas

// Shared no-op callback.
object EmptyLambda : () -> Unit {
    /**
     * Because this is an object, every use is the same instance and compares equal.
     */
    override fun invoke() {
    }
}
