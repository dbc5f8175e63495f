/*
 * Stateless static helpers that hold no data of their own between calls, so they can be called in
 * any order. The list helpers read a defaultsMask in which each set bit drops an argument to null
 * or swaps in a library default before calling LazyListScope or ContentScope. negotiateBackground
 * merges two Dimension values and gives BrushStyle precedence. The remaining helpers build strings
 * with StringBuilder or concatenation, validate or report values, or forward arguments to
 * Composer, Dispatcher and Android span calls.
 */
package app.user

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import animation.Animatable2
import app.animation.SwitchLambda
import app.brush.BrushStyle
import app.brush.Dimension
import app.callbacks.ItemDefaults
import app.callbacks.LazyListScope
import app.compose.util.ComposableLambda
import app.coroutines.Continuation
import app.dispatch.Dispatcher
import app.dispatch.DispatcherType
import app.functions.ComposeFunction3
import app.community.ui.IndexedListFunction
import app.keys.ItemKeyProvider
import app.logging.ErrorReporter
import app.modifier.Modifier
import app.projects.MappingFunction
import compose.runtime.internal.Composer
import app.sync3.ComposableWrapperLambda
import app.sync3.ContentNode
import app.sync3.ContentOptions
import app.sync3.ContentScope
import app.sync3.SizeCalculator
import app.types.ItemTypeProvider
import app.validation.ValueChecks
import ui.layout.LayoutScope
import java.time.Instant
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

object ProfileUtils {

    @JvmStatic
    fun resolveConstraint(scope: LayoutScope, sizeModifier: Modifier, weight: Float): Modifier {
        // The modifier is passed through to scope.weight together with a fixed true flag.
        return scope.weight(weight, sizeModifier, true)
    }

    @JvmStatic
    fun negotiateBackground(
        background: Dimension,
        sizeIfAbsent: Dimension
    ): Dimension {
        // If both values are BrushStyle, the result keeps the brush of sizeIfAbsent. If only one
        // is a BrushStyle, that one wins whatever its position. For example, sizeIfAbsent with
        // alpha NaN and background with alpha 0.5 gives sizeIfAbsent's brush at alpha 0.5.
        return if (sizeIfAbsent is BrushStyle && background is BrushStyle) {
            // An unspecified (NaN) alpha falls back to the background's alpha.
            val fallbackAlpha = { background.alpha }
            val alpha = sizeIfAbsent.alpha
            BrushStyle(sizeIfAbsent.brush, if (alpha.isNaN()) fallbackAlpha() else alpha)
        } else if (sizeIfAbsent is BrushStyle && background !is BrushStyle) {
            sizeIfAbsent
        } else if (sizeIfAbsent !is BrushStyle && background is BrushStyle) {
            background
        } else {
            // When neither value is a BrushStyle, the choice is left to takeOrElse, which receives
            // background only as a lambda.
            sizeIfAbsent.takeOrElse { background }
        }
    }

    @JvmStatic
    fun runMainBlocking(
        dispatcher: Dispatcher,
        getWriteLock: Continuation
    ): Any? {
        // Returns whatever the dispatch on DispatcherType.Main returns, unchanged.
        return dispatcher.dispatch(DispatcherType.Main, getWriteLock)
    }

    @JvmStatic
    fun getNavInfo(
        nominalMinimumSize: Int,
        itemSize: Int,
        containerSize: Int
    ): Int{
        // Bits that overlap merge instead of adding, and 0x80 is always set in the result. For
        // example, 1, 2 and 4 give 0x87, while 1, 1 and 1 give 0x81.
        return 0x80 or nominalMinimumSize or itemSize or containerSize
    }

