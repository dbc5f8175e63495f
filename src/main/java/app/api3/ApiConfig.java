package app.api3;

import kotlin.text.StringsKt;

/**
 * Both operands of the flavor check are literals, so baseUrl is always the live address.
 */
public abstract class ApiConfig {

    // Server chosen by build flavor: live, qa, otherwise dev
    public static final String baseUrl = StringsKt.equals("live", "live", false) ? "https://api.example" : StringsKt.equals("live", "qa", false) ? "http://203.0.113.10:7072" : "http://203.0.113.11:7072";
}
