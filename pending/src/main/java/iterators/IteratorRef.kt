/*
 * Function object returning an ItemSource's iterator; instance is shared.
 */
package iterators

class IteratorRef : Function1<ItemSource, Iterator<*>> {
    override operator fun invoke(p0: ItemSource): Iterator<*> = p0.iterator()

    companion object {
        val instance = IteratorRef()
    }
}
