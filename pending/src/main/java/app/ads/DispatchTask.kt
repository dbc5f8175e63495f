/*
 * Packs four untyped argument slots and an integer kind into a Runnable, so one class can carry
 * many different deferred calls. run() casts the slots to the types that kind expects and does the
 * work. Kind 0 schedules an event through a registered transport backend. Kind 21 writes session
 * metadata files. Every other kind forwards the slots to a static method of a class from the
 * imported libraries. The caller must fill the slots to match the kind, because a mismatch only
 * shows up as a failed cast when run() executes.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.b1_2
import com.applovin.impl.h2_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.sdk.AppLovinAd
import com.coupang.ads.token.AdTokenRequester
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions
import com.fyber.fairbid.ads.mediation.MediationStartedListener
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.d8_2
import com.fyber.fairbid.dl_2
import com.fyber.fairbid.e2_2
import com.fyber.fairbid.jc
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.mw_2
import com.fyber.fairbid.nw_2
import com.fyber.fairbid.oc_2
import com.fyber.fairbid.rc
import com.fyber.fairbid.re_2
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import com.fyber.fairbid.sdk.mediation.adapter.mintegral.MintegralAdapter
import com.fyber.fairbid.sdk.mediation.adapter.vungle.VungleAdapter
import com.fyber.fairbid.wf_2
import com.fyber.fairbid.x0_2
import com.fyber.fairbid.xd_2
import com.google.android.gms.ads.AdRequest
import com.mbridge.msdk.system.MBridgeSDKImpl
import com.eltetec.offerwall.tabs.d1_2
import com.eltetec.offerwall.tabs.q4
import com.eltetec.offerwall.tabs.r_2
import com.tnkfactory.ad.ServiceCallback
import com.tnkfactory.ad.rwd.api.ServiceTask
import com.tnkfactory.framework.vo.ValueObject
import events.Event
import events.EventContext
import io.IoUtils
import metadata.SessionMetadata
import persist.MetadataStore
import results.ScheduleCallback
import store.EventStore
import transport.EventBackend
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicMarkableReference
import kotlin.jvm.internal.e0_2
import org.json.JSONObject

/**
 * arg0 to arg3 have no fixed meaning; kind alone decides their types and order, and any kind
 * outside 0 to 22 runs the final else branch.
 */
