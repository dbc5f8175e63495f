/*
 * Stores the locals of a suspended PageLoader.loadIndexed call, including an indices array, the
 * store, the transform and several iterators and collections in progress; resuming records the
 * result and re-enters loadIndexed with null and itself.
 */
package app.paging2;

import java.util.Collection;
import java.util.Iterator;

public final class LoaderContinuation2 extends tn.c_2 {
    public co.o_2 transform;
    public PageLoader loader;
    public LoadType loadType;
    public Collection collection1;
    public Iterator iterator1;
    public PageStore store;
    public int[] indices;
    public Collection collection2;
    public Iterator iterator2;
    public Collection collection3;
    public Collection collection4;
    public Object result;
    public int label;
    public final PageLoader outer;

    public LoaderContinuation2(PageLoader pageLoader, tn.c_2 continuation) {
        super(continuation);
        this.outer = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadIndexed(null, this);
    }
}
