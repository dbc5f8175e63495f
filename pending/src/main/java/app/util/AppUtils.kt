/*
 * Static helpers for several unrelated jobs: bounds and argument checks, reflective unboxing of
 * inline-class values described by descriptors, item lookup across grouped lists, coroutine
 * exception reporting, JSON error messages, mapping API exceptions and response objects to
 * failures and domain models, and Compose screens. abbreviate shortens input for
 * createNonFiniteError, createNonFiniteException and createJsonErrorAt, and getPropertyType with
 * getJavaClassOf feeds both unboxValue and wrapIfInlineClass. Every composable here follows one
 * pattern. It casts the composer, builds a dirty flag word from changed and defaults, then either
 * skips or resolves defaults and emits children. It then assigns to the scope it gets back a
 * lambda that calls the same function again with changed or 1. LanraTroMainScreen, LightBoxScreen
 * and PackageBannerPager sit on top of lower composables in this file and pass them the flag bits
 * they need.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.compose.material3.m2_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.t1_2
import androidx.lifecycle.z1_2
import answer.AnswerLabel
import apierror.*
import banner.BannerScrollAction
import bannerpage.BannerPage
import failure.*
import melvodex.MelvoDexClickAction
import java.lang.reflect.Method
import java.time.Instant
import kr.landebex.solroro.extension.ui.ComposableLambdas
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel
import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.ui.lightbox.LightBoxViewModel
import lightbox.LightBoxPagerContent
import lightbox.LightBoxState
import lightbox.ZoomGestureHandler
import app.compose.u0_2
import palette.Palette
import lanratro.*
import product.*
import productdto.*
import productlink.*
import quiz.WeeklyQuiz
import quizanswer.AnswerTextChange
import refresh.RefreshAction
import theme.AppColors
import theme.AppTheme
import user.NotificationModel
import userdto.NotificationResponse

/**
 * Subclasses supply the three abstract operations on descriptors; only collectInto has a body, and
 * it can be overridden.
 */
abstract class AppUtils {

    /**
     * The default forwards the whole collection to the member's h0 in one call and does nothing
     * else with it.
     */
    open fun collectInto(member: kh.d_2, collection: Collection<*>) {
        member.h0(collection)
    }

    abstract fun resolveConflict(first: kh.d_2, second: kh.d_2)

    abstract fun length(): Long

    abstract fun addFakeOverride(descriptor: kh.d_2)

    companion object {
        // Shared mutable flag, read and cleared only by setSuppressLayoutCompat. Once it is false,
        // calls below API 29 stop invoking suppressLayout for the rest of the process.
        @JvmField
        var suppressLayoutEnabled = true

        // These four handlers are built once when the companion is initialized and are shared by
        // every caller.
        @JvmField
        val typeHandler = zi.m0_2(3)

        @JvmField
        val callbackHandler = h9.m_2(2)

        @JvmField
        val defaultHandler = e.t0_2(1)

        @JvmField
        val lazyHandler = e.t0_2(2)

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // (offset or byteCount) < 0 catches a negative value in either argument with one test,
            // because OR keeps the sign bit of both. size - offset < byteCount is used instead of
            // offset + byteCount > size so the sum cannot overflow. It is only reached after
            // offset > size is ruled out, so size - offset is not negative. Example: size=10,
            // offset=8, byteCount=3 gives 2 < 3, which throws; byteCount=2 passes.
            if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        // Returns value unchanged in two cases: the descriptor is a kh.o0_2 accepted by li.i_2.d,
        // or its property type has no Java class from getJavaClassOf. Otherwise the class's
        // declared unbox-impl method is found and invoked on value. If the class lacks that
        // method, getUnboxMethod throws instead of returning.
        @JvmStatic
        fun unboxValue(value: Any?, descriptor: kh.d_2): Any? {
            if (descriptor is kh.o0_2 && li.i_2.d(descriptor)) return value

            val boxType = getPropertyType(descriptor)
            // A null property type and a type whose classifier getJavaClass rejects both end here,
            // so such values are returned as passed.
            val boxClass = boxType?.getJavaClassOf() ?: return value
            val unboxMethod = getUnboxMethod(boxClass, descriptor)
            // value is the receiver of the reflected call, which takes no arguments.
            return unboxMethod.invoke(value)
        }

        // require throws IllegalArgumentException on an empty vararg, so f0.m0_2 always receives
        // at least one function, together with the tag 1.
        @JvmStatic
        fun ofAll(vararg ks: ug.k_2): f0.m0_2 {
            require(ks.isNotEmpty())
            return f0.m0_2(ks, 1)
        }

        @JvmStatic
        fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            return a.compareTo(b)
        }

        // Wraps callableDescriptor in fh.u_2 when li.i_2.a accepts the descriptor, or when
        // li.i_2.c accepts any parameter type from A(), the return type, or the property type. The
        // property-type test only applies to callables that are not fh.c_2. Otherwise the callable
        // is returned unchanged. A null return or property type counts as no match, because each
        // of those tests is compared with == true.
        @JvmStatic
        fun wrapIfInlineClass(callableDescriptor: fh.d_2, descriptor: kh.w_2, isBoundInlineClassMember: Boolean): fh.d_2 {
            val shouldWrapDescriptor = li.i_2.a(descriptor) || descriptor.A().any { li.i_2.c(it.type) } ||
                    descriptor.returnType?.let { li.i_2.c(it) } == true ||
                    (callableDescriptor !is fh.c_2 && getPropertyType(descriptor)?.let { li.i_2.c(it) } == true)

            return if (shouldWrapDescriptor) fh.u_2(callableDescriptor, descriptor, isBoundInlineClassMember) else callableDescriptor
        }

        // The argument order differs from the constructor: t1_2 receives factoryProducer before
        // extrasProducer, while callers pass extras first.
        @JvmStatic
        fun Fragment.fragmentViewModels(
            viewModelClass: bh.d_2,
            ownerProducer: ug.a_2,
            extrasProducer: ug.a_2,
            factoryProducer: ug.a_2,
        ): t1_2 = t1_2(viewModelClass, ownerProducer, factoryProducer, extrasProducer)

