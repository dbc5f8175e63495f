package kr.landebex.solroro.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.util.ArrayList

internal inline fun <reified T: Parcelable> Bundle.getParcelableArrayListExtraCompat(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelableArrayList(key)
    } else {
        getParcelableArrayList(key)
    }
}

/**
 * Returns null when the key is absent.
 */
internal inline fun <reified T: Parcelable> Bundle.getParcelableExtraCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key)
    } else {
        getParcelable(key)
    }
}
