/*
 * Stores the locals of a suspended PageLoader.loadPages call so it can continue after each
 * suspension: the transform, loader, load type and store, two iterators with their collections,
 * two lists, the current element, an index and a count. Resuming records the result and re-enters
 * loadPages with null and itself.
 */
package app.paging2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LoaderContinuation1 extends tn.c_2 {
    public co.o_2 transform;
    public PageLoader loader;
    public LoadType loadType;
    public Collection collection1;
    public Iterator iterator1;
    public PageStore store;
    public List list1;
    public List list2;
    public Iterator iterator2;
    public Object element;
    public Collection collection2;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final PageLoader outer;

    public LoaderContinuation1(PageLoader pageLoader, tn.c_2 continuation) {
        super(continuation);
        this.outer = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadPages(null, this);
    }
}
