/*
 * Ignores its Boolean argument and always yields a SupertypesState holding only
 * RegionMethodSerializer's placeholder type.
 */
package app.typesystem

internal object SupertypesFactoryFunction : (Boolean) -> SupertypesState {

    override fun invoke(value: Boolean): SupertypesState {

        return SupertypesState(
            listOf(RegionMethodSerializer.placeholderType)
        )
    }
}
