/*
 * Resumption object for LibraryHandler.fetchList: invokeSuspend saves the resumed value in result,
 * sets the top bit of label and calls fetchList again with three nulls and this object.
 */
package app.continuation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import library.LibraryHandler;

import og.c_2;
import ug.n_2;

public final class ListFetchContinuation extends c_2 {
    public List items;
    public n_2 callback;
    public Collection target;
    public Iterator iterator;
    public String key;
    public Collection source;
    public int index;
    public Object result;
    public int label;

    public ListFetchContinuation(mg.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the top bit keeps the low bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return LibraryHandler.fetchList(null, null, null, this);
    }
}
