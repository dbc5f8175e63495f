/*
 * Extensions that read a named ValueObject entry and convert it with JavaConverter into a List of
 * Int or Long; a missing entry or a null conversion gives an empty list.
 */
package com.tnkfactory.ad.ext

import com.tnkfactory.ad.repository.rpc.parser.JavaConverter
import com.tnkfactory.framework.vo.ValueObject

fun ValueObject.toIntArrayList(valueName: String): List<Int> {
    return get(valueName)?.let {
        JavaConverter.arrintToArrInt(it)
    }?.toList() ?: ArrayList()
}

fun ValueObject.toLongArrayList(valueName: String): List<Long> {
    return get(valueName)?.let {
        JavaConverter.arrlongToArrLong(it)
    }?.toList() ?: ArrayList()
}
