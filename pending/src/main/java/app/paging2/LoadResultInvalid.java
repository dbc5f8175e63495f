/*
 * Field-less LoadResult variant whose text form is LoadResult.Invalid.
 */
package app.paging2;

public final class LoadResultInvalid extends LoadResult {
    @Override
    public final String toString() {
        return "LoadResult.Invalid";
    }
}
