/*
 * Implements many unrelated callback interfaces in one class. Most methods have fixed behaviour:
 * they are empty, return constants or fresh collections, or wrap a single library call. The
 * constructor's kind changes only which container createContainer returns. The companion holds two
 * nullable shared instances and a helper for a straight-line Path.
 */
package app.util.adapters

import android.graphics.Path
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.collections.BoundedList
import app.delegate.CallbackAdapter
import app.factory.FactoryProvider
import app.events.EventSink
import app.format.WorkerFactory
import app.locale.DefaultFormat
import app.locale.LocaleEntry
import app.locale.LocaleProvider
import app.log.LogLevel
import app.login.singletonListOf
import app.mapping.ResultMapper
import app.paging2.PageEventListener
import app.paging2.PageSnapshot
import app.player.LoadInput
import app.prefs.attrs.SummaryProvider
import app.registry.ComponentContainer
import app.registry.ComponentRegistry
import app.registry.ResourceRegistry
import app.request.DelegateConfig
import app.request.FallbackHandler
import app.request.NoopResult
import app.request.RequestFactory
import app.services.ServiceFactory
import app.text.CustomSequence
import app.time.ClockSource
import app.util.LooperCallback
import com.google.android.gms.internal.play_billing.zzlk
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.util.Locale
import java.util.TreeMap
import kr.landebex.solroro.R

open class SharedAdapter(val kind: Int) :
    PageEventListener,
    ServiceFactory,
    EventSink,
    LocaleProvider,
    ClockSource,
    ComponentRegistry,
    ResourceRegistry,
    FactoryProvider,
    ResultMapper,
    SummaryProvider,
    RequestFactory {

    /**
     * Both fields start null, and nothing in this class assigns or reads them.
     */
    companion object {
        @JvmField
        var defaultInstance: SharedAdapter? = null

        @JvmField
        var fallbackInstance: SharedAdapter? = null

        /**
         * Returns a new Path with one segment from the start point to the end point, for example
         * from (0,0) to (10,5).
         */
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            return Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
        }
    }

    /**
     * Throws ClassCastException when t is not a zzlk, and otherwise returns its zzh() result.
     */
    override fun apply(t: Any?): Any {
        val zzlk = t as zzlk<*>
        return zzlk.zzh()
    }

    /**
     * Returns null when the worker factory has no payload. Otherwise it wraps a fresh
     * FallbackHandler with the fixed code 6001 in a new CallbackAdapter, and loadInput is never
     * read.
     */
    override fun createListener(loadInput: LoadInput, workerFactory: WorkerFactory): CallbackAdapter? {
        val payload = workerFactory.payload
        if (payload == null) {
            return null
        } else {
            val fallbackHandler = FallbackHandler()
            val delegateConfig = DelegateConfig(fallbackHandler, 6001)
            return CallbackAdapter(delegateConfig)
        }
    }

    /**
     * Captures the JVM default locale at call time as the only entry.
     */
    override fun getDefaultFormat(): DefaultFormat {
        val entry = LocaleEntry(Locale.getDefault())
        val entries = singletonListOf(entry)
        return DefaultFormat(entries)
    }

    /**
     * Throws ClassCastException for any preference that is not an EditTextPreference. Null or
     * empty text gives the not_set string, and any other text gives null.
     */
    override fun provideSummary(pref: Preference): CharSequence? {
        val editPref = pref as EditTextPreference
        val text = editPref.text
        return if (TextUtils.isEmpty(text)) {
            editPref.context.getString(R.string.not_set)
        } else {
            null
        }
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Delegates to the analytics registrar's component factory with the given container.
     */
    override fun registerComponent(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Ignores both arguments and always returns the shared NoopResult.
     */
    override fun createResult(loadInput: LoadInput, workerFactory: WorkerFactory): NoopResult {
        return NoopResult.INSTANCE
    }

    override fun getLocale(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        // forLanguageTag does not throw on ill-formed input and returns the undetermined locale,
        // whose tag is und. That case is only logged, and the locale is still returned.
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    override fun createList(): Any {
        return mutableListOf<Int>()
    }

    /**
     * Does nothing with the looper or listener. reset, onPageRemoved and release are also empty.
     */
    override fun prepare(looper: Looper, listener: LooperCallback) {
    }

    /**
     * Kind 17 gives a TreeMap, 18 a BoundedList and 19 a mutable set. Any other value, for example
     * 5, gives an empty mutable list, the same as createList.
     */
    override fun createContainer(): Any {
        return when (kind) {
            17 -> TreeMap<String, String>()
            18 -> BoundedList()
            19 -> mutableSetOf<Int>()
            else -> mutableListOf<Int>()
        }
    }

    override fun reset() {
    }

    override fun onPageRemoved(page: PageSnapshot) {
    }

    /**
     * Returns 1 when the worker factory carries a payload and 0 otherwise, the same test that
     * createListener uses.
     */
    override fun resolveState(workerFactory: WorkerFactory): Int {
        return if (workerFactory.payload != null) 1 else 0
    }

    /**
     * Goes through log, which writes nothing, so debug output is dropped unless a subclass
     * overrides log.
     */
    open fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    open fun isCustomSequence(sequence: CharSequence): Boolean {
        return sequence is CustomSequence
    }

    open fun log(level: LogLevel, msg: String) {
        // Output is disabled; the level comparison has no effect.
        LogLevel.NONE.compareTo(level)
    }

    override fun release() {
    }
}
