/*
 * Adapts many callback interfaces onto one object: each instance holds a target and a numeric
 * kind, and the callback methods cast target to the type they need and forward to it. The
 * constructor fixes the kind, and only the methods with more than one behavior (afterExecute,
 * onAdLoaded, then) read it; the rest assume the target already has the right type. The largest
 * pieces are a network response handler that streams a body into a cache file in 8192-byte blocks,
 * and a pair of mutually recursive methods, enhanceType and enhanceTypeArgument, that rebuild a
 * type with changed mutability, nullability and annotations.
 */
package app.callback;

import app.ui.lambda.ChannelViewModel;
import app.ui.lambda.Flexibility;
import app.ui.lambda.Mutability;
import app.ui.lambda.NotNullType;
import app.ui.lambda.RegionMethodSerializer;
import app.ui.lambda.SchemaOption;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;

import com.bytedance.sdk.component.b.a.c_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.auth.internal.zzbd;
import com.google.firebase.auth.internal.zzx;

import auth.AlarmTypeSerializer;
import auth.RecaptchaConfigException;
import auth.TokenRefresher;

import app.compat.internal.ComposeUtils;
import app.compat.internal.ObjectWrapper;

import viewcompat.ViewCompatState;
import viewcompat.Badge;

import results.ResultListener;

import themes.ThemeListener;

import app.network.NetworkArtist;
import app.network.NetworkTransfer;
import app.network.Country;
import app.network.Composer;
import app.network.OrderFormState;

import names.ClassId;
import names.QualifiedName;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import collections.ArraysKt;
import collections.CollectionSizes;
import collections.CollectionUtils;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.ClassDescriptor2;

import support.CacheLog;
import app.obritec.ui2.CoroutineLauncher;

import pipeline.CompositionUtils;

import functions.Function1;

import profile.ChangeNickInfo;

import app.typesystem.TypeReceiver;
import app.typesystem.TypeArgumentFactory;
import app.typesystem.KotlinType;
import app.typesystem.TypeProvider;
import app.typesystem.ProjectionKind;
import app.typesystem.TypeProjection;
import app.typesystem.ClassicTypeSystemContext;
import app.typesystem.TypeElement;
import app.typesystem.FlexibleType;
import app.typesystem.TypeFactory;
import app.typesystem.TypeUtils;

import builtins.ComposerEmpty;
import descriptorutils.ClassIdUtils;
import mapping.MutableClassMapping;
import platform.MutableCollections;
import app.ui4.CommentUiKt;
import enhancement.EnhancementResult;
import annotations.Annotations;
import annotations.CompositeAnnotations;
import rawtypes.RawType;
import analytics.AnalyticsEventLogger;
import fonts.FontState;
import crash.CrashController;
import crash.CrashTask;
import crash.TaskAwaiter;
import futures.ErrorState;
import concurrent.ErrorHolder;
import concurrent.ErrorStatus;
import failures.TokenRefreshException;
import adloading.AdLoadRequest;
import adcache.AdCache;
import ads.AdConfig;
import ads.AdListener;
import banner.BannerAdWrapper;
import interstitial.InterstitialAdWrapper;
import rewarded.RewardedAdLoader;
import rewarded.RewardedAdWrapper;
import nativead.NativeAdWrapper;
import dimensions.DimensionSource;
import actions.ActionListener;
import progress.ProgressListener;
import callbacks.ActionCallback;

public final class CallbackDispatcher implements c_2, NetworkArtist, ThemeListener, DimensionSource, ResultListener, ActionListener, OnFailureListener, Continuation, ProgressListener, AdListener, OnUserEarnedRewardListener, com.xwray.groupie.a_2, ActionCallback {
    /**
     * Receiver of every forwarded callback; each method casts it to its own expected type, so a
     * dispatcher built with a target of another type fails with ClassCastException on the first
     * call.
     */
    public final Object target;

    /**
     * Selects the branch in afterExecute (1 or other), onAdLoaded (21, 22, 23 or other) and then
     * (11 or other); all other methods ignore it.
     */
    public int kind;

    /**
     * Targets the shared CompositionUtils instance with kind 29.
     */
    public CallbackDispatcher() {
        super();
        CompositionUtils defaultTarget = CompositionUtils.instanceX;
        target = defaultTarget;
        kind = 29;
    }

