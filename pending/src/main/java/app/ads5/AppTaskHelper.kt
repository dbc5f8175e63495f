/*
 * Holds two untyped slots, primary and secondary, and implements several unrelated callback
 * interfaces by casting those slots to whatever each method expects. Which constructor built an
 * instance therefore decides which methods can run on it: register needs the map-and-json form,
 * createTracks the list form, and the billing, sign-in, settings and image-option methods expect
 * the caller to have passed matching objects. No method checks the slot types first, so a
 * mismatched call fails with a cast exception. The companion object adds static helpers for
 * animated image decoding, error results and building an instance from encoded keys.
 */
package app.ads5

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import androidx.cardview.widget.CardView
import androidx.fragment.app.g0_2
import androidx.lifecycle.z0_2
import billing.BillingError
import billing.BillingErrorEvent
import com.google.android.gms.internal.firebase_auth_api.zzaem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.internal.GenericIdpActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2
import gf.o0_2
import gf.p0_2
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import k5.s_2
import k5.t_2
import k5.x_2
import kotlin.reflect.KClass
import lf.n_2
import o8.p_2
import okhttp3.Headers
import org.json.JSONException
import org.json.JSONObject
import app.flow6.c2_2
import app.flow6.e2_2
import app.flow6.m1_2
import app.ui.textfield.o_2
import vf.c0_2
import w60.m_2
import w9.y_2
import z5.f0_2

/**
 * Every interface method works only on primary and secondary; there is no other instance state,
 * and nothing synchronizes access to the two slots.
 */