    @JvmStatic
    fun isTerminalState(state: Int): Boolean {
        // Codes 1 to 3 map to false and 4 to 5 map to true. Any other value, including 0, throws a
        // NullPointerException.
        return when (state) {
            0x00000001,
            0x00000002,
            0x00000003 -> false
            0x00000004,
            0x00000005 -> true
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun addKeyedItem(
        scope: LazyListScope,
        key: String?,
        contentType: String?,
        content: ComposeFunction3,
        defaultsMask: Int
    ) {
        // Bit 1 of the mask nulls the key and bit 2 nulls the content type. A mask of 3 passes
        // null for both, and a mask of 0 passes both through as given.
        scope.item(
            if ((defaultsMask and 1) != 0) null else key,
            if ((defaultsMask and 2) != 0) null else contentType,
            content
        )
    }

    @JvmStatic
    fun registerContent(
        scope: ContentScope,
        key: Function1<Int, Any>?,
        content: ComposableLambda,
        defaultsMask: Int
    ) {
        // In this helper, bit 2 of the mask clears the key. Without a key,
        // SizeCalculator.bodyFactory is used as the key function.
        val itemKey = if ((defaultsMask and 2) != 0) null else key
        val keyFunction: IndexedListFunction =
            if (itemKey != null) SwitchLambda(itemKey, 19) else SizeCalculator.bodyFactory
        val options = ContentOptions(1, 4)
        val wrapper = ComposableWrapperLambda(content, 0)
        val composable = ComposableLambda(-34608120, wrapper, true)
        val node = ContentNode(null, keyFunction, options, composable)
        // Each call adds an interval of exactly one item.
        scope.intervals.add(1, node)
        // The flag is only ever set to true here and never cleared, so one keyed call marks the
        // whole scope.
        if (itemKey != null) {
            scope.hasCustomKeys = true
        }
    }

    @JvmStatic
    fun addItem(
        scope: LazyListScope,
        size: Int,
        key: Function1<Int, Any>?,
        contentType: MappingFunction,
        content: ComposableLambda,
        defaultsMask: Int
    ) {
        // Bit 2 nulls the key, and bit 4 substitutes ItemDefaults.defaultContentType instead of
        // null. A mask of 6 does both.
        scope.items(
            size,
            if ((defaultsMask and 2) != 0) null else key,
            if ((defaultsMask and 4) != 0) ItemDefaults.defaultContentType else contentType,
            content
        )
    }

    @JvmStatic
    fun addItems(
        scope: ContentScope,
        size: Int,
        key: ItemKeyProvider?,
        contentType: ItemTypeProvider?,
        content: ComposableLambda,
        defaultsMask: Int
    ) {
        // Bit 2 nulls the key, and bit 8 replaces the content type with
        // ContentOptions.defaultOptions. The size parameter becomes the interval's item count.
        val itemKey = if ((defaultsMask and 2) != 0) null else key
        val itemContentType: Function1<*, *>? =
            if ((defaultsMask and 8) != 0) ContentOptions.defaultOptions else contentType
        val node = ContentNode(itemKey, SizeCalculator.bodyFactory, itemContentType, content)
        scope.intervals.add(size, node)
    }

    @JvmStatic
    fun Instant.hashWith(originalHashCode: Int, multiplier: Int): Int {
        // The arithmetic is Int and wraps on overflow. For example, a hash of 10, an
        // originalHashCode of 3 and a multiplier of 31 give 403.
        return (this.hashCode() + originalHashCode) * multiplier
    }

    @JvmStatic
    fun buildClassCastMessage(index: Int, list: ArrayList<*>): ClassCastException {
        // The !! throws a NullPointerException for a null element, and an out-of-range index
        // throws IndexOutOfBoundsException. Otherwise a new ClassCastException with no message is
        // returned, not thrown.
        list[index]!!
        return ClassCastException()
    }

    @JvmStatic
    fun formatProductVariableKey(timeStampIndex: Int, skuIndex: Int, prefix: String, separator: String): String {
        // For example, "k", 3, "_" and 7 give "k3_7".
        return StringBuilder(prefix).append(timeStampIndex).append(separator).append(skuIndex).toString()
    }

    @JvmStatic
    fun formatVipMemberGradeImage(prefix: String, index: Long, extension: String): String {
        // The Long is written in decimal between prefix and extension.
        return prefix + index + extension
    }

    @JvmStatic
    fun buildMapLookupMessage(prefix: String, mapName: String, key: String, suffix: String): String {
        return prefix + mapName + key + suffix
    }

    @JvmStatic
    fun StringBuilder.appendStrings(prefix: String, infix: String, postfix: String): String {
        // The receiver is mutated, and the returned string includes anything already in the
        // builder.
        this.append(prefix)
        this.append(infix)
        this.append(postfix)
        return this.toString()
    }

    @JvmStatic
    fun StringBuilder.appendStrings(prefix: String, infix: String, postfix: String, postfix2: String): String {
        // This overload works like the three-part one, with a fourth string appended last.
        this.append(prefix)
        this.append(infix)
        this.append(postfix)
        this.append(postfix2)
        return this.toString()
    }

    @JvmStatic
    fun StringBuilder.appendBooleans(prefix: Boolean, suffix: String): String {
        // The boolean is appended as the text "true" or "false".
        this.append(prefix)
        this.append(suffix)
        return this.toString()
    }

    @JvmStatic
    fun joinToBuilder(first: String, second: String, third: String): StringBuilder {
        // The builder is returned instead of a string so callers can keep appending.
        return StringBuilder(first).append(second).append(third)
    }

    @JvmStatic
    fun getMethodName(methodName:String, fcoType: SimpleTypeMarker, overriddenSymbol: String): StringBuilder {
        // fcoType is appended through its toString().
        return StringBuilder(methodName).append(fcoType).append(overriddenSymbol)
    }

    @JvmStatic
    fun getMemberName(name: String, memberName: FqName, sep: String): FqName {
        val child = memberName.child(Name.identifier(name))
        // If child were null, sep would be used as the expression text in the NullPointerException
        // message.
        Intrinsics.checkNotNullExpressionValue(child, sep)
        return child
    }

    @JvmStatic
    fun checkSizes(size1: Int, size2: Int, size3: Int, size4: Int, size5: Int) {
        // The sizes are checked one by one in argument order.
        ValueChecks.check(size1)
        ValueChecks.check(size2)
        ValueChecks.check(size3)
        ValueChecks.check(size4)
        ValueChecks.check(size5)
    }

    @JvmStatic
    fun setEmojiBoldSpan(emojiCount: Int, spannableStringBuilder: SpannableStringBuilder, emojiStartIndex: Int, emojiEndIndex: Int, spanFlags: Int) {
        // StyleSpan takes a Typeface style constant, so emojiCount serves as that style. The span
        // covers the start index up to, but not including, the end index.
        spannableStringBuilder.setSpan(
            StyleSpan(emojiCount),
            emojiStartIndex,
            emojiEndIndex,
            spanFlags
        )
    }

    @JvmStatic
    fun requireParameter(value: Int, paramName: String) {
        // Zero is treated as a missing parameter and triggers a NullPointerException naming
        // paramName. Any nonzero value returns silently.
        if (value == 0) {
            Intrinsics.throwParameterIsNullNPE(paramName)
        }
    }

    @JvmStatic
    fun addState(stateCode: Int, message: String, tag: String) {
        // For example, the message "state=" with a stateCode of 5 reports "state=5" under the
        // given tag.
        ErrorReporter.report(tag, message + stateCode)
    }

    @JvmStatic
    fun setValues(launchTypePopular: Int, values: HashMap<String, Any?>, launchType: String, popularSortOrder: Int, sortOrder: String) {
        // put overwrites existing entries, so if launchType and sortOrder are the same key, the
        // popularSortOrder value remains.
        values.put(launchType, launchTypePopular)
        values.put(sortOrder, popularSortOrder)
    }

    @JvmStatic
    fun unaryMinus(currentSystemContext: Composer, sizeInBytes: Boolean, str: Int, stateArray: Animatable2): Boolean {
        // The steps run in this order: record the flag, open the group, then ask whether
        // stateArray changed. The group opened here is not ended in this method.
        currentSystemContext.recordFlag(sizeInBytes)
        currentSystemContext.startGroup(str)
        return currentSystemContext.changed(stateArray)
    }

    @JvmStatic
    fun addSection(
        scope: LazyListScope,
        itemContent: ComposableLambda
    ) {
        // The section is added with no key and no content type.
        scope.section(
            null,
            null,
            itemContent
        )
    }
}
