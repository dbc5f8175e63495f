/*
 * Gathers unrelated helpers behind one class with no instance fields: Kotlin type-system queries,
 * JVM type descriptors, packed layout constraints, text, key and locale adapters, a
 * file-descriptor check and a divider composable. Most type-system overrides forward to
 * TypeOperations and pass this class as the context. A few are built from other overrides instead,
 * such as isClassType from typeConstructor. The companion packs min/max width and height into one
 * Long through createConstraints, which sizes each field with bitsForSize. It also converts
 * between descriptor strings and JvmType with parseType and toDescriptor, which mirror each other.
 * The only shared mutable state is FileDescriptorCounter, read and written under its lock.
 */
package app.types2

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.material3.r3_2
import androidx.compose.material3.s3_2
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.platform.k2_2
import androidx.compose.ui.platform.l2_2
import androidx.compose.ui.platform.m2_2
import basics.Blank
import basics.Messages
import bidi.DirectionAlgorithm
import bidi.DirectionHeuristics
import builders.StringBuilders
import callbacks.Callback
import captured.CapturedType
import captured.CapturedTypeConstructor
import checker.ArgumentListView
import checker.CaptureStatus
import checker.TypeCheckerContext
import colors.Palette
import composition.ModifierComposition
import constraints.ConstraintBits
import deserialization.FlexibleTypeDeserializer
import descriptors.FileDescriptorCounter
import descriptors.FileDescriptorPolicy
import dividers.DividerDefaults
import fonts.Weight
import inspection.InspectorInfos
import javatypes.RawFlexibleType
import jvmproto.JvmProtoExtensions
import jvmtypes.JvmArray
import jvmtypes.JvmObject
import jvmtypes.JvmPrimitive
import jvmtypes.JvmType
import jvmtypes.JvmTypeFactory
import jvmtypes.JvmTypeMapping
import keycodes.KeyCodes
import keys.KeyCommand
import keys.KeyMapping
import keys.KeyMappings
import keys.MappedKeys
import lambdas.DispatchingLambda
import locales.AppLocale
import locales.AppLocaleList
import locales.LocaleDelegate
import locales.PlatformLocale
import mapping.ValueRenderer
import menu.MenuCallback
import menu.MenuModel
import modifiers.EmptyModifier
import modifiers.Modifier
import palette.ColorSet
import primitives.JvmPrimitiveType
import protos.TypeProto
import app.sets.Composer
import app.sets.ComposerImpl
import sizing.Pixels
import sizing.Size
import store.SharedStore
import strings.StringChecks
import styledtext.AnnotatedText
import textinput.IdentityMapping
import app.imageload.OffsetMapping
import textinput.TransformedText
import textinput.VisualTransformation
import typemarkers.ArgumentListMarker
import typemarkers.CapturedConstructorMarker
import typemarkers.CapturedTypeMarker
import typemarkers.ConstructorMarker
import typemarkers.DefinitelyNotNullMarker
import typemarkers.FlexibleTypeMarker
import typemarkers.ParameterMarker
import typemarkers.SimpleTypeMarker
import typemarkers.TypeMarker
import typeops.TypeOperations
import types.DefinitelyNotNullType
import types.ErrorTypes
import types.FlexibleType
import types.FlexibleTypes
import types.KotlinType
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection
import types.TypeVariableType
import types.UnwrappedType
import viewtree.ViewTreeOwners
import java.util.Locale

/**
 * Implements many unrelated interfaces at once. Each override either forwards to a shared helper
 * object, returns a fixed or identity result, or works only from its arguments and platform APIs,
 * so every instance answers the same way.
 */
