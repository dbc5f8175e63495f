package app.model2

/**
 * The meal of a meal reward (Meals.type); None when no meal is served. The meal reward dialog
 * reads it back by name and picks the meal's image and texts by its ordinal.
 */
enum class AdLoadStatus {
    None,
    Breakfast,
    Lunch,
    Dinner,
}
