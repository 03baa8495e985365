/*
 * Packs three unrelated callbacks into one dx1, and each constructor fixes which one through the
 * kind byte. Kind 0 stores a list of actions on a z75 receiver, kind 1 returns an updated copy of
 * an AppState, and kind 2 adds settings search items to an hi2 receiver. The generic fields hold
 * different types per kind, so h casts them by kind. A constructor and branch that did not match
 * would fail with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

public final class SettingsSearchFunction implements dx1 {
    public final byte kind;
    public final boolean enabled;
    /**
     * Holds a String in kinds 0 and 1 and a SettingsSearchStatus in kind 2.
     */
    public final Object extra;
    /**
     * Holds a dx1 in kind 0, a String in kind 1 and a StateHolder in kind 2.
     */
    public final Object dependency;
    /**
     * Holds a FloatProvider in kind 0, a String in kind 1 and an ip2 of results in kind 2.
     */
    public final Object dependencyState;
    public final boolean showNested;
    public final String key;
    /**
     * Holds a String in kinds 0 and 1 and the SettingsSectionGroups in kind 2.
     */
    public final Object label;

    @Override
    public final Object h(Object obj) {
        byte b = this.kind;
        a96 unit = a96.a;
        boolean showNested = this.showNested;
        boolean enabled = this.enabled;
        Object dependencyState = this.dependencyState;
        Object dependency = this.dependency;
        Object extra = this.extra;
        Object label = this.label;
        String key = this.key;
        switch (b) {
            case (byte) 0: {
                String appJumpPackageName = (String) label;
                String appJumpDeco = (String) extra;
                dx1 navigateSettings = (dx1) dependency;
                FloatProvider backState = (FloatProvider) dependencyState;
                z75 receiver = (z75) obj;
                receiver.getClass();
                ip2 globalActions = HeaderParser.H();
                // Entries are added in order: key only when enabled, label only when showNested,
                // and extra always. The list therefore holds one to three entries.
                if (enabled) {
                    globalActions.add(new wz0(key, new js(navigateSettings, (byte) 9)));
                }
                if (showNested) {
                    globalActions.add(new wz0(appJumpPackageName, new js(navigateSettings, (byte) 10)));
                }
                globalActions.add(new wz0(appJumpDeco, new b9(backState, (byte) 2)));
                ip2 builtActions = HeaderParser.D(globalActions);
                ef2[] properties = x75.a;
                y75 actionsKey = n75.x;
                ef2 property = x75.a[33];
                actionsKey.getClass();
                // The built list is stored on the receiver under n75.x, and a96.a is returned.
                receiver.a(actionsKey, builtActions);
                return unit;
            }
            case (byte) 1: {
                String labelText = (String) label;
                String extraText = (String) extra;
                String dependencyText = (String) dependency;
                String dependencyStateText = (String) dependencyState;
                AppState state = (AppState) obj;
                state.getClass();
                String pageFourText = state.pageFourText;
                String pageTwoText = state.pageTwoText;
                String pageOneText = state.pageOneText;
                int page = state.page;
                // Only pages 1, 2 and 4 can be locked. For page 3, locked is false, but none of
                // the page tests below match, so all three texts stay unchanged.
                boolean locked = (page == 1 || page == 2 || page == 4) && state.pageLocked;
                // Unless locked, the texts tied to the current page take the key (and the label on page 4)
                String newPageOneText = !locked && page == 1 ? key : pageOneText;
                // Example: page 4 with pageLocked false keeps pageOneText and sets pageTwoText to
                // key and pageFourText to the label. With pageLocked true, all three keep their
                // old values.
                String newPageTwoText = !locked && (page == 2 || page == 4) ? key : pageTwoText;
                String newPageFourText = !locked && page == 4 ? labelText : pageFourText;
                // Besides the three page texts, this copy feeds extraText, enabled, showNested,
                // dependencyText and dependencyStateText into AppState.b.
                return AppState.b(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                        false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null,
                        null, false, extraText, this.enabled, this.showNested, dependencyText, dependencyStateText, false, false, false, false, null, null, null, null,
                        false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null,
                        null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null,
                        null, null, null, false, false, false, false, false, false, false, 0, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, newPageOneText, false, false, false, false,
                        false, newPageTwoText, newPageFourText, null, null, null, null, null, null, 0, null, -1, -497, -1, 66911231);
            }
            default: {
                SettingsSectionGroups groupedUnlocked = (SettingsSectionGroups) label;
                SettingsSearchStatus searchStatus = (SettingsSearchStatus) extra;
                bl5 uiState = (StateHolder) dependency;
                ip2 roleEntries = (ip2) dependencyState;
                hi2 receiver2 = (hi2) obj;
                receiver2.getClass();
                // The status item is added under the fixed key settings_search_status unless
                // StringSplitter.c0(key) is true.
                if (!StringSplitter.c0(key)) {
                    s65 item = new s65((byte) 10);
                    vg0 statusContent = new vg0(searchStatus, showNested, (byte) 2);
                    hi2.U(receiver2, "settings_search_status", item, new al0(1606516001, true, statusContent), 4);
                }
                // Nested results also need the current SettingsUiState to have loading false, so
                // while loading only the status item can appear.
                if (!StringSplitter.c0(key) && !((SettingsUiState) uiState.getValue()).loading) {
                    s65 item2 = new s65((byte) 11);
                    sj3 content = new sj3(key, roleEntries, (byte) 9);
                    hi2.U(receiver2, "settings_nested_search_results", item2, new al0(1451644042, true, content), 4);
                }
                // When enabled, all groups go into a single item. Otherwise each SettingsSection
                // becomes its own item, keyed by its own key and added in list order.
                if (enabled) {
                    j wideSections = new j(groupedUnlocked, (byte) 15);
                    hi2.U(receiver2, "settings_wide_sections", null, new al0(867991595, true, wideSections), 6);
                } else {
                    ArrayList sections = groupedUnlocked.sections;
                    int size = sections.size();
                    int index = 0;
                    while (index < size) {
                        Object element = sections.get(index);
                        index++;
                        SettingsSection category = (SettingsSection) element;
                        String str = category.key;
                        j sectionContent = new j(category, (byte) 16);
                        hi2.U(receiver2, str, null, new al0(-2049692428, true, sectionContent), 6);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Builds a kind 1 function; label, extra, dependency and dependencyState are all Strings in
     * this form.
     */
    public SettingsSearchFunction(String key, String label, String extra, boolean enabled, boolean showNested, String dependency, String dependencyState) {
        this.kind = (byte) 1;
        this.key = key;
        this.label = label;
        this.extra = extra;
        this.enabled = enabled;
        this.showNested = showNested;
        this.dependency = dependency;
        this.dependencyState = dependencyState;
    }

    /**
     * Builds a kind 2 function that stores the groups in label and the search results list in
     * dependencyState.
     */
    public SettingsSearchFunction(String key, SettingsSectionGroups groups, boolean enabled, SettingsSearchStatus searchStatus, boolean showNested, StateHolder uiState, ip2 results) {
        this.kind = (byte) 2;
        this.key = key;
        this.label = groups;
        this.enabled = enabled;
        this.extra = searchStatus;
        this.showNested = showNested;
        this.dependency = uiState;
        this.dependencyState = results;
    }

    /**
     * Builds a kind 0 function; navigate is later reached through js wrappers and onBack through a
     * b9 wrapper.
     */
    public SettingsSearchFunction(boolean enabled, String key, boolean showNested, String label, String extra, dx1 navigate, FloatProvider onBack) {
        this.kind = (byte) 0;
        this.enabled = enabled;
        this.key = key;
        this.showNested = showNested;
        this.label = label;
        this.extra = extra;
        this.dependency = navigate;
        this.dependencyState = onBack;
    }
}
