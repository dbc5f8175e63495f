package app.alarm.setting;

/**
 * The alarm settings screen's injector: a marker that the fragment component implements, with no members.
 */
public interface AlarmSettingFragment_GeneratedInjector {
}
