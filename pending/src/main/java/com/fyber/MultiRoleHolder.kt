/*
 * Stores up to three untyped values in `first`, `second` and `third`, with an integer `kind` that
 * the constructor sets to pick one role. Each constructor fills the slots for its role, and each
 * method casts the slots back to the types that role needs. The roles include a constructor-free
 * object allocator, paging load-state tracking and merging, typeface and locale caches, media
 * extractor selection, pointer-event forwarding, metrics upload, SDK start-up and billing-override
 * callbacks. Methods never check `kind`, so call each one only on a holder whose constructor
 * filled the slots it casts. The slots are plain mutable fields; only the methods that take a lock
 * guard them.
 */
package com.fyber

import alloc.ObjectConstructor
import alloc.ObjectInputStreamAllocator
import alloc.ObjectStreamClassAllocator
import alloc.UnsafeAllocator
import alloc.UnsafeMethodAllocator
import alloc.UnsupportedAllocator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.a0_2
import androidx.lifecycle.h1_2
import androidx.room.g1_2
import animated.FrameDrawable
import billing.BillingClientCore
import billing.BillingResults
import billing.OutcomeListener
import binding.Binding
import bitmap.BitmapResource
import callbacks.RequestCustomizer
import callbacks.StateTransform
import channel.OverflowPolicy
import client.WebClient
import collection.HashMapCache
import collection.LruCache
import com.fyber.fairbid.ce_2
import com.fyber.fairbid.d8_2
import com.fyber.fairbid.e2_2
import com.fyber.fairbid.internal.ActivityProvider
import com.fyber.fairbid.internal.ContextReference
import com.fyber.fairbid.internal.FairBidState
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.internal.user.IUser
import com.fyber.fairbid.lr
import com.fyber.fairbid.lt_2
import com.fyber.fairbid.mediation.MediationManager
import com.fyber.fairbid.mediation.adapter.AdapterPool
import com.fyber.fairbid.mediation.config.MediationConfig
import com.fyber.fairbid.nt_2
import com.fyber.fairbid.sdk.testsuite.bus.EventBus
import com.fyber.fairbid.tf_2
import com.fyber.fairbid.uf_2
import com.fyber.fairbid.vl_2
import com.fyber.fairbid.z9
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzej
import com.moloco.sdk.a1_2
import com.moloco.sdk.a2_2
import com.moloco.sdk.acm.db.g_2
import com.moloco.sdk.b1_2
import com.moloco.sdk.internal.publisher.o_2
import com.moloco.sdk.internal.publisher.p_2
import com.moloco.sdk.internal.publisher.q_2
import com.moloco.sdk.internal.publisher.t_2
import com.moloco.sdk.internal.publisher.y_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l2_2
import com.moloco.sdk.y0_2
import com.moloco.sdk.z0_2
import config.Config
import context.EmptyContext
import convert.BitmapBytesTranscoder
import coroutines.Builders
import enums.EnumOrdinals
import extractor.ExtractorRegistry
import extractor.StreamExtractor
import extractor.StreamInput
import factory.Factory
import flow.ChannelFlowBuilder
import app.flow6.FlowOps
import app.flow6.MutableStateFlow
import flow.ReadOnlyFlow
import flow.SharingStrategies
import flow.ValueState
import font.AsyncTypefaceResult
import font.CacheKey
import font.ObservedState
import font.TypefaceRequest
import helpers.ValueHolder
import http.HttpMethods
import ime.ImeLookup
import instance.InstanceFactory
import keyboard.KeyboardController
import kr.landebex.solroro.R
import lambdas.PointerDispatchCallback
import app.compose.ui.LayoutCoordinates
import locale.LocaleItem
import locale.LocaleListInterface
import locale.LocaleListWrapper
import lookup.LookupKey
import lookup.LookupSource
import media.ExtractorSink
import media.StreamParseException
import options.Options
import app.paging2.Envelope
import app.paging2.FailureState
import app.paging2.LoadState
import paging.LoadStateCollection
import app.paging2.LoadStateLoading
import app.paging2.LoadStateNotLoading
import paging.LoadStates
import app.paging2.LoadType
import pointer.DispatchState
import pointer.InputChange
import pointer.InputEvent
import pointer.InteropFilter
import pointer.MotionEventAdapter
import pointer.MotionEventHandler
import pool.BitmapPool
import provider.Provider
import resource.Resource
import resources.ResourceUtils
import scheduler.Scheduler
import scheduler.SchedulerConfig
import scope.TaskScope
import state.StateFactory
import statement.Statement
import styleable.Styleables
import sync.LockObject
import tasks.FallbackTask
import theme.ThemeUtils
import timing.TimeSource
import transcode.FrameDrawableTranscoder
import transcode.ResourceTranscoder
import ui.FontLoader
import upstream.DataSourceReader
import url.UrlBuilders
import util.MediaUtil
import work.MainThreadExecutor
import work.TaskExecutor
import java.io.EOFException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Function

// Holds up to three values whose meaning depends on [kind].
class MultiRoleHolder : Factory<Any>, TaskExecutor, ResourceTranscoder<Drawable, ByteArray>,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b_2, LocaleListInterface, zzej<Int>, ObjectConstructor<Any?> {