        // If the collector is an oj.f2_2, its stored c is thrown before upstream is touched, so
        // nothing is read and upstream is not passed to u0. Otherwise each element of upstream's
        // iterator is emitted in turn. A failure from the iterator or from emit is recorded and
        // rethrown, and the finally block then runs with that cause.
        @JvmStatic
        suspend fun oj.h_2.collectAndEmit(
            upstream: nj.x_2,
            closeOnBroadcast: Boolean,
        ) {
            if (this is oj.f2_2) throw this.c
            // This is declared outside the try so the finally block can see the failure; it stays
            // null when iteration ends normally.
            var cause: Throwable? = null
            try {
                val iterator = upstream.iterator()
                while (iterator.b()) {
                    emit(iterator.c())
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                // The channel is cancelled with the failure cause, or with null after normal completion
                if (closeOnBroadcast) {
                    f8.l_2.u0(upstream, cause)
                }
            }
        }

        /**
         * Returns an annotation with a given full qualified name, or `null` if there is no such annotation on the list.
         */
        @JvmStatic
        fun qh.h_2.getAnnotation(fqName: ii.c_2): qh.e_2? =
            b()?.declaredAnnotations?.let { com.bumptech.glide.e_2.X(it, fqName) }

        /**
         * Returns a list of annotations that this element is decorated with.
         */
        @JvmStatic
        fun qh.h_2.annotations(): List<*> = b()?.declaredAnnotations?.let { com.bumptech.glide.e_2.a0(it) }
            ?: jg.t_2.c

        // Returns the getter's type first. For a descriptor with only a setter, it returns the
        // setter's type when d is a kh.k_2, and otherwise i() of d.f_4() when that is a kh.g_2.
        // The result is null when there is no accessor or when the safe cast fails.
        @JvmStatic
        fun getPropertyType(d: kh.d_2): zi.d0_2? {
            // A getter takes priority; d's kind only matters when there is a setter but no getter.
            val getter = d.G()
            val setter = d.D()

            return when {
                getter != null -> getter.type
                setter != null -> when {
                    d is kh.k_2 -> setter.type
                    else -> (d.f_4() as? kh.g_2)?.i()
                }
                else -> null
            }
        }

        // Walks the groups in iteration order, keeping a running count of the items before the
        // current group. The first group whose cumulative end exceeds position receives the offset
        // within it. Example: groups of 3 and 5 items, position 4. The first group ends at 3,
        // which is not above 4, so currPos becomes 3. The second ends at 8, so item 1 of the
        // second group is returned. Groups with zero items never match.
        @JvmStatic
        fun getItemAt(position: Int, groups: Collection<com.xwray.groupie.e_2>): com.xwray.groupie.l_2 {
            var currPos = 0
            for (checkGroup in groups) {
                val itemsInGroup = currPos + checkGroup.itemCount
                if (itemsInGroup > position) {
                    // it's this group
                    return checkGroup.getItem(position - currPos)
                }
                currPos = itemsInGroup
            }
            // Reached when position is at least the total item count. currPos then holds that
            // total, for example 8 in the case above.
            throw IndexOutOfBoundsException("Wanted item at $position but there are only $currPos items")
        }

        // Sums itemCount over all groups and gives 0 for an empty collection; getItemAt accepts
        // positions from 0 up to one less than this total.
        @JvmStatic
        fun getTotalItemCount(collection: Collection<com.xwray.groupie.e_2>) =
            collection.fold(0) { old, g -> old + g.itemCount }

        // Returns an lj.l_2 for the receiver, reusing a pending instance stored in a qj.g_2 when
        // one can be claimed and reset, and building a new one otherwise. The slot reached through
        // updater is read in a loop until it is either claimed while empty or its pending instance
        // is taken by compareAndSet.
        @JvmStatic
        fun mg.d_2.acquireCancellable(): lj.l_2 {
            // Receivers that are not qj.g_2 have no slot to reuse from, so they get a fresh
            // instance built with tag 1.
            if (this !is qj.g_2) return lj.l_2(1, this)
            val updater = qj.g_2.j
            var instance: lj.l_2?
            while (true) {
                val state = updater.get(this)
                // The marker written into the slot to claim it; the same marker makes other
                // callers spin in the loop below until the slot changes.
                val claimed = c6.a_2.g
                // An empty slot is claimed with no instance taken, so the method ends by building
                // a new lj.l_2 with tag 2.
                if (state == null) {
                    updater.set(this, claimed)
                    instance = null
                    break
                }
                if (state is lj.l_2) {
                    // Take the pending instance unless another thread replaces it first
                    var taken: Boolean
                    while (true) {
                        if (updater.compareAndSet(this, state, claimed)) {
                            taken = true
                            break
                        }
                        // The inner retry stops only when the slot now holds something other than
                        // state; the outer loop then reads the slot again.
                        if (updater.get(this) !== state) {
                            taken = false
                            break
                        }
                    }
                    if (taken) {
                        instance = state
                        break
                    }
                    continue
                }
                // The claimed marker or a Throwable in the slot is not an error; the outer loop
                // keeps reading until the slot changes. Any other content throws.
                if (state !== claimed && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (instance != null) {
                val stateUpdater = lj.l_2.i
                val current = stateUpdater.get(instance)
                val reusable: Boolean
                // A taken instance whose state is an lj.u_2 with a non-null d gets l() and is
                // discarded. Any other taken instance has h set to 536870911 and its state set to
                // lj.b_2.c, then it is returned for reuse.
                if (current is lj.u_2 && current.d != null) {
                    instance.l()
                    reusable = false
                } else {
                    lj.l_2.h.set(instance, 536870911)
                    stateUpdater.set(instance, lj.b_2.c)
                    reusable = true
                }
                if (reusable) return instance
            }
            // Reached when the slot was empty or the taken instance was discarded.
            return lj.l_2(2, this)
        }

        // getDeclaredMethod looks only at methods declared on c1 itself, not inherited ones. A
        // missing unbox-impl becomes ig.i_2, with c1 and the descriptor in the message.
        @JvmStatic
        fun getUnboxMethod(c1: Class<*>, descriptor: kh.d_2): Method {
            try {
                return c1.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw ig.i_2("No unbox method found in inline class: $c1 (calling $descriptor)", 2)
            }
        }

        // Every handler in qj.e_2.a is given the exception in turn, and one that throws does not
        // stop the loop. That handler's failure goes to the current thread's uncaught handler:
        // unchanged when it is the same object as exception, otherwise wrapped in a
        // RuntimeException that is passed with exception to c6.a_2.o. After the loop, exception
        // and qj.f_2(context) are passed to c6.a_2.o, and exception then goes to the uncaught
        // handler.
        @JvmStatic
        fun handleCoroutineException(context: mg.h_2, exception: Throwable) {
            for (handler in qj.e_2.a as Collection<lj.b0_2>) {
                try {
                    handler.handleException(context, exception)
                } catch (t: Throwable) {
                    val reported = if (exception === t) {
                        exception
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", t).also {
                            c6.a_2.o(it, exception)
                        }
                    }
                    Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, reported) }
                }
            }
            try {
                // Any failure here is caught and dropped, so the report on the line below is
                // reached whatever c6.a_2.o does.
                c6.a_2.o(exception, qj.f_2(context))
            } catch (t: Throwable) {
            }
            // This runs after every handler has been called, whether or not any of them threw.
            Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, exception) }
        }

        /**
         * Whether the character at [index] is an ASCII upper-case letter.
         */
        @JvmStatic
        fun isAsciiUpperAt(index: Int, string: String): Boolean {
            // Throws when index lies outside the string. Upper-case letters outside A to Z, such
            // as accented capitals, return false.
            val char = string[index]
            return char in 'A'..'Z'
        }

        @JvmStatic
        fun wrapArray(array: Array<Any?>): o.m_2 = o.m_2(array)

        /**
         * Shortens long input to the part around [position], or to its tail when [position] is -1.
         */
        @JvmStatic
        fun abbreviate(position: Int, input: CharSequence): CharSequence {
            // Inputs shorter than 200 characters are returned whole; only inputs of length 200 or
            // more are shortened.
            if (input.length < 200) return input
            if (position == -1) {
                // Keeps the last 60 characters behind a five-dot prefix. Example: length 250 keeps
                // the characters at indices 190 through 249.
                val lastChars = input.length - 60
                if (lastChars <= 0) return input
                return "....." + input.subSequence(lastChars, input.length).toString()
            }

            // Keeps a window of up to 60 characters around position, clamped to the input, and
            // adds five dots on each side that was cut. Example: length 300, position 10.
            // trailingBefore is -20, which clamps to 0 with no prefix. trailingAfter is 40, below
            // 300, so a suffix is added. The result is the first 40 characters followed by five
            // dots.
            val trailingBefore = position - 30
            val trailingAfter = position + 30
            val beforePrefix = trailingBefore > 0
            val afterPostfix = trailingAfter < input.length

            val beforeContent = if (beforePrefix) "....." else ""
            val afterContent = if (afterPostfix) "....." else ""
            val coercedPositionBefore = if (trailingBefore < 0) 0 else trailingBefore
            val coercedPositionAfter = if (trailingAfter > input.length) input.length else trailingAfter

            return StringBuilder(beforeContent).append(
                input.subSequence(coercedPositionBefore, coercedPositionAfter).toString()
            ).append(afterContent).toString()
        }

        /**
         * Returns [magicValue], or the receiver's own value when [magicValue] is the placeholder -1234567890.
         */
        @JvmStatic
        fun ew.i_2.orDefaultInt(magicValue: Int): Int =
            when (magicValue) {
                -1234567890 -> i()
                else -> magicValue
            }

        // Never returns. Each listed ApiException subtype becomes its matching failure, carrying
        // the fields that failure takes, and the result is thrown. ApiException subtypes not
        // listed become UnexpectedFailure, and any other Throwable is rethrown unchanged. The when
        // takes the first matching branch, so branch order decides which failure a subclass of a
        // listed type receives.
        @JvmStatic
        fun translateError(e: Throwable): Nothing {
            throw if (e is ApiException) {
                when (e) {
                    is DateRangeApiException -> DateRangeFailure(e.start, e.end)
                    is InvalidRequestApiException -> InvalidRequestFailure
                    is UnauthorizedApiException -> UnauthorizedFailure
                    is ForbiddenApiException -> ForbiddenFailure
                    is BlockedApiException -> BlockedFailure(e.reason)
                    is NotFoundApiException -> NotFoundFailure
                    is ConflictApiException -> ConflictFailure
                    is DuplicatedApiException -> DuplicatedFailure
                    is WithdrawnApiException -> WithdrawnFailure
                    is BannedApiException -> BannedFailure(e.reason)
                    is ExpiredApiException -> ExpiredFailure(e.until)
                    is NoticeApiException -> NoticeFailure(e.text)
                    is MaintenanceApiException -> MaintenanceFailure
                    is TooManyRequestsApiException -> TooManyRequestsFailure
                    is PaymentRequiredApiException -> PaymentRequiredFailure
                    is NotEnoughPointsApiException -> NotEnoughPointsFailure
                    is UpdateRequiredApiException -> UpdateRequiredFailure(e.version)
                    is AlreadyExistsApiException -> AlreadyExistsFailure
                    is SoldOutApiException -> SoldOutFailure
                    is SuspendedApiException -> {
                        // daysBetween comes from kj.a_2.k of e.until.c(now), truncated to Int, and
                        // minOf caps it with e.period. Example: period 7 with daysBetween 3 gives
                        // 3; daysBetween 10 gives 7.
                        val now = vj.t_2(Instant.now())
                        val daysBetween = kj.a_2.k(e.until.c(now)).toInt()
                        val daysLeft = minOf(e.period, daysBetween)
                        SuspendedFailure(e.until, e.period, e.count, daysLeft)
                    }
                    is InvalidFieldApiException -> {
                        // Field names must match exactly, including case. Any other field maps to
                        // the generic InvalidInputFailure.
                        when (e.field) {
                            "name" -> InvalidNameFailure
                            "tags" -> InvalidTagsFailure
                            "title" -> InvalidTitleFailure
                            "content" -> InvalidContentFailure
                            "aboutContent" -> InvalidAboutContentFailure
                            else -> InvalidInputFailure
                        }
                    }
                    is LimitExceededApiException -> LimitExceededFailure(e.limit)
                    is AgeRestrictedApiException -> AgeRestrictedFailure
                    is NotMemberApiException -> NotMemberFailure
                    is InvalidTokenApiException -> InvalidTokenFailure
                    is NetworkApiException -> NetworkFailure
                    else -> UnexpectedFailure
                }
            } else {
                e
            }
        }

        // The receiver bundle and requestKey go to the fragment's parentFragmentManager.a0. A
        // listener registered through listenForFragmentResult on the same manager has to use the
        // same key.
        @JvmStatic
        fun Bundle.setParentFragmentResult(fragment: Fragment, requestKey: String) {
            fragment.parentFragmentManager.a0(this, requestKey)
        }

        // Registers with parentFragmentManager, passing this fragment as the second argument and
        // the listener wrapped in s2.h_2 with tag 2.
        @JvmStatic
        fun Fragment.listenForFragmentResult(requestKey: String, resultListener: ug.n_2) {
            parentFragmentManager.b0(requestKey, this, s2.h_2(resultListener, 2))
        }

        // From API 29 suppressLayout is called directly. Below that it is tried only while
        // suppressLayoutEnabled is true, and the first NoSuchMethodError clears the shared flag.
        // After that, every later call on any ViewGroup below 29 does nothing.
        @JvmStatic
        fun ViewGroup.setSuppressLayoutCompat(suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                suppressLayout(suppress)
            } else if (suppressLayoutEnabled) {
                // Older platforms may lack the method; stop trying after the first failure
                try {
                    suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    suppressLayoutEnabled = false
                }
            }
        }

        // Reads AppColors from AppTheme.LocalColors and passes colors.background, together with
        // the modifier chain built from the given modifier, to v.s_2.a. The chain goes through
        // c_2.e, then a_2.d with the result of s6.d_2.r. Bit 1 of defaults replaces modifier with
        // v0.j_2.c.
        @JvmStatic
        fun RenderPlaceholder(modifier: v0.m_2?, composer: k0.j_2, changed: Int, defaults: Int) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(-1812886837)
            var currentModifier = modifier
            val defaultModifier = defaults and 1
            // When bit 1 of defaults is set, the modifier slot is forced to 6 without comparing
            // anything. When changed leaves slot 0xe at 0, composerImpl.f(modifier) chooses 4 or 2
            // for the slot. Otherwise changed is kept as passed.
            val dirty = if (defaultModifier != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped only when the slot reads 2 under mask 0xb and H() returns true.
            // c0() is then called instead, and currentModifier keeps the passed value.
            if ((dirty and 0xb) == 2 && composerImpl.H()) {
                composerImpl.c0()
            } else {
                if (defaultModifier != 0) {
                    currentModifier = v0.j_2.c
                }
                val filledModifier = androidx.compose.foundation.layout.c_2.e(currentModifier)
                composerImpl.i0(-1376420539)
                val colors = composerImpl.l(AppTheme.LocalColors) as AppColors
                composerImpl.u(false)
                v.s_2.a(
                    androidx.compose.foundation.a_2.d(
                        filledModifier,
                        s6.d_2.r(colors.background, Float.POSITIVE_INFINITY, 8),
                        null,
                        6
                    ),
                    composerImpl,
                    0
                )
            }
            val scope = composerImpl.y()
            if (scope != null) {
                // The restart lambda passes currentModifier and changed or 1. After a default was
                // applied, it calls again with v0.j_2.c while defaults still has bit 1 set.
                scope.d = { restartComposer: k0.j_2, _: Int ->
                    RenderPlaceholder(currentModifier, restartComposer, changed or 1, defaults)
                }
            }
        }

        // Because the function is declared Nothing, ck.a0_2.o cannot return normally here. It
        // receives the reader, the message, offset 0, a hint and 2.
        @JvmStatic
        fun throwUnexpectedFloat(reader: ck.a0_2, result: Number): Nothing {
            ck.a0_2.o(
                reader,
                "Unexpected special floating-point value $result. By default, non-finite floating point values are prohibited " +
                        "because they do not conform JSON specification",
                0,
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
                2
            )
        }

        // Position -1 makes createJsonError leave the message without an offset prefix. Output of
        // 200 or more characters is cut to its last 60 by abbreviate.
        @JvmStatic
        fun createNonFiniteError(value: Number, key: String, output: String): ck.k_2 {
            return createJsonError(
                -1,
                "Unexpected special floating-point value $value with key $key. By default, non-finite floating point values are " +
                        "prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                        "Current output: ${abbreviate(-1, output)}"
            )
        }

        // Resolves attrResId against the android.R.style.Animation_Activity style and returns -1
        // when that style does not define it. The TypedArray is recycled before returning, so only
        // the copied id is used afterwards.
        @JvmStatic
        fun getStyledResourceId(attrResId: Int, context: Context): Int {
            val typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attrResId))
            val resourceId = typedArray.getResourceId(0, -1)
            typedArray.recycle()

            return resourceId
        }

        // Builds the same text as createNonFiniteError minus the key, as a ck.n_2 instead of going
        // through createJsonError, so no offset prefix can appear.
        @JvmStatic
        fun createNonFiniteException(value: Number, output: String): ck.n_2 {
            return ck.n_2(
                "Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                        "Current output: ${abbreviate(-1, output)}"
            )
        }

        // Only kh.g_2 descriptors accepted by li.i_2.b get a class, and every other descriptor
        // yields null. For an accepted descriptor, a class that cannot be found throws from
        // u1_2Class rather than returning null.
        @JvmStatic
        fun getJavaClass(descriptor: kh.l_2): Class<*>? =
            when {
                descriptor is kh.g_2 && li.i_2.b(descriptor) -> u1_2Class(descriptor)
                else -> null
            }

        // The message calls pi.c_2.f with the descriptor cast to kh.i_2. That cast runs only when
        // eh.u1_2.h returns null, and it throws ClassCastException for a descriptor that is not a
        // kh.i_2.
        private fun u1_2Class(descriptor: kh.g_2): Class<*> =
            eh.u1_2.h(descriptor)
                ?: throw ig.i_2(
                    "Class object for the class ${descriptor.name} cannot be found (classId=${pi.c_2.f(descriptor as kh.i_2)})",
                    2
                )

        // Embeds i() and h() of the receiver as the type and the kind in the message, and returns
        // the ck.n_2 without throwing it.
        @JvmStatic
        fun yj.g_2.createDescriptorMismatch(): ck.n_2 {
            return ck.n_2(
                "Value of type '${i()}' can't be used in JSON as a key in the map. " +
                        "It should have either primitive or enum kind, but its kind is '${h()}'.\n" +
                        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
            )
        }

        /**
         * Returns the Java class behind the given type when it is an inline class, otherwise `null`.
         */
        @JvmStatic
        fun zi.d0_2.getJavaClassOf(): Class<*>? = getJavaClass(p0().b())

        // A non-negative position adds an offset prefix. Any negative value, not only -1, leaves
        // message as is. Example: position 12 gives "Unexpected JSON token at offset 12: "
        // followed by the message.
        @JvmStatic
        fun createJsonError(position: Int, message: String): ck.k_2 {
            val errorMessage = if (position >= 0) "Unexpected JSON token at offset $position: $message" else message
            return ck.k_2(errorMessage)
        }

        /**
         * Create a [vj.t_2] value from this string.
         */
        @JvmStatic
        fun String.toInstant(): vj.t_2 = vj.s_2.b(this)

        // Appends the input, abbreviated around position, to the message. It then passes position
        // on, so the offset prefix is also added when position is 0 or more. With -1, abbreviate
        // keeps the tail instead of a window, and no prefix is added.
        @JvmStatic
        fun createJsonErrorAt(input: String, position: Int, message: String): ck.k_2 {
            val errorMessage = "$message\nJSON input: ${abbreviate(position, input)}"
            return createJsonError(position, errorMessage)
        }

        /**
         * like [String.lowercase] but for A-Z only
         */
        @JvmStatic
        fun String.toLowerCaseAscii(): String {
            // The builder is sized to the original length, and each character maps to exactly one
            // character, so the output length always equals the input length.
            return buildString(length) {
                this@toLowerCaseAscii.forEach { c: Char ->
                    append(if (c in 'A'..'Z') Character.toLowerCase(c) else c)
                }
            }
        }

        // Hosts m2_2.a with Palette.pagerBackground, with content built from LightBoxPagerContent,
        // which holds the page, changed, the images and the close callback. There is no skip test,
        // so the body runs on every call. changed and 0xe forwards the modifier slot unchanged.
        @JvmStatic
        fun ImagePagerContent(
            currentPage: Int,
            changed: Int,
            defaults: Int,
            composer: k0.j_2,
            modifier: v0.m_2?,
            images: List<*>,
            onCloseClick: ug.a_2,
        ) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(804610072)
            // Bit 1 of defaults replaces modifier with v0.j_2.c, and the restart lambda below
            // receives this resolved value.
            val pagerModifier = if (defaults and 1 != 0) v0.j_2.c else modifier
            m2_2.a(
                pagerModifier, null, null, null, null, 0, Palette.pagerBackground, 0L, null,
                ComposableLambdas.composableLambda(
                    composerImpl,
                    -461985433,
                    LightBoxPagerContent(currentPage, changed, images, onCloseClick)
                ),
                composerImpl,
                (changed and 0xe) or 0x30180000,
                446
            )
            val scope = composerImpl.y()
            if (scope != null) {
                scope.d = { restartComposer: k0.j_2, _: Int ->
                    ImagePagerContent(currentPage, changed or 1, defaults, restartComposer, pagerModifier, images, onCloseClick)
                }
            }
        }

        // Only gj.i_2 values are inspected: their a is thrown when non-null, and otherwise
        // gj.i_2.a(1) is called. Any other value, null included, returns without effect.
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is gj.i_2) {
                val exception = value.a
                if (exception != null) {
                    throw exception
                }
                gj.i_2.a(1)
            }
        }

        // Bits of defaults: 1 for modifier, 2 for onCloseClick, 4 for model. A defaulted model is
        // fetched as a LightBoxViewModel through e.t_2.n from the owner returned by b4.a_2.a,
        // which throws IllegalStateException when there is none. The ui state is read through
        // eu.a_2.K0, and its images and initialPage go to ImagePagerContent with defaults 0.
        @JvmStatic
        fun LightBoxScreen(
            modifier: v0.m_2?,
            onCloseClick: ug.a_2,
            model: LightBoxViewModel?,
            composer: k0.j_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(673660903)
            val defaultModifier = defaults and 1
            var currentModifier = modifier
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // A defaulted onCloseClick gets 3 in slot 0x70. Otherwise h() selects 32 or 16, which
            // is 2 or 1 shifted into that slot.
            if (defaults and 2 != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x70 == 0) {
                dirty = dirty or (if (composerImpl.h(onCloseClick)) 32 else 16)
            }
            val defaultModel = defaults and 4
            if (defaultModel != 0) {
                dirty = dirty or 0x80
            }
            // The skip path needs the model to be defaulted, the masked dirty to equal 146 (0x92,
            // which is 2 in each of the three slots), and H() to be true. The model argument is
            // then kept as passed.
            val currentModel: LightBoxViewModel?
            if (defaultModel == 4 && (dirty and 0x2db) == 146 && composerImpl.H()) {
                composerImpl.c0()
                currentModel = model
            } else {
                composerImpl.e0()
                // Restart lambdas call again with bit 1 of changed set. When that bit is set and
                // F() is false, c0() is called and the passed model is kept, with its slot 0x380
                // cleared if the model was defaulted.
                if (changed and 1 != 0 && !composerImpl.F()) {
                    composerImpl.c0()
                    if (defaultModel != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    currentModel = model
                } else {
                    if (defaultModifier != 0) {
                        currentModifier = v0.j_2.c
                    }
                    if (defaultModel != 0) {
                        composerImpl.i0(-550968255)
                        val owner = b4.a_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        currentModel = e.t_2.n(
                            owner, composerImpl, 564614654, LightBoxViewModel::class.java, owner, composerImpl, false, false
                        ) as LightBoxViewModel
                        dirty = dirty and 0x380.inv()
                    } else {
                        currentModel = model
                    }
                }
                composerImpl.v()
                // currentModel!! throws NullPointerException when no model was passed and bit 4 of
                // defaults was not set.
                val state = eu.a_2.K0(currentModel!!.uiState, composerImpl)
                val images = (state.value as LightBoxState).images
                // dirty and 0xe keeps the modifier slot. dirty shl 6 and 0x1c00 moves onCloseClick
                // from slot 0x70 to 0x1c00, and 0x40 is or-ed in.
                ImagePagerContent(
                    (state.value as LightBoxState).initialPage,
                    (dirty and 0xe) or 0x40 or (dirty shl 6 and 0x1c00),
                    0,
                    composerImpl,
                    currentModifier,
                    images,
                    onCloseClick
                )
            }
            val scope = composerImpl.y()
            if (scope != null) {
                // The restart lambda passes the resolved currentModel, so a model fetched on this
                // call is handed back in as an argument.
                scope.d = { restartComposer: k0.j_2, _: Int ->
                    LightBoxScreen(currentModifier, onCloseClick, currentModel, restartComposer, changed or 1, defaults)
                }
            }
        }

        // Maps each primitive Class to its wrapper and maps void to Void. Any other class, wrapper
        // classes included, is returned unchanged. Example: Int::class.java, the primitive int,
        // gives java.lang.Integer.
        @JvmStatic
        val Class<*>.boxedClass: Class<*>
            get() = when (this) {
                Byte::class.java -> Byte::class.javaObjectType
                Short::class.java -> Short::class.javaObjectType
                Int::class.java -> Int::class.javaObjectType
                Float::class.java -> Float::class.javaObjectType
                Double::class.java -> Double::class.javaObjectType
                Long::class.java -> Long::class.javaObjectType
                Char::class.java -> Char::class.javaObjectType
                Boolean::class.java -> Boolean::class.javaObjectType
                Void.TYPE -> Void::class.java
                else -> this
            }

        // Reads the main and lesson ui states, passes Unit and a LoadLanraTroEffect to hu.c_2.A,
        // and feeds values derived from both states, plus the callbacks, into LanraTroMainContent.
        // Bits of defaults: 1 for modifier, 2, 4 and 8 for the three view models, 0x10 to 0x200
        // for the six callbacks in parameter order, and 0x400 for handleCommonException.
        // Afterwards it adds the quiz navigation effect, the loading and dialog calls, the
        // network-error call and the combined error effect.
        @JvmStatic
        fun LanraTroMainScreen(
            modifier: v0.m_2?,
            model: LanraTroMainViewModel?,
            lessonViewModel: LessonViewModel?,
            quizViewModel: QuizViewModel?,
            onNavigationClick: ug.a_2,
            onRankingClick: ug.a_2,
            onNoticeClick: ug.k_2,
            onMelvoDexClick: ug.k_2,
            navigateToQuizLesson: ug.o_2,
            onQuizPostClick: ug.a_2,
            handleCommonException: ug.k_2,
            composer: k0.j_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(-929181347)
            val defaultModifier = defaults and 1
            // Three bits per parameter in dirty: modifier 0xe, model 0x70, lessonViewModel 0x380,
            // quizViewModel 0x1c00, onNavigationClick 0xe000, onRankingClick 0x70000,
            // onNoticeClick 0x380000, onMelvoDexClick 0x1c00000, navigateToQuizLesson 0xe000000,
            // onQuizPostClick 0x70000000.
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                changed or (if (composerImpl.f(modifier)) 4 else 2)
            } else {
                changed
            }
            // A defaulted view model gets 2 in its slot: 0x10, 0x80 or 0x400. Its slot is cleared
            // again once the model is resolved below.
            val defaultModel = defaults and 2
            if (defaultModel != 0) {
                dirty = dirty or 0x10
            }
            val defaultLessonModel = defaults and 4
            if (defaultLessonModel != 0) {
                dirty = dirty or 0x80
            }
            val defaultQuizModel = defaults and 8
            if (defaultQuizModel != 0) {
                dirty = dirty or 0x400
            }
            // A defaulted callback gets 6 in its slot. Otherwise h() selects 4 or 2 shifted into
            // place, for example 16384 = 4 shl 12 for onNavigationClick.
            if (defaults and 0x10 != 0) {
                dirty = dirty or 0x6000
            } else if (changed and 0xe000 == 0) {
                dirty = dirty or (if (composerImpl.h(onNavigationClick)) 16384 else 8192)
            }
            if (defaults and 0x20 != 0) {
                dirty = dirty or 196608
            } else if (changed and 0x70000 == 0) {
                dirty = dirty or (if (composerImpl.h(onRankingClick)) 131072 else 65536)
            }
            if (defaults and 0x40 != 0) {
                dirty = dirty or 1572864
            } else if (changed and 0x380000 == 0) {
                dirty = dirty or (if (composerImpl.h(onNoticeClick)) 1048576 else 524288)
            }
            if (defaults and 0x80 != 0) {
                dirty = dirty or 12582912
            } else if (changed and 0x1c00000 == 0) {
                dirty = dirty or (if (composerImpl.h(onMelvoDexClick)) 8388608 else 4194304)
            }
            if (defaults and 0x100 != 0) {
                dirty = dirty or 100663296
            } else if (changed and 0xe000000 == 0) {
                dirty = dirty or (if (composerImpl.h(navigateToQuizLesson)) 67108864 else 33554432)
            }
            if (defaults and 0x200 != 0) {
                dirty = dirty or 805306368
            } else if (changed and 0x70000000 == 0) {
                dirty = dirty or (if (composerImpl.h(onQuizPostClick)) 536870912 else 268435456)
            }
            // handleCommonException overflows into a second word, dirty1, and uses its first slot
            // 0xe.
            val dirty1 = if (defaults and 0x400 != 0) {
                changed1 or 6
            } else if (changed1 and 0xe == 0) {
                changed1 or (if (composerImpl.h(handleCommonException)) 4 else 2)
            } else {
                changed1
            }
            // The skip path needs all three view models defaulted (defaults and 0xe == 14), and
            // dirty masked by 0x5b6db6db equal to 306783378, which is 0x12492492, 2 in each of the
            // ten slots. It also needs dirty1's slot to read 2 and H() to be true. In that case
            // the arguments are kept as passed.
            val currentModifier: v0.m_2?
            val mainModel: LanraTroMainViewModel?
            val lessonModel: LessonViewModel?
            val quizModel: QuizViewModel?
            if ((defaults and 0xe) == 14 && (0x5b6db6db and dirty) == 306783378 && (dirty1 and 0xb) == 2 && composerImpl.H()) {
                composerImpl.c0()
                currentModifier = modifier
                mainModel = model
                lessonModel = lessonViewModel
                quizModel = quizViewModel
            } else {
                composerImpl.e0()
                val resolvedLessonModel: LessonViewModel?
                if (changed and 1 != 0 && !composerImpl.F()) {
                    composerImpl.c0()
                    if (defaultModel != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if (defaultLessonModel != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    if (defaultQuizModel != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    currentModifier = modifier
                    mainModel = model
                    resolvedLessonModel = lessonViewModel
                    quizModel = quizViewModel
                } else {
                    currentModifier = if (defaultModifier != 0) v0.j_2.c else modifier
                    // Each defaulted view model is fetched the same way: by its class, from the
                    // owner that b4.a_2.a returns. Its slot is then cleared, and a missing owner
                    // throws IllegalStateException.
                    if (defaultModel != 0) {
                        composerImpl.i0(-550968255)
                        val owner = b4.a_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        mainModel = e.t_2.n(
                            owner, composerImpl, 564614654, LanraTroMainViewModel::class.java, owner, composerImpl, false, false
                        ) as LanraTroMainViewModel
                        dirty = dirty and 0x70.inv()
                    } else {
                        mainModel = model
                    }
                    if (defaultLessonModel != 0) {
                        composerImpl.i0(-550968255)
                        val owner = b4.a_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        resolvedLessonModel = e.t_2.n(
                            owner, composerImpl, 564614654, LessonViewModel::class.java, owner, composerImpl, false, false
                        ) as LessonViewModel
                        dirty = dirty and 0x380.inv()
                    } else {
                        resolvedLessonModel = lessonViewModel
                    }
                    if (defaultQuizModel != 0) {
                        composerImpl.i0(-550968255)
                        val owner = b4.a_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        quizModel = e.t_2.n(
                            owner, composerImpl, 564614654, QuizViewModel::class.java, owner, composerImpl, false, false
                        ) as QuizViewModel
                        dirty = dirty and 0x1c00.inv()
                    } else {
                        quizModel = quizViewModel
                    }
                }
                composerImpl.v()
                // Both !! fail when the matching view model was neither passed nor defaulted.
                val state = eu.a_2.K0(mainModel!!.uiState, composerImpl)
                val lessonState = eu.a_2.K0(resolvedLessonModel!!.uiState, composerImpl)
                hu.c_2.A(Unit, LoadLanraTroEffect(mainModel, resolvedLessonModel, null), composerImpl)
                val isContentVisible = (state.value as LanraTroMainState).isContentVisible
                // The pull-refresh indicator state is true when either the main state or the
                // lesson state reports refreshing.
                val isRefreshing = (state.value as LanraTroMainState).isRefreshing ||
                        (lessonState.value as LessonState).isRefreshing
                val notices = (state.value as LanraTroMainState).notices
                val weeklyQuiz = (state.value as LanraTroMainState).weeklyQuiz
                val weeklyQuizTargetDateTime = (state.value as LanraTroMainState).weeklyQuizTargetDateTime
                val weeklyRanks = (state.value as LanraTroMainState).ranking.ranks
                val lessons = (lessonState.value as LessonState).lessons
                val onRefresh = RefreshAction(14, mainModel, resolvedLessonModel)
                composerImpl.i0(511388516)
                // The fan-test callback is rebuilt only when onMelvoDexClick or state differs, or
                // nothing usable is cached; otherwise the earlier instance is reused.
                val invalid = composerImpl.f(onMelvoDexClick) or composerImpl.f(state)
                // The callback is rebuilt when onMelvoDexClick or state differs, or when K()
                // returns the empty marker dd.d_2.o. The same marker test guards every cached
                // value in this file.
                var melvoDexClick = composerImpl.K()
                if (invalid || melvoDexClick == dd.d_2.o) {
                    melvoDexClick = MelvoDexClickAction(onMelvoDexClick, state, 6)
                    composerImpl.u0(melvoDexClick)
                }
                composerImpl.u(false)
                // The same LessonAction class serves both the lesson click, with tag 0, and the
                // dialog's second action below, with tag 1.
                val onLessonClick = LessonAction(resolvedLessonModel, 0)
                // shl 12 moves onNavigationClick from 0xe000 to 0xe000000 and onRankingClick from
                // 0x70000 to 0x70000000, their slots as LanraTroMainContent's ninth and tenth
                // parameters.
                val shifted = dirty shl 12
                // shr 15 moves onNoticeClick from 0x380000 to 0x70 and onQuizPostClick from
                // 0x70000000 to 0xe000, the slots of LanraTroMainContent's twelfth and fifteenth
                // parameters in its second flag word.
                val shiftedBack = dirty shr 15
                // The first flag word keeps the modifier slot, or-s in 0x1249000 and adds the two
                // shifted callback slots described above. The second word holds the slots of
                // onNoticeClick and onQuizPostClick. The defaults argument is 0.
                LanraTroMainContent(
                    currentModifier, isContentVisible, isRefreshing, notices, weeklyQuiz, weeklyQuizTargetDateTime,
                    weeklyRanks, lessons, onNavigationClick, onRankingClick, onRefresh, onNoticeClick,
                    melvoDexClick as ug.a_2, onLessonClick, onQuizPostClick, composerImpl,
                    (dirty and 0xe) or 0x1249000 or (shifted and 0xe000000) or (shifted and 0x70000000),
                    (shiftedBack and 0x70) or (shiftedBack and 0xe000),
                    0
                )
                // The context comes from the local m0_2.b and is passed, with navigateToQuizLesson
                // and both lesson objects, to QuizNavigationEffect. The lesson state's
                // navigationEvent is passed to hu.c_2.A alongside it.
                val context = composerImpl.l(androidx.compose.ui.platform.m0_2.b) as Context
                hu.c_2.A(
                    (lessonState.value as LessonState).navigationEvent,
                    QuizNavigationEffect(quizModel, context, navigateToQuizLesson, resolvedLessonModel, lessonState, null),
                    composerImpl
                )
                composerImpl.i0(-383861978)
                if ((lessonState.value as LessonState).isLoading) {
                    eu.a_2.P(null, composerImpl, 0, 1)
                }
                composerImpl.u(false)
                val dialog = (lessonState.value as LessonState).dialog
                composerImpl.i0(-383861822)
                // lessonModel is assigned here on this path, and to the passed lessonViewModel on
                // the skip path, so the restart lambda always receives a value for it.
                lessonModel = resolvedLessonModel
                if (dialog is LessonDialogShown) {
                    eu.a_2.C(
                        null,
                        LessonDialogConfirm(lessonModel),
                        dialog.lesson,
                        (lessonState.value as LessonState).isLoading,
                        LessonAction(lessonModel, 1),
                        composerImpl,
                        512,
                        1
                    )
                }
                // Either state's showNetworkError calls kb.f_2.I with both models and both states
                // in a q.o0_2 tagged 7.
                if ((e.t_2.r(composerImpl, false, -383861394, state) as LanraTroMainState).showNetworkError ||
                    (lessonState.value as LessonState).showNetworkError
                ) {
                    kb.f_2.I(q.o0_2(mainModel, lessonModel, state, lessonState, 7), composerImpl, 0)
                }
                composerImpl.u(false)
                // Both errorEvent values go to hu.c_2.z together with an ErrorHandlingEffect that
                // holds handleCommonException and both models.
                hu.c_2.z(
                    (lessonState.value as LessonState).errorEvent,
                    (state.value as LanraTroMainState).errorEvent,
                    ErrorHandlingEffect(state, handleCommonException, mainModel, lessonState, lessonModel, null),
                    composerImpl
                )
            }
            val scope = composerImpl.y()
            if (scope != null) {
                // The restart lambda passes the resolved modifier and models but keeps changed1 as
                // received, setting bit 1 only on changed.
                scope.d = { restartComposer: k0.j_2, _: Int ->
                    LanraTroMainScreen(
                        currentModifier, mainModel, lessonModel, quizModel, onNavigationClick, onRankingClick,
                        onNoticeClick, onMelvoDexClick, navigateToQuizLesson, onQuizPostClick, handleCommonException,
                        restartComposer, changed or 1, changed1, defaults
                    )
                }
            }
        }

        // Builds a box using the measure policy from v.s_2.c. Inside it, xt.a_2.d receives
        // isContentVisible and a composable lambda built from LanraTroMainBody, which holds every
        // data value and callback along with both flag words. Bit 1 of defaults replaces modifier
        // with v0.j_2.c.
        @JvmStatic
        fun LanraTroMainContent(
            modifier: v0.m_2?,
            isContentVisible: Boolean,
            isSwipeRefreshing: Boolean,
            notices: List<*>,
            weeklyQuiz: WeeklyQuiz,
            weeklyQuizTargetDateTime: vj.t_2,
            weeklyRanks: List<*>,
            lessons: List<*>,
            onNavigationClick: ug.a_2,
            onRankingClick: ug.a_2,
            onRefresh: ug.a_2,
            onNoticeClick: ug.k_2,
            onMelvoDexClick: ug.a_2,
            onLessonClick: ug.k_2,
            onQuizPostClick: ug.a_2,
            composer: k0.j_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(-1328589561)
            val companion = v0.j_2.c
            val boxModifier = if (defaults and 1 != 0) companion else modifier
            val modifierChanged = changed and 0xe
            composerImpl.i0(733328855)
            // The layout setup that follows is repeated for every layout in this file: measure
            // policy, compositeKeyHash, local map and node factory, then the node branch on M,
            // then the O calls with the p1.h_2 values. Each copy is closed by the call just before
            // its restart-scope lookup, and its steps must stay in order.
            val measurePolicy = v.s_2.c(s6.d_2.h, false, composerImpl)
            composerImpl.i0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val nodeFactory = p1.h_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.l(boxModifier)
            val layoutChanged = ((modifierChanged shl 3 and 0x70) shl 9 and 0x1c00) or 6
            if (composerImpl.a !is k0.d_2) {
                com.bumptech.glide.c_2.T()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
            com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
            val setCompositeKeyHash = p1.h_2.i
            if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                k1.k_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            k1.k_2.B(layoutChanged shr 3 and 0x70, skippableUpdate, k0.m2_2(composerImpl), composerImpl, 2058660585)
            hu.c_2.J(androidx.compose.foundation.layout.b_2.a.a(companion), 0, 0L, composerImpl, 0, 6)
            // changed shr 3 and 0xe moves isContentVisible from slot 0x70 to the first slot,
            // matching its first position in xt.a_2.d.
            xt.a_2.d(
                isContentVisible, null, u0_2.d(null, 3), u0_2.e(null, 3), null,
                ComposableLambdas.composableLambda(
                    composerImpl,
                    592402149,
                    LanraTroMainBody(
                        onNavigationClick, onRankingClick, changed, isSwipeRefreshing, onRefresh, changed1, notices,
                        weeklyQuiz, weeklyQuizTargetDateTime, weeklyRanks, onNoticeClick, onMelvoDexClick, lessons,
                        onLessonClick, onQuizPostClick
                    )
                ),
                composerImpl,
                (changed shr 3 and 0xe) or 0x30d80,
                18
            )
            // Here the scope comes from e.t_2.A rather than y(). When it is non-null it receives
            // the restart lambda with the resolved boxModifier.
            val scope = e.t_2.A(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.d = { restartComposer: k0.j_2, _: Int ->
                    LanraTroMainContent(
                        boxModifier, isContentVisible, isSwipeRefreshing, notices, weeklyQuiz, weeklyQuizTargetDateTime,
                        weeklyRanks, lessons, onNavigationClick, onRankingClick, onRefresh, onNoticeClick, onMelvoDexClick,
                        onLessonClick, onQuizPostClick, restartComposer, changed or 1, changed1, defaults
                    )
                }
            }
        }

        // Builds a box from the given modifier, with the cached interaction source and onClick
        // passed through a_2.l and then a_2.x. Inside the box is one image drawn through a_2.c,
        // using the modifier from c_2.m(companion, 22, 30). Bit 1 of defaults replaces modifier,
        // and bit 2 marks onClick in slot 0x70.
        @JvmStatic
        fun BannerArrowButton(changed: Int, defaults: Int, composer: k0.j_2, modifier: v0.m_2?, onClick: ug.a_2) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(536865911)
            val defaultModifier = defaults and 1
            var currentModifier = modifier
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                changed or (if (composerImpl.f(modifier)) 4 else 2)
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x70 == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
            }
            // Mask 0x5b covers both parameter slots, and 18 is 2 in each (0x2 plus 0x10). That
            // match, together with H(), selects the skip path.
            if ((dirty and 0x5b) == 18 && composerImpl.H()) {
                composerImpl.c0()
            } else {
                val companion = v0.j_2.c
                if (defaultModifier != 0) {
                    currentModifier = companion
                }
                composerImpl.i0(-492369756)
                val cached = composerImpl.K()
                // The cached value is reused when present; otherwise p.k0_2.t supplies one.
                val interactionSource = if (cached == dd.d_2.o) p.k0_2.t(composerImpl) else cached
                composerImpl.u(false)
                val buttonModifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.foundation.a_2.l(currentModifier, interactionSource as u.m_2, null, false, null, onClick, 28),
                    0.0f,
                    50,
                    1
                )
                val measurePolicy = p.k0_2.s(composerImpl, 733328855, s6.d_2.l, false, composerImpl, -1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val nodeFactory = p1.h_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.l(buttonModifier)
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
                val setCompositeKeyHash = p1.h_2.i
                if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                    k1.k_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k1.k_2.B(0, skippableUpdate, k0.m2_2(composerImpl), composerImpl, 2058660585)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(companion, 22, 30)
                androidx.compose.foundation.a_2.c(
                    ju.a_2.p2(2131231559, composerImpl), null, iconModifier, null, null, 0.0f, null, composerImpl, 440, 120
                )
                k1.k_2.D(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.y()
            if (scope != null) {
                scope.d = { restartComposer: k0.j_2, _: Int ->
                    BannerArrowButton(changed or 1, defaults, restartComposer, currentModifier, onClick)
                }
            }
        }

        // onDismissRequest uses slot 0xe. dirty shl 9 and 0x1c00 moves it to slot 0x1c00, matching
        // its fourth position in the lu.a_2.u call.
        @JvmStatic
        fun InfoDialog(onDismissRequest: ug.a_2, composer: k0.j_2, changed: Int) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(1352842699)
            val dirty = if (changed and 0xe == 0) {
                (if (composerImpl.h(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.H()) {
                composerImpl.c0()
            } else {
                lu.a_2.u(
                    nu.a_2.U1(2132018632, composerImpl), null, null, onDismissRequest, null, false, false, composerImpl,
                    dirty shl 9 and 0x1c00, 118
                )
            }
            val scope = composerImpl.y()
            if (scope != null) {
                scope.d = { restartComposer: k0.j_2, _: Int ->
                    InfoDialog(onDismissRequest, restartComposer, changed or 1)
                }
            }
        }

        // Lays out a column through v.y_2.a, spaced by v.k_2.h(16), and adds one text field per
        // answer through f8.l_2.I. Bit 4 of defaults makes maxLength 30. That value is formatted
        // into each placeholder and also passed as the field limit.
        @JvmStatic
        fun AnswerInputs(
            modifier: v0.m_2?,
            answerTexts: List<*>,
            maxLength: Int,
            onTextChange: ug.n_2,
            composer: k0.j_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(197953898)
            val columnModifier = if (defaults and 1 != 0) v0.j_2.c else modifier
            val currentMaxLength = if (defaults and 4 != 0) 30 else maxLength
            val arrangement = v.k_2.h(16)
            composerImpl.i0(-483455358)
            val measurePolicy = v.y_2.a(arrangement, s6.d_2.t, composerImpl)
            composerImpl.i0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val nodeFactory = p1.h_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.l(columnModifier)
            val layoutChanged = ((((changed and 0xe) or 0x30) shl 3 and 0x70) shl 9 and 0x1c00) or 6
            if (composerImpl.a !is k0.d_2) {
                com.bumptech.glide.c_2.T()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
            com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
            val setCompositeKeyHash = p1.h_2.i
            if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                k1.k_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p.k0_2.w(layoutChanged shr 3 and 0x70, skippableUpdate, k0.m2_2(composerImpl), composerImpl, 2058660585, -2036794790)
            // Only the first two answers get an input field
            val iterator = jg.r_2.Y1(answerTexts, 2).iterator()
            // index counts the fields from 0 and keys both the cached change callback and the
            // AnswerLabel.
            var index = 0
            while (iterator.hasNext()) {
                val nextIndex = index + 1
                // Elements must be Strings; any other element fails this cast.
                val text = iterator.next() as String
                val placeholder = nu.a_2.V1(2132018491, arrayOf<Any>(currentMaxLength.toString()), composerImpl)
                composerImpl.i0(511388516)
                val textChangeChanged = composerImpl.f(onTextChange)
                // The callback is rebuilt when index or onTextChange differs from what was stored,
                // or when the slot is empty, so each field keeps its own AnswerTextChange bound to
                // its index.
                val invalid = composerImpl.f(index) or textChangeChanged
                var onValueChange = composerImpl.K()
                if (invalid || onValueChange == dd.d_2.o) {
                    onValueChange = AnswerTextChange(onTextChange, index, 1)
                    composerImpl.u0(onValueChange)
                }
                composerImpl.u(false)
                // changed shl 12 and 0x380000 moves maxLength from slot 0x380 to 0x380000,
                // matching currentMaxLength's seventh position in this call.
                f8.l_2.I(
                    null, text, placeholder, false, false, onValueChange as ug.k_2, currentMaxLength,
                    ComposableLambdas.composableLambda(composerImpl, 645974119, AnswerLabel(index, 16)),
                    null, null, false, null, composerImpl, (changed shl 12 and 0x380000) or 0xc00000, 0, 3865
                )
                index = nextIndex
            }
            k1.k_2.D(composerImpl, false, false, true, false)
            composerImpl.u(false)
            val scope = composerImpl.y()
            if (scope != null) {
                scope.d = { restartComposer: k0.j_2, _: Int ->
                    AnswerInputs(columnModifier, answerTexts, currentMaxLength, onTextChange, restartComposer, changed or 1, defaults)
                }
            }
        }

        // Builds a box holding the pager from ju.a_2.q, with a page count of
        // packageBannerItems.size and pages built by BannerPage with onBannerClick. When the count
        // condition below holds, two BannerArrowButtons are placed with s6.d_2.k and s6.d_2.m.
        // Each gets a BannerScrollAction over the shared coroutine scope and pagerState, tagged 0
        // and 1.
        @JvmStatic
        fun PackageBannerPager(
            modifier: v0.m_2?,
            packageBannerItems: List<*>,
            onBannerClick: ug.n_2,
            composer: k0.j_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(-75786944)
            val companion = v0.j_2.c
            val boxModifier = if (defaults and 1 != 0) companion else modifier
            val modifierChanged = changed and 0xe
            composerImpl.i0(733328855)
            val measurePolicy = v.s_2.c(s6.d_2.h, false, composerImpl)
            composerImpl.i0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val nodeFactory = p1.h_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.l(boxModifier)
            val layoutChanged = ((modifierChanged shl 3 and 0x70) shl 9 and 0x1c00) or 6
            if (composerImpl.a !is k0.d_2) {
                com.bumptech.glide.c_2.T()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
            com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
            val setCompositeKeyHash = p1.h_2.i
            if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                k1.k_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            k1.k_2.B(layoutChanged shr 3 and 0x70, skippableUpdate, k0.m2_2(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // pagerState is built from the item count and shared by the pager and both arrow
            // actions.
            val pagerState = ju.a_2.r2(packageBannerItems.size, composerImpl)
            ju.a_2.q(
                companion, pagerState, false, 30, androidx.compose.foundation.layout.a_2.b(16, 2), null, null, false,
                false, 0L,
                ComposableLambdas.composableLambda(composerImpl, -2069013153, BannerPage(packageBannerItems, onBannerClick, 1)),
                composerImpl, 27654, 6, 996
            )
            // The scope holder is made from hu.c_2.r0 with mg.i_2.c only when nothing is cached,
            // so on each pass both arrow actions get the same coroutine scope.
            val cached = p.k0_2.k(composerImpl, 773894976, -492369756)
            val scopeHolder = if (cached == dd.d_2.o) {
                p.k0_2.r(hu.c_2.r0(mg.i_2.c, composerImpl), composerImpl)
            } else {
                cached
            }
            composerImpl.u(false)
            val coroutineScope = (scopeHolder as k0.j0_2).c
            composerImpl.u(false)
            composerImpl.i0(-911046745)
            // Arrows are shown only when there is more than one banner
            if (pagerState.a > 1L) {
                val arrowPadding = 6.5f
                // Apart from the scroll tag, the two arrows differ in padding side and alignment.
                // The second is also passed through graphics a_2.m with hu.a_2.F.
                BannerArrowButton(
                    0, 0, composerImpl,
                    boxScope.b(androidx.compose.foundation.layout.a_2.y(companion, arrowPadding, 0.0f, 0.0f, 0.0f, 14), s6.d_2.k),
                    BannerScrollAction(coroutineScope, pagerState, 0)
                )
                BannerArrowButton(
                    0, 0, composerImpl,
                    androidx.compose.ui.graphics.a_2.m(
                        boxScope.b(androidx.compose.foundation.layout.a_2.y(companion, 0.0f, 0.0f, arrowPadding, 0.0f, 11), s6.d_2.m),
                        hu.a_2.F
                    ),
                    BannerScrollAction(coroutineScope, pagerState, 1)
                )
            }
            k1.k_2.D(composerImpl, false, false, true, false)
            composerImpl.u(false)
            val scope = composerImpl.y()
            if (scope != null) {
                scope.d = { restartComposer: k0.j_2, _: Int ->
                    PackageBannerPager(boxModifier, packageBannerItems, onBannerClick, restartComposer, changed or 1, defaults)
                }
            }
        }

        // Throws IllegalArgumentException with the caller's message only when value is null; no
        // other value is inspected.
        @JvmStatic
        fun checkArgumentNotNull(value: Any?, message: String) {
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        // TextUtils.isEmpty rejects both null and zero-length strings; a string of only spaces
        // passes.
        @JvmStatic
        fun checkArgumentNotEmpty(value: String?, message: String) {
            if (TextUtils.isEmpty(value)) {
                throw IllegalArgumentException(message)
            }
        }

        // Keeps four float states created once through bh.b0_2.v and animates the scale toward the
        // target, clamped to the scale limits. ZoomGestureHandler is installed through k1.h0_2.a
        // with key Unit, and the layer block d0.x_2 goes to the image drawn by f8.l_2.d. Defaults:
        // bit 8 gives min 1.0, 0x10 gives max 5.0, 0x20 gives m3.h_2.i for contentDescription, and
        // 0x40 makes the test flag false.
        @JvmStatic
        fun ScaledImage(
            modifier: v0.m_2?,
            model: Any?,
            imageLoader: k0.i1_2,
            minScale: Float,
            maxScale: Float,
            contentDescription: n1.j_2?,
            isTestPhotoShow: Boolean,
            composer: k0.j_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(-582751050)
            val companion = v0.j_2.c
            val imageModifier = if (defaults and 1 != 0) companion else modifier
            val currentMinScale = if (defaults and 8 != 0) 1.0f else minScale
            val currentMaxScale = if (defaults and 0x10 != 0) 5.0f else maxScale
            val currentContentScale = if (defaults and 0x20 != 0) m3.h_2.i else contentDescription
            val currentTestPhotoShow = if (defaults and 0x40 != 0) false else isTestPhotoShow
            composerImpl.i0(-492369756)
            var cachedScale = composerImpl.K()
            val empty = dd.d_2.o
            if (cachedScale == empty) {
                cachedScale = bh.b0_2.v(1.0f)
                composerImpl.u0(cachedScale)
            }
            composerImpl.u(false)
            val targetScale = cachedScale as k0.f1_2
            // Example: with min 1 and max 5, a target of 7 animates toward 5 and 0.5 animates
            // toward 1. Since max is applied last, a minScale above maxScale wins.
            val animatedScale = q.h_2.b(
                Math.max(currentMinScale, Math.min(currentMaxScale, (targetScale as k0.t2_2).e())),
                null,
                "Scale",
                composerImpl,
                3072,
                22
            )
            composerImpl.i0(-492369756)
            var cachedOffsetX = composerImpl.K()
            if (cachedOffsetX == empty) {
                // Every state starts at 1.0f, including both offsets and the origin, and each is
                // created only when its slot is empty.
                cachedOffsetX = bh.b0_2.v(1.0f)
                composerImpl.u0(cachedOffsetX)
            }
            composerImpl.u(false)
            val offsetX = cachedOffsetX as k0.f1_2
            composerImpl.i0(-492369756)
            var cachedOffsetY = composerImpl.K()
            if (cachedOffsetY == empty) {
                cachedOffsetY = bh.b0_2.v(1.0f)
                composerImpl.u0(cachedOffsetY)
            }
            composerImpl.u(false)
            val offsetY = cachedOffsetY as k0.f1_2
            composerImpl.i0(-492369756)
            var cachedOrigin = composerImpl.K()
            if (cachedOrigin == empty) {
                cachedOrigin = bh.b0_2.v(1.0f)
                composerImpl.u0(cachedOrigin)
            }
            composerImpl.u(false)
            val transformOrigin = cachedOrigin as k0.f1_2
            val configuration = composerImpl.l(androidx.compose.ui.platform.m0_2.a) as Configuration
            val screenWidth = (composerImpl.l(androidx.compose.ui.platform.e1_2.e) as h2.b_2).Z(configuration.screenWidthDp)
            val baseModifier = androidx.compose.foundation.a_2.f(
                androidx.compose.ui.draw.a_2.b(companion, c6.a_2.a),
                Palette.imageBackground
            )
            composerImpl.i0(-492369756)
            val cachedSource = composerImpl.K()
            val interactionSource = if (cachedSource == empty) p.k0_2.t(composerImpl) else cachedSource
            composerImpl.u(false)
            val focusModifier = androidx.compose.foundation.a_2.n(baseModifier, interactionSource as u.m_2)
            // A change in any of these seven keys rebuilds the handler; otherwise the stored one
            // is reused.
            val gestureKeys = arrayOf<Any?>(targetScale, offsetY, transformOrigin, imageLoader, offsetX, screenWidth, animatedScale)
            composerImpl.i0(-568225417)
            var gestureInvalid = false
            for (keyIndex in 0 until 7) {
                gestureInvalid = gestureInvalid or composerImpl.f(gestureKeys[keyIndex])
            }
            var gestureHandler = composerImpl.K()
            if (gestureInvalid || gestureHandler == empty) {
                gestureHandler = ZoomGestureHandler(
                    imageLoader, screenWidth, animatedScale, targetScale, offsetY, transformOrigin, offsetX, null
                )
                composerImpl.u0(gestureHandler)
            }
            composerImpl.u(false)
            // focusModifier already carries the cached interaction source from a_2.n, and the
            // gesture handler is added on top of it.
            val gestureModifier = k1.h0_2.a(focusModifier, Unit, gestureHandler as ug.n_2)
            composerImpl.i0(733328855)
            val measurePolicy = v.s_2.c(s6.d_2.h, false, composerImpl)
            composerImpl.i0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val nodeFactory = p1.h_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.l(gestureModifier)
            if (composerImpl.a !is k0.d_2) {
                com.bumptech.glide.c_2.T()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
            com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
            val setCompositeKeyHash = p1.h_2.i
            if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                k1.k_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            k1.k_2.B(0, skippableUpdate, k0.m2_2(composerImpl), composerImpl, 2058660585)
            val alignedModifier = androidx.compose.foundation.layout.b_2.a.b(imageModifier, s6.d_2.l)
            // The layer block reads animatedScale rather than targetScale, so what is drawn
            // follows the animation, and any change among the five keys rebuilds it.
            val layerKeys = arrayOf<Any?>(animatedScale, currentTestPhotoShow, offsetX, offsetY, transformOrigin)
            composerImpl.i0(-568225417)
            var layerInvalid = false
            for (keyIndex in 0 until 5) {
                layerInvalid = layerInvalid or composerImpl.f(layerKeys[keyIndex])
            }
            var layerBlock = composerImpl.K()
            if (layerInvalid || layerBlock == empty) {
                layerBlock = d0.x_2(animatedScale, currentTestPhotoShow, offsetX, offsetY, transformOrigin, 5)
                composerImpl.u0(layerBlock)
            }
            composerImpl.u(false)
            f8.l_2.d(
                model,
                androidx.compose.ui.graphics.a_2.m(alignedModifier, layerBlock as ug.k_2),
                currentContentScale,
                composerImpl,
                (changed shl 3 and 0x380000) or 0x38,
                952
            )
            val scope = e.t_2.A(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.d = { restartComposer: k0.j_2, _: Int ->
                    ScaledImage(
                        imageModifier, model, imageLoader, currentMinScale, currentMaxScale, currentContentScale,
                        currentTestPhotoShow, restartComposer, changed or 1, defaults
                    )
                }
            }
        }

        // Forces the lazy value; a value that is not a z1_2 throws ClassCastException.
        @JvmStatic
        fun storeOwner(lazyOwner: ig.g_2): z1_2 = lazyOwner.value as z1_2

        // Compares length bytes pairwise and stops at the first difference. An index out of range
        // in either array throws ArrayIndexOutOfBoundsException when it is reached. A length of 0
        // or less returns true.
        @JvmStatic
        fun ByteArray.regionMatches(
            thisOffset: Int,
            other: ByteArray,
            otherOffset: Int,
            length: Int
        ): Boolean {
            for (index in 0 until length) {
                if (this[index + thisOffset] != other[index + otherOffset]) return false
            }
            return true
        }

        // avatar is converted through nu.a_2.E only when non-null, and a null avatar stays null.
        @JvmStatic
        fun NotificationResponse.toNotificationModel() = NotificationModel(
            id,
            avatar?.let { nu.a_2.E(it) },
            phoneNumber,
            lastName,
        )

        // Mapping goes by ordinal, so reordering PermissionType's constants changes the result.
        // Ordinals above 2 throw androidx.fragment.app.y_2.
        @JvmStatic
        fun PermissionType.toPostPermission(): PostPermission = when (ordinal) {
            0 -> PostPermission.None
            1 -> PostPermission.ALL
            2 -> PostPermission.Post
            else -> throw androidx.fragment.app.y_2(0)
        }

        // Builds a ProductDetail from three parts: the id as a String, a summary, and purchase
        // data. Discount, fee total, policy and link are derived before the summary is assembled.
        @JvmStatic
        fun ProductResponse.toProductModel(): ProductDetail {
            val productId = id.toString()
            // images pass through jg.r_2.X1 with k0.s_2(12) before their urls are taken.
            val imageUrls = (jg.r_2.X1(k0.s_2(12), images) as Iterable<ProductImageResponse>).map { it.url }
            // Not discounted gives NoDiscount. Discounted with a positive rate gives
            // PercentDiscount with mb.c1_2.R of rate times 100, so 0.15 passes R 15.0. Discounted
            // with a rate of 0 or less gives ZeroRateDiscount.
            val discount: DiscountModel = if (!isDiscounted) {
                NoDiscount
            } else if (discountRate > 0.0) {
                PercentDiscount(discountPrice, mb.c1_2.R(discountRate * 100.0))
            } else {
                ZeroRateDiscount
            }
            // Only FeeType.Additional fees are summed. Example: an Additional fee of 3000 plus a
            // fee of another type of 500 gives 3000.
            var feeTotal = 0L
            for (fee in fees) {
                feeTotal += when (fee.type) {
                    FeeType.Additional -> fee.amount
                    else -> 0L
                }
            }
            val productPolicy = ProductPolicy(
                policy.id,
                policy.isActive,
                policy.limitCount,
                policy.title,
                policy.startAt,
                policy.endAt,
                policy.permission.toPostPermission(),
            )
            // Mapping goes by ordinal: 0 gives InternalLink, 1 gives ExternalLink and 2 gives
            // DeepLink. Any other ordinal throws androidx.fragment.app.y_2.
            val linkTarget: LinkTarget = when (linkType.ordinal) {
                0 -> InternalLink(linkValue)
                1 -> ExternalLink(linkValue, 2)
                2 -> DeepLink(linkValue)
                else -> throw androidx.fragment.app.y_2(0)
            }
            val link = ProductLink(null, linkTitle, linkTarget, 25)
            val summary = ProductSummary(
                name,
                imageUrls,
                description,
                seller.name,
                price,
                discount,
                stockQuantity,
                feeTotal,
                productPolicy,
                link,
                notice,
                brand.logoUrl,
                brand.name,
                category,
            )
            // Hidden options are dropped. SoldOut options stay but are flagged, and every option
            // takes the product's isAdult and gets its id as a String.
            val purchase = ProductPurchase(
                price,
                isAdult,
                maxQuantity,
                isLimited,
                limitPerUser,
                limitTotal,
                isReservation,
                options.filter { it.status != OptionStatus.Hidden }.map { option: ProductOptionResponse ->
                    ProductOption(
                        option.id.toString(),
                        option.name,
                        isAdult,
                        option.price,
                        option.status == OptionStatus.SoldOut,
                    )
                }
            )
            return ProductDetail(productId, summary, purchase)
        }

        // check throws IllegalStateException with this message when adSession.g is true.
        @JvmStatic
        fun checkNotFinished(adSession: ld.i_2) {
            check(!adSession.g) {
                "AdSession is finished"
            }
        }

        // Tests f first and then g, so a session that was never started reports that it is not
        // started even if g is also set.
        @JvmStatic
        fun checkStarted(adSession: ld.i_2) {
            check(adSession.f) {
                "AdSession is not started"
            }
            checkNotFinished(adSession)
        }

        // Upper-cases only an ASCII lower-case first letter. An empty string, or one starting with
        // any other character, is returned as is. Example: "lesson" gives "Lesson", while "élan"
        // is unchanged.
        @JvmStatic
        fun String.capitalize(): String {
            if (isEmpty()) return this
            val ch = this[0]
            if (ch in 'a'..'z') return Character.toUpperCase(ch) + substring(1)
            return this
        }
    }
}
