package app.model4;

import interceptor.UrlProvider;
import app.user.UserPreferencesRepository;

/**
 * Pairs an item with its position; both fields are fixed once constructed.
 */
public final class IndexedItem
    implements UrlProvider
{

    public final int index;
    public final UserPreferencesRepository item;

    public IndexedItem(UserPreferencesRepository item, int index)
    {
        this.index = index;
        this.item = item;
    }
}
