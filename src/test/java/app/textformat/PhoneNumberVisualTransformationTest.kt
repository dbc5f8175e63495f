package app.textformat

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneNumberVisualTransformationTest {
    @Test
    fun formatsKoreanMobileNumberAndMapsOffsetsBothWays() {
        val transformed = PhoneNumberVisualTransformation("KR").filter(AnnotatedString("01012345678"))
        assertEquals("010-1234-5678", transformed.text.text)
        val mapping = transformed.offsetMapping
        // digits move past the dashes; the end of the input maps to the end of the output
        assertEquals(4, mapping.originalToTransformed(3))
        assertEquals(13, mapping.originalToTransformed(11))
        // a dash maps back to the digit before it
        assertEquals(2, mapping.transformedToOriginal(3))
        assertEquals(6, mapping.transformedToOriginal(8))
        // offsets outside the tables are clamped into them
        assertEquals(13, mapping.originalToTransformed(50))
        assertEquals(0, mapping.transformedToOriginal(-5))
    }

    @Test
    fun textWithoutDigitsBecomesEmpty() {
        val transformed = PhoneNumberVisualTransformation("KR").filter(AnnotatedString("--"))
        assertEquals("", transformed.text.text)
        assertEquals(0, transformed.offsetMapping.originalToTransformed(2))
        assertEquals(0, transformed.offsetMapping.transformedToOriginal(0))
    }
}
