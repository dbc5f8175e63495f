package animatable

import com.airbnb.lottie.value.Keyframe

/**
 * Lottie's animatable values as R8 merged them (ScreenComponents' keyframe builders): the parsed keyframes and the
 * kind of value they animate (0 integer, 1 gradient colour, 2 colour, 3 point).
 */
class KeyframeValue(val keyframes: List<Keyframe<*>>, val kind: Int)

/** The float one of them (Lottie's AnimatableFloatValue). */
class FloatKeyframeValue(val keyframes: List<Keyframe<Float>>, val kind: Int)
