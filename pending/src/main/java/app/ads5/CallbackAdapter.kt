/*
 * Routes many unrelated listener and task interfaces through one object: each override casts
 * target to the receiver its code expects and forwards the call, and where several uses share an
 * interface the integer type picks the branch. The type must match the target's class, because
 * every branch casts without checking and a mismatch throws ClassCastException. The execute
 * branches run SQLite work on an event store inside a transaction. The invoke branches push player
 * state into a PlayerListener or MediaMetricsListener. onActivityResult and onComplete dispatch to
 * activities or ad helpers.
 */
package app.ads5

import analytics.EventTime
import analytics.MediaMetricsListener
import android.util.Log
import androidx.activity.result.ActivityResult
import billing.BillingResult
import clientmetrics.ClientMetricsBuilder
import com.adxcorp.ads.common.MaxBiddingKitListener
import com.adxcorp.ads.mediation.controller.AdController
import com.android.billingclient.api.Purchase
import com.applovin.impl.y4_2
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.fyber.fairbid.mediation.MediationManager
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.eltetec.offerwall.tabs.g2_2
import com.eltetec.offerwall.tabs.r2_2
import com.eltetec.offerwall.tabs.v0_2
import com.eltetec.offerwall.ui.base.EltetecBaseActivity
import com.eltetec.offerwall.ui.base.EltetecBaseDetailActivity
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketActivity
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketAuthResultActivity
import com.tapjoy.TJCacheListener
import com.tapjoy.TJTaskHandler
import com.tapjoy.TapjoyConnectCore
import com.tapjoy.a0_2
import com.tapjoy.internal.d1_2
import com.unity3d.ads.IUnityAdsTokenListener
import decoder.DecoderCounters
import listeners.ListenerEvent
import listitems.ItemClickListener
import listitems.ListItem
import mapping.MappingFunction
import metrics.ClientMetrics
import metrics.DropReason
import persistence.SQLiteEventStore
import player.DeviceInfo
import player.MediaMetadata
import player.PlaybackException
import player.PlayerComponentListener
import player.PlayerListener
import results.ActivityResultHandler
import scheduling.Uploader
import scheduling.WorkInitializer
import sessions.FunctionDispatcher
import sessions.SessionEvent
import sessions.SessionEvents
import source.LoadEventInfo
import source.MediaLoadData
import storefunctions.CursorFunction
import synchronization.CriticalSection
import text.CueGroup
import tracks.Tracks
import transformers.Transformer
import transport.TransportContext
import java.io.IOException

/**
 * 여러 리스너 콜백을 하나의 객체로 처리하는 클래스입니다.
 *
 * @property target 대상 객체 (콜백을 전달받는 수신 객체)
 * @property type 수행할 동작을 결정하는 식별자
 */
