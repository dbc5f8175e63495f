package app.model4;

import interceptor.UrlProvider;
import app.data.DataLoader;
import app.data.sync.DataLoadingCoroutine;
import app.feed.FeedLoadCoroutine;
import app.sync.FetchDataSuspend;
import app.user.UserPreferencesRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import preference.LoadPreferenceCoroutine;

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

    /**
     * The stored server value NetworkInterceptor puts in place of the placeholder base; the index
     * chooses which preference loader reads it (these calls stood in NetworkInterceptor).
     */
    @Override
    public String load()
    {
        switch (index) {
            case 0:
                return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ProfileLoadCoroutine(item, null));
            case 1:
                return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadPreferenceCoroutine(item, null));
            case 2:
                return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchDataSuspend(item, null));
            case 3:
                return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DataLoadingCoroutine(item, null));
            case 4:
                return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DataLoader(item, null));
            default:
                return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FeedLoadCoroutine(item, null));
        }
    }
}