    /**
     * Set once by a constructor. Only `toString` branches on it. Every other method assumes the
     * matching role without checking.
     */
    @JvmField val kind: Int
    /**
     * The three slots have no fixed type. Each constructor decides what goes where, and the
     * readers cast with `as`, so a slot of the wrong type fails at the cast.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    /**
     * Kind 25. Tries allocation strategies in a fixed order and keeps the first one whose
     * reflective lookups succeed: `Unsafe.allocateInstance`, then `ObjectStreamClass.newInstance`
     * with a constructor id, then `ObjectInputStream.newInstance`, and finally
     * `UnsupportedAllocator`. `construct()` later uses the chosen allocator on the raw class in
     * `second`, and uses the generic type in `third` only for its error message.
     */
    constructor(d2: Type, c: Class<*>) {
        this.kind = 25
        this.second = c
        this.third = d2
        var s: UnsafeAllocator
        try {
            val unsafe: Any?
            val loadConstructorMethod: Method
            // Each lookup throws when the runtime lacks the class, field or method. The catch
            // blocks turn that into a fall-through to the next strategy.
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val declaredField = unsafeClass.getDeclaredField("theUnsafe")
            declaredField.isAccessible = true
            unsafe = declaredField.get(null)
            loadConstructorMethod = unsafeClass.getMethod("allocateInstance", Class::class.java)
            s = UnsafeMethodAllocator(loadConstructorMethod, unsafe)
        } catch (exception: Exception) {
            try {
                val getConstructorIdMethod = ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId", Class::class.java)
                getConstructorIdMethod.isAccessible = true
                // The id for `Object`'s constructor is looked up once here, so each later
                // allocation only has to pass it along.
                val constructorId = getConstructorIdMethod.invoke(null, Any::class.java) as Int
                val loadConstructorMethod = ObjectStreamClass::class.java.getDeclaredMethod("newInstance", Class::class.java, Int::class.javaPrimitiveType)
                loadConstructorMethod.isAccessible = true
                s = ObjectStreamClassAllocator(loadConstructorMethod, constructorId)
            } catch (exception: Exception) {
                try {
                    val loadConstructorMethod = ObjectInputStream::class.java.getDeclaredMethod("newInstance", Class::class.java, Class::class.java)
                    loadConstructorMethod.isAccessible = true
                    s = ObjectInputStreamAllocator(loadConstructorMethod)
                } catch (exception: Exception) {
                    // When all three strategies fail, allocation problems surface in `construct()`
                    // rather than here.
                    s = UnsupportedAllocator()
                }
            }
        }
        // Every branch above assigns `s`, so `first` always holds an allocator after this
        // constructor.
        this.first = s
    }

    /**
     * The slot order differs from the other generic constructor: `o` goes to `third`, `o1` to
     * `first` and `o2` to `second`. `z` is not stored.
     */
    constructor(i1: Int, o: Any?, o1: Any?, o2: Any?, z: Boolean) {
        this.kind = i1
        this.third = o
        this.first = o1
        this.second = o2
    }

    /**
     * Kind 14. `second` is a mutable flow seeded from `StateFactory.create(i1, scope)`. `third`
     * shares a channel flow produced by `p1_2` in `scope`. The mutable flow is created first
     * because its current value becomes the shared flow's initial value, and `p1_2` receives
     * `this`.
     */
    constructor(i1: Int, scope: TaskScope) {
        this.kind = 14
        this.first = scope
        val stateFlow = FlowOps.mutableStateFlow(StateFactory.create(i1, scope))
        this.second = stateFlow
        val producer = p1_2(this, null)
        this.third = FlowOps.stateIn(
            ChannelFlowBuilder(producer, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND),
            scope,
            SharingStrategies.started(3),
            (stateFlow.value as ValueState).value
        )
    }

    /**
     * Kind only; all three slots stay null.
     */
    constructor(i1: Int, z: Boolean) {
        this.kind = i1
    }

    /**
     * Slots are filled in argument order. `getInstance` uses this form with kind 0 to put the
     * options, state and `vl2` into `first`, `second` and `third`, which `start()` later reads.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, i1: Int) {
        this.kind = i1
        this.first = o
        this.second = o1
        this.third = o2
    }

    /**
     * Kind 10. The flag in `third` starts false.
     */
    constructor(lifecycle: androidx.lifecycle.q_2, c: com.moloco.sdk.acm.services.b_2?) {
        this.kind = 10
        this.first = lifecycle
        this.second = c
        this.third = AtomicBoolean(false)
    }

    /**
     * Kind 9. `requestAndPurge()` reads the request sender from `first`, the DAO from `second` and
     * the headers from `third`. `clock` is not stored.
     */
    constructor(metricsRequest: com.moloco.sdk.acm.http.i_2, metricsDAO: g_2, clock: TimeSource?, headers: com.moloco.sdk.acm.http.a_2) {
        this.kind = 9
        this.first = metricsRequest
        this.second = metricsDAO
        this.third = headers
    }

    /**
     * Kind 12. `loadMedia` executes its request with the client in `third`.
     */
    constructor(connectivityService: com.moloco.sdk.internal.services.b0_2, errorReportingService: com.moloco.sdk.internal.error.b_2, httpClient: WebClient) {
        this.kind = 12
        this.first = connectivityService
        this.second = errorReportingService
        this.third = httpClient
    }

    /**
     * Kind 13. `third` is filled from `l2_2.a()` at construction.
     */
    constructor(b: List<*>?, c: List<*>?) {
        this.kind = 13
        val vastTracker = l2_2.a()
        this.first = b
        this.second = c
        this.third = vastTracker
    }

    /**
     * Kind 3. The no-argument `Handler()` binds to the calling thread's looper, so this must run
     * on a thread that has one. `dispatchLifecycleEvent` posts to that handler and later puts its
     * pending runnable in `third`.
     */
    constructor(owner: androidx.lifecycle.b0_2) {
        this.kind = 3
        this.first = a0_2(owner)
        this.second = Handler()
    }

