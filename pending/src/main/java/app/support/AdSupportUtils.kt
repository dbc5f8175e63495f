package app.support

import android.graphics.Typeface
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import com.moloco.sdk.internal.publisher.nativead.model.a_2
import com.moloco.sdk.internal.publisher.nativead.model.b_2
import com.moloco.sdk.internal.publisher.nativead.model.c_2
import com.moloco.sdk.internal.publisher.nativead.model.d_2
import com.moloco.sdk.internal.publisher.nativead.model.e_2
import com.moloco.sdk.internal.publisher.nativead.model.f_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.i_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.v_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import app.async.FontWeight
import app.async.SansSerifFontFamily
import app.async.TypefaceFactory
import app.builder.BuilderDefaults
import app.clock.ClockSource
import app.compose.screens.UiComposables
import app.config.ConfigBuilder
import app.config.ConfigResult
import app.database.StackTraceFilter
import app.database.Storage
import app.database.StorageConfig
import app.events.AdEventListener
import app.filestorage.FileStorage
import app.lifecycle.AdLifecycleObserver
import app.navigation.MediaType
import app.priority.Priority
import app.renderer.AdRendererCallback
import app.scheduler.BackendConfig
import app.scheduler.SchedulerConfig
import app.scheduler.SchedulerFlag
import app.scheduling.SchedulerConfigProvider
import app.settings.AppSettings
import app.settings.ConfigParser
import app.settings.FeatureFlags
import app.settings.SessionConfig
import app.source.SettingsSource
import app.storage.StorageFactory
import app.ui.screens.ScreenContent
import java.lang.ref.WeakReference
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Internal ad infrastructure helpers. */
class AdSupportUtils : StorageFactory, SchedulerConfigProvider, AdRendererCallback, StackTraceFilter, AdEventListener, ConfigParser, TypefaceFactory, AdLifecycleObserver {

