/*
 * AnswerType holding an answers list; the no-argument constructor supplies an empty list instead.
 */
package app.school

data class Text(val answers: List<*>) : AnswerType {
    constructor() : this(emptyList<String>())
}
