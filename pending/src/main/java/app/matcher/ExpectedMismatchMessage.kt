/*
 * Lazily builds the mismatch text from the sign field's expectation and the character found.
 */
package app.matcher

class ExpectedMismatchMessage(val owner: SignField, val actual: Char) : (()-> Any) {
    override fun invoke(): Any = "Expected ${owner.expectation} but got $actual"
}
