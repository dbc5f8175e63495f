package app.ui.compose2;

/**
 * Declares getLabel, which DropDownMenuItem answers with its itemLabel.
 */
public interface LabeledItem {
    String getLabel();
}