    /**
     * Kind 16. The two `EnumMap`s are separate caches keyed by `LookupKey`. `getCachedValue` takes
     * the map as a parameter, so the caller chooses which one to use.
     */
    constructor(source: LookupSource?) {
        this.kind = 16
        this.second = EnumMap<LookupKey, Int?>(LookupKey::class.java)
        this.third = EnumMap<LookupKey, Int?>(LookupKey::class.java)
        this.first = source
    }

    /**
     * Kind 6. `first` wraps the given executor for `executeOnBackground`. `second` and `third` are
     * bound to the main looper.
     */
    constructor(service: ExecutorService) {
        this.kind = 6
        this.second = Handler(Looper.getMainLooper())
        this.third = MainThreadExecutor(this, 0)
        this.first = g1_2(service)
    }

    /**
     * Kind 26. `first`, the layout coordinates, is not set here. `dispatchPointerEvent` throws
     * `IllegalStateException` until something assigns it. The dispatch state starts as `Unknown`.
     */
    constructor(filter: InteropFilter?) {
        this.kind = 26
        this.third = filter
        this.second = DispatchState.Unknown
    }

    /**
     * Kind 24. `initExtractor` fills `second` with the chosen extractor and `third` with the
     * current input.
     */
    constructor(registry: ExtractorRegistry?) {
        this.kind = 24
        this.first = registry
    }

    /**
     * Kind 20. The lazy value in `second` uses `LazyThreadSafetyMode.NONE`, which does no locking,
     * so the first access must not race across threads.
     */
    constructor(view: View) {
        this.kind = 20
        this.first = view
        this.second = lazy(LazyThreadSafetyMode.NONE, ImeLookup(this, 1))
        this.third = KeyboardController(view)
    }

    /**
     * Kind 8. Reads the calendar style's attributes and keeps three resolved values: index 8 goes
     * to `first`, index 9 to `second` and index 1 to `third`. `array.recycle()` comes last because
     * a `TypedArray` must not be read after it is recycled.
     */
    constructor(context: Context) {
        this.kind = 8
        val array: TypedArray = context.obtainStyledAttributes(
            ThemeUtils.resolveOrThrow(context, R.attr.materialCalendarStyle,
                com.google.android.material.datepicker.m_2::class.java.canonicalName),
            Styleables.CALENDAR_ATTRS
        )
        androidx.recyclerview.widget.b_2.e(context, array.getResourceId(3, 0))
        this.third = androidx.recyclerview.widget.b_2.e(context, array.getResourceId(1, 0))
        androidx.recyclerview.widget.b_2.e(context, array.getResourceId(2, 0))
        androidx.recyclerview.widget.b_2.e(context, array.getResourceId(4, 0))
        val list: ColorStateList = ResourceUtils.getColorStateList(context, array, 6)
        this.first = androidx.recyclerview.widget.b_2.e(context, array.getResourceId(8, 0))
        androidx.recyclerview.widget.b_2.e(context, array.getResourceId(7, 0))
        this.second = androidx.recyclerview.widget.b_2.e(context, array.getResourceId(9, 0))
        Paint().color = list.defaultColor
        array.recycle()
    }

    /**
     * Kind 2. `second` and `third` start as the same head node. `toString` begins printing at
     * `head.next`, so the head's own value never appears. `first` is the name printed before the
     * braces.
     */
    constructor(name: String?) {
        this.kind = 2
        val head = ValueHolder()
        this.second = head
        this.third = head
        this.first = name
    }

    /**
     * Kind 27. `third` is a snapshot of the state's value taken now. `hasChanged` compares against
     * this snapshot by identity and then asks `parent`.
     */
    constructor(state: ObservedState<*>, parent: MultiRoleHolder?) {
        this.kind = 27
        this.first = state
        this.second = parent
        this.third = state.value
    }

    constructor(i1: Int) {
        this.kind = i1
        when (i1) {
            15 -> {
                // The LRU keeps up to 16 results that have values. `HashMapCache` records lookups
                // that produced null. `LockObject` in `third` guards both maps in every cache
                // method.
                this.first = LruCache<CacheKey, AsyncTypefaceResult>(16)
                this.second = HashMapCache<CacheKey, AsyncTypefaceResult>()
                this.third = LockObject(21)
            }
            17 -> {
                // Kind 17. The lock serializes changes to the collection in `third` and the
                // emission to the flow in `second`.
                this.first = ReentrantLock()
                this.second = FlowOps.mutableStateFlow(LoadStates.INITIAL)
                this.third = LoadStateCollection()
            }
            18 -> {
                // Kind 18. `updateCombined` calls the listeners in `first`. `third` is a read-only
                // view of the same flow held in `second`.
                this.first = CopyOnWriteArrayList<(Envelope) -> Any?>()
                val stateFlow = FlowOps.mutableStateFlow(null)
                this.second = stateFlow
                this.third = ReadOnlyFlow(stateFlow)
            }
            19 -> {
                // Kind 19. All three load types start as the default not-loading state.
                // `getState`/`setState` use `first`, `second` and `third` for ordinals 0, 1 and 2.
                val state = LoadStateNotLoading.DEFAULT
                this.first = state
                this.second = state
                this.third = state
            }
            // Kind 22. Only the lock is set. `getLocaleList` fills `first` and `second` on its
            // first call.
            22 -> this.third = LockObject(21)
            28 -> {
                this.first = WeakHashMap<Any, Any>()
                this.second = WeakHashMap<Any, Any>()
                this.third = WeakHashMap<Any, Any>()
            }
            else -> {
                // Any other kind: `first` and `second` point to the same immutable empty list, and
                // `third` stays null.
                this.first = Collections.EMPTY_LIST
                this.second = this.first
            }
        }
    }