    companion object {

        /**
         * Builds a configuration from the provided builder block.
         */
        @JvmStatic
        fun configure(configBlock: ConfigBuilder.() -> Unit): ConfigResult {
            val builder = ConfigBuilder(BuilderDefaults(1))
            builder.configBlock()
            return ConfigResult(ScreenContent.buildFormatList(builder))
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseAssets(arr: JSONArray?): List<e_2> {
            if (arr == null) return emptyList()
            val result = ArrayList<e_2>()
            for (i in 0 until arr.length()) {
                val assetJson = arr.getJSONObject(i)
                // Assets without an "id" are skipped rather than failing the whole array.
                if (!assetJson.has("id")) continue
                val id = assetJson.getInt("id")
                // Only the exact value 1 marks an asset as required.
                val req = assetJson.optInt("required", 0) == 1

                // The checks run in order title, img, video, data, so an asset carrying several of
                // these is parsed as the first one found.
                val asset: e_2? = when {
                    assetJson.optJSONObject("title") != null -> {
                        val t = assetJson.getJSONObject("title")
                        val text = t.getString("text")
                        if (t.has("len")) t.getInt("len")
                        c_2(id, text, req)
                    }
                    assetJson.optJSONObject("img") != null -> {
                        val img = assetJson.getJSONObject("img")
                        if (img.has("type")) img.getInt("type")
                        val url = img.getString("url")
                        if (img.has("w")) img.getInt("w")
                        if (img.has("h")) img.getInt("h")
                        b_2(id, url, req)
                    }
                    assetJson.optJSONObject("video") != null -> {
                        val v = assetJson.getJSONObject("video")
                        d_2(id, v.getString("vasttag"), req)
                    }
                    assetJson.optJSONObject("data") != null -> {
                        val d = assetJson.getJSONObject("data")
                        if (d.has("type")) d.getInt("type")
                        if (d.has("len")) d.getInt("len")
                        a_2(id, d.getString("value"), req)
                    }
                    else -> null
                }
                // Assets with none of the known types are dropped.
                if (asset != null) result += asset
            }
            return result
        }

        /** Closes the ad, given host view. */
        @JvmStatic
        fun dismissExpandedAd(view: v_2?): Boolean {
            // The expanded view is read once before the static reference is cleared, so it can
            // still be removed from its parent below.
            val current = i_2.a.get()
            // If a different view is expanded, no-op but don't clear anything
            if (current != null && current != view) return false

            // Clear static references
            i_2.a = WeakReference(null)

            // Remove view from host
            (current?.c?.parent as? ViewGroup)?.removeView(current?.c)

            // Clear all static callback/reference
            i_2.c = null
            i_2.f = null
            i_2.g = null

            // Finish the host activity, if any
            i_2.b.get()?.finish()
            // The activity is finished before its reference is dropped. Clearing first would lose
            // the only handle to finish it.
            i_2.b = WeakReference(null)
            return true
        }

        /** Cancel job. */
        @JvmStatic
        fun cancelVastJob() {
            // Only an active job is cancelled and cleared. An inactive job stays in X.
            if (VastActivity.X?.isActive == true) {
                VastActivity.X?.cancel(null)
                VastActivity.X = null
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventTrackers(arr: JSONArray?): List<f_2> {
            if (arr == null) return emptyList()
            val list = ArrayList<f_2>()
            for (i in 0 until arr.length()) {
                // "event" and "method" are required and throw if absent. A missing "url" becomes
                // null.
                val item = arr.getJSONObject(i)
                list.add(
                    f_2(
                        item.getInt("event"),
                        item.getInt("method"),
                        if (item.has("url")) item.getString("url") else null
                    )
                )
            }
            return list
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, styleIndex: Int): Typeface {
            val needsStyle = styleIndex != 0 || weight != FontWeight.Normal
            // Empty and null family names are treated the same. With no style either, the shared
            // default typeface is returned.
            if (!needsStyle && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }

            val typefaceStyle = UiComposables.computeTextFlags(weight, styleIndex)
            return if (!familyName.isNullOrEmpty()) {
                Typeface.create(familyName, typefaceStyle)
            } else {
                Typeface.defaultFromStyle(typefaceStyle)
            }
        }

        @JvmStatic
        fun imageTypeFromUrl(targetUrl: String): MediaType {
            val extension: String = MimeTypeMap.getFileExtensionFromUrl(targetUrl)
            // The comparison is exact, so any other extension, including an empty one, maps to
            // Jpeg.
            return if (extension == "gif") MediaType.Gif else if (extension == "png") MediaType.Png else MediaType.Jpeg
        }
    }

    @Throws(JSONException::class)
    override fun parseConfig(url: SettingsSource, json: JSONObject): AppSettings {
        json.optInt("settings_version", 0)
        val cacheSeconds = json.optInt("cache_duration", 3600)
        val onDemandRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        // A missing "session" object yields the same defaults as an empty one: max 8 custom
        // exception events.
        val session = if (json.has("session")) {
            val s = json.getJSONObject("session")
            SessionConfig(s.optInt("max_custom_exception_events", 8), 0)
        } else {
            val d = JSONObject()
            SessionConfig(d.optInt("max_custom_exception_events", 8), 0)
        }

        // "features" is required. If it is missing, getJSONObject throws JSONException and no
        // settings are returned.
        val features = json.getJSONObject("features")
        val flags = FeatureFlags(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false)
        )

        // "expires_at" is taken as an absolute value. Otherwise expiry is now plus cache_duration,
        // e.g. 3600 s gives now + 3,600,000 ms.
        val expiryMillis: Long = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheSeconds * 1000L + System.currentTimeMillis()
        }

        return AppSettings(
            expiryMillis,
            session,
            flags,
            onDemandRate,
            backoffBase,
            backoffStep
        )
    }

    override fun createStorage(config: StorageConfig): Storage =
        FileStorage(config.context, config.name, config.mode, config.flag1, config.flag2)

    /**
     * Returns the appropriate Typeface for a given font weight and style.
     *
     * The weight picks a system sans-serif family. That family is used only if it
     * resolves to something other than the default typeface for the same style;
     * otherwise plain "sans-serif" is returned.
     */
    override fun createFromFamily(fontFamily: SansSerifFontFamily, weight: FontWeight, styleFlags: Int): Typeface {
        // Pick a system family name by weight bucket
        val systemFamilyName = when (weight.weight / 100) {
            in 0..<2 -> "sans-serif-thin"
            in 2..<4 -> "sans-serif-light"
            // The weight is bucketed by hundreds: 300 gives 3 (light), 500 gives medium and 650
            // gives 6 (plain sans-serif).
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6..<8 -> "sans-serif"
            in 8..<11 -> "sans-serif-black"
            else -> "sans-serif"
        }

        if (systemFamilyName.isNotEmpty()) {
            val typeface = createTypeface(systemFamilyName, weight, styleFlags)

            val code: Int = UiComposables.computeTextFlags(weight, styleFlags)
            // If the named family resolves to a default typeface, it is treated as unavailable and
            // falls through to plain "sans-serif".
            if (typeface != Typeface.create(Typeface.DEFAULT, code) &&
                typeface != createTypeface(null, weight, styleFlags)
            ) return typeface
        }

        return createTypeface("sans-serif", weight, styleFlags)
    }

    /**
     * Returns a Typeface for a given [weight] and [styleFlags], using the system default font family.
     *
     * Equivalent to calling [createTypeface] with a null family name.
     *
     * @param weight The desired [FontWeight].
     * @param styleFlags The requested font style.
     * @return A [Typeface] instance with the requested properties.
     */
    override fun createFromWeight(weight: FontWeight, styleFlags: Int): Typeface {
        return createTypeface(familyName = null, weight = weight, styleIndex = styleFlags)
    }

    /**
     * Trims repeating frame patterns in an array of [StackTraceElement]s.
     *
     * This method is useful for sanitizing stack traces that contain long, repetitive sequences
     * of identical frames, such as those caused by infinite recursion.
     *
     * The repetition detection logic:
     * - Tracks the last index each frame was seen.
     * - When the frames since that index repeat directly, the repeated block is kept only while
     *   fewer than 10 consecutive repeats have been copied; further repeats are dropped.
     *
     * The method returns a new array with the dropped segments removed. If nothing was removed,
     * the original array is returned unchanged.
     *
     * @param trace An array of [StackTraceElement]s to collapse.
     * @return A trimmed array of [StackTraceElement]s.
     */
    override fun collapseStackTrace(trace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Maps each frame to the index where it was last seen. The span from that index to the
        // current one is the candidate repeating block.
        val freq = HashMap<StackTraceElement?, Int>()
        val out = arrayOfNulls<StackTraceElement>(trace.size)
        var idx = 0
        var rep = 1
        var i = 0
        while (i < trace.size) {
            val frame = trace[i]
            val last = freq[frame]
            var handled = false
            var next = i + 1
            if (last != null) {
                // The block length is the distance back to the previous sighting. For A B A B C,
                // at i = 2 the frame A was last seen at 0, so patLen = 2.
                val patLen = i - last
                // A block is only compared when a full copy of it fits before the end of the
                // trace.
                if (i + patLen <= trace.size) {
                    var match = true
                    for (j in 0 until patLen) {
                        if (trace[last + j] != trace[i + j]) {
                            match = false
                            break
                        }
                    }
                    if (match) {
                        // The first nine consecutive repeats of a block are still copied. Only the
                        // tenth and later are dropped, and the index still jumps past them.
                        if (rep < 10) {
                            System.arraycopy(trace, i, out, idx, patLen)
                            idx += patLen
                            rep++
                        }
                        next = i + patLen
                        handled = true
                    }
                }
            }
            if (!handled) {
                out[idx++] = trace[i]
                // Any frame that does not start a repeat resets the repeat count, so a later run
                // of repeats is counted from scratch.
                rep = 1
            }
            // Only the frame at i is recorded here. Frames inside a skipped block keep their older
            // index.
            freq[frame] = i
            i = next
        }
        // If nothing was dropped, idx equals the input size and the input array itself is
        // returned, not a copy. For A B A B C the result is the same array.
        return trace.takeIf { idx >= trace.size }
            ?: out.copyOf(idx)
    }

    override fun get(): SchedulerConfig {
        val clock = ClockSource(3)
        val flags: Set<SchedulerFlag> = Collections.emptySet()

        // One entry per priority
        val combined = HashMap<Priority, BackendConfig>()
        combined.put(
            Priority.DEFAULT,
            BackendConfig(30_000L, 86_400_000L, flags)
        )
        combined.put(
            Priority.HIGHEST,
            BackendConfig(1_000L, 86_400_000L, flags)
        )
        val lowFlags: Set<SchedulerFlag> = Collections.unmodifiableSet(HashSet(listOf(
            SchedulerFlag.DEVICE_IDLE
        )))
        // The values are in milliseconds, as for the other priorities: 30_000 is 30 s, 1_000 is 1
        // s and 86_400_000 is 24 h.
        combined.put(
            Priority.VERY_LOW,
            BackendConfig(
                86_400_000L,          // 24h
                86_400_000L,          // 24h
                lowFlags
            )
        )
        // Every Priority value needs an entry. Adding a value without a matching put makes this
        // throw on every call.
        if (combined.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }

        return SchedulerConfig(clock, combined)
    }
}
