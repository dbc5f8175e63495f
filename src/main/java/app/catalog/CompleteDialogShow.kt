/*
 * A completion-dialog state that holds a name. Equality, the hash and the text form all rest on
 * passtivalName alone.
 */
package app.catalog

class CompleteDialogShow(
    val passtivalName: String
) : PasstivalCompleteDialogState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompleteDialogShow) return false

        if (passtivalName != other.passtivalName) return false

        return true
    }

    override fun hashCode(): Int {
        return passtivalName.hashCode()
    }

    override fun toString(): String {
        return "Show(passtivalName=$passtivalName)"
    }
}
