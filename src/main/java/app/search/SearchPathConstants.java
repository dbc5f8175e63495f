package app.search;

import app.api3.ApiConfig;

/**
 * Base URL of the Retrofit ApiService (auth, terms, servers): the flavour's server, API version 1.
 */
public final class SearchPathConstants {
    public static final String searchPath = ApiConfig.baseUrl + "/v1/";
}
