/*
 * Wraps a single untyped value together with an integer kind so that one class can stand behind
 * many unrelated interfaces. Each constructor builds or receives the value and fixes the kind.
 * Each interface method casts the value to the one type it needs, so a method only works on an
 * instance built by the matching constructor; any other call fails with a ClassCastException. The
 * value field is public and mutable, and every method reads it fresh on each call. The companion
 * object adds a standalone suspending bid-token request that reads its client from a holder's
 * value.
 */
package app.bridge

import android.app.Activity
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.workDataOf
import animation.AnimationSpec
import animation.AnimationStates
import animation.FloatAnimationSpec
import animation.FloatAnimations
import animation.FloatSpringSpec
import appcompat.CompatDelegate
import audio.Api29
import audio.Api32
import audio.PlaybackAttributes
import billing.BillingOutcome
import billing.PurchasesOutcome
import client.ApiClient
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zze
import com.google.gson.JsonIOException
import com.google.protobuf.InvalidProtocolBufferException
import com.moloco.sdk.acm.eventprocessing.DBRequestWorker
import com.moloco.sdk.internal.MolocoLogger
import components.ComponentProvider
import concurrent.ExecutorCompat
import content.ContentInfoAccess
import content.RequestDsl
import core.EventDispatcher
import core.MediaDrmProvider
import core.TypeInfos
import core.WorkSpec
import events.Event
import events.EventHub
import events.EventSink
import events.TrackedEvent
import firebase.AppHandle
import flow.MutableValueFlow
import flow.ValueFlows
import fonts.ContentQueryWrapper
import gestures.ScrollScope
import headers.HeaderDsl
import http.ContentType
import http.ContentTypeMatcher
import http.ContentTypes
import http.Methods
import http.StatusCodes
import inject.InstanceFactory
import inject.Provider
import jobs.CompletableResult
import manager.ManagerFragment
import manager.TreeNode
import media.DrmCallback
import menu.MenuBuilder
import menu.MenuCallback
import outgoing.OutgoingContent
import phone.NumberDesc
import platform.Device
import providers.InstanceProvider
import requests.RequestBuilder
import result.ResultCallback
import scheduling.WorkScheduler
import settings.SettingsSource
import snapping.AnimationResult
import snapping.ApproachAnimation
import snapping.SnapAnimations
import snapping.StepCallback
import statements.Response
import statements.Statement
import storage.DataStoreHandle
import tasks.TaskCallback
import text.TextViewHelper
import timeouts.RequestTimeoutException
import timeouts.TimeoutDsl
import units.TextUnitTypes
import units.TextUnits
import util.ObjectConstructor
import util.RegexCache
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.UnknownHostException
import java.util.EnumSet
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.regex.Matcher
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TypedHolder : Provider, FloatAnimations, TreeNode, com.xwray.groupie.a_2, EventSink, ApproachAnimation,
    ResultCallback, ContentQueryWrapper, ObjectConstructor, ComponentProvider, MenuCallback, ContentTypeMatcher,
    ContentInfoAccess {
    /**
     * Every other constructor delegates here. Because kind is a val, this is the single place it
     * is assigned.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        value = target
    }
    /**
     * Stores a MutableValueFlow over a zero-filled IntArray with one slot per table id. For
     * example, size 3 gives [0, 0, 0]. incrementVersions and collectVersions work on this flow.
     */
    constructor(size: Int) : this(ValueFlows.create(IntArray(size)), 1)
    /**
     * Builds a FloatSpringSpec from the two given values, with the third argument fixed at 0.01f.
     * get(index) hands back this same spec whatever index is asked for.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(FloatSpringSpec(dampingRatio, stiffness, 0.01f), 2)
    /**
     * The marker only picks this overload and is otherwise ignored. Kind 27 stores an empty
     * HashMap and kind 28 a RegexCache built with 100, which matchNationalNumber needs. Any other
     * kind stores a bare Any.
     */
    constructor(marker: Byte, kind: Int) : this(
        marker.let {
            when(kind) {
                27 -> HashMap<Any?, Any?>()
                28 -> RegexCache(100)
                else -> Any()
            }
        }, kind
    )
    /**
     * Only the client is kept, under kind 6, and requestBidToken later casts it back to ApiClient.
     */
    constructor(
        client: ApiClient,
        tokenService: com.moloco.sdk.internal.services.bidtoken.j_2,
        config: com.moloco.sdk.internal.services.bidtoken.f_2
    ): this(client, 6)
    /**
     * The capture policy is applied only when Device.SDK_INT is at least 29, and spatialization
     * only when it is at least 32. On API 30, for instance, the built AudioAttributes carry the
     * capture policy but not the spatialization behaviour.
     */
    constructor(attributes: PlaybackAttributes): this(attributes.let { attrs ->
        val builder = AudioAttributes.Builder()
            .setContentType(attrs.contentType)
            .setFlags(attrs.flags)
            .setUsage(attrs.usage)
        val api = Device.SDK_INT
        if (api >= 29) Api29.setAllowedCapturePolicy(builder, attrs.allowedCapturePolicy)
        if (api >= 32) Api32.setSpatializationBehavior(builder, attrs.spatializationBehavior)
        builder.build()
    }, 18
    )
    /**
     * Leaves value null, so any method that casts value to a non-null type will throw.
     */
    constructor(marker: Char, kind: Int) : this(null, kind)
    constructor(textView: TextView): this(TextViewHelper(textView), 26)
    /**
     * acquireUnstableContentProviderClient can return null. query and close both accept a null
     * client, and close must be called to let the client go.
     */
    constructor(context: Context, uri: Uri): this(
        context.contentResolver.acquireUnstableContentProviderClient(uri), 19)
    constructor(info: ContentInfo): this(info, 29)

    /**
     * getFlags, getSource, getClip and getWrapped all need an instance built from a ContentInfo,
     * which is kind 29.
     */
    override fun getFlags(): Int = (value as ContentInfo).flags
    /**
     * Returns null when there is no client or when the provider throws RemoteException, which is
     * logged. The selection is fixed to "query = ?", so selArgs supplies the value bound to that
     * placeholder. No sort order or cancellation signal is passed.
     */
    override fun query(uri: Uri, projection: Array<String>, selArgs: Array<String>?): Cursor? {
        val client = value as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selArgs, null, null)
        } catch (tr: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", tr)
            null
        }
    }

    /**
     * The checks run in a fixed order: AutoCloseable first, then ExecutorService, and release()
     * only when neither applies. A null client does nothing.
     */
    override fun close() {
        (value as ContentProviderClient?)?.let { client ->
            if (client is AutoCloseable) client.close()
            else if (client is ExecutorService) ExecutorCompat.close(client)
            else client.release()
        }
    }

    /**
     * Expects value to be a parameterized Type whose first type argument is a plain Class. For
     * example, EnumSet<Color> yields an empty EnumSet of Color. A raw EnumSet, or a wildcard or
     * type variable as the argument, throws JsonIOException with the type in the message.
     */
    override fun construct(): Any {
        val typeOfMap = value as Type

        if (typeOfMap !is ParameterizedType)
            throw JsonIOException(
                "Invalid EnumSet type: " + typeOfMap.toString()
            )

        val elementType = typeOfMap.actualTypeArguments[0]

        if (elementType !is Class<*>)
            throw JsonIOException(
                "Invalid EnumSet type: " + typeOfMap.toString()
            )

        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Enum<*>>)
    }

    override fun getSource(): Int = (value as ContentInfo).source
    /**
     * match is called on the argument, with the stored ContentType passed as its parameter.
     */
    override fun contains(contentType: ContentType): Boolean = contentType.match(value as ContentType)
    override fun getWrapped(): ContentInfo = value as ContentInfo
    /**
     * Kind 4 appends the held ManagerFragment to the default text and kind 29 wraps the
     * ContentInfo. Every other kind keeps Any.toString().
     */
    override fun toString(): String = when(kind) {
        4 -> "${super.toString()}{fragment=${value as ManagerFragment}}"
        29 -> "ContentInfoCompat{${value as ContentInfo}}"
        else -> super.toString()
    }
    /**
     * Returns true even when the window has no callback and nothing gets notified.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        // 108 is the support action bar feature id
        (value as CompatDelegate).window.callback?.onMenuOpened(108, menu)
        return true
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (value as CompatDelegate).checkCloseActionMenu(menu)
    }

    override fun getClip(): ClipData = (value as ContentInfo).clip
    /**
     * These four methods forward move, insert, change and remove ranges unchanged to the matching
     * notifyItem calls on the held f_2.
     */
    override fun m(fromPosition: Int, toPosition: Int) =
        (value as com.xwray.groupie.f_2).notifyItemMoved(fromPosition, toPosition)
    override fun c(position: Int, count: Int) =
        (value as com.xwray.groupie.f_2).notifyItemRangeInserted(position, count)
    override fun g(position: Int, count: Int, payload: Any?) =
        (value as com.xwray.groupie.f_2).notifyItemRangeChanged(position, count, payload)
    override fun f(position: Int, count: Int) =
        (value as com.xwray.groupie.f_2).notifyItemRangeRemoved(position, count)
    /**
     * Kind 0 passes the AppHandle from an InstanceFactory to FirebaseModule.provide. Any other
     * kind wraps a DataStoreHandle taken from an InstanceProvider in a SettingsSource.
     */
    override fun get(): Any? = when(kind) {
        0 -> FirebaseModule.provide((value as InstanceFactory).instance as AppHandle)
        else -> SettingsSource((value as InstanceProvider).get() as DataStoreHandle)
    }

    override fun get(index: Int): FloatAnimationSpec = value as FloatSpringSpec

    /**
     * The animation state starts at 0 with the fling velocity. The target keeps the size of offset
     * but takes the sign of velocity. For example, offset -120 with velocity 500 gives a target of
     * 120, and a velocity of 0 gives a target of 0.
     */
    override suspend fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onStep: StepCallback
    ): AnimationResult {
        val state = AnimationStates.create(28, 0.0f, velocity)
        val distance = Math.abs(offset)
        return SnapAnimations.animateWithTarget(
            scope,
            Math.signum(velocity) * distance,
            offset,
            state,
            value as AnimationSpec,
            onStep
        )
    }

    /**
     * Builds constraints that require a connected network and carry no content-URI triggers. Below
     * API N the trigger set is emptySet(); otherwise it is a copy of the empty LinkedHashSet. It
     * then copies the url and seven metadata entries into work input and enqueues a
     * DBRequestWorker request.
     */
    fun scheduleRequest() {
        val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
        val conditions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            triggers.toSet()
        else
            emptySet()

        val constraints = Constraints(
            NetworkType.CONNECTED,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            conditions
        )

        // value must hold an i_2. Its field e is read as a string-keyed map, b becomes the url,
        // and c is passed to WorkScheduler.getInstance.
        val workData = value as com.moloco.sdk.acm.i_2

        @Suppress("UNCHECKED_CAST")
        val requestMap = workData.run {
            (e as Map<String, Any?>).let {
                mapOf(
                    "url" to b,
                    "AppKey" to it["AppKey"],
                    "AppBundle" to it["AppBundle"],
                    "AppVersion" to it["AppVersion"],
                    "OS" to it["OS"],
                    "osv" to it["osv"],
                    "SdkVersion" to it["SdkVersion"],
                    "Mediator" to it["Mediator"],
                )
            }
        }

        // workDataOf throws for value types it cannot store. In that case the map is logged and
        // the method returns without enqueuing anything.
        val requestConfig = try {
            workDataOf(*requestMap.map { it.key to it.value }.toTypedArray())
        } catch (e: Exception) {
            Log.e("DBPeriodicRequest", "${e.message}. Data: $requestMap")
            null
        } ?: return

        val requestBuilder = androidx.room.x_2(DBRequestWorker::class.java)
        val spec = requestBuilder.c as WorkSpec
        spec.constraints = constraints
        spec.input = requestConfig
        requestBuilder.p(1)
        val db_request = requestBuilder.b()

        val workManager = WorkScheduler.getInstance(workData.c)
        workManager.enqueue(db_request)
    }

    /**
     * collect on a value flow never completes normally, hence the Nothing return type. The call
     * suspends until its coroutine is cancelled or the collector throws.
     */
    suspend fun collectVersions(collector: androidx.room.m1_2): Nothing {
        (value as MutableValueFlow).collect(collector)
    }

    /**
     * billingResult is force-unwrapped, so a null billingResult throws NullPointerException and
     * the result is never completed.
     */
    fun completePurchases(billingResult: BillingOutcome?, purchases: ArrayList<*>) {
        (value as CompletableResult).makeCompleting(PurchasesOutcome(billingResult!!, purchases))
    }
    fun writeByte(data: Byte) = (value as Parcel).writeByte(data)
    fun writeFloat(data: Float) = (value as Parcel).writeFloat(data)
    /**
     * Writes one tag byte for the unit type and then, unless the type is the 0L one, the unit's
     * float value. For example, a unit whose type equals 0x1_0000_0000 writes byte 1 followed by
     * the float, while type 0L writes only byte 0.
     */
    fun writeTextUnit(unit: Long) = TextUnits.rawType(unit).let { packed ->
        writeByte(when {
            TextUnitTypes.isSame(packed, 0L) -> 0
            TextUnitTypes.isSame(packed, 0x1_0000_0000L) -> 1
            TextUnitTypes.isSame(packed, 0x2_0000_0000L) -> 2
            else -> 0
        }.toByte())
        if (!TextUnitTypes.isSame(TextUnits.rawType(unit), 0L)) writeFloat(TextUnits.value(unit))
    }

    /**
     * An empty set returns at once without touching the flow.
     */
    fun incrementVersions(tableIds: Set<Int>) {
        if (tableIds.isNotEmpty()) {
            val mInvalidationTable = value as MutableValueFlow
            // This is a compare-and-set retry loop. Each pass copies the current array, bumps the
            // listed ids, and retries if another writer replaced the array in the meantime. For
            // example, [3, 5, 7] with ids {1, 5} becomes [3, 6, 7]: only indices that exist are
            // visited, so id 5 is ignored.
            while(true) {
                val initialState = mInvalidationTable.value as IntArray

                val newState: IntArray = IntArray(initialState.size).let { newInts ->
                    for (tableId in newInts.indices) {
                        newInts[tableId] =
                            if (tableIds.contains(tableId)) initialState[tableId] + 1
                            else initialState[tableId]
                    }
                    newInts
                }

                if (mInvalidationTable.compareAndSet(initialState, newState)) break
            }
        }
    }
    /**
     * Returns false when the pattern is empty or when no prefix of sequence matches it. Otherwise
     * it returns whether the whole sequence matches. For example, if the pattern matches "12" and
     * the sequence is "123", lookingAt succeeds but matches() is false. Patterns are compiled
     * through the held RegexCache.
     */
    fun matchNationalNumber(sequence: CharSequence, desc: NumberDesc): Boolean =
        desc.nationalNumberPattern
            .takeIf { it.isNotEmpty() }
            ?.let { mask ->
                (value as RegexCache)
                    .patternFor(mask)
                    .matcher(sequence)
                    .takeIf(Matcher::lookingAt)
                    ?.matches()
            }
            ?: false

    /**
     * Events that are not TrackedEvent reach the dispatcher as null. The TaskCallback is still
     * built from the original event with 12.
     */
    override fun onEvent(event: Event) {
        (value as EventHub).dispatcher.let { holder ->
            (holder.target as EventDispatcher).dispatch(
                event as? TrackedEvent,
                TaskCallback(event, 12)
            )
        }
    }

    /**
     * The response code read from the result intent is sent, together with the intent's extras, to
     * S when S is set. A non-OK result code or a non-OK response code is logged. The activity is
     * finished in every case.
     */
    override fun onResult(output: Any?) {
        val result = output as ActivityResult
        val billingActivity = value as ProxyBillingActivityV2
        val intent = result.data
        val callbackCodeHolder = zze.zzf(intent, "ProxyBillingActivityV2")
        val callbackCode = callbackCodeHolder.responseCode
        billingActivity.S?.send(callbackCode, intent?.extras)
        val resultCode = result.resultCode
        if (resultCode != Activity.RESULT_OK || callbackCode != BillingClient.BillingResponseCode.OK) {
            zze.zzl("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + callbackCode)
        }
        billingActivity.finish()
    }

    // Selects which behaviour get() and toString() use.
    @JvmField
    val kind: Int
    /**
     * Every cast in this class depends on this value having the type that kind implies.
     * Reassigning it breaks that link.
     */
    @JvmField
    var value: Any? = null

    companion object {
        /**
         * Returns either a b0_2 built from a q_2 with a message and a code, or a c0_2 wrapping the
         * parsed token, pk and config.
         */
        @JvmStatic
        suspend fun requestBidToken(api: TypedHolder, url: String): Any {
            // The catch order matters because both specific exceptions are also Exceptions. A
            // timeout maps to -101, an unknown host to -102, and anything else to -100. Each of
            // these returns immediately.
            val response = try {
                val client = api.value as ApiClient
                val builder = RequestBuilder()
                RequestDsl.url(builder, url)
                RequestDsl.configure(builder, com.moloco.sdk.internal.services.bidtoken.c_2(1))
                HeaderDsl.contentType(builder, ContentTypes.BINARY)
                // requestBody always returns a ByteArray, so the else branch runs and attaches
                // ByteArray type info for the body.
                val body: Any = requestBody()
                if (body is OutgoingContent) {
                    builder.body = body
                    builder.bodyType = null
                } else {
                    builder.body = body
                    val type = typeOf<ByteArray>()
                    builder.bodyType = TypeInfos.create(type.javaType, ByteArray::class, type)
                }
                TimeoutDsl.timeout(builder, com.moloco.sdk.acm.http.h_2(2800L, 1))
                builder.method = Methods.POST
                Statement(builder, client).execute() as Response
            } catch (e: RequestTimeoutException) {
                MolocoLogger.error("BidTokenApi", "Request timeout exception", e)
                return com.moloco.sdk.internal.b0_2(
                    com.moloco.sdk.internal.q_2("bidtoken request failed due to timeout", -101)
                )
            } catch (e: UnknownHostException) {
                MolocoLogger.error("BidTokenApi", "Unknown Host Request exception", e)
                return com.moloco.sdk.internal.b0_2(
                    com.moloco.sdk.internal.q_2(
                        "bidtoken request failed due to not being able to connect to host",
                        -102
                    )
                )
            } catch (e: Exception) {
                MolocoLogger.error("BidTokenApi", "Bid Token API Request exception", e)
                return com.moloco.sdk.internal.b0_2(
                    com.moloco.sdk.internal.q_2("bidtoken request failed due to unknown exception", -100)
                )
            }

            // Any status other than OK is passed back as the code, using the status value.
            if (response.status != StatusCodes.OK) {
                return com.moloco.sdk.internal.b0_2(
                    com.moloco.sdk.internal.q_2("bidtoken request failed", response.status.value)
                )
            }

            // Only InvalidProtocolBufferException is turned into a PARSE_FAILURE result; any other
            // exception thrown while reading or parsing the body propagates. When d() is false,
            // the fallback d_2.a becomes the token config.
            return try {
                val call = response.call
                val type = typeOf<ByteArray>()
                val bytes = call.body(TypeInfos.create(type.javaType, ByteArray::class, type)) as ByteArray
                val bidResponse = com.moloco.sdk.e_2.parseFrom(bytes)
                val bidToken = bidResponse.bidToken
                val pk = bidResponse.pk
                val tokenConfig = if (bidResponse.d()) {
                    com.moloco.sdk.internal.services.bidtoken.e_2(bidResponse.b().b())
                } else {
                    com.moloco.sdk.internal.services.bidtoken.d_2.a
                }
                com.moloco.sdk.internal.c0_2(
                    com.moloco.sdk.internal.services.bidtoken.k_2(bidToken, pk, tokenConfig)
                )
            } catch (e: InvalidProtocolBufferException) {
                com.moloco.sdk.internal.b0_2(
                    com.moloco.sdk.internal.q_2(
                        "Bidtoken parsing failed. Reason: $e",
                        StatusCodes.PARSE_FAILURE.value
                    )
                )
            }
        }

        /**
         * Serializes a freshly built c_2 on which no fields have been set.
         */
        @JvmStatic
        fun requestBody(): ByteArray =
            (com.moloco.sdk.c_2.newBuilder().build() as com.moloco.sdk.c_2).toByteArray()

        @JvmStatic
        fun createDrmManager(callback: DrmCallback): com.google.android.exoplayer2.drm.a_2 {
            MediaDrmProvider(23)
            HashMap<Any?, Any?>()
            throw NullPointerException()
        }
    }
}
