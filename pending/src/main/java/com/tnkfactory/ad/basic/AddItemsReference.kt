/*
 * Wraps a TnkEmbedNewList as a one-argument function, so invoking it with an ArrayList passes that
 * list to the list's addItems.
 */
package com.tnkfactory.ad.basic

import java.util.ArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddItemsReference(tnkEmbedNewList: TnkEmbedNewList) : FunctionReferenceImpl(1, tnkEmbedNewList, TnkEmbedNewList::class.java, "addItems", "addItems(Ljava/util/ArrayList;)V", 0), Function1<ArrayList<*>, Unit> {
    override fun invoke(arrayList: ArrayList<*>) {
        (this.receiver as TnkEmbedNewList).addItems(arrayList)
    }
}
