/*
 * ArtistSearchService implementation that keeps the FriendsApi passed to its constructor in the
 * final field scope.
 */
package app.remote;

import app.api.FriendsApi;
import jr.ArtistSearchService;

public final class ContextHolder implements ArtistSearchService {
    public final FriendsApi scope;


    public ContextHolder(FriendsApi capability) {
        this.scope = capability;
    }

}
