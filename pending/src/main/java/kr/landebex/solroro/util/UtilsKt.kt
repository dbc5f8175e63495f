/*
 * Helpers for fetching localized strings by resource name, setting view click listeners, and
 * spanning a keyword inside styled text.
 */
@file:JvmName("UtilsKt")

package kr.landebex.solroro.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View

import java.util.Locale

fun Context.getLocText(
    key: String,
    args: Array<String>,
): String {
    // Any failure, such as an unknown name resolving to id 0, makes the result an empty string
    // instead of throwing.
    return applicationContext.runCatching {
        if (args.isEmpty()) {
            getString(getStringResIdByName(key))
        } else {
            getString(getStringResIdByName(key), *args)
        }
    }.getOrDefault("")
}

@SuppressLint("DiscouragedApi")
private fun Context.getStringResIdByName(name: String): Int {
    val resources = applicationContext.resources
    return resources.getIdentifier(name, "string", packageName)
}

fun View.onItemClickListener(clickListener: View.OnClickListener?) {
    if (clickListener != null) {
        // The listener is wrapped in OnClickListener before being set; passing null clears any
        // listener.
        this.setOnClickListener(OnClickListener(clickListener))
    } else {
        this.setOnClickListener(null)
    }
}

fun SpannableStringBuilder.setSpan(
    span: Any,
    target: String,
    keyword: String,
) {
    // Only the first case-insensitive match is spanned, using indices from target, so target
    // should equal the builder's text; "Hello World" with keyword "world" spans 6 to 11.
    val targetIdx = target.lowercase(Locale.ROOT).indexOf(keyword.lowercase(Locale.ROOT))
    if (targetIdx == -1) return
    this.setSpan(
        span,
        targetIdx,
        targetIdx + keyword.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}
