package app.locale;

/** The default locale format a LocaleProvider hands out. */
public interface LocaleFormat {
}