    public CallbackDispatcher(RecaptchaAction action) {
        kind = 12;
        target = action;
    }

    /**
     * Preconditions.checkNotNull throws on a null user before target is set, so
     * getMultiFactorInfos can dereference target without a null check.
     */
    public CallbackDispatcher(zzx user) {
        kind = 9;
        Preconditions.checkNotNull(user);
        target = user;
    }

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps a new ObjectWrapper sized by maxSize as target; getCachedPattern expects this shape,
     * reading a LinkedHashMap from its value.
     */
    public CallbackDispatcher(int maxSize) {
        kind = 19;
        target = new ObjectWrapper(maxSize);
    }

    public CallbackDispatcher(Field field) {
        kind = 17;
        target = field;
    }

    /**
     * Delegates to the general constructor with kind 4.
     */
    public CallbackDispatcher(MaterialButtonToggleGroup group) {
        this(group, 4);
    }

    /**
     * A failed call resets the entry exactly like a failed response, so the length check in the
     * response handler's finally block cannot pass.
     */
    @Override
    public final void a(com.bytedance.sdk.component.b.a.b_2 call, IOException e) {
        ((CacheEntry) this.target).successful = false;
        ((CacheEntry) this.target).totalLength = -1L;
    }

    /**
     * Streams the response body into the entry's RandomAccessFile starting at startOffset, then
     * marks the entry finished when the file reaches totalLength; every path, including errors,
     * closes the stream, source and response.
     */
    @Override
    public final void a(com.bytedance.sdk.component.b.a.b_2 call, com.bytedance.sdk.component.b.a.m_2 response) {
        CacheEntry cacheEntry = (CacheEntry) this.target;
        // A null response is treated like a failed call; returning here also skips the finally
        // block's close and finish logic, which would dereference response.
        if (response == null) {
            cacheEntry.successful = false;
            cacheEntry.totalLength = -1L;
            return;
        }
        InputStream inputStream = null;
        com.bytedance.sdk.component.b.a.n_2 bufferedSource = null;
        try {
            // The success flag comes from response.d(); when it is false the body is never read
            // and the entry is reset as on failure.
            cacheEntry.successful = response.d();
            if (!cacheEntry.successful) {
                cacheEntry.successful = false;
                cacheEntry.totalLength = -1L;
            } else {
                bufferedSource = response.f();
                if (cacheEntry.successful && bufferedSource != null) {
                    // totalLength is bufferedSource.a() plus startOffset, so it is measured in
                    // file positions like startOffset and can be compared directly with the file
                    // length at the end.
                    cacheEntry.totalLength = bufferedSource.a() + cacheEntry.startOffset;
                    inputStream = bufferedSource.c();
                }
                if (inputStream != null) {
                    // Bytes collect here until a full block or the last expected byte arrives;
                    // readSize always equals writeOffset minus the bytes already written, so the
                    // buffer is exactly full whenever writeOffset is a multiple of 8192.
                    byte[] buffer = new byte[8192];
                    // position in the cache file where the buffered bytes go
                    long readAllSize = cacheEntry.startOffset;
                    // bytes currently held in the buffer
                    int readSize = 0;
                    // bytes received so far
                    long writeOffset = 0L;
                    while (true) {
                        // Reading into the free tail of the buffer lets short reads accumulate
                        // into one block instead of causing one file write per read.
                        int read = inputStream.read(buffer, readSize, 8192 - readSize);
                        if (read == -1) {
                            CacheLog.log("VideoCacheImpl", "Write segment,Write over, startIndex =", cacheEntry.startOffset, " totalLength = ", cacheEntry.totalLength, " saveSize = ", writeOffset, " writeEndSegment =", writeOffset == cacheEntry.totalLength - cacheEntry.startOffset, " url=", cacheEntry.source.getUrl());
                            break;
                        }
                        readSize += read;
                        writeOffset += (long) read;
                        boolean execAppend;
                        // A block is written when writeOffset hits a multiple of 8192 or equals
                        // the expected byte count. For example, with 10000 expected bytes the
                        // first write covers 8192 bytes at startOffset, and the second writes the
                        // remaining 1808 bytes once writeOffset reaches 10000.
                        if ((writeOffset % 8192L != 0L) && (writeOffset != cacheEntry.totalLength - cacheEntry.startOffset)) {
                            execAppend = false;
                        } else {
                            execAppend = true;
                        }
                        CacheLog.log("VideoCacheImpl", new Object[]{"Write segment,execAppend =", execAppend, " offset=", readSize, " totalLength = ", cacheEntry.totalLength, " saveSize =", writeOffset, " startSaved=", cacheEntry.startOffset, " fileHash=", cacheEntry.source.getFileHash(), " url=", cacheEntry.source.getUrl()});
                        if (execAppend) {
                            // Holding the entry's lock keeps seek and write together, so another
                            // writer on the same file cannot move the file pointer between them.
                            synchronized (cacheEntry.lock) {
                                RandomAccessFile randomAccessFile1 = cacheEntry.file;
                                long beginFileOffset = readAllSize;
                                cacheEntry.source.getFileHash();
                                try {
                                    randomAccessFile1.seek(beginFileOffset);
                                    randomAccessFile1.write(buffer, 0, readSize);
                                } catch (Throwable writeError) {
                                    cacheEntry.successful = false;
                                    writeError.printStackTrace();
                                }
                                readAllSize += (long) readSize;
                                readSize = 0;
                            }
                        }
                    }
                }
            }
        } catch (Throwable error) {
            // Any other error during reading resets the entry as on a failed call, which stops the
            // finish check in the finally block.
            cacheEntry.successful = false;
            cacheEntry.totalLength = -1L;
            error.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedSource != null) {
                    bufferedSource.close();
                }
                response.close();
                // The entry finishes only when writing succeeded and the file length equals
                // totalLength. For example, with startOffset 1000 and a() returning 5000, the file
                // must hold 6000 bytes.
                if (cacheEntry.successful && (cacheEntry.cacheFile.length() == cacheEntry.totalLength)) {
                    CacheEntry.finish(cacheEntry);
                }
            } catch (Throwable closeError) {
                closeError.printStackTrace();
            }
        }
    }

    /**
     * Runs after a transfer ends: kind 1 drops the transfer from its pending table, and any other
     * kind folds its byte counts into the shared state and wakes waiters.
     */
    public final void afterExecute(NetworkTransfer transfer) {
        switch (this.kind) {
            case 1: {
                int type = transfer.getType();
                // The per-type map is looked up and changed under the tasks lock, so concurrent
                // transfers of the same type cannot race on it; a type with no map is skipped.
                synchronized (((Country) this.target).tasks) {
                    Map pending = (Map) ((Country) this.target).tasks.get(type);
                    if (pending != null) {
                        pending.remove(transfer.key);
                    }
                }

                if (Composer.debug) {
                    Log.d("TAG_PROXY_Preloader", "afterExecute, key: " + transfer.key);
                }

                break;
            }
            // Byte counters are added atomically, so transfers that finish in parallel all count
            // toward the shared totals.
            default: {
                ((OrderFormState) this.target).readBytes.addAndGet(transfer.readBytes.get());
                ((OrderFormState) this.target).writtenBytes.addAndGet(transfer.writtenBytes.get());
                // Threads waiting on this transfer's lock are released only after the counters are
                // updated, so they see the final totals.
                synchronized (transfer.lock) {
                    transfer.lock.notifyAll();
                }

                // The listener gets a fresh snapshot only when the transfer's state holds 2; other
                // states end without notification.
                if (transfer.state.get() == 2) {
                    OrderFormState state = (OrderFormState) this.target;
                    state.listener.onChanged(state.snapshot(), null);
                }
                break;
            }
        }
    }

    /**
     * Rebuilds one type and its arguments according to the options that enhancement returns per
     * position, starting at position predition. It returns a null type when nothing changes, along
     * with how many positions the type and its arguments use.
     */
    public final EnhancementResult enhanceType(KotlinType type, Function1 enhancement, int predition, int atomic, boolean isTop, boolean isRoot) {
        int i;
        // For a root type that is also the top, i is 0 and its arguments are left as they are,
        // each counting as one position.
        if (isRoot && isTop) {
            i = 0;
        } else {
            i = 1;
        }

        // Inflexible types with no arguments have nothing to rebuild and take just their own
        // position.
        if (atomic == 3 && type.getArguments().isEmpty()) {
            return new EnhancementResult(null, 1, false);
        }

        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier == null) {
            return new EnhancementResult(null, 1, false);
        }

        SchemaOption withArguments = (SchemaOption) enhancement.invoke(Integer.valueOf(predition));
        CompositeAnnotations nullabilityAnnotations = RegionMethodSerializer.nullabilityAnnotations;
        ClassifierDescriptor enhancedClassifier;
        // Mutability changes only apply to class descriptors on a flexible bound:
        // enhanceTypeArgument passes 1 for the lower bound, 2 for the upper and 3 for inflexible
        // types.
        if (atomic != 3 && classifier instanceof ClassDescriptor) {
            ClassDescriptor classDescriptor = (ClassDescriptor) classifier;
            // A READ_ONLY option on the lower bound swaps a mutable collection for its read-only
            // class via mutableToReadOnly; a missing mapping means the map and isMutable disagree,
            // which throws.
            if (withArguments.mutability == Mutability.READ_ONLY && atomic == 1 && ComposerEmpty.isMutable(classDescriptor)) {
                ClassId classId = ClassIdUtils.getClassId(classDescriptor);
                QualifiedName mutableClassId = (QualifiedName) MutableClassMapping.mutableToReadOnly.get(classId);
                if (mutableClassId == null) {
                    throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                }
                enhancedClassifier = MutableCollections.getBuiltIns(classDescriptor).getClassByName(mutableClassId);
            } else if (withArguments.mutability == Mutability.MUTABLE && atomic == 2) {
                String prefix = MutableClassMapping.prefix;
                boolean hasReadOnlyCounterpat = MutableClassMapping.readOnlyToMutable.containsKey(ClassIdUtils.getClassId(classDescriptor));
                enhancedClassifier = hasReadOnlyCounterpat ? ComposerEmpty.toMutable(classDescriptor) : null;
            } else {
                enhancedClassifier = null;
            }
        } else {
            enhancedClassifier = null;
        }

        Boolean notNullMarker = null;
        // Nullability is only set on bounds of flexible types; position 1 of the switch map sets
        // the marker to true, position 2 to false, and other values or a null nullability leave it
        // unset.
        if (atomic != 3) {
            Flexibility nullability = withArguments.nullability;
            int switchIndex = -1;
            if (nullability != null) {
                switchIndex = ChannelViewModel.$SwitchMap$app$ui$lambda$Flexibility[nullability.ordinal()];
            }

            if (switchIndex == 1) {
                notNullMarker = Boolean.TRUE;
            } else if (switchIndex == 2) {
                notNullMarker = Boolean.FALSE;
            }
        }

        ClassicTypeSystemContext typeProvider;
        // When a class was swapped, the arguments are matched against the new class's parameters,
        // not the original ones.
        if (enhancedClassifier == null) {
            typeProvider = type.getConstructor();
        } else {
            typeProvider = enhancedClassifier.getTypeConstructor();
        }

        // Argument positions follow the type's own position in depth-first order, so the first
        // argument starts at predition + 1.
        int parameterIndex = predition + 1;
        Iterable args = type.getArguments();
        List parameters = typeProvider.getParameters();
        Iterator argsIt = args.iterator();
        Iterator parameterIt = ((Iterable) parameters).iterator();
        // The two sequences are walked in step and stop at the shorter one; the capacity uses the
        // same minimum.
        ArrayList enhancedArguments = new ArrayList(Math.min(CollectionSizes.sizeOrDefault(args, 10), CollectionSizes.sizeOrDefault(((Iterable) parameters), 10)));
        while (argsIt.hasNext() && parameterIt.hasNext()) {
            ObjectWrapper enhancementResult;
            ClassDescriptor2 parameter = (ClassDescriptor2) parameterIt.next();
            TypeElement argument = (TypeElement) argsIt.next();
            if (i == 0) {
                enhancementResult = new ObjectWrapper(null, 0);
            } else if (!argument.isStarProjection()) {
                enhancementResult = this.enhanceTypeArgument(argument.getType().unwrap(), enhancement, parameterIndex, isRoot);
            } else if (((SchemaOption) enhancement.invoke(Integer.valueOf(parameterIndex))).nullability == Flexibility.FORCE_FLEXIBILITY) {
                TypeProvider unwrapped = argument.getType().unwrap();
                enhancementResult = new ObjectWrapper(TypeFactory.flexibleType(TypeUtils.lowerIfFlexible(unwrapped).makeNullableAsSpecified(false), TypeUtils.upperIfFlexible(unwrapped).makeNullableAsSpecified(true)), 1);
            } else {
                enhancementResult = new ObjectWrapper(null, 1);
            }

            // Advancing by the subtree size keeps later arguments aligned with their own
            // positions. For example, two plain leaf arguments move the index from predition + 1
            // to predition + 3.
            parameterIndex += enhancementResult.count;
            TypeReceiver enhancedType = (TypeReceiver) enhancementResult.value;
            TypeProjection projection;
            if (enhancedType != null) {
                ProjectionKind projectionKind = argument.getProjectionKind();
                projection = CommentUiKt.createProjection(enhancedType, projectionKind, parameter);
            } else if (enhancedClassifier != null && !argument.isStarProjection()) {
                TypeReceiver argumentType = argument.getType();
                ProjectionKind projectionKind = argument.getProjectionKind();
                projection = CommentUiKt.createProjection(argumentType, projectionKind, parameter);
            } else {
                projection = enhancedClassifier != null ? TypeArgumentFactory.starProjection(parameter) : null;
            }

            enhancedArguments.add(projection);
        }

        // The type's own position plus all argument positions; in the example above this is 3.
        int parameterSize = parameterIndex - predition;
        // If neither the class, the nullability nor any argument changed, a null type tells the
        // caller to keep the original.
        if (enhancedClassifier == null && notNullMarker == null) {
            boolean disableArguments = true;
            for (Object enhancedArgument : enhancedArguments) {
                if (enhancedArgument != null) {
                    disableArguments = false;
                    break;
                }
            }

            if (disableArguments) {
                return new EnhancementResult(null, parameterSize, false);
            }
        }

        // The type's own annotations come first, followed by the mutability and nullability
        // markers only when those were actually changed; nulls are dropped before combining.
        Annotations[] annotationsArray = new Annotations[3];
        annotationsArray[0] = type.getAnnotations();
        annotationsArray[1] = enhancedClassifier == null ? null : RegionMethodSerializer.mutabilityAnnotations;
        annotationsArray[2] = notNullMarker == null ? null : RegionMethodSerializer.nullabilityAnnotations;
        // 去除不需要增强的注解
        ArrayList arrayList = ArraysKt.listOfNotNull(annotationsArray);
        Annotations enhancedAnnotations;
        // One non-null set is used directly and two or more are combined; none at all can only
        // happen if the type's own annotations are null.
        switch (arrayList.size()) {
            case 0:
                throw new IllegalStateException("At least one Annotations object expected".toString());
            case 1:
                enhancedAnnotations = (Annotations) CollectionUtils.single(arrayList);
                break;
            default:
                enhancedAnnotations = new CompositeAnnotations(CollectionUtils.toList(arrayList), 1);
        }

        // Unchanged arguments (null entries) fall back to the original argument at the same index.
        Iterable originalArgs = type.getArguments();
        Iterator enhancedIt = enhancedArguments.iterator();
        Iterator originalIt = originalArgs.iterator();
        ArrayList mergedArguments = new ArrayList(Math.min(CollectionSizes.sizeOrDefault(enhancedArguments, 10), CollectionSizes.sizeOrDefault(originalArgs, 10)));
        while (enhancedIt.hasNext() && originalIt.hasNext()) {
            TypeElement enhancedArgument = (TypeElement) enhancedIt.next();
            TypeElement originalArgument = (TypeElement) originalIt.next();
            mergedArguments.add(enhancedArgument == null ? originalArgument : enhancedArgument);
        }

        boolean markedNullable;
        // Without a nullability marker the original nullable flag is kept.
        if (notNullMarker == null) {
            markedNullable = type.isMarkedNullable();
        } else {
            markedNullable = notNullMarker.booleanValue();
        }

        KotlinType enhanced = TypeFactory.simpleType(enhancedAnnotations, typeProvider, mergedArguments, markedNullable, null);
        if (withArguments.definitelyNotNull) {
            enhanced = new NotNullType(enhanced);
        }

        // The result is flagged for warnings only when nullability changed and the option marks it
        // as a warning.
        boolean jspecifyEnhanced = notNullMarker != null && withArguments.forWarnings;
        return new EnhancementResult(enhanced, parameterSize, jspecifyEnhanced);
    }

    /**
     * Enhances one type argument, splitting flexible types into their bounds, and returns the new
     * type (or null if unchanged) together with the number of positions it used.
     */
    public final ObjectWrapper enhanceTypeArgument(TypeProvider type, Function1 enhancement, int predition, boolean isRootTop) {
        // Error types are not rebuilt and use one position.
        if (TypeUtils.isError(type)) {
            return new ObjectWrapper(null, 1);
        }

        ObjectWrapper result;
        // Both bounds are enhanced from the same start position, so they read the same options;
        // the lower bound's subtree size is taken as the size.
        if (type instanceof FlexibleType) {
            TypeProvider resultType = null;
            boolean isKeepingFlexibility = type instanceof RawType;
            FlexibleType flexibleType = (FlexibleType) type;
            // 增强下界
            EnhancementResult lower = this.enhanceType(flexibleType.lowerBound, enhancement, predition, 1, isKeepingFlexibility, isRootTop);
            // 增强上界
            EnhancementResult upper = this.enhanceType(flexibleType.upperBound, enhancement, predition, 2, isKeepingFlexibility, isRootTop);
            KotlinType lowerType = (KotlinType) lower.type;
            KotlinType upperType = (KotlinType) upper.type;
            // If neither bound changed, resultType stays null and the caller keeps the argument.
            if (lowerType != null || upperType != null) {
                // Without warning flags the changed bounds are combined into a new flexible type,
                // or a raw type if the original was raw; an unchanged bound keeps its original
                // value.
                if (!lower.forWarnings && !upper.forWarnings) {
                    if (isKeepingFlexibility) {
                        resultType = new RawType(lowerType != null ? lowerType : flexibleType.lowerBound, upperType != null ? upperType : flexibleType.upperBound);
                    } else {
                        resultType = TypeFactory.flexibleType(lowerType != null ? lowerType : flexibleType.lowerBound, upperType != null ? upperType : flexibleType.upperBound);
                    }
                } else {
                    // With a warning flag the original type is kept and the enhancement is
                    // attached to it: the lower bound alone if the upper did not change, else a
                    // flexible type over the changed bounds.
                    TypeProvider enhancedBound;
                    if (upperType == null) {
                        CoroutineLauncher.checkNotNull(lowerType);
                        enhancedBound = lowerType;
                    } else {
                        enhancedBound = TypeFactory.flexibleType(lowerType != null ? lowerType : upperType, upperType);
                    }

                    resultType = TypeUtils.wrapEnhancement(type, enhancedBound);
                }
            }

            result = new ObjectWrapper(resultType, lower.subtreeSize);
        } else {
            // Anything other than a flexible type or a KotlinType throws.
            if (!(type instanceof KotlinType)) {
                throw new y_2(0);
            }
            EnhancementResult inflexible = this.enhanceType((KotlinType) type, enhancement, predition, 3, false, isRootTop);
            TypeProvider resultType2;
            // An inflexible type flagged for warnings keeps its original form with the enhanced
            // type attached; otherwise the enhanced type, possibly null, replaces it.
            if (inflexible.forWarnings) {
                resultType2 = TypeUtils.wrapEnhancement(type, (KotlinType) inflexible.type);
            } else {
                resultType2 = (KotlinType) inflexible.type;
            }

            result = new ObjectWrapper(resultType2, inflexible.subtreeSize);
        }

        return result;
    }

    /**
     * Forwards the event bundle to the analytics logger under fixed origin and name strings.
     */
    @Override
    public final void onEvent(Bundle bundle) {
        ((AnalyticsEventLogger) this.target).logEvent("clx", "_ae", bundle);
    }

    /**
     * Item insertions in the list are forwarded to the target's notifyItemRangeInserted with the
     * same range.
     */
    @Override
    public final void f(int positionStart, int itemCount) {
        ((com.xwray.groupie.g_2) this.target).notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Collects the user's second factors into a new list, with phone entries first and then TOTP
     * entries; a user without the wrapper in n gets an empty list.
     */
    public final ArrayList getMultiFactorInfos() {
        ArrayList arrayList;
        zzbd mfInfoWrapper = ((zzx) this.target).n;
        if (mfInfoWrapper != null) {
            arrayList = new ArrayList();
            Iterator it = ((List) mfInfoWrapper.c).iterator();
            while (it.hasNext()) {
                arrayList.add(((PhoneMultiFactorInfo) it.next()));
            }

            it = ((List) mfInfoWrapper.d).iterator();
            while (it.hasNext()) {
                arrayList.add(((TotpMultiFactorInfo) it.next()));
            }
        } else {
            arrayList = new ArrayList();
        }

        return arrayList;
    }

    /**
     * The view is refreshed only when applyTypeface reports that the typeface was accepted.
     */
    @Override
    public final void onFontRetrieved(Typeface typeface) {
        FontState state = (FontState) this.target;
        if (state.applyTypeface(typeface)) {
            state.refresh(false);
        }
    }

    /**
     * Returns the button's measured height as it is.
     */
    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    /**
     * Both dimensions are WRAP_CONTENT, which is -2 in the platform's layout constants.
     */
    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(-2, -2);
    }

    /**
     * Returns the button's field B as it is.
     */
    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).B;
    }

    /**
     * Returns the button's field A as it is.
     */
    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).A;
    }

    /**
     * Width is the measured width minus twice the collapsed padding, plus the two fields that
     * getPaddingStart and getPaddingEnd return. For example, 200 - 2 * 16 + 20 + 20 = 208.
     */
    @Override
    public final int getWidth() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.target;
        return button.getMeasuredWidth() - button.getCollapsedPadding() * 2 + button.A + button.B;
    }

    /**
     * Dismisses the view without a swipe gesture, but only when behavior.a accepts the view; it
     * returns false otherwise so the action is not reported as handled.
     */
    @Override
    public final boolean perform(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.a(view)) {
            WeakHashMap viewStates = ViewCompatState.viewStates;
            // A layout direction of 1 is the platform's right-to-left value.
            boolean isRtl = Badge.getLayoutDirection(view) == 1;
            int swipeDirection = behavior.c;
            // slide the view out towards the start side for the matching direction and layout
            boolean dismissToLeft = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl;
            int width = view.getWidth();
            // Moving the view a full width and making it fully transparent leaves it in the same
            // final state a finished swipe would.
            view.offsetLeftAndRight(dismissToLeft ? -width : width);
            view.setAlpha(0.0F);
            // The owner is told, as after a swipe, so it can finish the dismissal.
            SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Holding the controller's monitor lets only one uncaught exception be handled at a time; the
     * crash task is queued with the current time and the calling thread blocks until it completes
     * or times out.
     */
    public final void handleUncaughtException(ChangeNickInfo dataFrame, Thread recentThread, Throwable throwable) {
        CrashController controller = (CrashController) this.target;
        synchronized (controller) {
            String tag = "FirebaseCrashlytics";
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + recentThread.getName();
            // Level 3 is the platform's DEBUG level, so the message is only logged when debug
            // logging is enabled for the tag.
            if (Log.isLoggable(tag, 3)) {
                Log.d(tag, message, null);
            }

            long currentTimeMillis = System.currentTimeMillis();
            Task task = controller.taskQueue.submit(new CrashTask(controller, currentTimeMillis, throwable, recentThread, dataFrame));
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException timeoutException) {
                Log.e(tag, "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception exception) {
                Log.e(tag, "Error handling uncaught exception", exception);
            }
        }
    }

    /**
     * Looks up a compiled pattern by its regex source and compiles and stores it on a miss.
     */
    public final Pattern getCachedPattern(String regex) {
        ObjectWrapper cache = (ObjectWrapper) this.target;
        Object cached;
        // Only the lookup holds the cache lock; compiling happens outside it, so two threads that
        // miss on the same regex may both compile it and the later put replaces the first.
        synchronized (cache) {
            cached = ((LinkedHashMap) cache.value).get(regex);
        }

        Pattern pattern = (Pattern) cached;
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            ((ObjectWrapper) this.target).put(regex, pattern);
        }

        return pattern;
    }

    /**
     * Item removals in the list are forwarded to the target's notifyItemRangeRemoved with the same
     * range.
     */
    @Override
    public final void l(int positionStart, int itemCount) {
        ((com.xwray.groupie.g_2) this.target).notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * Changes in a range of the list are forwarded with their payload to the target's
     * notifyItemRangeChanged.
     */
    @Override
    public final void o(int positionStart, int itemCount, Object payload) {
        ((com.xwray.groupie.g_2) this.target).notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    /**
     * Stores the loaded ad in the cache under the config id; kinds 21, 22 and 23 expect banner,
     * interstitial and rewarded wrappers, and any other kind a native one, so a wrapper of the
     * wrong type fails the cast.
     */
    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            default:
                ((AdCache) ((AdLoadRequest) this.target).cache).loadedAds.put(((AdConfig) ((AdLoadRequest) this.target).config).id, ((NativeAdWrapper) ((AdLoadRequest) this.target).ad));
                break;
            case 21:
                ((AdCache) ((AdLoadRequest) this.target).cache).loadedAds.put(((AdConfig) ((AdLoadRequest) this.target).config).id, ((BannerAdWrapper) ((AdLoadRequest) this.target).ad));
                break;
            case 22:
                ((AdCache) ((AdLoadRequest) this.target).cache).loadedAds.put(((AdConfig) ((AdLoadRequest) this.target).config).id, ((InterstitialAdWrapper) ((AdLoadRequest) this.target).ad));
                break;
            case 23:
                ((AdCache) ((AdLoadRequest) this.target).cache).loadedAds.put(((AdConfig) ((AdLoadRequest) this.target).config).id, ((RewardedAdWrapper) ((AdLoadRequest) this.target).ad));
                break;
        }
    }

    /**
     * Only token refresh failures reschedule; any other exception is ignored.
     */
    @Override
    public final void onFailure(Exception e) {
        if ((e instanceof TokenRefreshException)) {
            Logger logger = TokenRefresher.logger;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher) ((androidx.appcompat.widget.j_2) this.target).e;
            int delay = (int) refresher.delaySeconds;
            // The delay doubles while it is 30, 60, 120, 240 or 480 seconds, stays at 960, and
            // otherwise restarts at 30. For example, 240 becomes 480, 960 stays 960 and 0 becomes
            // 30.
            long nextDelay = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? (delay != 960 ? 30L : 960L) : refresher.delaySeconds + refresher.delaySeconds;
            refresher.delaySeconds = nextDelay;
            long now = DefaultClock.getInstance().currentTimeMillis();
            // The next refresh time is stored in milliseconds from the current clock, and the same
            // delay is used to post the refresh task.
            refresher.nextRefreshTime = refresher.delaySeconds * 1000L + now;
            logger.v(ComposeUtils.concat("Scheduling refresh for ", refresher.nextRefreshTime));
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
        }
    }

    /**
     * The reward item is not used; the loader's listener is only told that a reward was earned.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdLoader) this.target).listener.onUserEarnedReward();
    }

    /**
     * Item moves in the list are forwarded to the target's notifyItemMoved with the same
     * positions.
     */
    @Override
    public final void p(int fromPosition, int toPosition) {
        ((com.xwray.groupie.g_2) this.target).notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Completes the state with the exception only if it holds no value yet; the compare-and-set
     * lets only the first completion win, and later calls do nothing.
     */
    public final void setFailure(Exception exception) {
        ErrorState state = (ErrorState) this.target;
        int mode = ErrorState.mode;
        ErrorHolder holder = new ErrorHolder(exception);
        if (ErrorStatus.helper.compareAndSetValue(state, null, holder)) {
            ErrorStatus.complete(state);
        }
    }

    /**
     * Kind 11 appends an App Check token to the target uri; any other kind runs the target
     * reCAPTCHA action on the client the task produced.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 11: {
                Uri uri = (Uri) this.target;
                AlarmTypeSerializer recaptchaConfigurationManager = RecaptchaActivity.g;
                Uri.Builder builder = uri.buildUpon();
                if (task.isSuccessful()) {
                    // The token goes to the page in the uri's fragment.
                    builder.fragment("fac=" + ((AppCheckTokenResult) task.getResult()).getToken());
                    return builder.build();
                }
                // On failure the uri is still returned, just without the token fragment, so the
                // chain keeps going.
                Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                return builder.build();
            }
            default: {
                Task resultTask;
                if (task.isSuccessful()) {
                    resultTask = ((RecaptchaTasksClient) task.getResult()).executeTask(((RecaptchaAction) this.target));
                } else {
                    Exception exception = Preconditions.checkNotNull(task.getException());
                    // Config errors are swallowed: the task resolves with an empty string instead
                    // of failing, while any other error fails the returned task with the same
                    // exception.
                    if (!(exception instanceof RecaptchaConfigException)) {
                        resultTask = Tasks.forException(exception);
                    } else {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                        }

                        resultTask = Tasks.forResult("");
                    }
                }

                return resultTask;
            }
        }
    }
}
