/*
 * One class serves many single-method callback interfaces, and kind picks the behaviour where a
 * method has several variants. apply maps kind to a conversion: encoding a request to UTF-8 JSON
 * bytes, reading transport contexts from SQLite, or forwarding a y4_2 to one of several static
 * accessors. create chooses between two component factories, and interpolate gives a bounce curve
 * for kind 3 and the identity otherwise. The remaining methods forward straight to static helpers
 * and ignore kind.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.applovin.impl.d3_2;
import com.applovin.impl.k3_2;
import com.applovin.impl.m3_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.u2_2;
import com.applovin.impl.y4_2;
import com.fyber.fairbid.y8_2;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.nio.charset.Charset;
import java.util.ArrayList;

import app.ui.rewards.BackendRequest;
import di.Dependencies;
import encoding.EncoderConfig;
import json.JsonEncoder;
import tabs.TabEntry;
import tabs.TabTitleStrategy;

public final class TaggedDispatcher
        implements convert.Converter,
                animation.EasingCurve,
                listeners.EventCallback,
                hooks.ValueHook,
                motion.ProgressCurve,
                k3_2.a_2,
                y8_2,
                TabTitleStrategy,
                INativeTokenGeneratorListener,
                IInvocationCallbackInvoker,
                components.ComponentCreator,
                functions.Transform {
    /**
     * Selects the branch in apply, create and interpolate; it is fixed at construction, so each
     * instance acts as a single variant.
     */
    public final int kind;

    public TaggedDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // convert.Converter
    public Object convert(Object obj) {
        return m3_2.c((Long) obj);
    }

    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override // com.fyber.fairbid.y8_2
    public boolean a(Object obj) {
        return com.fyber.fairbid.u0_2.a(((Long) obj).longValue());
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override
    public Object apply(Object obj) {
        // Unlisted kinds fall to the default branch, which casts obj to y4_2, so any other
        // argument type throws ClassCastException there.
        switch (this.kind) {
            case 5:
                BackendRequest backendRequest = (BackendRequest) obj;
                EncoderConfig.INSTANCE.getClass();
                return JsonEncoder.DEFAULT.encode(backendRequest).getBytes(Charset.forName("UTF-8"));
            case 7:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // The join keeps only contexts that have at least one event, and distinct
                // collapses the repeats that several events on one context would produce.
                Cursor cursorRawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList contexts = new ArrayList();
                    while (cursorRawQuery.moveToNext()) {
                        support.ValueBox builder = transport.TransportContexts.builder();
                        builder.setBackendName(cursorRawQuery.getString(1));
                        // Columns are read by index and must match the SELECT order: 1 is
                        // backend_name, 2 is the numeric priority mapped through
                        // PriorityCodes.fromValue, 3 is extras.
                        builder.priority = priority.PriorityCodes.fromValue(cursorRawQuery.getInt(2));
                        String string = cursorRawQuery.getString(3);
                        // Extras are stored as Base64 text; a NULL column gives null extras rather
                        // than an empty array.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        contexts.add(builder.build());
                    }
                    return contexts;
                } finally {
                    // Closing the cursor in finally releases it even when building a context
                    // throws.
                    cursorRawQuery.close();
                }
            case 8:
                return d3_2.i((y4_2) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b_2.O((y4_2) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.J((y4_2) obj);
            case 12:
                return com.applovin.impl.sdk.ad.b_2.P((y4_2) obj);
            case 13:
                return com.applovin.impl.sdk.ad.b_2.I((y4_2) obj);
            case 14:
                return com.applovin.impl.sdk.ad.b_2.B((y4_2) obj);
            case 15:
                return com.applovin.impl.sdk.ad.b_2.u((y4_2) obj);
            case 16:
                return com.applovin.impl.sdk.ad.b_2.z((y4_2) obj);
            case 17:
                return AppLovinNativeAdImpl.u((y4_2) obj);
            case 18:
                return u2_2.t((y4_2) obj);
            case 19:
                return u2_2.w((y4_2) obj);
            case 20:
                return u2_2.v((y4_2) obj);
            case 21:
                return u2_2.x((y4_2) obj);
            case 22:
                return u2_2.z((y4_2) obj);
            default:
                // Kind 9 and any other value not listed above reach this default.
                return u2_2.u((y4_2) obj);
        }
    }

    @Override // tabs.TabTitleStrategy
    public void configureTab(TabEntry tab, int position) {
        EltetecContactActivity.f(tab, position);
    }

    @Override // components.ComponentCreator
    public Object create(Dependencies dependencies) {
        switch (this.kind) {
            case 1:
                return FirebaseSessionsRegistrar.b(dependencies);
            // Kind 1 uses factory b, and every other kind uses factory a.
            default:
                return FirebaseSessionsRegistrar.a(dependencies);
        }
    }

    @Override
    public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        // Always false, whatever the five arguments are.
        return false;
    }

    @Override // com.applovin.impl.k3_2.a_2
    public String b(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK level as decimal text, or an empty string when the context has no
        // ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public float interpolate(float fraction) {
        switch (this.kind) {
            // The segments share the coefficient 7.5625 and join without jumps at the breakpoints.
            // For example, fraction 0.5 falls in the second segment: 0.5 − 0.54545456 =
            // −0.04545456, squared ≈ 0.0020661, times 7.5625 ≈ 0.015625, plus 0.75 gives ≈
            // 0.765625. At 1.0 the last segment gives 7.5625 × 0.04545456² + 0.984375 ≈ 1.0.
            case 3:
                // bounce curve made of four parabolic segments
                if (fraction < 0.36363637f) {
                    return 7.5625f * fraction * fraction;
                }
                if (fraction < 0.72727275f) {
                    float shifted = fraction - 0.54545456f;
                    return (7.5625f * shifted * shifted) + 0.75f;
                }
                if (fraction < 0.90909094f) {
                    float shifted = fraction - 0.8181818f;
                    return (7.5625f * shifted * shifted) + 0.9375f;
                }
                float shifted = fraction - 0.95454544f;
                return (7.5625f * shifted * shifted) + 0.984375f;
            // Any kind other than 3 returns fraction unchanged.
            default:
                return fraction;
        }
    }
}
