package app.countryselect;

/** An action of the country select screen (StartAction, EditAction). */
public interface CountrySelectAction {
}
