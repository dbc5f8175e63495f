/*
 * Small helpers for Android UI and text. They format money and elapsed time, show toasts and look
 * up string resources by name. They also validate email text, open the Play Store listing and
 * apply spans found by keyword.
 */
package kr.landebex.solroro.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import java.text.DecimalFormat
import java.util.Locale
import kotlin.time.Duration

/**
 * Groups digits in threes using the default locale's separator. For example, 1234567 becomes
 * "1,234,567 원".
 */
val Long.koreanCurrency: String
    get() {
        val decimalFormat = DecimalFormat("#,###")
        return decimalFormat.format(this) + " 원"
    }

fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Looks up a string resource by its name. Any failure, such as an unknown name resolving to id 0,
 * returns an empty string instead of throwing.
 */
fun Context.getLocText(key: String, args:Array<String> = arrayOf()): String {
    val context = this.applicationContext
    return runCatching {
        // With args, these fill the resource's format placeholders in order.
        if (args.isEmpty()) context.getString(context.getStringResIdByName(key))
        else context.getString(context.getStringResIdByName(key) ,* args)
    }.getOrDefault("")
}

/**
 * 스크립트가 있으면 "언어-스크립트", 없으면 언어 코드만 반환합니다.
 */
val Locale.languageScript: String
    get() = language + (if (script.isEmpty()) "" else "-" + script)

/**
 * Looks only in this app's package. getIdentifier returns 0 when the name is not found.
 */
@SuppressLint("DiscouragedApi")
private fun Context.getStringResIdByName(name: String): Int = applicationContext.resources.getIdentifier(name, "string", packageName)

fun View.onItemClickListener(listener: View.OnClickListener?) {
    // A null listener clears any click listener already set.
    listener?.let { setOnClickListener(OnClickListener(listener)) } ?: setOnClickListener(null)
}

// E-mail 형태 검증
fun String.isValidEmail() : Boolean {
    // Empty strings fail before the pattern is checked.
    return (!this.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches())
}

/**
 * Tries the market: URI first. If no app can handle it, it opens the same listing as a web URL.
 */
inline fun Activity.openAppInGooglePlay(packageName: String="kr.landebex.solroro"){
    try {
        startActivity(
            Intent(Intent.ACTION_VIEW,
                "market://details?id=${packageName}".toUri()))
    }catch (e: ActivityNotFoundException){
        startActivity(
            Intent(Intent.ACTION_VIEW,"https://play.google.com/store/apps/details?id=${packageName}".toUri()))
    }
}

/**
 * Hours are not wrapped, while minutes are taken mod 60. For example, 125 minutes gives "02:05"
 * and 1500 minutes gives "25:00".
 */
fun Duration.formatElapsedTimeHourMinute() = "%02d:%02d".format(inWholeHours, inWholeMinutes.mod(60))

fun SpannableStringBuilder.setSpan(span: Any, target: String, keyword: String) {
    // Matches without regard to case and spans only the first hit. For example, "Terms of Service"
    // with "service" spans 9 to 16.
    val startIndex = target.lowercase().indexOf(keyword.lowercase())
    // If the keyword is not found, nothing is applied.
    if (startIndex == -1) return
    setSpan(span, startIndex, startIndex + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
