package app.api3;

import kotlin.text.StringsKt;

/**
 * The flavour and the non-live server are settings (`solroro.flavor`, `solroro.server`), so the
 * app can be pointed at a server on this machine.
 */
public abstract class ApiConfig {

    // Server chosen by build flavor: live, qa, otherwise dev
    public static final String baseUrl = StringsKt.equals(System.getProperty("solroro.flavor", "live"), "live", false) ? "https://api.example" : StringsKt.equals(System.getProperty("solroro.flavor", "live"), "qa", false) ? System.getProperty("solroro.server", "http://203.0.113.10:7072") : System.getProperty("solroro.server", "http://203.0.113.11:7072");
}