    companion object {
        @JvmField
        var instance: MultiRoleHolder? = null

        @JvmStatic
        fun computeMergedStates(holder: MultiRoleHolder, previous: Envelope?, source: LoadStates, remote: LoadStates?): Envelope {
            val c2: LoadState = LoadStateNotLoading.DEFAULT
            val nnA = previous?.refresh ?: c2
            val nnBA = remote?.refresh
            val nnB = source.refresh
            val resolved1 = resolveState(nnA, nnB, nnB, nnBA)
            val nnC1 = previous?.prepend ?: c2
            val nnBB = remote?.prepend
            val nnB1 = source.prepend
            val nnB1A = source.refresh
            val resolved2 = resolveState(nnC1, nnB1A, nnB1, nnBB)
            var nnC = c2
            if (previous != null) {
                val tmpC = previous.append
                if (tmpC != null) {
                    nnC = tmpC
                }
            }
            val nnBC = remote?.append
            val resolved3 = resolveState(nnC, nnB1A, source.append, nnBC)
            return Envelope(resolved1, resolved2, resolved3, source, remote)
        }

        @JvmStatic
        fun ensureStarted(): Boolean {
            if (!isSdkStarted()) {
                Logger.warn("FairBid needs to be started. Call FairBid.start('<publisher_id>', activity) from either the onCreate or onResume methods in your Activity.")
            }
            return isSdkStarted()
        }

        @JvmStatic
        fun resolveState(current: LoadState, sourceRefresh: LoadState, sourceState: LoadState, remoteState: LoadState?): LoadState {
            if (remoteState == null) return sourceState
            if (current !is LoadStateLoading) return remoteState
            if (sourceRefresh is LoadStateNotLoading && remoteState is LoadStateNotLoading) return remoteState
            if (remoteState is FailureState) return remoteState
            return current
        }

        @Synchronized
        @JvmStatic
        fun getInstance(str: String?): MultiRoleHolder? {
            if (instance == null) {
                val options = com.fyber.fairbid.internal.e_2.a.i()
                options.d = str
                val dependencies = com.fyber.fairbid.internal.e_2.b
                val state = dependencies.d.value as FairBidState
                val vl2 = dependencies.h.value as vl_2
                instance = MultiRoleHolder(options, state, vl2, 0)
            }
            return instance
        }

        @JvmStatic
        fun getPluginVersion(): String? {
            return lr.a("com.fyber.fairbid.InjectionStatus", "pluginVersion") as String?
        }

        @JvmStatic
        fun isSdkStarted(): Boolean {
            return (com.fyber.fairbid.internal.e_2.b.d.value as FairBidState).isFairBidSdkStartedOrStarting()
        }

        @JvmStatic
        fun storeEntry(holder: MultiRoleHolder, request: TypefaceRequest, loader: FontLoader, value: Any?) {
            val key = CacheKey(request)
            synchronized(holder.third as LockObject) {
                if (value == null) {
                    (holder.second as HashMapCache<CacheKey, AsyncTypefaceResult>).set(key, AsyncTypefaceResult(null))
                } else {
                    (holder.first as LruCache<CacheKey, AsyncTypefaceResult>).put(key, AsyncTypefaceResult(value))
                }
            }
        }

        @JvmStatic
        suspend fun loadMedia(holder: MultiRoleHolder, url: String): Any? {
            val builder = a2_2.l(url)
            UrlBuilders.configure(builder, RequestCustomizer(holder, 20))
            builder.setMethod(HttpMethods.defaultMethod)
            return Statement(builder, holder.third as WebClient).execute()
        }
    }

    /**
     * All merging goes through `updateCombined`, so listeners hear about a new combined envelope
     * only when the transform actually changes it.
     */
    fun updateSourceStates(sourceLoadStates: LoadStates, remoteLoadStates: LoadStates?) {
        updateCombined(StateTransform(this, sourceLoadStates, remoteLoadStates, 7))
    }

    /**
     * Ordinals 0, 1 and 2 map to `first`, `second` and `third`, the same slots `getState` reads.
     * Any other ordinal throws.
     */
    fun setState(type: LoadType, state: LoadState?) {
        when (type.ordinal) {
            0 -> this.first = state
            1 -> this.second = state
            2 -> this.third = state
            else -> throw androidx.fragment.app.g0_2(0)
        }
    }

    /**
     * Takes effect only before the SDK starts; afterwards the call does nothing. The note is
     * appended to `options.f`, which `start()` logs as the start options, and the user is marked
     * as a child.
     */
    fun setUserIsChild() {
        if (!isSdkStarted()) {
            val builder = StringBuilder()
            val options = this.first as z9
            options.f = a2_2.g(builder, options.f, "\n user is a child: explicitly set as true")
            (com.fyber.fairbid.internal.e_2.b.b0.value as IUser).setChild(true)
        }
    }

    /**
     * Reads the slots in the order `setStates` fills them: refresh, prepend, append.
     */
    fun snapshot(): LoadStates {
        return LoadStates(this.first as LoadState, this.second as LoadState, this.third as LoadState)
    }

