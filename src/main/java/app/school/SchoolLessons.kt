/*
 * Groups lessons under an id in a mutable java.util.ArrayList of unchecked element type.
 */
package app.school

data class SchoolLessons(
    val id: String,
    val lessons: java.util.ArrayList<*>,
)
