/*
 * Runs a text through a measurer's transformation and stores the original and transformed lengths
 * beside the offset mapping, so offsets can be translated in both directions. emptySelection is
 * the same kind of record for an identity mapping over zero-length text.
 */
package app.ui;

import annotated.AnnotatedText;

import textinput.IdentityOffsetMapping;
import textinput.TextLayoutPair;
import textinput.TextMeasurer;

public abstract class TextFieldUtils {

    public static final NetworkGoodsInquiryResponseSerializer emptySelection = new NetworkGoodsInquiryResponseSerializer(IdentityOffsetMapping.INSTANCE, 0, 0);

    public static final TextLayoutPair transformText(TextMeasurer $this$transformText, AnnotatedText text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$transformText, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        // For example, a 3-character input transformed into 5 characters yields a mapping built
        // with lengths 3 and 5.
        TextLayoutPair transformed = $this$transformText.transform(text);
        NetworkGoodsInquiryResponseSerializer mapping = new NetworkGoodsInquiryResponseSerializer(
                transformed.offsetMapping, text.length(), transformed.text.length());
        return new TextLayoutPair(transformed.text, mapping);
    }
}
