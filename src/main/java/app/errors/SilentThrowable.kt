/*
 * A Throwable whose kind decides whether fillInStackTrace records a stack trace: kinds 0, 2 and 3
 * return themselves without recording one, and other kinds call the Throwable implementation.
 */
package app.errors

class SilentThrowable : Throwable {
    val kind: Int

    constructor(message: String, kind: Int) : super(message) {
        this.kind = kind
        // The Throwable constructor ran before kind was set; record the trace now if this kind keeps one.
        fillInStackTrace()
    }

    /**
     * Without an explicit kind, 1 is used, which records a trace.
     */
    constructor(message: String) : super(message) {
        kind = 1
        fillInStackTrace()
    }

    @Synchronized
    private fun lockedSelfForKindZero(): Throwable {
        return this
    }

    @Synchronized
    private fun lockedSelfForKindTwo(): Throwable {
        return this
    }

    @Synchronized
    private fun lockedSelfForKindThree(): Throwable {
        return this
    }

    /**
     * Kinds 0, 2 and 3 only take and release this object's lock before returning it.
     */
    override fun fillInStackTrace(): Throwable {
        return when (kind) {
            0 -> {
                lockedSelfForKindZero()
                this
            }
            2 -> {
                lockedSelfForKindTwo()
                this
            }
            3 -> {
                lockedSelfForKindThree()
                this
            }
            else -> super.fillInStackTrace()
        }
    }
}
