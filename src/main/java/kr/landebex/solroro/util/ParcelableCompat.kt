/*
 * Reads a Parcelable list or a single Parcelable from a Bundle by key. Each helper checks whether
 * the device runs Android 13 (TIRAMISU) or later to pick a branch, and returns null when nothing
 * is stored under the key.
 */
package kr.landebex.solroro.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.util.ArrayList

internal inline fun <reified T: Parcelable> Bundle.getParcelableArrayListExtraCompat(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key)
    } else {
        getParcelableArrayList(key)
    }
}

internal inline fun <reified T: Parcelable> Bundle.getParcelableExtraCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key)
    } else {
        getParcelable(key)
    }
}
