package viewmodel.extras

/**
 * [CreationExtras] implementation that starts from a copy of the given extras.
 *
 * @param initialExtras The initial [CreationExtras] to start from.
 */
public class MutableCreationExtras public constructor(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {

    /**
     * Copies the entries once, so later additions to initialExtras never show up here.
     */
    init {
        extras.putAll(initialExtras.extras)
    }

    override fun <T> get(key: Key<T>): T? {
        // Returns null for a missing key. A wrongly typed value only fails where the caller uses
        // it.
        @Suppress("UNCHECKED_CAST") return extras[key] as T?
    }
}
