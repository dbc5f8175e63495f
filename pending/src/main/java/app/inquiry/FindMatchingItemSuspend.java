/*
 * Finds the first InquiryCategory in a list whose id equals a given number, and returns null when
 * none matches or the list is empty.
 */
package app.inquiry;

import java.util.Iterator;
import java.util.List;

import app.model2.InquiryCategory;

public final class FindMatchingItemSuspend extends og.h_2 implements ug.o_2 {
        public List list;
        public int index;

        public FindMatchingItemSuspend(mg.d_2 continuation) {
            super(3,continuation);
        }

        @Override
        public final Object invoke(Object items, Object id, Object continuation) {
            List itemList = (List) items;
            final int intValue = ((Number) id).intValue();
            FindMatchingItemSuspend lambda = new FindMatchingItemSuspend((mg.d_2) continuation);
            lambda.list = itemList;
            lambda.index = intValue;
            return lambda.invokeSuspend(ig.z_2.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            eu.a_2.r1(obj);

            Iterator it = list.iterator();
            while (it.hasNext()) {
                final Object next = it.next();
                // Elements are checked in list order, so with duplicate ids the earliest one wins.
                // An element that is not an InquiryCategory throws ClassCastException.
                if (
                         ((InquiryCategory) next).id == index) {
                    return next;
                }

            }
            return null;
        }
    }
