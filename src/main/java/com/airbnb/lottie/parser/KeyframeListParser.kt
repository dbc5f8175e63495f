package com.airbnb.lottie.parser

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe

/*
 * Not Lottie's code: a bridge in its package. app/punch/orderdetail ScreenComponents' keyframe builders are copies of
 * Lottie's AnimatableValueParser (R8 moved them there); the keyframe list parser they call is Lottie's
 * package-private KeyframesParser, which this object hands them on to.
 */
object KeyframeListParser {
    fun <T> parse(reader: JsonReader, composition: LottieComposition, scale: Float, valueParser: ValueParsers<T>, multiDimensional: Boolean): MutableList<Keyframe<T>> =
        KeyframesParser.parse(reader, composition, scale, ValueParser { r, s -> valueParser.parse(r, s) }, multiDimensional)
}

/** A keyframe value parser (Lottie's package-private ValueParser); the builders' four are Lottie's own. */
fun interface ValueParsers<T> {
    fun parse(reader: JsonReader, scale: Float): T

    companion object {
        val LINEAR = ValueParsers { r, s -> IntegerParser.INSTANCE.parse(r, s) }
        val TWEEN = ValueParsers { r, s -> FloatParser.INSTANCE.parse(r, s) }
        val SPRING = ValueParsers { r, s -> ColorParser.INSTANCE.parse(r, s) }
        val LOOP = ValueParsers { r, s -> PointFParser.INSTANCE.parse(r, s) }
    }
}