    /**
     * Synchronized on this holder, so concurrent starts run one at a time. A disabled SDK ignores
     * the call. The first start performs the full set-up. Any later call only records the new
     * activity in the context reference.
     */
    @Synchronized
    fun start(activity: Activity) {
        if (!(this.second as FairBidState).isFairBidDisabled()) {
            if ((this.second as FairBidState).hasNeverBeenStarted()) {
                try {
                    Logger.debug("Start options: " + (this.first as z9).f)
                    val component = com.fyber.fairbid.internal.e_2.a
                    val dependencies = com.fyber.fairbid.internal.e_2.b
                    (dependencies.f() as ContextReference).a(activity)
                    // A refused start disables the SDK instead of throwing.
                    if (!(this.second as FairBidState).canSDKBeStarted(activity)) {
                        (this.second as FairBidState).disableSDK()
                    } else {
                        val counters: uf_2 = (dependencies.D.value as tf_2).a
                        // Each counter is read, incremented and written back with `apply()`, which
                        // persists asynchronously. Example: a stored `num_sdk_starts` of 4 becomes
                        // 5.
                        val sdkStarts = counters.a.getInt("num_sdk_starts", 0) + 1
                        counters.a.edit().putInt("num_sdk_starts", sdkStarts).apply()
                        val appVersionStarts = counters.a.getInt("num_app_version_starts", 0) + 1
                        counters.a.edit().putInt("num_app_version_starts", appVersionStarts).apply()
                        val sdkVersionStarts = counters.a.getInt("num_sdk_version_starts", 0) + 1
                        counters.a.edit().putInt("num_sdk_version_starts", sdkVersionStarts).apply()
                        // The logger and the dependency from `component.c()` are set up before the
                        // mediation manager receives the activity.
                        Logger.init(activity)
                        (component.c() as e2_2).k.b()
                        val manager = component.n() as MediationManager
                        manager.a(activity)
                        (this.second as FairBidState).setFairBidStarting()
                        val options = this.first as z9
                        manager.a(options.e.getValue(options, z9.g[0]) as Boolean)
                        val receiverFactory = dependencies.E.value as nt_2
                        val provider: ActivityProvider = dependencies.e()
                        val config: MediationConfig = component.m()
                        // The receiver is registered only after the state is marked as starting.
                        EventBus.registerReceiver(1, lt_2(provider as ContextReference, receiverFactory, config))
                        Logger.debug("SDK has been started: auto-requesting = " + (this.first as z9).b.get())
                        if (TextUtils.isEmpty(getPluginVersion())) {
                            Logger.warn("FairBid - You are missing the FairBid SDK Plugin in your integration.")
                            Logger.warn("FairBid - Please, follow the integration guide under https://developer.digitalturbine.com/hc/en-us/articles/360010079657-Android-SDK-Integration")
                        }
                    }
                } catch (e1: RuntimeException) {
                    // The exception is logged and reported and then rethrown, so the caller still
                    // sees the failure.
                    Logger.error("FairBid encountered a runtime exception and is now disabled. Error: " + e1.message)
                    val pool: AdapterPool? = if ((this.second as FairBidState).isFairBidSdkStartedOrStarting())
                        com.fyber.fairbid.internal.e_2.a.a() else null
                    val reporter = com.fyber.fairbid.internal.e_2.b.x.value as ce_2 as d8_2
                    reporter.a(e1, pool, false, null)
                    throw e1
                }
            } else {
                (com.fyber.fairbid.internal.e_2.b.f() as ContextReference).a(activity)
            }
        }
    }

    /**
     * The lock is held while `function` runs and while the new `LoadStates` is emitted. Concurrent
     * updates are therefore serialized, and each emission reflects the collection as that update
     * left it. The function's result is returned after the lock is released.
     */
    fun updateLoadStates(function: (LoadStateCollection) -> Any?): Any? {
        val collection = this.third as LoadStateCollection
        val lock = this.first as ReentrantLock
        val result: Any?
        try {
            lock.lock()
            result = function(collection)
            val stateFlow = this.second as MutableStateFlow
            val refresh = collection.get(LoadType.REFRESH)
            val append = collection.get(LoadType.APPEND)
            val prepend = collection.get(LoadType.PREPEND)
            // The collection's refresh, prepend and append values are packed in the same order
            // `setStates` unpacks them.
            val states = LoadStates(refresh, prepend, append)
            stateFlow.updateState(null, states)
        } finally {
            lock.unlock()
        }
        return result
    }

    /**
     * Reads the slots set by the generic constructor and launches `o_2` on `b.g`. It returns
     * without waiting for the coroutine.
     */
    override fun a() {
        val b = this.first as t_2
        val c = this.third as com.moloco.sdk.internal.ortb.model.f_2
        val b_2 = this.second as y_2

        val task = o_2(b, b_2, c, null)
        Builders.launch(b.g, null, null, task, 3)
    }

    /**
     * Same launch path as `a()`, but the task carries the internal error.
     */
    override fun b(internalError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) {
        val b = this.first as t_2
        val b_2 = this.second as y_2

        val task = p_2(b, b_2, internalError, null)
        Builders.launch(b.g, null, null, task, 3)
    }

    /**
     * Rebuilds the wrapper only when the default `LocaleList` is a different object (`!==`) from
     * the cached one. An equal but newly created list still triggers a rebuild. Example: two calls
     * with the same default instance return the same wrapper object. `third` must be the lock from
     * kind 22.
     */
    override fun getLocaleList(): LocaleListWrapper {
        val localeList = LocaleList.getDefault()
        val lock = this.third as LockObject
        synchronized(lock) {
            val current = this.second as LocaleListWrapper?
            if (current == null || localeList !== this.first as LocaleList?) {
                val size = localeList.size()
                val items = ArrayList<LocaleItem>(size)
                for (i in 0 until size) {
                    items.add(LocaleItem(localeList.get(i)))
                }
                val wrapper = LocaleListWrapper(items)
                this.first = localeList
                this.second = wrapper
                return wrapper
            }
            return current
        }
    }

