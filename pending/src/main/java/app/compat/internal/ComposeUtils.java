/*
 * Static helpers for composable code. They record argument changes and open groups on a
 * ComposerImpl, and build mutable state and remembered values. They obtain view models through
 * CreationExtras, and convert sizes between dp, sp and pixels with a DensityScope. They also
 * combine hash codes and map small integer codes to enum-style names. Several helpers start a
 * replaceable group and return without ending it, so ending that group is left to the caller. The
 * size converters pass the UNSPECIFIED sentinels through instead of converting them.
 */
package app.compat.internal;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.s1_2;
import androidx.lifecycle.z1_2;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import coroutines.SuspendBlock;
import app.ui4.CommentUiKt;
import metadata.proto.IndexedProvider;
import metadata.proto.ProviderHost;
import app.galnenor.ui.ArtistSelectionScreenKt;
import factory.ViewModelFactory;
import functions.Function0;
import functions.Function1;
import geometry.PackedSize;
import graphics.Brush;
import graphics.LongStateValue;
import hashing.HashUtils;
import inject.Supplier;
import lambdas.ParameterizedLambda;
import navigation.BackStackEntry;
import nodes.Hashable;
import app.ui.AddressFormScreenKt;
import progress.ProgressHolder;
import progress.ProgressStateHolder;
import resources.DataBindingUtils;
import app.sets.Collector;
import app.sets.ComposerImpl;
import runtime.MutationPolicy;
import app.sets.ScopeUpdateScope;
import scoping.SupplierFactory;
import scroll.ScrollPhase;
import scroll.ScrollScope;
import sinks.StringSink;
import app.weekly.DialogComposables;
import snapshots.RoomBuilderFactory;
import style.DimensionValue;
import style.FixedDimension;
import app.state.StateGetterLambda;
import style.UnsetValue;
import ui.ModifierCompanion;
import unit.DensityScope;
import unit.PackedDpSize;
import unit.SpValue;
import unit.UnitTypeCheck;
import viewmodel.CreationExtras;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ComposeUtils {
    /**
     * Reports each of the four flags to the composer through changed, in argument order, then ends
     * the restart group and returns the scope that endRestartGroup produced.
     */
    public static ScopeUpdateScope rememberBooleans(ComposerImpl c, boolean a, boolean b, boolean e, boolean f) {
        c.changed(a);
        c.changed(b);
        c.changed(e);
        c.changed(f);
        return c.endRestartGroup();
    }

    /**
     * Adds the four strings to the sink in argument order, so the sink sees first before second.
     */
    public static void addStrings(StringSink sink, String first, String second, String third, String fourth) {
        sink.add(first);
        sink.add(second);
        sink.add(third);
        sink.add(fourth);
    }

    /**
     * An infinite pixel value cannot be rounded to an int, so it is clamped to Integer.MAX_VALUE;
     * finite values go through roundToInt, so 2.5dp at density 2 gives 5.
     */
    public static int toPixelsInt(float dp, DensityScope density) {
        float px = density.toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : CoroutineLauncher.roundToInt(px);
    }

    /**
     * The fallback is evaluated lazily: value.invoke() runs only when lhs equals
     * UnsetValue.INSTANCE; any other lhs is returned untouched.
     */
    public static DimensionValue orElseBrush(DimensionValue lhs, Function0 value) {
        return AddressFormKt.safeEquals(lhs, UnsetValue.INSTANCE) ? (DimensionValue) value.invoke() : lhs;
    }

    /**
     * Boxes the long in a LongStateValue so the created state compares values with the given
     * mutation policy.
     */
    public static ParcelableSnapshotMutableState rememberColorState(long value, MutationPolicy policy) {
        return RoomBuilderFactory.createMutableState(new LongStateValue(value), policy);
    }

    /**
     * A new ParameterizedLambda is built on every call and stored as the remembered value,
     * replacing any earlier one; the same instance is returned.
     */
    public static ParameterizedLambda rememberNewPathEffect(int block, Function1 consumer, ComposerImpl composerImpl3) {
        ParameterizedLambda effect = new ParameterizedLambda(block, consumer);
        composerImpl3.updateRememberedValue(effect);
        return effect;
    }

    /**
     * The CreationExtras are obtained before the replaceable group with key start is opened, and
     * that group is still open on return. The two flags are reported only after the view model is
     * obtained.
     */
    public static s1_2 rememberViewModelFor(z1_2 extras, ComposerImpl report, int start, Class bindingHashCode, z1_2 clazz, ComposerImpl world, boolean init, boolean vm) {
        CreationExtras time = AddressFormScreenKt.rememberHiltViewModel(extras, report);
        report.startReplaceableGroup(start);
        s1_2 viewModel = CommentUiKt.obtainViewModel(bindingHashCode, clazz, time, world);
        report.changed(init);
        report.changed(vm);
        return viewModel;
    }

    /**
     * Obtains the view model first, then reports empty and recall to the composer, in that order.
     */
    public static s1_2 createViewModel(Class owner, BackStackEntry backStackEntry, CreationExtras factory, ComposerImpl passphrase, boolean empty, boolean recall) {
        s1_2 viewModel = CommentUiKt.obtainViewModel(owner, backStackEntry, factory, passphrase);
        passphrase.changed(empty);
        passphrase.changed(recall);
        return viewModel;
    }

    /**
     * Opens the group keyed clazz, resolves the extras through entry, then opens a nested group
     * keyed metadata. Both groups remain open when the extras are returned.
     */
    public static CreationExtras rememberScopeBinding(ComposerImpl calendarEntry, int clazz, BackStackEntry owner, ComposerImpl entry, int metadata) {
        calendarEntry.startReplaceableGroup(clazz);
        CreationExtras factory = AddressFormScreenKt.rememberHiltViewModel(owner, entry);
        calendarEntry.startReplaceableGroup(metadata);
        return factory;
    }

    /**
     * Wraps an IndexedProvider for the given host and index in whatever Supplier
     * SupplierFactory.create returns.
     */
    public static Supplier cachedProvider(ProviderHost host, int index) {
        return SupplierFactory.create(new IndexedProvider(host, index));
    }

    /**
     * Returns a new mutable HashMap holding just the one class-to-factory entry.
     */
    public static HashMap singletonClassMap(Class key, ViewModelFactory value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * The input is copied before wrapping, so later changes to the caller's map do not show
     * through the returned read-only view.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Adds enumType to the long's hash, then multiplies by additive. Overflow wraps silently, as
     * int arithmetic does.
     */
    public static int hashLongCombine(long obj, int enumType, int additive) {
        return (HashUtils.hashOf(obj) + enumType) * additive;
    }

    /**
     * For example, input "a" (hashCode 97) with additive 1 and clientType 31 gives (97 + 1) * 31 =
     * 3038. A null input throws NullPointerException.
     */
    public static int hashStringCombine(String input, int additive, int clientType) {
        return (input.hashCode() + additive) * clientType;
    }

    public static int hashObjectCombine(Hashable hashCode, int what, int until) {
        return (hashCode.hashCode() + what) * until;
    }

    /**
     * Maps the codes 1..5 to 0..4; for example, 3 gives 2. Any other value reaches throw null,
     * which raises a NullPointerException.
     */
    public static long ordinalToLong(int value) {
        long v;
        if (value == 1) {
            v = 0;
        } else if (value == 2) {
            v = 1;
        } else if (value == 3) {
            v = 2;
        } else if (value == 4) {
            v = 3;
        } else if (value == 5) {
            v = 4;
        } else {
            throw null;
        }
        return v;
    }

    /**
     * The progress value is set first, and then the animatable is snapped to 0.
     */
    public static void setProgressValue(ProgressHolder pagerState, float progress) {
        ProgressStateHolder pagerStates33 = pagerState.state;
        pagerStates33.valueState.setValue(progress);
        pagerStates33.animatable.snapTo(0f);
    }

    /**
     * Runs dispatch inside a scroll in the Main phase and returns whatever scroll returns.
     */
    public static Object awaitMainDispatch(ScrollScope awaitFirstDownOnPass, SuspendBlock dispatch) {
        return awaitFirstDownOnPass.scroll(ScrollPhase.Main, dispatch);
    }

    /**
     * This and the following name helpers return the four-letter string "null", not a null
     * reference, for unknown codes, so callers can always concatenate the result.
     */
    public static String queueStateName(int n) {
        if (n == 1) return "IDLE";
        if (n == 2) return "QUEUING";
        if (n == 3) return "QUEUED";
        if (n == 4) return "RUNNING";
        return "null";
    }

    public static String encodeStrategyName(int ablum) {
        if (ablum == 1) return "SOURCE";
        if (ablum == 2) return "TRANSFORMED";
        if (ablum == 3) return "NONE";
        return "null";
    }

    public static String runReasonName(int skeleton) {
        if (skeleton == 1) return "INITIALIZE";
        if (skeleton == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (skeleton == 3) return "DECODE_DATA";
        return "null";
    }

    public static String stageName(int coroutineResumed) {
        if (coroutineResumed == 1) return "INITIALIZE";
        if (coroutineResumed == 2) return "RESOURCE_CACHE";
        if (coroutineResumed == 3) return "DATA_CACHE";
        if (coroutineResumed == 4) return "SOURCE";
        if (coroutineResumed == 5) return "ENCODE";
        if (coroutineResumed == 6) return "FINISHED";
        return "null";
    }

    public static String resultName(int scale) {
        if (scale == 1) return "OK";
        if (scale == 2) return "TRANSIENT_ERROR";
        if (scale == 3) return "FATAL_ERROR";
        if (scale == 4) return "INVALID_PAYLOAD";
        return "null";
    }

    /**
     * new StringBuilder(String) throws NullPointerException when earliest is null, while a null
     * second argument in these concat helpers is appended as "null".
     */
    public static String concatWithLong(String earliest, long aLong) {
        return new StringBuilder(earliest).append(aLong).toString();
    }

    public static String concatWithObject(String last, Object draw) {
        return new StringBuilder(last).append(draw).toString();
    }

    public static String concatThree(String value, String by, String block) {
        return new StringBuilder(value).append(by).append(block).toString();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text, and returns the
     * builder's whole contents rather than only the new part.
     */
    public static String appendStringAndChar(StringBuilder $this$append, String str, char delim) {
        $this$append.append(str);
        $this$append.append(delim);
        return $this$append.toString();
    }

    public static String appendBooleanAndString(StringBuilder registry, boolean s3, String key) {
        registry.append(s3);
        registry.append(key);
        return registry.toString();
    }

    /**
     * Emits the layout built from error and message through the bytes composer, then returns the
     * string resource name looked up through entry.
     */
    public static String layoutWithPadding(ModifierCompanion error, float message, ComposerImpl bytes, int key, int name, ComposerImpl entry) {
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.p(error, message), bytes, key);
        return DataBindingUtils.stringResource(name, entry);
    }

    /**
     * There are three paths. When both are FixedDimension, green's brush is kept with green's
     * fraction, or with the fallback when that fraction is NaN. When only green is fixed, green
     * replaces red. When neither is fixed, green resolves against a getter over red. A fixed red
     * with a non-fixed green is returned unchanged.
     */
    public static DimensionValue mergeBrush(DimensionValue red, DimensionValue green) {
        if (green instanceof FixedDimension && red instanceof FixedDimension) {
            FixedDimension fixed = (FixedDimension) green;
            float fraction = green.getFraction();
            StateGetterLambda fallback = new StateGetterLambda(red, 0);
            // a NaN fraction falls back to the previous value
            float resolved = Float.isNaN(fraction) ? ((Number) fallback.invoke()).floatValue() : fraction;
            Brush brush = fixed.brush;
            red = new FixedDimension(brush, resolved);
        } else if (green instanceof FixedDimension && !(red instanceof FixedDimension)) {
            red = green;
        } else if (!(red instanceof FixedDimension)) {
            red = green.resolve(new StateGetterLambda(red, 1));
        }

        return red;
    }

    public static float spToPixels(long java, DensityScope entries) {
        // Only values whose unit type equals 4294967296L pass, which is the same type readSpValue
        // in TypedAdapter assigns to unit byte 1; anything else throws.
        if (!UnitTypeCheck.sameUnit(SpValue.typeOf(java), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }

        // Font scale is applied before density: 2sp at fontScale 1.5 and density 2 gives 2 * 1.5 *
        // 2 = 6px.
        float spValue = SpValue.valueOf(java) * entries.fontScale();

        return spValue * entries.getDensity();
    }

    /**
     * Reports value, opens the group keyed style and leaves it open, then reads the collector's
     * value.
     */
    public static Object rememberStateValue(ComposerImpl composerImpl, boolean value, int style, Collector block) {
        composerImpl.changed(value);
        composerImpl.startReplaceableGroup(style);
        return block.getValue();
    }

    /**
     * Converts a packed dp size to pixels, one dimension at a time through density.toPx, then
     * repacks the result. The dp UNSPECIFIED sentinel maps straight to the pixel UNSPECIFIED
     * sentinel instead of being converted.
     */
    public static long pxToSpOrUnspecified(long sizeValue, DensityScope density) {
        int sizePacked = PackedDpSize.tag;
        if (sizeValue != PackedDpSize.UNSPECIFIED) {
            sizeValue = DialogComposables.sizeOf(density.toPx(PackedDpSize.widthOf(sizeValue)), density.toPx(PackedDpSize.heightOf(sizeValue)));
        } else {
            int packedSize = PackedSize.tag;
            sizeValue = PackedSize.UNSPECIFIED;
        }

        return sizeValue;
    }

    /**
     * The inverse of the previous method: each pixel dimension goes through density.toDp, and the
     * pixel UNSPECIFIED sentinel becomes the dp UNSPECIFIED sentinel.
     */
    public static long toDpSizeOrUnspecified(long sizeValue, DensityScope density) {
        int sizePacked = PackedSize.tag;
        if (sizeValue != PackedSize.UNSPECIFIED) {
            sizeValue = ArtistSelectionScreenKt.packFloats2(density.toDp(PackedSize.widthOf(sizeValue)), density.toDp(PackedSize.heightOf(sizeValue)));
        } else {
            int packedSize = PackedDpSize.tag;
            sizeValue = PackedDpSize.UNSPECIFIED;
        }

        return sizeValue;
    }
}
