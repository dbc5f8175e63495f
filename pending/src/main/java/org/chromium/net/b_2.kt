/*
 * Implements many callback, listener and factory interfaces in one class, with the integer [a]
 * choosing the behaviour and the untyped [b] carrying the object that behaviour works on.
 * Constructors set both together: the Int-only constructor builds [b] from the code, and the other
 * constructors fix [a] to 1, 23 or 27. Methods cast [b] to the type their case expects, so calling
 * a method on an instance built for another code fails with a ClassCastException. The Pangle
 * listener methods branch on [a]: 3 for app-open ads, 4 for native ads, and any other value for
 * rewarded ads.
 */
package org.chromium.net

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import b7.f_2
import b7.g_2

import com.adxcorp.util.ADXLogUtil
import com.bumptech.glide.load.data.k_2
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleConstants
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd
import com.google.ads.mediation.pangle.renderer.PangleNativeAd
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import if_.b0_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import k.g0_2

import app.density.m_2

import n9.i_2

import app.layout.measure2.o_2

import org.json.JSONException
import org.json.JSONObject

import q.j_2

import app.widget.l

import t9.a0_2
import t9.p_2
import t9.q_2
import t9.v_2
import t9.x_2
import t9.z_2

import w1.e0_2
import w1.m0_2
import w1.n_2