    /**
     * Loads stored metric events and converts recent ones into gauges or counters. If anything
     * remains, it sends one request with the headers in `third`. An empty batch returns success
     * without any network call. The result, success or failure, is logged and returned unchanged.
     */
    suspend fun requestAndPurge(): Result<String> {
        val dao = this.second as g_2
        val list = androidx.room.d_2.h(dao.a, androidx.room.b0_2(dao, 8)) as List<com.moloco.sdk.acm.db.b_2>
        com.moloco.sdk.acm.services.e_2.f("RequestAndPurgeDB", list.size.toString() + " events processed.")
        val counters = ArrayList<b1_2>()
        val gauges = ArrayList<z0_2>()
        for (entity in list) {
            // Events older than 720 seconds are skipped.
            if (System.currentTimeMillis() - entity.c >= 720L * 1000) {
                continue
            }
            val value = entity.e
            val tags = entity.f
            val name = entity.b
            // The mapping table is indexed by the event type's ordinal. A mapped value of 1 builds
            // a gauge and 2 builds a counter; any other value drops the event.
            when (com.moloco.sdk.acm.eventprocessing.b_2.a[EnumOrdinals.ordinalOf(entity.d)]) {
                1 -> {
                    val builder: y0_2 = z0_2.e()
                    builder.c(name)
                    builder.a(tags)
                    if (value != null) {
                        // `toLong()` drops any fraction and `toInt()` keeps only the low 32 bits,
                        // so gauges can lose range that counters keep.
                        builder.b(value.toLong().toInt())
                    }
                    gauges.add(builder.build())
                }
                2 -> {
                    val builder: a1_2 = b1_2.e()
                    builder.c(name)
                    builder.a(tags)
                    if (value != null) {
                        builder.b(value.toLong())
                    }
                    counters.add(builder.build())
                }
            }
        }
        val request = com.moloco.sdk.acm.http.e_2(gauges, counters)
        // The empty check runs after the request object is built, but nothing is sent when both
        // lists are empty.
        if (gauges.isEmpty() && counters.isEmpty()) {
            return Result.success("No metrics to process")
        }
        val result: Result<String> = (this.first as com.moloco.sdk.acm.http.i_2)
            .b(request, this.third as com.moloco.sdk.acm.http.a_2)
        if (result.isSuccess) {
            com.moloco.sdk.acm.services.e_2.f("RequestAndPurgeDB", "Request Success")
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            com.moloco.sdk.acm.services.e_2.b(12, null, "RequestAndPurgeDB", "Request failure: " + error.message)
        }
        return result
    }

