/*
 * Holds an immutable snapshot of a language settings screen: the offered languages, the user's
 * current language, the selected language, and whether a language change toast should be shown. A
 * change is made by building a new instance through copy$default, not by editing fields. Instances
 * compare by value through equals and hashCode, which use all four fields.
 */
package app.language;

import java.util.List;

import app.obritec.ui2.AddressFormKt;
import app.locale.AppLanguage;

public final class LanguageSettingsUiState {
    public final List languages;
    /**
     * The only field without a null check. It may be null, and hashCode and equals both allow for
     * that.
     */
    public final AppLanguage currentUserLanguage;
    public final AppLanguage selectedLanguage;
    public final boolean showLanguageChangeToast;

    public LanguageSettingsUiState(List languages2, AppLanguage currentUserLanguage2, AppLanguage selectedLanguage2, boolean showLanguageChangeToast2) {
        super();
        AddressFormKt.checkNotNullParameter(languages2, "languages");
        AddressFormKt.checkNotNullParameter(selectedLanguage2, "selectedLanguage");
        this.languages = languages2;
        this.currentUserLanguage = currentUserLanguage2;
        this.selectedLanguage = selectedLanguage2;
        this.showLanguageChangeToast = showLanguageChangeToast2;
    }

    /**
     * Each set bit in mask keeps the existing field, and each clear bit takes the passed argument:
     * bit 1 is languages, 2 is currentUserLanguage, 4 is selectedLanguage and 8 is the toast flag.
     * For example, mask 11 (1+2+8) keeps languages, the current language and the flag, and takes
     * only the given selectedLanguage. The null checks run after the merge, so a null
     * selectedLanguage throws only when bit 4 is clear.
     */
    public static LanguageSettingsUiState copy$default(LanguageSettingsUiState languageSettingsUiState, AppLanguage currentUserLanguage, AppLanguage selectedLanguage, boolean showLanguageChangeToast, int mask) {
        List languages;
        if ((mask & 1) != 0) {
            languages = languageSettingsUiState.languages;
        } else {
            languages = null;
        }
        if ((mask & 2) != 0) {
            currentUserLanguage = languageSettingsUiState.currentUserLanguage;
        }
        if ((mask & 4) != 0) {
            selectedLanguage = languageSettingsUiState.selectedLanguage;
        }
        boolean toast = (mask & 8) != 0 ? languageSettingsUiState.showLanguageChangeToast : showLanguageChangeToast;
        AddressFormKt.checkNotNullParameter(languages, "languages");
        AddressFormKt.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        return new LanguageSettingsUiState(languages, currentUserLanguage, selectedLanguage, toast);
    }

    @Override
    public final String toString() {
        return "LanguageSettingsUiState(languages=" + this.languages + ", currentUserLanguage=" + this.currentUserLanguage + ", selectedLanguage=" + this.selectedLanguage + ", showLanguageChangeToast=" + this.showLanguageChangeToast + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null currentUserLanguage
        // adds 0, and the flag adds 1 for true or 0 for false.
        int i = this.languages.hashCode() * 31;
        AppLanguage aVar = this.currentUserLanguage;
        i = (i + ((aVar == null) ? 0 : aVar.hashCode())) * 31;
        i = (this.selectedLanguage.hashCode() + i) * 31;
        return i + (this.showLanguageChangeToast ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageSettingsUiState)) {
            return false;
        }
        LanguageSettingsUiState otherState = (LanguageSettingsUiState)other;
        if (!AddressFormKt.safeEquals(this.languages, otherState.languages)) {
            return false;
        }
        // The two language fields are compared by identity (!=), not by equals. The list is
        // compared through safeEquals.
        if (this.currentUserLanguage != otherState.currentUserLanguage) {
            return false;
        }
        if (this.selectedLanguage != otherState.selectedLanguage) {
            return false;
        }
        return this.showLanguageChangeToast == otherState.showLanguageChangeToast;
    }
}