// Shared implementation of several callback interfaces: [a] selects the behaviour, [b] holds the target object.
class b_2 : d_2, ja.a_2,
    PAGAppOpenAdInteractionListener, PAGNativeAdInteractionListener, PAGRewardedAdInteractionListener,
    j_2, l, g_2, m0_2,
    si.a_2, q_2, t9.a_2, n9.c_2,
    z_2, SuccessContinuation<cj.d_2?, Void?> {

    /**
     * Fixed at construction; k() and the Pangle show, click and dismiss callbacks branch on it,
     * while the other methods ignore it and rely only on the runtime type of [b].
     */
    @JvmField
    val a: Int

    /**
     * Each method casts this to its own expected type, so it must match the code in [a] that the
     * instance was built with.
     */
    @JvmField
    var b: Any? = null

    constructor(o: Any?, i: Int) {
        a = i
        b = o
    }

    /**
     * Code 17 leaves [b] null; 19, 20, 25 and 28 each build a specific object; every other code
     * gets an object built from the main Looper.
     */
    constructor(i: Int) {
        a = i
        when (i) {
            17 -> {
            }
            19 -> b = x_2(7)
            20 -> b = t9.m_2(500L)
            // The nested instance is itself built with code 20, so it holds the t9.m_2 with 500L;
            // k() relies on this when it casts [b] back to b_2.
            25 -> b = b_2(20)
            28 -> b = CopyOnWriteArrayList<Any?>()
            else -> b = g40.e_2.k(Looper.getMainLooper())
        }
    }

    /**
     * Uses the API 25+ implementation only when the running SDK allows it, otherwise the fallback;
     * both receive the same three arguments.
     */
    constructor(uri: Uri, description: ClipDescription, uri1: Uri) {
        a = 1
        if (Build.VERSION.SDK_INT >= 25) {
            b = p4.f_2(uri, description, uri1)
        } else {
            b = b0_2(uri, description, uri1, 15)
        }
    }

    constructor(uuid: UUID, i: Int, bs: ByteArray) {
        a = 23
        b = uuid
    }

    constructor(b1: ui.i_2, s: String) {
        a = 27
        b = b1
    }

    private fun c() {}

    override fun a(l1: Long, m: m_2, c: n3.c_2): n_2 {
        return e0_2(b as w1.g_2)
    }

    /**
     * Builds a JSON object whose noOutputDevice flag is true only when the xk.a_2.a entry for the
     * device type equals 1; the type is u20.c_2.a in television mode and 2 otherwise. A
     * JSONException from put is only logged, so the object is then returned without the key.
     */
    fun b(view: View): JSONObject {
        val jsonObject = xk.b_2.a(0, 0, 0, 0)
        val uiModeManager = u00.b_2.a
        // 4 = Configuration.UI_MODE_TYPE_TELEVISION
        val type: Int = if (uiModeManager != null && uiModeManager.currentModeType == 4) {
            u20.c_2.a
        } else {
            2
        }
        val isUnavailable = xk.a_2.a[c1.b_2.b(type)] == 1
        try {
            jsonObject.put("noOutputDevice", isUnavailable)
        } catch (e: JSONException) {
            Log.e("OMIDLIB", "Error with setting output device status", e)
        }
        return jsonObject
    }

    /**
     * Handles a menu click only when the view has a listener; that listener is cast to b_2 whose
     * [b] is a Toolbar. The Toolbar's G gets the first chance, then I's onMenuItemSelected with
     * feature id 0; returns false when there is no listener or neither handles the item.
     */
    override fun e(l1: q.l, item: MenuItem): Boolean {
        val actionMenuView = b as ActionMenuView
        val itemClickListener = actionMenuView.q
        if (itemClickListener != null) {
            val toolbar = (itemClickListener as b_2).b as Toolbar
            val isActionMenuItem = toolbar.G.a(item)
            val handled = if (isActionMenuItem) {
                true
            } else {
                val t2 = toolbar.I
                if (t2 != null) {
                    ((t2 as m7.q_2).b as g0_2).b.a.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing when the view's l is null.
     */
    override fun g(l1: q.l) {
        val actionMenuView = b as ActionMenuView
        actionMenuView.l?.g(l1)
    }

    /**
     * The seven fields of the aj.d_2 are read in one order but passed to p9.q_2 as a, b, c, d, e,
     * f, g.
     */
    override fun h(): Any {
        val w2 = p9.q_2.w
        val b1 = b as aj.d_2
        val a = b1.a as s9.e_2
        val e = b1.e as p9.m_2
        val f = b1.f as p9.m_2
        val b2 = b1.b as s9.e_2
        val c = b1.c as s9.e_2
        val d1 = b1.d as s9.e_2
        val g = b1.g as b0_2
        return p9.q_2(a, b2, c, d1, e, f, g)
    }

    override fun i(manager: AssetManager, s: String): com.bumptech.glide.load.data.e_2 {
        return k_2(manager, s, 0)
    }

    /**
     * A statSize of -1 means the descriptor is not a regular file, so it is closed before throwing
     * to avoid leaking it; on success the auto-close stream owns the descriptor and closes it with
     * the channel.
     */
    @Throws(IOException::class)
    override fun j(): FileChannel {
        val param = b as ParcelFileDescriptor
        if (param.statSize == -1L) {
            param.close()
            throw IllegalArgumentException("Not a file: $param")
        } else {
            return ParcelFileDescriptor.AutoCloseInputStream(param).channel
        }
    }

    /**
     * Code 18 wraps an AssetManager, 19 the x_2 built by the Int constructor, and 22 this
     * instance; every other code casts [b] to b_2, which holds for code 25.
     */
    override fun k(v: v_2): p_2 {
        return when (a) {
            18 -> t9.b_2(0, b as AssetManager, this)
            19 -> t9.c_2(b as x_2, 1)
            22 -> a0_2(this)
            else -> u9.a_2(b as b_2)
        }
    }

    override fun l(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(b as ContentResolver, uri, 1)
    }

    override fun m(): String {
        return (b as r6.e_2).b
    }

    /**
     * Forwards the click only when the ad's g callback is set; for codes other than 3 and 4 a
     * rewarded click event is logged first.
     */
    override fun onAdClicked() {
        when (a) {
            3 -> {
                val localAd = b as PangleAppOpenAd
                if (localAd.g != null) {
                    localAd.g?.reportAdClicked()
                }
            }
            4 -> {
                val localAd = b as PangleNativeAd
                if (localAd.g != null) {
                    localAd.g?.reportAdClicked()
                }
            }
            else -> {
                ADXLogUtil.logAdMobEvent("Pangle", "RewardedAd", "Click")
                val localAd = b as PangleRewardedAd
                if (localAd.g != null) {
                    localAd.g?.reportAdClicked()
                }
            }
        }
    }

    /**
     * Code 4 ignores dismissal; code 3 closes through g when set; other codes log and then close
     * the rewarded ad.
     */
    override fun onAdDismissed() {
        when (a) {
            3 -> {
                val localAd = b as PangleAppOpenAd
                localAd.g?.onAdClosed()
            }
            4 -> {
            }
            else -> {
                ADXLogUtil.logAdMobEvent("Pangle", "RewardedAd", "Closed")
                val localAd = b as PangleRewardedAd
                if (localAd.g != null) {
                    localAd.g?.onAdClosed()
                }
            }
        }
    }

    /**
     * App-open and rewarded ads report opened before the impression; native ads only report the
     * impression.
     */
    override fun onAdShowed() {
        when (a) {
            3 -> {
                val localAd = b as PangleAppOpenAd
                if (localAd.g != null) {
                    localAd.g?.onAdOpened()
                    localAd.g?.reportAdImpression()
                }
            }
            4 -> {
                val localAd = b as PangleNativeAd
                if (localAd.g != null) {
                    localAd.g?.reportAdImpression()
                }
            }
            else -> {
                ADXLogUtil.logAdMobEvent("Pangle", "RewardedAd", "Impression")
                val localAd = b as PangleRewardedAd
                if (localAd.g != null) {
                    localAd.g?.onAdOpened()
                    localAd.g?.reportAdImpression()
                }
            }
        }
    }

    /**
     * Does not check [a]: [b] is always treated as a rewarded ad, and nothing is delivered when g
     * is null.
     */
    override fun onUserEarnedReward(item: PAGRewardItem) {
        ADXLogUtil.logAdMobEvent("Pangle", "RewardedAd", "Reward")
        val adMobReward = o_2(item, 3)
        val localAd = b as PangleRewardedAd
        localAd.g?.onUserEarnedReward(adMobReward)
    }

    /**
     * Only logs the failure; no ad callback is notified.
     */
    override fun onUserEarnedRewardFail(i: Int, s: String) {
        val error = PangleConstants.createSdkError(i, "Failed to reward user: $s")
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    /**
     * Copies the whole stream into the file through a 64 KiB buffer taken from the pool in [b];
     * returns true only when every read was written and the stream closed without an IOException.
     * The finally block closes the stream again if an exception left it open and always returns
     * the buffer to the pool.
     */
    override fun q(o: Any?, file: File, options: i_2): Boolean {
        val data = o as InputStream
        val byteArrayPool = b as l0.o_2
        var buffer = byteArrayPool.e(ByteArray::class.java, 65536) as ByteArray
        var os: OutputStream? = null
        var success = false
        try {
            os = FileOutputStream(file)
            var read: Int
            while (data.read(buffer).also { read = it } != -1) {
                os.write(buffer, 0, read)
            }
            // Closing inside the try makes a failed close count as a failed copy instead of being
            // swallowed.
            os.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            try {
                os?.close()
            } catch (e: IOException) { /* ignored */ }
            byteArrayPool.j(buffer)
        }
        return success
    }

    override fun s(bundle: Bundle) {
        (b as gi.b_2).a("clx", "_ae", bundle)
    }

    /**
     * Visits slots from index 1, skipping index 0, and dispatches on the kind in d: 1 passes e, 2
     * passes f, 3 the string in g, 4 the bytes in h, 5 only the index, and any other kind is
     * skipped. Kinds 3 and 4 throw if their entry is null.
     */
    override fun t(f: f_2) {
        val b1 = b as r6.e_2
        val length = b1.d.size
        for (i in 1 until length) {
            val i1 = b1.d[i]
            if (i1 != 1) {
                if (i1 != 2) {
                    if (i1 != 3) {
                        if (i1 != 4) {
                            if (i1 == 5) {
                                f.g(i)
                            }
                        } else {
                            val bs = b1.h[i]!!
                            f.j(i, bs)
                        }
                    } else {
                        val s = b1.g[i]!!
                        f.f(i, s)
                    }
                } else {
                    f.o(b1.f[i], i)
                }
            } else {
                f.c(i, b1.e[i])
            }
        }
    }

    /**
     * With null settings it returns an already completed task, so the chain continues without
     * sending; otherwise the result completes only after both the ui.k_2.a task and the
     * controller's m.t task finish.
     */
    override fun then(o: cj.d_2?): Task<Void?> {
        return if (o == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            Tasks.forResult(null)
        } else {
            val controller = (b as ui.i_2).e
            Tasks.whenAll(ui.k_2.a(controller), controller.m.t(controller.e.a, null))
        }
    }
}