class TypeContext : TypeSystemContext, FileDescriptorPolicy, TypeCheckerContext, MenuCallback, ValueRenderer, l2_2,
    OffsetMapping, VisualTransformation, FlexibleTypeDeserializer, JvmTypeFactory, JvmTypeMapping, LocaleDelegate,
    DirectionAlgorithm, KeyMapping {

    /**
     * The eighteen named instances below are separate objects, but the class has no instance
     * fields, so they behave identically.
     */
    companion object {
        @JvmField
        var sharedStore: SharedStore? = null

        @JvmField
        val FIRST = TypeContext()

        @JvmField
        val SECOND = TypeContext()

        @JvmField
        val THIRD = TypeContext()

        @JvmField
        val FOURTH = TypeContext()

        @JvmField
        val FIFTH = TypeContext()

        @JvmField
        val SIXTH = TypeContext()

        @JvmField
        val SEVENTH = TypeContext()

        @JvmField
        val EIGHTH = TypeContext()

        @JvmField
        val NINTH = TypeContext()

        @JvmField
        val TENTH = TypeContext()

        @JvmField
        val ELEVENTH = TypeContext()

        @JvmField
        val TWELFTH = TypeContext()

        @JvmField
        val THIRTEENTH = TypeContext()

        @JvmField
        val FOURTEENTH = TypeContext()

        @JvmField
        val FIFTEENTH = TypeContext()

        @JvmField
        val SIXTEENTH = TypeContext()

        @JvmField
        val SEVENTEENTH = TypeContext()

        @JvmField
        val EIGHTEENTH = TypeContext()

        /** Number of bits needed to store a constraint value of the given size. */
        @JvmStatic
        fun bitsForSize(size: Int): Int {
            // Thresholds pick the field width: a size of 8190 needs 13 bits, 8191 needs 15, and
            // 262143 or more throws. Callers pass bounded maxima or finite minima, so
            // Int.MAX_VALUE never reaches here from createConstraints.
            return when {
                size < 8191 -> 13
                size < 32767 -> 15
                size < 65535 -> 16
                size < 262143 -> 18
                else -> throw IllegalArgumentException(Messages.join("Can't represent a size of ", size, " in Constraints"))
            }
        }

        /**
         * Bits 1 and 2 of mask choose between a palette color and 0. Bits 4, 8 and 0x10 replace
         * the given colors with NEUTRAL. For example, mask 5 yields ACCENT, 0, NEUTRAL,
         * fourthColor, fifthColor.
         */
        @JvmStatic
        fun colorSet(thirdColor: Long, fourthColor: Long, fifthColor: Long, mask: Int): ColorSet {
            val first = if ((mask and 1) != 0) Palette.ACCENT else 0L
            val second = if ((mask and 2) != 0) Palette.NEUTRAL else 0L
            val third = if ((mask and 4) != 0) Palette.NEUTRAL else thirdColor
            val fourth = if ((mask and 8) != 0) Palette.NEUTRAL else fourthColor
            val fifth = if ((mask and 0x10) != 0) Palette.NEUTRAL else fifthColor
            return ColorSet(first, second, third, fourth, fifth)
        }

        @JvmStatic
        fun constructorSignatures(vararg parameterLists: String): Array<String> {
            val list = ArrayList<String>(parameterLists.size)
            for (parameters in parameterLists) {
                list.add("<init>($parameters)V")
            }
            return list.toTypedArray()
        }

        /**
         * Packs the bounds into one Long; the two lowest bits tell how the remaining bits are split
         * between width and height.
         */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded maximum is sized by its minimum instead, since infinity is stored as 0
            // and needs no bits of its own.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsForSize(widthValue)
            // Both fields must fit in 31 bits together. A width of 100000 (18 bits) with a height
            // of 10000 (15 bits) needs 33 and throws, while 18 with 13 fits exactly.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    com.google.android.gms.measurement.internal.a_2.i(
                        "Can't represent a width of ", widthValue, " and height of ", heightValue, " in Constraints"
                    )
                )
            }
            // The two low bits record the width's field size, so a reader can split the rest.
            // bitsForSize returns only 13, 15, 16 or 18, so the else branch is never taken.
            val focus: Long = when (widthBits) {
                13 -> 3L
                18 -> 1L
                15 -> 2L
                16 -> 0L
                else -> throw IllegalStateException("Should only have the provided constants.")
            }
            // Finite maxima are stored plus one, so a stored 0 means unbounded while a real
            // maximum of 0 is stored as 1. For example, maxWidth 100 is stored as 101.
            val storedMaxWidth = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
            val storedMaxHeight = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
            val heightOffset = ConstraintBits.minHeightOffsets[focus.toInt()]
            // Layout: focus in bits 0-1, minWidth from bit 2, maxWidth+1 from bit 33. minHeight
            // and maxHeight+1 sit at the offset chosen by focus and 31 bits above it.
            return (storedMaxWidth.toLong() shl 33) or (focus or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl heightOffset) or (storedMaxHeight.toLong() shl (heightOffset + 31))
        }

        @JvmStatic
        fun parseType(representation: String): JvmType {
            val first = representation[0]
            var primitive: JvmPrimitiveType? = null
            // The first primitive whose descriptor starts with that character wins.
            for (candidate in JvmPrimitiveType.values()) {
                if (candidate.desc[0] == first) {
                    primitive = candidate
                    break
                }
            }
            if (primitive == null) {
                val type: JvmType
                if (first == 'V') {
                    // "V" maps to a primitive with no primitive type, which toDescriptor turns
                    // back into "V".
                    type = JvmPrimitive(null)
                } else if (first == '[') {
                    // Arrays recurse on the rest of the string, so "[[I" becomes an array of
                    // arrays of int.
                    type = JvmArray(parseType(representation.substring(1)))
                } else {
                    if (first == 'L') {
                        StringChecks.endsWith(representation, ';')
                    }
                    // Any other leading character is treated as an object type by dropping the
                    // first and last character, so "Ljava/lang/String;" yields "java/lang/String".
                    type = JvmObject(representation.substring(1, representation.length - 1))
                }
                return type
            }
            return JvmPrimitive(primitive)
        }

        @JvmStatic
        fun objectType(internalName: String): JvmObject {
            return JvmObject(internalName)
        }

        @JvmStatic
        fun fixedSize(width: Int, height: Int): Long {
            if (!(width >= 0 && height >= 0)) {
                val message = com.google.android.gms.measurement.internal.a_2.i(
                    "width(", width, ") and height(", height, ") must be >= 0"
                )
                throw IllegalArgumentException(message)
            }
            return createConstraints(width, width, height, height)
        }

        @JvmStatic
        fun fixedHeight(height: Int): Long {
            if (height < 0) {
                throw IllegalArgumentException(Messages.join("height(", height, ") must be >= 0"))
            }
            return createConstraints(0, Int.MAX_VALUE, height, height)
        }

        @JvmStatic
        fun fixedWidth(width: Int): Long {
            if (width < 0) {
                throw IllegalArgumentException(Messages.join("width(", width, ") must be >= 0"))
            }
            return createConstraints(width, width, 0, Int.MAX_VALUE)
        }

        @JvmStatic
        fun light(): Weight {
            return Weight.LIGHT
        }

        @JvmStatic
        fun thin(): Weight {
            return Weight.THIN
        }

        @JvmStatic
        fun w500(): Weight {
            return Weight.W500
        }

        @JvmStatic
        fun w700(): Weight {
            return Weight.W700
        }

        @JvmStatic
        fun w800(): Weight {
            return Weight.W800
        }

        @JvmStatic
        fun inClass(internalName: String, vararg signatures: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            for (signature in signatures) {
                set.add("$internalName.$signature")
            }
            return set
        }

        @JvmStatic
        fun inJavaLang(name: String, vararg signatures: String): LinkedHashSet<String> {
            return inClass("java/lang/$name", *signatures)
        }

        @JvmStatic
        fun inJavaUtil(name: String, vararg signatures: String): LinkedHashSet<String> {
            return inClass("java/util/$name", *signatures)
        }

        /** True for connector, dash, start, end, other and quote punctuation. */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun tabIndicatorOffset(currentTabPosition: r3_2): Modifier {
            val modifier = EmptyModifier.INSTANCE
            return ModifierComposition.composed(modifier, InspectorInfos.NONE, DispatchingLambda(currentTabPosition, 5))
        }

        @JvmStatic
        fun toDescriptor(type: JvmType): String {
            val descriptor: String
            if (type is JvmArray) {
                descriptor = "[" + toDescriptor(type.elementType)
            } else if (type is JvmPrimitive) {
                val primitive = type.jvmPrimitiveType
                descriptor = if (primitive == null) "V" else primitive.desc
            } else {
                if (type !is JvmObject) {
                    throw androidx.fragment.app.y_2(0)
                }
                // Object types are written as L, the internal name and a semicolon.
                descriptor = StringBuilders.appendAndBuild(StringBuilder("L"), type.internalName, ';')
            }
            return descriptor
        }

        @JvmStatic
        fun clearAll(preferences: SharedPreferences) {
            val editor = preferences.edit()
            for (key in preferences.all.keys) {
                editor.remove(key)
            }
            editor.apply()
        }

        @JvmStatic
        fun getSessionStore(context: Context, key: String): SharedPreferences {
            // Each key gets its own preferences file, formed from the fixed prefix plus the key.
            // Mode 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences(
                String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", key), 0
            )
        }
    }

    override fun asUnwrapped(type: TypeMarker): UnwrappedType = TypeOperations.asUnwrapped(this, type)

    /** Recounts the open file descriptors at most once per 30 calls or 30 seconds. */
    override fun hasFreeFileDescriptors(): Boolean {
        // The lock keeps the counter, timestamp and cached answer consistent across threads.
        return synchronized(FileDescriptorCounter.lock) {
            // Post-increment: the call that reads 30 triggers a recount, as does any call more
            // than 30 seconds after the last one. Calls in between reuse the cached answer.
            val count = FileDescriptorCounter.checkCount++
            if (!(count < 30 && SystemClock.uptimeMillis() <= FileDescriptorCounter.lastCheckTime + 30000)) {
                FileDescriptorCounter.checkCount = 0
                FileDescriptorCounter.lastCheckTime = SystemClock.uptimeMillis()
                // A null listing counts as zero entries, so the answer becomes true. Fewer than
                // 800 entries means descriptors are considered free.
                val files = FileDescriptorCounter.descriptorDirectory.list()
                FileDescriptorCounter.hasFreeDescriptors = (files ?: arrayOf<String>()).size < 800
            }
            FileDescriptorCounter.hasFreeDescriptors
        }
    }

    override fun parameterVariance(parameter: ParameterMarker): Int = TypeOperations.parameterVariance(this, parameter)

    override fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullType? {
        return TypeOperations.asDefinitelyNotNullType(this, type)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean = false

    override fun visitConstructor(type: SimpleTypeMarker, constructor: ConstructorMarker) {}

    override fun projectionOf(constructor: CapturedTypeConstructor): TypeProjection {
        return TypeOperations.projectionOf(this, constructor)
    }

    override fun upperBound(type: FlexibleTypeMarker): SimpleType = TypeOperations.upperBound(this, type)

    override fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker? = TypeOperations.asCapturedType(this, type)

    /**
     * Unwraps the projection's type rather than forwarding to TypeOperations.
     */
    override fun projectedType(receiver: TypeProjection): UnwrappedType {
        return receiver.type.unwrap()
    }

    override fun filter(text: AnnotatedText): TransformedText {
        // Leaves the text unchanged with an identity mapping. This matches originalToTransformed
        // and transformedToOriginal, which both return the offset as given.
        return TransformedText(text, IdentityMapping.INSTANCE)
    }

    override fun isClassTypeConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOperations.isClassTypeConstructor(this, constructor)
    }

    override fun isCapturedType(receiver: SimpleTypeMarker): Boolean {
        // Only simple types can be captured. A non-simple receiver yields null and so false,
        // without calling asCapturedType.
        val simple = asSimpleType(receiver)
        return (if (simple == null) null else asCapturedType(simple)) != null
    }

    override fun parseLanguageTag(languageTag: String): PlatformLocale {
        // Wraps the platform's parsing of a BCP 47 tag.
        val locale = Locale.forLanguageTag(languageTag)
        return PlatformLocale(locale)
    }

    override fun getArguments(type: SimpleTypeMarker): ArgumentListMarker = TypeOperations.getArguments(this, type)

    override fun isDenotable(constructor: ConstructorMarker): Boolean = TypeOperations.isDenotable(this, constructor)

    override fun parametersCount(constructor: ConstructorMarker): Int = TypeOperations.parametersCount(this, constructor)

    /** Returns 0 if the first strong character is right-to-left, 1 if left-to-right, 2 if none is found. */
    override fun checkDirection(text: CharSequence, count: Int): Int {
        // Only the first count characters are examined, and count larger than text's length
        // throws.
        val end = count + 0
        var result = 2
        var index = 0
        // Scanning stops at the first character that sets a direction; neutral characters such as
        // digits and spaces leave 2. For "12 ab", '1', '2' and ' ' keep 2, then 'a' gives 1.
        while (index < end && result == 2) {
            val directionality = Character.getDirectionality(text[index])
            val heuristic = DirectionHeuristics.DEFAULT
            // Per Character's directionality codes, plain left-to-right and its embedding and
            // override codes give 1. Right-to-left, Arabic, and right-to-left embedding and
            // override give 0.
            result = when (directionality.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        return result
    }

    fun isMarkedNullableType(receiver: TypeMarker): Boolean {
        // Non-simple types, such as flexible ones, are reported as not marked nullable here.
        return receiver is SimpleTypeMarker && isMarkedNullable(receiver)
    }

    override fun combineSimpleTypes(first: SimpleTypeMarker, second: SimpleTypeMarker): UnwrappedType {
        return TypeOperations.combineSimpleTypes(this, first, second)
    }

    override fun supertypes(constructor: ConstructorMarker): Collection<*> = TypeOperations.supertypes(this, constructor)

    fun makeSimpleTypeNullable(type: TypeMarker): TypeMarker {
        // Only simple types are made nullable; any other type is returned as is.
        val simple = asSimpleType(type)
        return if (simple != null) withNullability(simple, true) else type
    }

    override fun isAnyConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOperations.isAnyConstructor(this, constructor)
    }

    override fun create(proto: TypeProto, flexibleId: String, lowerBound: SimpleType, upperBound: SimpleType): KotlinType {
        // Only the platform-type id produces a real flexible type; any other id yields an error
        // type whose message embeds the id and both bounds.
        if (flexibleId != "kotlin.jvm.PlatformType") {
            return ErrorTypes.create("Error java flexible type with id: $flexibleId. ($lowerBound..$upperBound)")
        }
        // A proto carrying the raw extension becomes a raw flexible type over the same bounds.
        if (proto.hasExtension(JvmProtoExtensions.isRaw)) {
            return RawFlexibleType(lowerBound, upperBound)
        }
        return FlexibleTypes.create(lowerBound, upperBound)
    }

    override fun getArgument(type: TypeMarker, index: Int): TypeProjection = TypeOperations.getArgument(this, type, index)

    override fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType {
        return TypeOperations.withNullability(this, type, nullable)
    }

    override fun render(value: Any): Any = value.toString()

    override fun argumentsCount(type: TypeMarker): Int = TypeOperations.argumentsCount(this, type)

    override fun getCurrent(): AppLocaleList {
        // The list holds only the JVM default locale at the time of the call.
        val locale = Locale.getDefault()
        val platformLocale = PlatformLocale(locale)
        val list = com.bumptech.glide.e_2.y0(AppLocale(platformLocale))
        return AppLocaleList(list)
    }

    override fun isStarProjection(receiver: TypeProjection): Boolean {
        return receiver.isStarProjection()
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {}

    override fun capturedConstructor(type: CapturedTypeMarker): CapturedConstructorMarker {
        return TypeOperations.capturedConstructor(this, type)
    }

    override fun parameterDependsOn(parameter: ParameterMarker, constructor: ConstructorMarker): Boolean {
        return TypeOperations.parameterDependsOn(this, parameter, constructor)
    }

    override fun lowerBound(type: FlexibleTypeMarker): SimpleType = TypeOperations.lowerBound(this, type)

    override fun asSimpleType(type: TypeMarker): SimpleType? = TypeOperations.asSimpleType(this, type)

    override fun originalToTransformed(offset: Int): Int = offset

    override fun haveSameArguments(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean {
        return TypeOperations.haveSameArguments(this, first, second)
    }

    override fun map(event: KeyEvent): KeyCommand? {
        // Shift+Alt is checked before Alt alone, since the Alt-only branch would otherwise also
        // catch shifted keys.
        val command: KeyCommand?
        if (event.isShiftPressed && event.isAltPressed) {
            val key = androidx.compose.ui.input.key.a_2.b(event)
            command = if (KeyCodes.areEqual(key, MappedKeys.lineLeftKey)) {
                KeyCommand.SELECT_LINE_LEFT
            } else if (KeyCodes.areEqual(key, MappedKeys.lineRightKey)) {
                KeyCommand.SELECT_LINE_RIGHT
            } else if (KeyCodes.areEqual(key, MappedKeys.homeKey)) {
                KeyCommand.SELECT_HOME
            } else if (KeyCodes.areEqual(key, MappedKeys.endKey)) {
                KeyCommand.SELECT_END
            } else {
                null
            }
        } else if (event.isAltPressed) {
            val key = androidx.compose.ui.input.key.a_2.b(event)
            command = if (KeyCodes.areEqual(key, MappedKeys.lineLeftKey)) {
                KeyCommand.LINE_LEFT
            } else if (KeyCodes.areEqual(key, MappedKeys.lineRightKey)) {
                KeyCommand.LINE_RIGHT
            } else if (KeyCodes.areEqual(key, MappedKeys.homeKey)) {
                KeyCommand.HOME
            } else if (KeyCodes.areEqual(key, MappedKeys.endKey)) {
                KeyCommand.END
            } else {
                null
            }
        } else {
            command = null
        }
        // Unmatched keys, and events without Alt, fall back to the default mapping.
        return command ?: KeyMappings.DEFAULT.map(event)
    }

    override fun areEqualConstructors(first: ConstructorMarker, second: ConstructorMarker): Boolean {
        return TypeOperations.areEqualConstructors(this, first, second)
    }

    override fun withoutDefinitelyNotNull(type: SimpleTypeMarker): SimpleType {
        return TypeOperations.withoutDefinitelyNotNull(this, type)
    }

    override fun isNullableType(type: TypeMarker): Boolean = TypeOperations.isNullableType(this, type)

    override fun argumentAt(arguments: ArgumentListMarker, index: Int): TypeProjection {
        return TypeOperations.argumentAt(this, arguments, index)
    }

    override fun validateIfFlexible(receiver: TypeMarker) {
        // Only flexible types are validated; any other type is a no-op.
        val flexible = asFlexibleType(receiver)
        if (flexible != null) {
            validateFlexible(flexible)
        }
    }

    override fun capturedLowerType(type: CapturedTypeMarker): UnwrappedType = TypeOperations.capturedLowerType(this, type)

    override fun possibleTypes(type: SimpleTypeMarker): Collection<*> = TypeOperations.possibleTypes(this, type)

    override fun asArgumentList(type: SimpleTypeMarker): ArgumentListView = TypeOperations.asArgumentList(this, type)

    override fun asFlexibleType(type: TypeMarker): FlexibleType? = TypeOperations.asFlexibleType(this, type)

    override fun isCapturedNotNull(type: CapturedTypeMarker): Boolean = TypeOperations.isCapturedNotNull(this, type)

    override fun isClassType(receiver: SimpleTypeMarker): Boolean {
        return isClassTypeConstructor(typeConstructor(receiver))
    }

    override fun isIntersectionConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOperations.isIntersectionConstructor(this, constructor)
    }

    override fun isIntegerLiteralTypeConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOperations.isIntegerLiteralTypeConstructor(this, constructor)
    }

    override fun isErrorConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOperations.isErrorConstructor(this, constructor)
    }

    override fun typeConstructorOf(receiver: TypeMarker): ConstructorMarker {
        // Non-simple types use the lower bound of their flexible form to find a constructor.
        val simple = asSimpleType(receiver)
        return typeConstructor(simple ?: lowerBoundIfFlexible(receiver))
    }

    /** True only when both dimensions are known and larger than 100 pixels. */
    override fun isLargeSize(size: Size): Boolean {
        val width = size.width
        val isPixels = width is Pixels
        val fallback = Int.MAX_VALUE
        // A dimension that is not in Pixels counts as Int.MAX_VALUE and passes the test, so the
        // result is false only when a pixel dimension is 100 or less. For example, 150 by 100
        // pixels gives false.
        if ((if (isPixels) (width as Pixels).px else Int.MAX_VALUE) > 100) {
            val height = size.height
            if ((if (height is Pixels) height.px else fallback) > 100) {
                return true
            }
        }
        return false
    }

    override fun isDefinitelyNotNullType(receiver: TypeMarker): Boolean {
        // Mirrors isCapturedType: a non-simple receiver is never definitely-not-null here.
        val simple = asSimpleType(receiver)
        return (if (simple == null) null else asDefinitelyNotNullType(simple)) != null
    }

    override fun asTypeVariableType(type: TypeMarker): TypeVariableType? = TypeOperations.asTypeVariableType(this, type)

    override fun isLegacyCapturedType(receiver: CapturedTypeMarker): Boolean {
        // Only CapturedType instances count as legacy; other captured markers return false.
        return receiver is CapturedType
    }

    override fun withoutNullability(type: TypeMarker): TypeMarker = TypeOperations.withoutNullability(this, type)

    override fun isMarkedNullable(type: SimpleTypeMarker): Boolean = TypeOperations.isMarkedNullable(this, type)

    override fun argumentOf(type: SimpleTypeMarker, index: Int): TypeProjection {
        return TypeOperations.argumentOf(this, type, index)
    }

    override fun parameterAt(constructor: ConstructorMarker, index: Int): ParameterMarker {
        return TypeOperations.parameterAt(this, constructor, index)
    }

    override fun upperBoundIfFlexible(type: TypeMarker): SimpleTypeMarker = TypeOperations.upperBoundIfFlexible(this, type)

    override fun captureStatus(type: CapturedTypeMarker): CaptureStatus = TypeOperations.captureStatus(this, type)

    override fun validateSimpleType(type: SimpleTypeMarker) {
        TypeOperations.validateSimpleType(this, type)
    }

    override fun isStubType(type: SimpleTypeMarker): Boolean = TypeOperations.isStubType(this, type)

    override fun transformedToOriginal(offset: Int): Int = offset

    override fun isSpecialType(type: UnwrappedType): Boolean = TypeOperations.isSpecialType(this, type)

    override fun isIntegerLiteralType(receiver: SimpleTypeMarker): Boolean {
        return isIntegerLiteralTypeConstructor(typeConstructor(receiver))
    }

    override fun argumentListSize(arguments: ArgumentListMarker): Int = TypeOperations.argumentListSize(this, arguments)

    override fun isNothingConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOperations.isNothingConstructor(this, constructor)
    }

    override fun typeConstructor(type: SimpleTypeMarker): TypeConstructor = TypeOperations.typeConstructor(this, type)

    override fun checkArguments(type: SimpleTypeMarker) {
        TypeOperations.checkArguments(this, type)
    }

    override fun isErrorType(type: TypeMarker): Boolean = TypeOperations.isErrorType(this, type)

    override fun w0(view: androidx.compose.ui.platform.a_2): Callback {
        // An attached view must already have a lifecycle owner in its tree, otherwise this throws.
        // The result is built from that owner's lifecycle.
        if (view.isAttachedToWindow) {
            val owner = ViewTreeOwners.findLifecycleOwner(view)
                ?: throw IllegalStateException("View tree for $view has no ViewTreeLifecycleOwner")
            return m2_2.s(view, owner.lifecycle)
        }
        // For a detached view, an attach-state listener is registered first. Then an object built
        // from the view and that listener is stored in disposer.c, and the returned callback wraps
        // the same disposer.
        val disposer = kotlin.jvm.internal.x_2()
        val listener = k2_2(view, 0, disposer)
        view.addOnAttachStateChangeListener(listener)
        disposer.c = androidx.compose.ui.platform.t_2(2, view, listener)
        return j2_2(0, disposer)
    }

    override fun intersectTypes(types: ArrayList<*>): UnwrappedType = TypeOperations.intersectTypes(this, types)

    override fun originalType(type: DefinitelyNotNullMarker): SimpleType = TypeOperations.originalType(this, type)

    override fun getProjectionVariance(receiver: TypeProjection): Int {
        // The variance is derived from the projection kind by a helper, unlike parameterVariance,
        // which forwards to TypeOperations.
        return com.bumptech.glide.e_2.M(receiver.projectionKind)
    }

    /**
     * Composable in restart-group form: defaults bits 1, 2 and 4 mark the modifier, thickness and
     * color as defaulted. changed carries the caller's change flags, which are merged into dirty.
     */
    fun drawDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1454716052)
        val modifierDefault = defaults and 1
        var dirty: Int
        var currentModifier: Modifier
        // A defaulted modifier is marked as settled. Otherwise, when the caller gave no flag, the
        // composer is asked whether the modifier changed.
        if (modifierDefault != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else if ((changed and 0xe) == 0) {
            currentModifier = modifier
            dirty = (if (impl.changed(modifier)) 4 else 2) or changed
        } else {
            currentModifier = modifier
            dirty = changed
        }
        var currentThickness = thickness
        var currentColor = color
        val thicknessDefault = defaults and 2
        if (thicknessDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changedFloat(thickness)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            // A defaulted color is always flagged as unchanged, and only an explicit color is
            // compared against the last composition.
            val colorBits = if ((defaults and 4) == 0 && impl.changedLong(color)) 256 else 128
            dirty = dirty or colorBits
        }
        // Skips drawing only when every parameter slot reports no change and the composer allows
        // skipping.
        if ((dirty and 0x2db) == 146 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            impl.startDefaults()
            // Defaults are resolved only when they are not being reused: a default modifier
            // becomes empty and a default thickness uses DividerDefaults.THICKNESS.
            if ((changed and 1) != 0 && !impl.defaultsAreInvalid()) {
                impl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE
                }
                if (thicknessDefault != 0) {
                    currentThickness = DividerDefaults.THICKNESS
                }
                // A defaulted color is read from the current color scheme.
                if ((defaults and 4) != 0) {
                    val colorScheme = impl.consume(androidx.compose.material3.u_2.a) as androidx.compose.material3.t_2
                    val defaultThickness = DividerDefaults.THICKNESS
                    currentColor = androidx.compose.material3.u_2.b(colorScheme, 20)
                }
            }
            impl.endDefaults()
            // The divider is drawn as a blank element whose modifier is built from the resolved
            // modifier, thickness and color.
            Blank.draw(
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.g(currentModifier),
                        currentThickness
                    ),
                    currentColor
                ),
                impl,
                0
            )
        }
        // The scope's update callback captures this object and the resolved arguments, so a
        // recomposition redraws with the same values and flags.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope = s3_2(this, currentModifier, currentThickness, currentColor, changed, defaults)
        }
    }

    override fun lowerBoundIfFlexible(type: TypeMarker): SimpleTypeMarker = TypeOperations.lowerBoundIfFlexible(this, type)

    fun validateFlexible(type: FlexibleTypeMarker) {
        TypeOperations.validateFlexible(this, type)
    }
}
