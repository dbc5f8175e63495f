/*
 * Pairs the string a with an a1_2 on code 0, which hands onBindStatement a wrapped DbStatement.
 */
package androidx.room

class b1_2(
    @JvmField val a: String,
    onBindStatement: (Any?) -> Any?,
) {
    @JvmField
    val b = a1_2(
        onBindStatement,
        0,
    )
}
