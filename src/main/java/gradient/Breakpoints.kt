package gradient

import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.parser.GradientColorParser
import com.airbnb.lottie.parser.ValueParsers
import com.airbnb.lottie.parser.moshi.JsonReader

/** Lottie's gradient colour parser with its colour-stop count set before parsing (ScreenComponents.mergeBreakpoints). */
class Breakpoints : ValueParsers<GradientColor> {
    var count = 0

    override fun parse(reader: JsonReader, scale: Float): GradientColor = GradientColorParser(count).parse(reader, scale)
}
