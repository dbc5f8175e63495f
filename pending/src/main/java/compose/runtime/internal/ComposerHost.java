/*
 * Joins StateHolder and NetworkAdSettingData into one type without adding members.
 */
package compose.runtime.internal;

public interface ComposerHost extends app.state.StateHolder, NetworkAdSettingData {
}
