/*
 * Groups one stateless class that answers many interfaces with fixed results (lock and unlock do
 * nothing, transform returns its input, lookups report nothing found) with a set of static
 * helpers. The helpers build alignment constants and gradients, map modalities, compute a triangle
 * area, resolve hosts, and read a debug property. currentInsets shares one holder per View through
 * the WeakHashMap in NetworkGoodsInquirySerializer.instances, which every caller locks before
 * touching it. isDebugLayoutEnabled caches its reflected class and method in static fields of
 * AndroidComposeView on the first call.
 */
package pipeline;

import alignment.BiasPoint;
import alignment.HorizontalBias;
import alignment.VerticalBias;

import android.view.View;

import androidx.appcompat.widget.b4_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.m0_2;

import app.obritec.ui2.AddressFormKt;

import collections.ArrayHelpers;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.ComponentCreator;

import descriptors.ClassDescriptor2;
import descriptors.ClassModality;

import effects.Effects;

import extensions.ExtensionHook;

import flags.BooleanFlag;

import app.payment.ui.UiComposablesKt;

import graphics.ChannelViewModel;
import graphics.NoticeErrorType;

import insets.ComposeEntry;
import insets.Insets;
import insets.NetworkGoodsInquirySerializer;
import insets.WindowInsetsEntry;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import javamodel.JavaTypeParameterRef;

import lambdas.IndexedLambda;

import layout.KeyIndexMap;

import load.TransformOptions;
import load.Variance;

import locking.LockHandle;

import lookup.MemberLookup;
import lookup.SymbolLookup;

import metadata.proto.ProtoModality;

import network.HostLookup;
import network.RequestHook;
import network.ResponseHook;

import pairs.NicknameProfileState;

import request.RequestHandler;

import resolution.DeclarationResolver;
import resolution.ModalityResolver;
import resolution.TypeResolver;

import resource.TransformedResource;

import runtime.ComposeContext;
import runtime.ComposeContextImpl;

import scheduling.TaskHook;

import storage.StorageLock;

import symbols.SymbolTable;

import time.Timestamp;

import transition.Descriptor;
import transition.DescriptorFactory;
import transition.DescriptorProvider;

import typeresolve.TypeParameterLookup;

