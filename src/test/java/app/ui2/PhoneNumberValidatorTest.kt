package app.ui2

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneNumberValidatorTest {
    private val validator = PhoneNumberValidator()

    @Test
    fun acceptsOnlyNumbersThatAreValidForTheirRegion() {
        assertTrue(validator.isValidNumber("010-1234-5678", "KR"))
        assertTrue(validator.isValidNumber("+82 10 1234 5678", "US"))
        // too short for a Korean mobile number
        assertFalse(validator.isValidNumber("010-123", "KR"))
        // unparseable input gives false instead of throwing
        assertFalse(validator.isValidNumber("not a number", "KR"))
    }
}