class DispatchTask(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Generic targets such as List, Map and function types are erased at run time, so those casts
     * check only the raw type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Kind 0: arg0 is the scheduler, arg1 the event context, arg2 the callback and arg3 an
            // optional event. These casts sit outside the try, so a wrong type escapes run() and
            // the callback never hears of it.
            0 -> {
                val context = arg1 as EventContext
                val backendName = context.backendName
                val callback = arg2 as ScheduleCallback
                val event = arg3 as Event?
                val scheduler = arg0 as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    val backend = scheduler.backendRegistry.get(backendName)
                    // An unknown backend name is reported to the callback as an
                    // IllegalArgumentException, and nothing is persisted.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.onScheduled(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the event before it is stored, and persistence
                        // runs under the store's lock. The callback gets null only after runLocked
                        // returns; a failure in lookup, decoration or storage reaches the callback
                        // as the exception instead.
                        val decorated = (backend as EventBackend).decorate(event)
                        val guard = scheduler.guard
                        val task = PersistEventTask(scheduler, context, decorated, 0)
                        (guard as EventStore).runLocked(task)
                        callback.onScheduled(null)
                    }
                } catch (exception: Exception) {
                    logger.warning("Error scheduling event " + exception.message)
                    callback.onScheduled(exception)
                }
            }
            // From here through kind 20, each branch only casts and forwards. The casts are
            // nullable, so a null slot passes through as null, while a non-null object of another
            // type throws ClassCastException.
            1 -> {
                b1_2.c(arg0 as b1_2?, arg1 as com.applovin.impl.adview.a_2?, arg2 as Activity?, arg3 as String?)
            }
            2 -> {
                com.applovin.impl.f_2.a(
                    arg0 as com.applovin.impl.f_2?,
                    arg1 as com.applovin.impl.f_2.b_2?,
                    arg2 as String?,
                    arg3 as String?,
                )
            }
            // Slots are not always passed in order: this call receives arg0, arg2, arg3, arg1.
            3 -> {
                val context = arg2 as Context?
                val handler = arg0 as h2_2?
                val container = arg1 as ViewGroup?
                h2_2.c(handler, context, arg3 as AppLovinFullscreenAdViewObserver?, container)
            }
            4 -> {
                l2_2.r(
                    arg0 as AppLovinAdViewEventListener?,
                    arg1 as AppLovinAd?,
                    arg2 as AppLovinAdView?,
                    arg3 as AppLovinAdViewDisplayErrorCode?,
                )
            }
            5 -> {
                MaxFullscreenAdImpl.j(
                    arg0 as MaxFullscreenAdImpl?,
                    arg1 as Activity?,
                    arg2 as Context?,
                    arg3 as com.applovin.impl.mediation.d_2.b_2?,
                )
            }
            6 -> {
                MaxFullscreenAdImpl.c(arg0 as MaxFullscreenAdImpl?, arg1 as String?, arg2 as String?, arg3 as Activity?)
            }
            7 -> {
                com.applovin.impl.sdk.c_2.b(
                    arg0 as com.applovin.impl.sdk.c_2?,
                    arg1 as File?,
                    arg2 as com.applovin.impl.sdk.c_2.c_3?,
                    arg3 as com.applovin.impl.sdk.c_2.a_2?,
                )
            }
            8 -> {
                val imageView = arg2 as ImageView?
                val uri = arg3 as Uri?
                ImageViewUtils.d(arg0 as j_2?, arg1 as String?, imageView, uri)
            }
            9 -> {
                val request = arg2 as y1_2?
                z1_2.a(arg0 as z1_2?, arg1 as String?, request, arg3 as JSONObject?)
            }
            // The function cast checks only that arg3 is a one-argument function; its parameter
            // type is erased, so a mismatch shows up only when it is invoked.
            10 -> {
                val handler = arg2 as Handler?
                val onResult = arg3 as ((Any?) -> Unit)?
                AdTokenRequester.a(arg0 as AdTokenRequester?, arg1 as Executor?, handler, onResult)
            }
            // Kinds 11 and 13 use the same z1_2, xd_2 and list types but in different slots: here
            // the list is arg0, while kind 13 takes it from arg1.
            11 -> {
                val attempt = arg2 as com.fyber.fairbid.z1_2?
                val result = arg3 as com.fyber.fairbid.h2_2?
                d8_2.a(arg0 as List<*>?, arg1 as xd_2?, attempt, result)
            }
            12 -> {
                val options = arg2 as InternalBannerOptions?
                val future = arg3 as SettableFuture<*>?
                dl_2.a(arg0 as dl_2?, arg1 as wf_2?, options, future)
            }
            13 -> {
                val placement = arg2 as xd_2?
                val tracker = arg3 as e2_2?
                e2_2.a(arg0 as com.fyber.fairbid.z1_2?, arg1 as List<*>?, placement, tracker)
            }
            // arg3 goes through uncast, so any object is accepted here, unlike kind 15, which
            // requires rc.
            14 -> {
                val adRequest = arg2 as AdRequest?
                val listener = arg3
                jc.a(arg0 as jc?, arg1 as FetchOptions?, adRequest, listener)
            }
            15 -> {
                val adRequest = arg2 as AdRequest?
                val listener = arg3 as rc?
                oc_2.a(arg0 as oc_2?, arg1 as FetchOptions?, adRequest, listener)
            }
            // Another reordered call: the target receives arg0, arg2, arg1, arg3.
            16 -> {
                val requester = arg0 as r_2?
                val context = arg1 as Context?
                r_2.a(requester, arg2 as q4?, context, arg3 as d1_2?)
            }
            17 -> {
                val placementId = arg2 as String?
                val info = arg3 as x0_2?
                FairBidListenerHandler.a(arg0 as MediationStartedListener?, arg1 as NetworkAdapter?, placementId, info)
            }
            18 -> {
                val valueObject = arg2 as ValueObject?
                val holder = arg3 as e0_2?
                ServiceTask.a(arg0 as ServiceCallback?, arg1 as Context?, valueObject, holder)
            }
            19 -> {
                val adapter = arg3 as MintegralAdapter?
                MintegralAdapter.a(arg0 as com.fyber.fairbid.b_2?, arg1 as MBridgeSDKImpl?, arg2 as Map<*, *>?, adapter)
            }
            20 -> {
                val adDisplay = arg2 as AdDisplay?
                val result = arg3 as re_2?
                BannerView.a(arg0 as BannerView?, arg1 as MediationRequest?, adDisplay, result)
            }
            // Kind 21: arg0 is the session metadata, arg1 the session id, arg2 a key map and arg3
            // a rollout list. arg2 and arg3 use non-null casts, so a null there throws after the
            // user id may already have been written.
            21 -> {
                val metadata = arg0 as SessionMetadata
                // Only the held value of the markable reference is read, and the mark is ignored.
                // The user id is written only when that value is non-null, and the write reads the
                // reference a second time.
                val reference = (metadata.idReference as AtomicMarkableReference<*>).reference as String?
                val sessionId = arg1 as String?
                val store = metadata.store as MetadataStore
                if (reference != null) {
                    store.writeUserId(sessionId, (metadata.idReference as AtomicMarkableReference<*>).reference as String?)
                }
                val keys = arg2 as Map<*, *>
                if (!keys.isEmpty()) {
                    store.writeKeys(sessionId, keys, false)
                }
                val rollouts = arg3 as List<*>
                if (!rollouts.isEmpty()) {
                    // The file is resolved from the session id and the name rollouts-state.
                    val file = store.files.sessionFile(sessionId, "rollouts-state")
                    if (rollouts.isEmpty()) {
                        MetadataStore.discardFile(file, "Rollout state is empty for session: $sessionId")
                    } else {
                        // writer is declared outside the try so the finally block can close it
                        // whatever happened. If serializing, opening or writing throws, a warning
                        // is logged and the file is deleted, so no half-written state file is left
                        // behind.
                        var writer: BufferedWriter? = null
                        try {
                            val json = MetadataStore.serializeRollouts(rollouts)
                            writer = BufferedWriter(OutputStreamWriter(FileOutputStream(file), MetadataStore.CHARSET))
                            writer.write(json)
                            writer.flush()
                        } catch (exception: Exception) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", exception)
                            MetadataStore.deleteFile(file)
                        } finally {
                            IoUtils.closeQuietly(writer, "Failed to close rollouts state file.")
                        }
                    }
                }
            }
            // Kind 22 and the else branch make the same call; they differ only in the type arg2 is
            // cast to, nw_2 here and mw_2 below.
            22 -> {
                val request = arg2 as nw_2?
                val future = arg3 as SettableFuture<*>?
                VungleAdapter.a(arg0 as FetchOptions?, arg1 as VungleAdapter?, request, future)
            }
            else -> {
                // Every kind not matched above, including negative numbers and numbers past 22,
                // lands here. A stray kind therefore fails on a cast or runs this call; it is not
                // ignored.
                val request = arg2 as mw_2?
                val future = arg3 as SettableFuture<*>?
                VungleAdapter.a(arg0 as FetchOptions?, arg1 as VungleAdapter?, request, future)
            }
        }
    }
}
