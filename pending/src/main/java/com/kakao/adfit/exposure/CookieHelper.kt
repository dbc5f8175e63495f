/*
 * Wraps the WebView CookieManager so that enabling, reading, writing and flushing cookies never
 * throw to the caller. Each method catches any Throwable and forwards it to InternalErrorReporter
 * unless isIgnorableError matches AndroidRuntimeException, ClassNotFoundException or
 * UnsatisfiedLinkError.
 */
package com.kakao.adfit.exposure

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebView
import com.kakao.adfit.errors.InternalErrorReporter

internal object CookieHelper {

    fun enableCookies(webView: WebView) {
        try {
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        } catch (ex: Throwable) {
            if (!isIgnorableError(ex)) {
                InternalErrorReporter.reportException(ex)
            }
        }
    }

    fun getCookie(url: String): String? {
        return try {
            CookieManager.getInstance().getCookie(url)
        } catch (ex: Throwable) {
            if (!isIgnorableError(ex)) {
                InternalErrorReporter.reportException(ex)
            }
            // A failed read returns null, which callers cannot tell apart from a URL that has no
            // cookies.
            null
        }
    }

    fun setCookie(url: String, value: String?) {
        // A null or blank value skips both the write and the flush.
        if (value != null && !value.isBlank()) {
            try {
                CookieManager.getInstance().setCookie(url, value)
                // Flushes right after each write so the new cookie is persisted without waiting
                // for a later flush.
                flushCookies()
            } catch (ex: Throwable) {
                if (!isIgnorableError(ex)) {
                    InternalErrorReporter.reportException(ex)
                }
            }
        }
    }

    fun flushCookies() {
        try {
            CookieManager.getInstance().flush()
        } catch (ex: Throwable) {
            if (!isIgnorableError(ex)) {
                InternalErrorReporter.reportException(ex)
            }
        }
    }

    private fun isIgnorableError(ex: Throwable): Boolean {
        return ex is AndroidRuntimeException ||
                ex is ClassNotFoundException ||
                ex is UnsatisfiedLinkError
    }
}