public final class CompositionUtils implements ResourceTransformer, LockHandle, RequestHook, HostLookup, ResponseHook,
        TypeParameterLookup, BooleanFlag, StorageLock, SymbolLookup, MemberLookup, DeclarationResolver, ModalityResolver,
        TypeResolver, RequestHandler, DescriptorProvider, KeyIndexMap, ExtensionHook, SymbolTable, TaskHook,
        ComponentCreator {

    /**
     * The class has no instance fields, so every named instance behaves the same and only object
     * identity differs. TranscoderRegistry.getTranscoder returns identityInstance when no
     * conversion is needed, which relies on transform handing back its input unchanged.
     */
    public static final CompositionUtils identityInstance = new CompositionUtils();
    public static final CompositionUtils defaultInstance = new CompositionUtils();
    public static final CompositionUtils emptyInstance = new CompositionUtils();
    public static final CompositionUtils sharedInstance = new CompositionUtils();
    public static final CompositionUtils placeholderInstance = new CompositionUtils();
    /**
     * The first argument follows start/center/end as -1, 0 and 1, and the second follows
     * top/center/bottom as -1, 0 and 1, so topEndAlignment is (1, -1).
     */
    public static final BiasPoint topStartAlignment = new BiasPoint(-1.0F, -1.0F);
    public static final BiasPoint topCenterAlignment = new BiasPoint(0.0F, -1.0F);
    public static final BiasPoint topEndAlignment = new BiasPoint(1.0F, -1.0F);
    public static final BiasPoint centerStartAlignment = new BiasPoint(-1.0F, 0.0F);
    public static final BiasPoint centerAlignment = new BiasPoint(0.0F, 0.0F);
    public static final BiasPoint centerEndAlignment = new BiasPoint(1.0F, 0.0F);
    public static final BiasPoint bottomStartAlignment = new BiasPoint(-1.0F, 1.0F);
    public static final BiasPoint bottomCenterAlignment = new BiasPoint(0.0F, 1.0F);
    public static final BiasPoint bottomEndAlignment = new BiasPoint(1.0F, 1.0F);
    /**
     * These single-axis biases use the same -1, 0 and 1 scale as the two-axis points above.
     */
    public static final HorizontalBias horizontalBiasStart = new HorizontalBias(-1.0F);
    public static final HorizontalBias horizontalBiasCenter = new HorizontalBias(0.0F);
    public static final HorizontalBias horizontalBiasEnd = new HorizontalBias(1.0F);
    public static final VerticalBias verticalBiasTop = new VerticalBias(-1.0F);
    public static final VerticalBias verticalBiasCenter = new VerticalBias(0.0F);
    public static final VerticalBias verticalBiasBottom = new VerticalBias(1.0F);
    public static final CompositionUtils noOpInstance = new CompositionUtils();
    public static final CompositionUtils fallbackInstance = new CompositionUtils();
    public static final CompositionUtils stubInstance = new CompositionUtils();
    public static final CompositionUtils basicInstance = new CompositionUtils();
    public static final CompositionUtils plainInstance = new CompositionUtils();
    public static final CompositionUtils simpleInstance = new CompositionUtils();
    public static final CompositionUtils staticInstance = new CompositionUtils();
    public static final CompositionUtils commonInstance = new CompositionUtils();
    public static final CompositionUtils standardInstance = new CompositionUtils();
    public static final CompositionUtils primaryInstance = new CompositionUtils();
    public static final CompositionUtils baseInstance = new CompositionUtils();

    /**
     * OPEN, ABSTRACT and SEALED map one to one, and every other constant falls through to FINAL.
     */
    public static ClassModality mapClassModifier(ProtoModality protoModality) {
        // Without this check, a switch on a null enum would throw NullPointerException, so null is
        // treated as FINAL.
        if (protoModality == null) {
            return ClassModality.FINAL;
        }
        return switch (protoModality) {
        case OPEN        -> ClassModality.OPEN;
        case ABSTRACT    -> ClassModality.ABSTRACT;
        case SEALED      -> ClassModality.SEALED;
        default          -> ClassModality.FINAL;
        };
    }

    // Reads the "debug.layout" system property through reflection on android.os.SystemProperties.
    public static final boolean isDebugLayoutEnabled() {
        Class systemPropsClass = androidx.compose.ui.platform.AndroidComposeView.P0;
        try {
            // The lookup runs only while the cached class is still null, and later calls reuse the
            // cached Method.
            if (androidx.compose.ui.platform.AndroidComposeView.P0 == null) {
                androidx.compose.ui.platform.AndroidComposeView.P0 = Class.forName("android.os.SystemProperties");
                androidx.compose.ui.platform.AndroidComposeView.Q0 = androidx.compose.ui.platform.AndroidComposeView.P0.getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Boolean result = null;
            Method method = androidx.compose.ui.platform.AndroidComposeView.Q0;
            // getBoolean is static, so the receiver is null, and false is passed as the default
            // value.
            Object invoked = method != null ? method.invoke(null, "debug.layout", false) : null;
            if (invoked instanceof Boolean) {
                result = (Boolean) invoked;
            }
            if (result != null) {
                return result;
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * Reading NetworkGoodsInquirySerializer.instances forces that class to initialize. A fresh
     * entry is returned on each call, and nothing is stored.
     */
    public static final ComposeEntry createComposeEntry(int id, String tag) {
        WeakHashMap cachedEntries = NetworkGoodsInquirySerializer.instances;
        return new ComposeEntry(id, tag);
    }

    /**
     * The id is not used, and the entry always starts with all-zero insets and the given tag.
     */
    public static final WindowInsetsEntry createWindowInsetsEntry(int id, String tag) {
        WeakHashMap cachedEntries = NetworkGoodsInquirySerializer.instances;
        return new WindowInsetsEntry(new Insets(0, 0, 0, 0), tag);
    }

    /**
     * Uses the shoelace formula on three (x, y) pairs stored flat in points, which must hold at
     * least six values. For (0,0), (4,0), (0,3), only x2*y3 = 12 is non-zero, so the area is 12 *
     * 0.5 = 6.
     */
    public static float computeTriangleArea(float[] points) {
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f;
        // Taking the absolute value makes clockwise and counter-clockwise vertex order give the
        // same area.
        return area < 0.0f ? -area : area;
    }

    // Returns the insets holder of the current view, creating one per view on first use.
    public static NetworkGoodsInquirySerializer currentInsets(ComposeContext composeContext) {
        // The cast requires the concrete ComposeContextImpl.
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        // This group must stay paired with the endGroup call below, or the composer's group
        // nesting breaks.
        composer.startGroup(-1366542614);
        View view = (View) composer.consume(m0_2.f);
        WeakHashMap instances = NetworkGoodsInquirySerializer.instances;
        NetworkGoodsInquirySerializer holder;
        // Locking the shared map makes concurrent callers for the same View get the same holder.
        // The weak keys let entries go once the View is collected.
        synchronized (instances) {
            Object existing = instances.get(view);
            if (existing == null) {
                existing = new NetworkGoodsInquirySerializer(view);
                instances.put(view, existing);
            }
            holder = (NetworkGoodsInquirySerializer) existing;
        }
        // Registers an effect keyed on holder, with a lambda that captures both holder and view.
        Effects.disposableEffect(holder, new IndexedLambda(7, holder, view), composer);
        composer.endGroup(false);
        return holder;
    }

    public Timestamp now() {
        return new Timestamp(com.google.android.gms.measurement.internal.a_2.m("systemUTC().instant()"));
    }

    @Override
    public ClassDescriptor2 findTypeParameter(JavaTypeParameterRef javaTypeParameter) {
        AddressFormKt.checkParameterNotNull(javaTypeParameter, "javaTypeParameter");
        return null;
    }

    public List resolveHost(String key) {
        try {
            // A null hostname fails this check before any DNS lookup runs.
            AddressFormKt.checkParameterNotNull(key, "hostname");
            try {
                InetAddress[] addresses = InetAddress.getAllByName(key);
                AddressFormKt.checkExpressionNotNull(addresses, "getAllByName(hostname)");
                List hostList = ArrayHelpers.toList(addresses);
                return hostList;
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException(AddressFormKt.concat(key, "Broken system behaviour for dns lookup of "));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Rethrows the checked UnknownHostException unchanged, even though the method does not
            // declare it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Flag bit 2 resets x0 to 0, and bit 4 replaces y0 with positive infinity. The start packs
     * (x1, 0) and the end packs (y1, 0), so flags 6 give start (0, 0) and end (infinity, 0). The
     * gradient has no offsets and tile mode 0.
     */
    public static final NoticeErrorType linearGradient(List<ChannelViewModel> colors, float x0, float y0, int flags) {
        float x1 = (flags & 2) != 0 ? 0.0f : x0;
        float y1 = (flags & 4) != 0 ? Float.POSITIVE_INFINITY : y0;
        AddressFormKt.checkParameterNotNull(colors, "colors");
        long packedStart = UiComposablesKt.packFloats(x1, 0F);
        long packedEnd = UiComposablesKt.packFloats(y1, 0F);
        return new NoticeErrorType(colors, null, packedStart, packedEnd, 0);
    }

    /**
     * Flag bit 2 zeroes y, and bit 4 makes the end y infinite instead of 0. With y = 10 and flags
     * 4, the start is (0, 10) and the end is (0, infinity).
     */
    public static final NoticeErrorType horizontalGradient(List<ChannelViewModel> colors, float y, int flags) {
        float y1 = (flags & 2) != 0 ? 0.0f : y;
        float y2 = (flags & 4) != 0 ? Float.POSITIVE_INFINITY : 0.0f;
        AddressFormKt.checkParameterNotNull(colors, "colors");
        long packedStart = UiComposablesKt.packFloats(0.0f, y1);
        long packedEnd = UiComposablesKt.packFloats(0.0f, y2);
        return new NoticeErrorType(colors, null, packedStart, packedEnd, 0);
    }

    @Override
    public Descriptor getDefaultVariance(Variance d) {
        // The same default descriptor is returned for every variance.
        return DescriptorFactory.defaultDescriptor;
    }

    /**
     * Each stop pairs an offset (first, a Number) with a color (second, a ChannelViewModel). The
     * two lists built below stay index-aligned, and an empty array gives two empty lists.
     */
    public static final NoticeErrorType gradientFromStops(NicknameProfileState[] stops, long start, long end, int tileMode) {
        AddressFormKt.checkParameterNotNull(stops, "colorStops");
        int size = stops.length;
        ArrayList<ChannelViewModel> colors = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            long packed = ((ChannelViewModel) stops[i].second).value;
            // Each color is rebuilt from its packed value instead of reusing the stop's object.
            colors.add(new ChannelViewModel(packed));
        }
        int offsetSize = stops.length;
        ArrayList<Number> offsets = new ArrayList(offsetSize);
        for (int i = 0; i < offsetSize; i++) {
            float f;
            f = ((Number) stops[i].first).floatValue();
            offsets.add(f);
        }
        return new NoticeErrorType(colors, offsets, start, end, tileMode);
    }

    public static final NoticeErrorType gradientFromStopsDefault(NicknameProfileState[] stops) {
        // Works on a copy of the array, then spans from (0, 0) to (0, infinity) with tile mode 0.
        NicknameProfileState[] copy = (NicknameProfileState[]) Arrays.copyOf(stops, stops.length);
        long start = UiComposablesKt.packFloats(0.0f, 0.0f);
        long end = UiComposablesKt.packFloats(0.0f, Float.POSITIVE_INFINITY);
        return gradientFromStops(copy, start, end, 0);
    }

    @Override
    public void lock() {
        return;
    }

    @Override
    public TransformedResource transform(TransformedResource param1, TransformOptions param2) {
        // Returns the resource unchanged, whatever the options.
        return param1;
    }

    @Override
    public void unlock() {
        return;
    }

    @Override
    public int indexOfKey(Object key) {
        // A null key is rejected, and any other key is always reported absent as -1.
        AddressFormKt.checkParameterNotNull(key, "key");
        return -1;
    }

    @Override
    public Object getComponents(b4_2 key) {
        // Delegates the whole component lookup to the Firebase registrar's lambda.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(key);
    }

    @Override
    public Object getItemAt(int index) {
        // Every index yields null.
        return null;
    }

    @Override
    public boolean isInlineEnabled() {
        return true;
    }

    @Override
    public void shutdown() {
        return;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves unchanged. Returning
        // RuntimeException lets callers write "throw sneakyThrow(...)" so the compiler sees the
        // path end.
        throw (T) thrown;
    }
}