class CallbackAdapter(val target: Any, val type: Int) : CriticalSection<Any?>, Transformer<Any?, Any?>,
    SettableFuture.Listener<Any?>, MaxBiddingKitListener, MappingFunction<Any?, Any?>,
    com.applovin.impl.sdk.c_2.b_2, IUnityAdsTokenListener, g2_2, ActivityResultHandler<Any?>, ItemClickListener,
    r2_2, TJTaskHandler<Any?>, ListenerEvent<Any?>, TJCacheListener {

    /**
     * The load-error constructor keeps only mediaLoadData and fixes the type at 29, which falls
     * into invoke's else branch and copies dataType into ioErrorType.
     */
    constructor(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) : this(mediaLoadData, 29)

    /**
     * eventTime is dropped; only target and type are kept.
     */
    constructor(eventTime: EventTime, target: Any, type: Int) : this(target, type)

    /**
     * Types 2, 3 and 4 run store work; every other type is treated as a WorkInitializer.
     */
    override fun execute(): Any? = when (type) {
        2 -> {
            val store = target as SQLiteEventStore
            // The builder starts out empty; CursorFunction in mode 3 receives the store, the map
            // and the builder, and its result is returned as the ClientMetrics.
            val builder = ClientMetricsBuilder()
            builder.window = null
            builder.logSourceMetrics = ArrayList<Any?>()
            builder.globalMetrics = null
            builder.appNamespace = ""
            val metricsMap = HashMap<Any?, Any?>()
            val db = store.db
            // endTransaction sits in finally, so if the cursor work throws, the transaction ends
            // without being marked successful and rolls back.
            db.beginTransaction()
            try {
                val metrics = SQLiteEventStore.tryWithCursor(
                    db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                    CursorFunction(store, metricsMap, builder, 3)
                ) as ClientMetrics
                db.setTransactionSuccessful()
                metrics
            } finally {
                db.endTransaction()
            }
        }
        3 -> {
            val store = target as SQLiteEventStore
            // For example, now at 1,000,000 with a maxEventAge of 600,000 gives a cutoff of
            // 400,000; events stamped below that are counted, then deleted.
            val cutoff = store.clock.now() - store.config.maxEventAge
            val db = store.db
            db.beginTransaction()
            try {
                val args = arrayOf(cutoff.toString())
                val cursor = db.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    args
                )
                try {
                    // Drops are recorded per transport before the delete and inside the same
                    // transaction, so the counts and the deletion commit or roll back together.
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                    }
                } finally {
                    cursor.close()
                }
                // The same args array binds the cutoff for both the select and the delete, so the
                // rows removed match the rows counted.
                val deleted = db.delete("events", "timestamp_ms < ?", args)
                db.setTransactionSuccessful()
                // The branch returns the number of deleted rows.
                deleted
            } finally {
                db.endTransaction()
            }
        }
        4 -> {
            // Clears the dropped-event counts and stamps last_metrics_upload_ms with the current
            // clock in one transaction, so the reset and the timestamp commit together.
            val store = (target as Uploader).clientHealthMetricsStore as SQLiteEventStore
            val db = store.db
            db.beginTransaction()
            try {
                db.compileStatement("DELETE FROM log_event_dropped").execute()
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                    .execute()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            null
        }
        else -> {
            // Reads transport contexts through the store's inTransaction with
            // FunctionDispatcher(7), then schedules each one with the arguments 1 and false.
            val initializer = target as WorkInitializer
            @Suppress("UNCHECKED_CAST")
            val contexts = (initializer.store as SQLiteEventStore).inTransaction(FunctionDispatcher(7)) as Iterable<TransportContext>
            for (context in contexts) {
                initializer.scheduler.schedule(context, 1, false)
            }
            null
        }
    }

    override fun a() {
        EltetecBaseActivity.e(target as EltetecBaseActivity)
    }

    /**
     * Type 1 encodes a SessionEvent and returns its UTF-8 bytes; every other type passes target
     * and the input to a static helper.
     */
    override fun apply(o: Any?): Any? = when (type) {
        1 -> {
            val event = o as SessionEvent
            val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
            Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
            encoded.toByteArray(Charsets.UTF_8)
        }
        else -> com.applovin.impl.sdk.ad.b_2.a(target as com.applovin.impl.sdk.ad.e_2, o as y4_2?)
    }

    /**
     * 결제 상태 업데이트 시 호출
     *
     * @param billingResult 결제 결과 객체
     * @param purchaseList 구매 목록
     */
    fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: List<*>) {
        (target as ProductBilling).let {
            // A purchase with no purchaseState key defaults to 1 and is kept; if the owner's
            // listener is null, nothing is delivered.
            it.listener?.onPurchasesUpdated(
                billingResult,
                // purchaseState 값이 4인 구매는 전달하지 않음
                purchaseList.filter { p -> (p as Purchase).c.optInt("purchaseState", 1) != 4 }
            )
        }
    }

    /**
     * 항목 클릭 이벤트 처리를 위해 사용
     *
     * @param item 클릭된 항목 객체
     * @param position 클릭된 항목의 위치
     */
    override fun onItemClicked(item: ListItem, position: Int) {
        com.eltetec.offerwall.ui.base.a_2.h(target as com.eltetec.offerwall.ui.base.a_2, item, position)
    }

    /**
     * Types 19 to 24 pass target to the matching PlayerListener callback; 27, 28 and every other
     * type update a MediaMetricsListener.
     */
    override fun invoke(o: Any?) {
        when (type) {
            19 -> (o as PlayerListener).onMediaMetadataChanged(target as MediaMetadata)
            20 -> (o as PlayerListener).onTracksChanged(target as Tracks)
            21 -> (o as PlayerListener).onCues(target as CueGroup)
            // Type 22 reads mediaMetadata from the component's player when the call is dispatched,
            // not from a stored value.
            22 -> (o as PlayerListener).onMediaMetadataChanged((target as PlayerComponentListener).player.mediaMetadata)
            23 -> (o as PlayerListener).onMetadata(target as Metadata)
            24 -> (o as PlayerListener).onDeviceInfoChanged(target as DeviceInfo)
            // The error is only stored on the listener as pending; this adapter does nothing else
            // with it.
            27 -> (o as MediaMetricsListener).pendingPlayerError = target as PlaybackException
            28 -> {
                val listener = o as MediaMetricsListener
                val counters = target as DecoderCounters
                // Counts accumulate across calls: for example, 3 dropped frames plus a counter of
                // 2 gives 5, and played frames add up the same way.
                listener.droppedFrames = listener.droppedFrames + counters.droppedBufferCount
                listener.playedFrames += counters.renderedOutputBufferCount
            }
            else -> {
                (o as MediaMetricsListener).ioErrorType = (target as MediaLoadData).dataType
            }
        }
    }

    override fun onAdLoadResult(success: Boolean, message: String?) {
        AdController.d(target as AdController, success, message)
    }

    override fun onCachingComplete(result: Int) {
        d1_2.a(target as a0_2, result)
    }

    override fun onComplete(o: Any?) {
        (target as TapjoyConnectCore).a(o as String?)
    }

    /**
     * A null token is passed on as an empty string, so onSuccess never receives null.
     */
    override fun onUnityAdsTokenReady(token: String?) {
        val value = token ?: ""
        (target as SignalCallbacks).onSuccess(value)
    }

    override fun a(event: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2, event)
    }

    /**
     * Type 6 treats the result as a DisplayResult for the display target; other types treat it as
     * a Boolean for the mediation manager, and the throwable is passed on unchanged.
     */
    override fun onComplete(o: Any?, e: Throwable?) {
        when (type) {
            6 -> (target as AdDisplay).a(o as DisplayResult?, e)
            else -> MediationManager.a(target as MediationManager, o as Boolean?, e)
        }
    }

    /**
     * 티켓 결과를 처리하기 위해 사용
     *
     * @param result 티켓 결과 객체
     */
    override fun a(result: v0_2) {
        EltetecKtTicketActivity.w(target as EltetecKtTicketActivity, result)
    }

    /**
     * 액티비티 결과 처리를 위해 사용
     *
     * @param result 액티비티 결과 객체
     */
    override fun onActivityResult(result: Any?) {
        // Types 12 and 14 select two activity classes; any other type is treated as the third.
        when (type) {
            12 -> EltetecBaseDetailActivity.i(target as EltetecBaseDetailActivity, result as ActivityResult?)
            14 -> EltetecCommonTicketActivity.e(target as EltetecCommonTicketActivity, result as ActivityResult?)
            else -> EltetecKtTicketAuthResultActivity.o(target as EltetecKtTicketAuthResultActivity, result as ActivityResult?)
        }
    }
}