    /**
     * A bitmap drawable is wrapped with the pool in `first` and encoded by the transcoder in
     * `second`. A frame drawable is handed, still in its original resource, to `third`. Any other
     * drawable returns null, meaning this transcoder cannot handle it.
     */
    override fun transcode(resource: Resource<Drawable>, options: Options): Resource<ByteArray>? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmapResource = BitmapResource.obtain(drawable.bitmap, this.first as BitmapPool)
            return (this.second as BitmapBytesTranscoder).transcode(bitmapResource, options)
        } else if (drawable is FrameDrawable) {
            return (this.third as FrameDrawableTranscoder).transcode(resource, options)
        } else {
            return null
        }
    }

    override fun f(a_: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2) {
        val b = this.first as t_2
        val b_2 = this.second as y_2

        val task = q_2(b, b_2, a_, null)
        Builders.launch(b.g, null, null, task, 3)
    }

    /**
     * `Locale.forLanguageTag` returns the undetermined locale `und` for a malformed tag instead of
     * throwing. This method logs that case but still returns the result. Example: "en_US" yields
     * `und`.
     */
    override fun forLanguageTag(str: String): Locale {
        val locale = Locale.forLanguageTag(str)
        if (locale.toLanguageTag() == "und") {
            Log.e("Locale", "The language tag " + str + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
        }
        return locale
    }

    /**
     * Builds a new `Scheduler` on every call from the three providers, so nothing is cached here.
     */
    override fun get(): Any {
        val context = (this.first as InstanceFactory<*>).instance as Context
        val config = (this.second as Provider<*>).get() as Config
        val schedulerConfig = (this.third as Binding<*>).get() as SchedulerConfig

        return Scheduler(context, config, schedulerConfig)
    }

    /**
     * Creates an instance of the class in `second` without running its constructor. Any failure is
     * wrapped with the generic type from `third` in the message.
     */
    override fun construct(): Any? {
        try {
            return (this.first as UnsafeAllocator).newInstance(this.second as Class<*>)
        } catch (exception: Exception) {
            throw RuntimeException("Unable to invoke no-args constructor for " + (this.third as Type?) + ". Registering an InstanceCreator with Gson for this type may fix this problem.", exception)
        }
    }

    /**
     * Compare-and-set loop: read the flow value, compute, and retry if another thread changed the
     * value in between. `function` may therefore run several times and should have no side
     * effects. An unchanged result returns early without notifying anyone. After a successful
     * swap, each listener receives the non-null new value on the calling thread.
     */
    fun updateCombined(function: (Envelope?) -> Envelope?) {
        var stateFlow: MutableStateFlow
        var expected: Any?
        var updated: Envelope?
        do {
            stateFlow = this.second as MutableStateFlow
            val value = stateFlow.value
            expected = value
            val current = value as Envelope?
            updated = function(current)
            if (current == updated) {
                return
            }
        } while (!stateFlow.compareAndSet(expected, updated))
        if (updated != null) {
            for (listener in this.first as CopyOnWriteArrayList<(Envelope) -> Any?>) {
                listener(updated)
            }
        }
    }

    /**
     * If any change is already consumed, an ongoing dispatch is forwarded once with the final flag
     * set, and the state becomes `NotDispatching`. Otherwise the event is forwarded, and `second`
     * is read again afterwards because the callback receives `this`. When dispatching, every
     * change is then consumed.
     */
    fun dispatchPointerEvent(event: InputEvent) {
        val changes = event.changes as List<*>
        val filter = this.third as InteropFilter
        for (i in 0 until changes.size) {
            if ((changes[i] as InputChange).isConsumed()) {
                if (this.second as DispatchState == DispatchState.Dispatching) {
                    val coordinates = this.first as LayoutCoordinates?
                        ?: throw IllegalStateException("layoutCoordinates not set")
                    // `localToRoot(0L)` converts the local origin to root coordinates, so the
                    // forwarded event is positioned relative to this layout.
                    MotionEventAdapter.forwardAsMotionEvent(event, coordinates.localToRoot(0L), MotionEventHandler(filter, 0), true)
                }
                this.second = DispatchState.NotDispatching
                return
            }
        }
        val coordinates = this.first as LayoutCoordinates?
            ?: throw IllegalStateException("layoutCoordinates not set")
        MotionEventAdapter.forwardAsMotionEvent(event, coordinates.localToRoot(0L), PointerDispatchCallback(13, this, filter), false)
        if (this.second as DispatchState == DispatchState.Dispatching) {
            for (i in 0 until changes.size) {
                (changes[i] as InputChange).consume()
            }
            val eventData = event.eventData
            if (eventData != null) {
                // Consumption stays allowed unless the filter has blocked interception.
                eventData.allowConsumption = !filter.interceptBlocked
            }
        }
    }

    /**
     * Runs the task on the executor wrapped in `first` (kind 6).
     */
    fun executeOnBackground(runnable: Runnable) {
        (this.first as g1_2).execute(runnable)
    }

    /**
     * Reads the same ordinal-to-slot mapping that `setState` writes.
     */
    fun getState(loadType: LoadType): LoadState? {
        return when (loadType.ordinal) {
            0 -> this.first as LoadState?
            1 -> this.second as LoadState?
            2 -> this.third as LoadState?
            else -> throw androidx.fragment.app.g0_2(0)
        }
    }

    /**
     * Checks the LRU first and then the null-result cache, under the shared lock. A null return
     * means the request was never cached. A cached empty result comes back as a non-null wrapper
     * whose result is null.
     */
    fun getCachedResult(request: TypefaceRequest, loader: FontLoader): AsyncTypefaceResult? {
        val key = CacheKey(request)
        synchronized(this.third as LockObject) {
            var result = (this.first as LruCache<CacheKey, AsyncTypefaceResult>).get(key)
            if (result == null) {
                result = (this.second as HashMapCache<CacheKey, AsyncTypefaceResult>).get(key)
            }
            return result
        }
    }

    /**
     * Each call replaces the input in `third`. Once an extractor has been chosen, later calls
     * return early without initializing it again. Otherwise candidates are ordered: the
     * Content-Type's type first, then the type inferred from the URI, then the rest of the
     * registry's default order. Example: "audio/mp3" normalizes to "audio/mpeg", type 7. With a
     * URI type of 8, the order is 7, 8, then the other types.
     */
    @Throws(StreamParseException::class)
    fun initExtractor(reader: DataSourceReader, uri: Uri, headers: Map<String, List<String>>, position: Long, length: Long, output: ExtractorSink) {
        val input = StreamInput(reader, position, length)
        this.third = input
        if ((this.second as StreamExtractor?) != null) {
            return
        }
        val registry = this.first as ExtractorRegistry
        val extractors: Array<StreamExtractor>
        synchronized(registry) {
            val order = ExtractorRegistry.DEFAULT_ORDER
            val list = ArrayList<StreamExtractor>(16)
            val contentTypes = headers["Content-Type"]
            // Only the first `Content-Type` value is used, and the header name must match exactly
            // because this is a plain map lookup.
            val contentType: String? = if (contentTypes != null && !contentTypes.isEmpty()) contentTypes[0] else null
            val fileType: Int
            if (contentType != null) {
                // Alternate spellings are normalized so they land on the same type as the standard
                // name.
                val mimeType = when (contentType) {
                    "audio/x-flac" -> "audio/flac"
                    "audio/x-wav" -> "audio/wav"
                    "audio/mp3" -> "audio/mpeg"
                    else -> contentType
                }
                fileType = when (mimeType) {
                    "audio/ac3", "audio/eac3", "audio/eac3-joc" -> 0
                    "audio/ac4" -> 1
                    "audio/amr", "audio/amr-wb", "audio/3gpp" -> 3
                    "audio/flac" -> 4
                    "video/x-flv" -> 5
                    "video/webm", "audio/webm", "application/webm", "audio/x-matroska", "video/x-matroska" -> 6
                    "audio/mpeg" -> 7
                    "application/mp4", "audio/mp4", "video/mp4" -> 8
                    "audio/ogg" -> 9
                    "video/mp2p" -> 10
                    "video/mp2t" -> 11
                    "audio/wav" -> 12
                    "text/vtt" -> 13
                    "image/jpeg" -> 14
                    "audio/midi" -> 15
                    "video/x-msvideo" -> 16
                    else -> -1
                }
            } else {
                fileType = -1
            }
            if (fileType != -1) {
                ExtractorRegistry.addExtractors(fileType, list)
            }
            val uriFileType = MediaUtil.inferFileType(uri)
            // A URI type equal to the header type is skipped so its extractors are not added
            // twice.
            if (uriFileType != -1 && uriFileType != fileType) {
                ExtractorRegistry.addExtractors(uriFileType, list)
            }
            // The loop assumes the default order has 16 entries and skips the two types already
            // added.
            for (i in 0 until 16) {
                val type = order[i]
                if (type != fileType && type != uriFileType) {
                    ExtractorRegistry.addExtractors(type, list)
                }
            }
            extractors = list.toTypedArray()
        }
        // A single candidate is used without sniffing. With zero candidates nothing sniffs, and
        // the exception below names an empty list.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    // The first extractor whose sniff accepts the input wins. The rest are not
                    // tried.
                    if (extractor.sniff(input)) {
                        this.second = extractor
                        break
                    }
                } catch (e: EOFException) {
                    // Input ended while sniffing; try the next extractor.
                } finally {
                    // Runs after every sniff, including one that hit end of input. It requires the
                    // read position to be unchanged unless an extractor was chosen, so sniffing
                    // may only peek. It then resets the peek position for the next candidate.
                    MediaUtil.checkState((this.second as StreamExtractor?) != null || input.position == position)
                    input.peekPosition = 0
                }
            }
            if ((this.second as StreamExtractor?) == null) {
                val builder = StringBuilder("None of the available extractors (")
                val names = StringBuilder()
                for (i in extractors.indices) {
                    names.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                // The message lists every candidate's simple class name, separated by commas.
                throw StreamParseException(message, null, false, 1)
            }
        } else {
            this.second = extractors[0]
        }
        (this.second as StreamExtractor).initialize(output)
    }

    /**
     * Kind 2 prints the name, then each node's value from `head.next`. Array values are unwrapped
     * from `deepToString`'s extra brackets. Example: name "Foo" with values 1 and an `int` array
     * {2, 3} gives "Foo{1, [2, 3]}". Null values print as "null". Every other kind uses the
     * default `toString`.
     */
    override fun toString(): String {
        when (this.kind) {
            2 -> {
                val sb = StringBuilder(32)
                sb.append(this.first as String?)
                sb.append('{')
                var holder = (this.second as ValueHolder).next as ValueHolder?
                var str = ""
                while (holder != null) {
                    val obj = holder.value
                    sb.append(str)
                    if (obj != null && obj.javaClass.isArray) {
                        val deepToString = Arrays.deepToString(arrayOf<Any?>(obj))
                        sb.append(deepToString, 1, deepToString.length - 1)
                    } else {
                        sb.append(obj)
                    }
                    holder = holder.next as ValueHolder?
                    str = ", "
                }
                return sb.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * True when this state's value is no longer the same object as the snapshot, or when any
     * ancestor up the parent chain reports a change. Example: the value is unchanged and the
     * parent is null, so the result is false.
     */
    fun hasChanged(): Boolean {
        if ((this.first as ObservedState<*>).value === this.third) {
            val parent = this.second as MultiRoleHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Keys that are not cacheable are computed on every call. For cacheable keys a null result is
     * stored, but it reads back as a miss, so null results are computed again on every call.
     */
    fun getCachedValue(key: LookupKey, map: EnumMap<LookupKey, Int?>, function: Function<LookupSource, Int?>): Int? {
        val cacheable = key.isCacheable()
        val source = this.first as LookupSource
        if (!cacheable) {
            return function.apply(source)
        }
        val cached = map[key]
        if (cached == null) {
            val computed = function.apply(source)
            map[key] = computed
            return computed
        }
        return cached
    }

    /**
     * The previous runnable is run directly before the new one is posted. Its event is therefore
     * delivered before the new event, even if the handler has not reached it yet. The new runnable
     * goes to the front of the queue and becomes the pending one.
     */
    fun dispatchLifecycleEvent(event: androidx.lifecycle.o_2) {
        val pending = this.third as h1_2?
        pending?.run()
        val runnable = h1_2(this.first as a0_2, event)
        this.third = runnable
        (this.second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Checks the LRU and then the null-result cache. A cached null result returns null without
     * calling `block`. The lock is released while `block` runs, so two callers for the same key
     * can both load, and the later write replaces the earlier one.
     */
    suspend fun loadCached(request: TypefaceRequest, loader: FontLoader, block: suspend () -> Any?): Any? {
        val key = CacheKey(request)
        synchronized(this.third as LockObject) {
            var cached = (this.first as LruCache<CacheKey, AsyncTypefaceResult>).get(key)
            if (cached == null) {
                cached = (this.second as HashMapCache<CacheKey, AsyncTypefaceResult>).get(key)
            }
            if (cached != null) {
                return cached.result
            }
        }

        val value = block()

        synchronized(this.third as LockObject) {
            if (value == null) {
                (this.second as HashMapCache<CacheKey, AsyncTypefaceResult>).set(key, AsyncTypefaceResult(null))
            } else {
                (this.first as LruCache<CacheKey, AsyncTypefaceResult>).put(key, AsyncTypefaceResult(value))
            }
        }

        return value
    }

    /**
     * Unpacks into the same slot order that `snapshot` reads.
     */
    fun setStates(states: LoadStates) {
        this.first = states.refresh
        this.third = states.append
        this.second = states.prepend
    }

    /**
     * Failure callback. A timeout and any other error are logged with different codes, and then
     * the fallback task in `second` runs in both cases.
     */
    override fun zza(e: Throwable?) {
        val client = this.third as BillingClientCore
        if (e is TimeoutException) {
            client.logBillingResult(114, 28, BillingResults.OVERRIDE_FAILURE)
            zze.zzm("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", e)
        } else {
            client.logBillingResult(107, 28, BillingResults.OVERRIDE_FAILURE)
            zze.zzm("BillingClientTesting", "An error occurred while retrieving billing override.", e)
        }
        (this.second as FallbackTask).run()
    }

    /**
     * A positive value becomes a result that is logged and passed to the listener in `first`, with
     * no fallback. Zero or a negative value runs the fallback in `second` instead. Example: 0
     * skips the listener and runs the fallback.
     */
    override fun zzb(o: Int) {
        if (o > 0) {
            val client = this.third as BillingClientCore
            val result = BillingResults.of(o, "Billing override value was set by a license tester.")
            client.logBillingResult(105, 7, result)
            (this.first as OutcomeListener).accept(result)
            return
        }
        (this.second as FallbackTask).run()
    }
}