class AppTaskHelper : SuccessContinuation<Void?, Void?>,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g_2, k5.l<Any?>,
    OnCompleteListener<Uri>, pk.c_2 {
    /**
     * Its runtime type depends on the constructor, such as a concurrent map, a request list, a
     * platform name or a lazily created span holder, and each method casts it unchecked.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Stores both values as given. onDisconnected uses this form with (client, connection), which
     * is the layout onSetupFinished reads.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor()

    /**
     * Prepares the form used by register: primary becomes an empty concurrent map, and secondary
     * keeps the object whose j derives each key.
     */
    constructor(json: pk.b_2) {
        this.primary = ConcurrentHashMap<Any, Any>()
        this.secondary = json
    }

    /**
     * Detects the development platform. A string resource named
     * com.google.firebase.crashlytics.unity_version yields "Unity" with that resource's value as
     * the version. Otherwise a readable flutter_assets/NOTICES.Z asset yields "Flutter" with no
     * version. Failing both, the two slots stay null.
     */
    constructor(context: o_2) {
        val resourceId: Int = ui.f_2.d(context.a as Context, "com.google.firebase.crashlytics.unity_version", "string")
        val t: Context = context.a as Context
        // A zero result skips the Unity branch entirely.
        if (resourceId != 0) {
            this.primary = "Unity"
            val unityVersionString: String = t.resources.getString(resourceId)
            this.secondary = unityVersionString
            val message = "Unity Editor version is: $unityVersionString"
            // Level 2 is Log.VERBOSE, so the line is logged only when verbose logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            return
        }
        val assets = t.assets
        if (assets != null) {
            try {
                // Opening the asset only proves that it exists, so the stream is closed at once
                // without being read. A missing asset throws IOException, which falls through to
                // the null result below.
                val stream: InputStream? = t.assets.open("flutter_assets/NOTICES.Z")
                if (stream != null) {
                    stream.close()
                }
                this.primary = "Flutter"
                this.secondary = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
                return
            } catch (e: IOException) {
                // No Flutter assets are bundled.
            }
        }
        // Reached when neither check matched, including when assets is null.
        this.primary = null
        this.secondary = null
    }

    /**
     * Pairs the request list with a same-sized array of null entries, which createTracks fills
     * index by index.
     */
    constructor(keyToIndex: List<*>) : this(keyToIndex, arrayOfNulls<lf.x_2>(keyToIndex.size))

    /**
     * The two values are swapped: next goes to primary and object to secondary, and patch is not
     * used.
     */
    constructor(patch: Boolean, `object`: Any?, next: Any?) : this(next, `object`)

    /**
     * For each request, asks output for a track with id idGenerator.d and type 3. It then hands
     * that track a p0_2 built from the request's fields and stores the track into secondary at the
     * same index. primary must be the request list and secondary the array from the list
     * constructor.
     */
    fun createTracks(output: n_2, idGenerator: c0_2) {
        val requestsList: List<p0_2> = this.primary as List<p0_2>
        val ids: Array<lf.x_2?> = this.secondary as Array<lf.x_2?>
        var j = 0
        // The loop runs over ids.size, so requestsList needs at least that many entries or
        // indexing throws.
        while (j < ids.size) {
            // a() and b() run before idGenerator.d is read, once for every track.
            idGenerator.a()
            idGenerator.b()
            val processedRequest: lf.x_2 = output.track(idGenerator.d, 3)
            val mime: String? = requestsList[j].l
            // True only for application/cea-608 or application/cea-708; the flag is passed to
            // wg.a_2.d together with the message naming the actual mime value.
            val isClosedCaption: Boolean = "application/cea-608" == mime || "application/cea-708" == mime
            wg.a_2.d("Invalid closed caption mime type provided: $mime", isClosedCaption)
            var closedCaption: String?
            closedCaption = requestsList[j].a
            // A request with a null a falls back to idGenerator.e, which is read after another b()
            // call.
            if (closedCaption == null) {
                idGenerator.b()
                closedCaption = idGenerator.e
            }
            // Copies a (or its fallback), the mime type, and the d, c, D and n fields of the
            // request into the new o0_2.
            processedRequest.d(
                p0_2(
                    o0_2().apply {
                        a = closedCaption
                        k = mime
                        d = requestsList[j].d
                        c = requestsList[j].c
                        C = requestsList[j].D
                        m = requestsList[j].n
                    }
                )
            )
            ids[j] = processedRequest
            j++
        }
    }

    /**
     * Returns true on every path. When flag bit 4 of palette.c is clear, it creates primary on
     * first use by wrapping the text, reusing the text itself if it is already Spannable. It then
     * attaches a t_2 span over start to end. Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
     * text later inserted at either edge stays outside the span.
     */
    override fun a(charSequence: CharSequence, start: Int, end: Int, palette: s_2): Boolean {
        // Tests a single bit: for example, c = 5 returns early, while c = 3 goes on to add a span.
        if ((palette.c and 4) > 0) {
            return true
        }
        // The wrapper is created once, so later calls add their spans to the same object.
        if (this.primary as x_2? == null) {
            this.primary = x_2(
                if (charSequence is Spannable) charSequence else SpannableString(charSequence)
            )
        }
        this.secondary as e5.a_2
        val span = t_2(palette)
        (this.primary as x_2).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Yields null until a() has created primary, unless a constructor already set it.
     */
    override fun b(): Any? {
        return this.primary as x_2?
    }

    /**
     * Keys each object by the value secondary.j derives from it. A second object with the same key
     * replaces the first.
     */
    fun register(p0: lk.g_2) {
        (this.primary as ConcurrentHashMap<Any, Any>).put((this.secondary as pk.b_2).j(p0), p0)
    }

    /**
     * Reads the raw value for key from the handle in primary and packs it into a Bundle via
     * g2.c_2.i. It then decodes that bundle with the f0_2 registered for key in secondary. A key
     * with no registered type throws IllegalStateException naming the key and the handle.
     */
    fun getArgument(key: String): Any? {
        val handle = this.primary as z0_2
        val rawResult: Any? = handle.a(key)
        val map: Map<String, Any?> = nn.c0_2.p(mn.k_2(key, rawResult))
        // Turns the map entries back into pairs for the vararg call; an empty map gives an empty
        // array.
        val args: Array<mn.k_2<String, Any?>> = if (map.isEmpty()) {
            arrayOf()
        } else {
            val list = ArrayList<mn.k_2<String, Any?>>(map.size)
            for (entry in map.entries) {
                val entryKey: String = entry.key
                val entryValue: Any? = entry.value
                list.add(mn.k_2(entryKey, entryValue))
            }
            list.toTypedArray()
        }
        val bundle: Bundle = g2.c_2.i(*args)
        val type = (this.secondary as LinkedHashMap<String, *>)[key]
            ?: error("Failed to find type for $key when decoding $handle")
        return (type as f0_2).a(bundle, key)
    }

    /**
     * Chooses the result by the runtime type of the value held in primary. The four listed
     * subtypes each return a field reached through their a property, and any other non-null value
     * throws g0_2(0). When the value is null, secondary is returned.
     */
    override fun l(): c2_2<*> {
        val objectAny = (this.primary as e2_2<*>).value
            as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c0_2?
        if (objectAny is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2) {
            return (objectAny.a.g as ai.l).d as m1_2<*>
        }
        if (objectAny is z_2) {
            return objectAny.a.d.d as m1_2<*>
        }
        if (objectAny is a0_2) {
            return objectAny.a.v.f as e2_2<*>
        }
        if (objectAny is b0_2) {
            return objectAny.a.d.d as m1_2<*>
        }
        if (objectAny != null) {
            throw g0_2(0)
        }
        return this.secondary as e2_2<*>
    }

    /** Marks the connection as lost and starts another attempt while retries remain. */
    fun onDisconnected() {
        // secondary must be the connection object; retryCount counts attempts, and maxRetries
        // bounds them.
        val builder = this.secondary as BillingConnection
        val state = builder.connected
        // Repeats reading connected.value until state.j(current, false) returns true.
        do {
            val current = state.value
        } while (!state.j(current, false))
        var retries = builder.retryCount
        // For example, with maxRetries 3 and retryCount 2 the count becomes 3 and one more attempt
        // starts; at 3, nothing is retried.
        if (retries < builder.maxRetries) {
            retries++
            builder.retryCount = retries
            val client: h9.b_2? = builder.billingClient
            if (client != null) {
                // The new helper holds the client in primary and the connection in secondary,
                // which is how onSetupFinished reads them.
                client.e(AppTaskHelper(client, builder))
            }
        }
    }

    /**
     * Treats response code 0 together with a true b() from the client in primary as success. On
     * success, it resets the retry count and sets connected to true. Any other outcome wraps the
     * code and profile.b in a BillingError event, which is sent only when events is non-null.
     */
    fun onSetupFinished(profile: h9.e_2) {
        val responseCode: Int = profile.a
        val builder = this.secondary as BillingConnection
        if (responseCode == 0 && (this.primary as h9.b_2).b()) {
            // Resetting to 1, not 0, means that with maxRetries 3 a later run of disconnects
            // raises the count 1 to 2 to 3, so it allows two retries.
            builder.retryCount = 1
            do {
                val state = builder.connected
                val current = state.value
            } while (!state.j(current, true))
        } else {
            val error = BillingError(profile.a, profile.b)
            val events: qo.w_2? = builder.events
            if (events != null) {
                yw.d_2.m(events, BillingErrorEvent(error))
            }
        }
    }

    /**
     * A zero node.b submits node.a with the storage in primary to the executor in secondary. Any
     * other value submits the storage and that nonzero code instead.
     */
    fun deliverTypefaceResult(node: j4.h_2) {
        val reason: Int = node.b
        val reader = this.secondary as i4.c_2
        val storage = this.primary as l10.b_2
        if (reason == 0) {
            reader.execute(di.b_2(12, storage, node.a))
            return
        }
        reader.execute(com.google.android.material.datepicker.d_2(storage, reason, 1))
    }

    /**
     * Builds a new o8.l from the request and the size carried by callback. The bitmap config,
     * scale and the scope flag are derived here, and the remaining fields are copied from the
     * request.
     */
    fun createOptions(request: o8.h_2, callback: p8.h_2): o8.l {
        var config: Bitmap.Config = request.e
        // Reduces to h(config) && (!request.l || !secondary.a(callback)). For example, when h is
        // true and request.l is true, the config is kept only if secondary.a accepts callback.
        if (qw.d_2.h(config) && (qw.d_2.h(config) && !request.l || !(this.secondary as s8.h_2).a(callback))) {
            config = Bitmap.Config.ARGB_8888
        }
        val width: r10.d_2 = callback.a
        val undefined: p8.b_2 = p8.b_2.a
        // request.x applies only when both dimensions differ from p8.b_2.a; if either equals it,
        // the scale is FIT.
        val scale: p8.g_2 = if (!width.equals(undefined) && !callback.b.equals(undefined)) {
            request.x
        } else {
            p8.g_2.FIT
        }
        // True only when request.m is set and the chosen config is not ALPHA_8.
        val scope: Boolean = if (request.m) {
            config != Bitmap.Config.ALPHA_8
        } else {
            false
        }
        val fetchUtilsProxy: Boolean = s8.e_2.a(request)
        val defaultImageHeaders: p_2 = request.j
        val parameters: o8.n_2 = request.y
        val httpStack: o8.a_2 = request.p
        val baseUrl: o8.a_2 = request.q
        val contentResolver: Context = request.a
        val cache: Boolean = request.n
        val networkCacheDir: Headers = request.i
        val okHttpClient: o8.a_2 = request.o
        // The third and ninth arguments are passed as null, and the order of the rest must match
        // the o8.l constructor.
        return o8.l(
            contentResolver, config, null, callback, scale, fetchUtilsProxy, scope, cache, null,
            networkCacheDir, defaultImageHeaders, parameters, okHttpClient, httpStack, baseUrl
        )
    }

    /**
     * On success, opens the returned link from the activity in primary. It uses a custom tab when
     * some service handles the custom tabs action, and otherwise a browser window tagged with the
     * application id from secondary. When no activity resolves a plain VIEW intent, the method
     * logs an error and passes the activity and id to zzaem.zzb.
     */
    override fun onComplete(task: Task<Uri>) {
        if (!task.isSuccessful) {
            Log.e("GenericIdpActivity", "Failed to get IDP Sign In link.", task.exception)
            return
        }
        val logger = GenericIdpActivity.S
        val intent = Intent("android.intent.action.VIEW")
        val activity = this.primary as GenericIdpActivity
        // The VIEW intent carries no data and serves only to learn whether any handler exists on
        // the device.
        val info: ResolveInfo? = activity.packageManager.resolveActivity(intent, 0)
        val applicationId = this.secondary as String?
        if (info != null) {
            val services: List<ResolveInfo>? = activity.packageManager
                .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
            if (services != null && !services.isEmpty()) {
                val customTabsIntent: v.m_2 = v.l().a()
                Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
                // task.result throws if the task failed; failed tasks return early above.
                customTabsIntent.a(activity, task.result)
                return
            }
            val browserIntent = Intent("android.intent.action.VIEW", task.result)
            browserIntent.putExtra("com.android.browser.application_id", applicationId)
            Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
            // 1073741824 is FLAG_ACTIVITY_NO_HISTORY and 268435456 is FLAG_ACTIVITY_NEW_TASK.
            browserIntent.addFlags(1073741824)
            browserIntent.addFlags(268435456)
            activity.startActivity(browserIntent)
            return
        }
        Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
        zzaem.zzb(activity, applicationId)
    }

    /**
     * Looks up a value for the class named in context, trying each source in a fixed order. The
     * order is injected parameters, then the registry lookup for scope.a, then the parameter
     * stack, then the scope archetype. When searchLinked is set and the scope is not root, every
     * scope reachable through links is tried last. The first non-null answer is returned, and null
     * means nothing matched.
     */
    @Throws(f70.b_2::class)
    fun resolve(
        scope: o70.a_2,
        context: com.moloco.sdk.internal.publisher.nativead.p_2,
        searchLinked: Boolean
    ): Any? {
        val parameters = context.f as k70.a_2?
        val label = context.a as String
        val clazz = context.d as KClass<*>
        val logger = context.b as e5.a_2
        // Injected parameters are consulted only when they are present and non-empty.
        val injected: Any? = if (parameters != null && !parameters.a.isEmpty()) {
            logger.n("|- ? $label look in injected parameters")
            parameters.a(clazz)
        } else {
            null
        }
        if (injected != null) {
            return injected
        }
        val koin = this.primary as a3.l
        val registry = koin.e as if_.b0_2
        val qualifier = context.e as l70.b_2?
        var found: Any? = registry.O(qualifier, clazz, scope.a, context)
        if (found != null) {
            return found
        }
        val stack = scope.g
        // A null holder, a null stack or an empty stack skips this step.
        val deque = if (stack != null) stack.get() as nn.k_2<*>? else null
        found = if (deque != null && !deque.isEmpty()) {
            logger.n("|- ? $label look in stack parameters")
            // Only the element returned by deque.h() is searched, not the whole stack.
            val stackParameters = deque.h() as k70.a_2?
            stackParameters?.a(clazz)
        } else {
            null
        }
        if (found != null) {
            return found
        }
        val isRoot: Boolean = scope.c
        // Root scopes, and scopes whose a is not an l70.c_2, skip the archetype step.
        val fromArchetype: Any? = if (!isRoot && scope.a is l70.c_2) {
            logger.n("|- ? $label look at scope archetype")
            val archetypeRegistry = koin.e as if_.b0_2
            // The archetype is taken from context.c rather than from scope.
            val archetype: l70.c_2? = (context.c as o70.a_2).d
            if (archetype != null) {
                archetypeRegistry.O(qualifier, clazz, archetype, context)
            } else {
                null
            }
        } else {
            null
        }
        if (fromArchetype != null) {
            return fromArchetype
        }
        // Recursive calls pass false, so a linked scope never expands its own links again from
        // there.
        if (searchLinked) {
            if (!isRoot) {
                logger.n("|- ? $label look in other scopes")
                val linked = scope.f
                // Collects every scope reachable through linked scopes, depth first.
                val visited = LinkedHashSet<o70.a_2>()
                // The walk is depth-first with an explicit deque. The visited set stops cycles, so
                // a scope reachable by two paths is searched once, in first-visit order.
                val pending = nn.k_2(nn.n_2.R(linked))
                while (!pending.isEmpty()) {
                    val current = pending.removeLast() as o70.a_2
                    if (!visited.add(current)) {
                        continue
                    }
                    val iterator = current.f.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next() as o70.a_2
                        if (!visited.contains(next)) {
                            pending.addLast(next)
                        }
                    }
                }
                for (linkedScope in visited) {
                    logger.n("|- ? $label look in scope '${linkedScope.b}'")
                    // A non-root linked scope gets a new context with the same logger, class,
                    // qualifier and parameters but with that scope; a root scope reuses the
                    // original context.
                    val linkedContext = if (!linkedScope.c) {
                        com.moloco.sdk.internal.publisher.nativead.p_2(
                            context.b as e5.a_2,
                            linkedScope,
                            context.d as KClass<*>,
                            context.e as l70.b_2?,
                            context.f as k70.a_2?
                        )
                    } else {
                        context
                    }
                    val result = resolve(linkedScope, linkedContext, false)
                    if (result != null) {
                        return result
                    }
                }
            }
        } else {
            // With searchLinked false, a non-empty list in secondary makes the call throw the
            // value j6.a_2.l builds from its iterator.
            val iterator = (this.secondary as ArrayList<*>).iterator()
            if (iterator.hasNext()) {
                throw j6.a_2.l(iterator)
            }
        }
        return null
    }

    /**
     * Records the requested padding in cardView.d, then passes each side plus the matching side of
     * cardView.c to CardView.a. For example, left 4 with an inset of 10 sends 14.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = this.secondary as CardView
        cardView.d.set(left, top, right, bottom)
        val insets: Rect = cardView.c
        CardView.a(cardView, left + insets.left, top + insets.top, right + insets.right, bottom + insets.bottom)
    }

    /**
     * Returns options itself unless the config must change or the network policy must be disabled.
     * In either case it builds a copy in which only those two fields can differ.
     */
    fun adjustOptions(options: o8.l): o8.l {
        var config: Bitmap.Config = options.b
        var networkPolicy: o8.a_2 = options.o
        val isHardware: Boolean = qw.d_2.h(config)
        var changed = true
        val configChanged: Boolean
        // A config for which h is true becomes ARGB_8888 when secondary.b() returns false.
        if (isHardware && !(this.secondary as s8.h_2).b()) {
            config = Bitmap.Config.ARGB_8888
            configChanged = true
        } else {
            configChanged = false
        }
        // Connectivity is checked only when the current policy's a flag is set. An offline answer
        // forces a copy even if the config stayed the same.
        if (options.o.a) {
            val callbacks = this.primary as s8.k_2
            // callbacks.a() and the read of e run under the callbacks lock, so no other holder of
            // that lock acts between them.
            val online: Boolean = synchronized(callbacks) {
                callbacks.a()
                callbacks.e
            }
            if (!online) {
                networkPolicy = o8.a_2.DISABLED
            } else {
                changed = configChanged
            }
        } else {
            changed = configChanged
        }
        // For example, an unchanged config with the flag set and offline gives a copy with
        // DISABLED, while the same case online returns options unchanged.
        if (changed) {
            return o8.l(
                options.a, config, options.c, options.d, options.e, options.f, options.g, options.h,
                options.i, options.j, options.k, options.l, options.m, options.n, networkPolicy
            )
        }
        return options
    }

    /**
     * Runs the settings fetch on the executor inside primary and blocks for its JSON result. A
     * non-null result is parsed and stamped with expires_at, then written to the cache file and
     * followed by saving the instance identifier. After that, the parsed settings are stored in
     * the controller's reference and offered through trySetResult, which does nothing if the
     * source is already complete. Every path returns a task already completed with null.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Void?): Task<Void?> {
        // get() blocks the calling thread until the submitted work ends and rethrows its failure
        // as ExecutionException.
        val startAt = (this.primary as vi.d_2).c.a.submit(cj.e_2(this, 0)).get() as JSONObject?
        var writer: FileWriter? = null
        if (startAt != null) {
            val controller = this.secondary as cj.f_2
            val settings: cj.d_2 = (controller.c as y7.k_2).q(startAt)
            val expiresAt: Long = settings.c
            val cacheFile = controller.e as y7.k_2
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            // Write failures are only logged, so the settings are still saved and published when
            // caching fails.
            try {
                startAt.put("expires_at", expiresAt)
                writer = FileWriter(cacheFile.b as File)
                writer.write(startAt.toString())
                writer.flush()
            } catch (`object`: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", `object`)
            } finally {
                // Runs on every path, including when writer is still null because the FileWriter
                // could not be created.
                ui.f_2.b(writer, "Failed to close settings writer.")
            }
            cj.f_2.d(startAt, "Loaded settings: ")
            val instanceId = (controller.b as cj.h_2).f
            val editor: SharedPreferences.Editor = (controller.a as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            // apply() commits to memory at once and writes to disk in the background, so the
            // method does not wait for storage.
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (controller.h as AtomicReference<Any?>).set(settings)
            ((controller.i as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    companion object {
        /**
         * Decodes source through ImageDecoder with a v9.b_2 listener built from the source size
         * and target. Only an AnimatedImageDrawable is accepted, and any other drawable type
         * throws IOException. The accepted drawable is wrapped in y_2 with 2.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, srcWidth: Int, srcHeight: Int, target: n9.i_2): y_2 {
            val d: Drawable = ImageDecoder.decodeDrawable(source, v9.b_2(srcWidth, srcHeight, target))
            if (d !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated webp, failing: $d")
            }
            return y_2(d, 2)
        }

        /**
         * Returns an o8.d_2 holding null, the target and the throwable for both kinds of error.
         */
        @JvmStatic
        fun errorResult(target: o8.h_2, e: Throwable): o8.d_2 {
            if (e is o8.k_2) {
                val fallback: o8.b_2 = s8.e_2.a
            } else {
                val error: o8.b_2 = s8.e_2.a
            }
            return o8.d_2(null, target, e)
        }

        /**
         * Writes each key in turn into one buffer as a quoted, escaped string and captures the
         * bytes for that key. It returns a copy of the keys paired with a w60.b_2 built from those
         * byte strings. An IOException from the buffer is rethrown as AssertionError.
         */
        @JvmStatic
        fun of(vararg keys: String): AppTaskHelper {
            try {
                val fieldsBytes: Array<m_2?> = arrayOfNulls(keys.size)
                val buffer: w60.i_2 = w60.i_2()

                var k = 0
                while (k < keys.size) {
                    val key = keys[k]
                    // Writes the key as a quoted, escaped JSON string.
                    val replacements = e9.a_2.e
                    buffer.s0(34)
                    val length = key.length
                    var last = 0
                    for (index in 0 until length) {
                        val ch = key[index]
                        val replacement: String
                        // ASCII characters are replaced only when the table has an entry for them.
                        // Outside ASCII, only U+2028 and U+2029 are escaped, and every other
                        // character is copied in runs.
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Copies the unescaped run from last up to this index before the escape.
                        // For example, with x, U+2028 and y, x is copied, the escape follows, last
                        // becomes 2, and y is copied after the loop.
                        if (last < index) {
                            buffer.w0(last, index, key)
                        }
                        buffer.x0(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.w0(last, length, key)
                    }
                    buffer.s0(34)
                    // One byte is read off before the rest of the buffer is captured for this key.
                    buffer.readByte()
                    fieldsBytes[k] = buffer.y(buffer.b)
                    k++
                }

                // clone() keeps the caller's array from being shared. The cast holds because the
                // loop fills every index of fieldsBytes.
                return AppTaskHelper(keys.clone(), w60.b_2.g(*(fieldsBytes as Array<m_2>)))
            } catch (exception: IOException) {
                throw AssertionError(exception)
            }
        }
    }
}
