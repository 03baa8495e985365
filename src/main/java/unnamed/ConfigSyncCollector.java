/*
 * Handles a request to switch the form to another profile id. It compares every text field,
 * toggle, interval, option set and, when hasScript is true, the script editor text against the
 * loaded profile. If nothing differs, it hands the id to EqualityUtil.selectProfile together with
 * the host, store, callback, editor and both selection holders. Otherwise it stores the id in
 * pendingSelection. All inputs are captured once at construction and read again on each call to h.
 */
package unnamed;

public final class ConfigSyncCollector implements dx1 {

    public final ry5 nameField;
    /**
     * May be null. Every comparison in h then treats its strings as empty, its flags as false, its
     * interval as 0 and its options as a freshly built ProfileOptions.
     */
    public final MihomoConfig profile;

    public final ry5 urlField;

    public final ry5 firstExtraField;

    /**
     * Compared as is with the text of firstExtraField. Unlike name, url and user agent, no
     * null-to-empty substitution is applied to it here.
     */
    public final String firstExtraValue;

    public final ry5 secondExtraField;

    public final String secondExtraValue;

    public final ry5 userAgentField;

    public final ry5 thirdExtraField;

    public final String thirdExtraValue;

    /**
     * When false, the script editor text is left out of the change check, so script edits never
     * hold back a switch.
     */
    public final boolean hasScript;
    public final MihomoCodeEditorState scriptEditor;
    public final cp3 saving;
    public final z14 selectedId;
    public final cp3 autoUpdateState;
    public final z14 updateIntervalState;
    public final cp3 readOnlyState;
    public final cp3 optionsState;
    public final cp3 savedScript;
    /**
     * h writes the requested id here only when some field differs from the saved values. It is
     * also handed to selectProfile.
     */
    public final cp3 pendingSelection;
    public final g6 profileHost;
    public final st profileStore;
    public final zt1 onProfileSelected;

    public ConfigSyncCollector(ry5 nameField, MihomoConfig profile, ry5 urlField, ry5 firstExtraField, String firstExtraValue, ry5 secondExtraField, String secondExtraValue, ry5 userAgentField, ry5 thirdExtraField, String thirdExtraValue, boolean hasScript, MihomoCodeEditorState scriptEditor, cp3 saving, z14 selectedId, cp3 autoUpdateState, z14 updateIntervalState, cp3 readOnlyState, cp3 optionsState, cp3 savedScript, cp3 pendingSelection, g6 profileHost, st profileStore, zt1 onProfileSelected) {
        this.nameField = nameField;
        this.profile = profile;
        this.urlField = urlField;
        this.firstExtraField = firstExtraField;
        this.firstExtraValue = firstExtraValue;
        this.secondExtraField = secondExtraField;
        this.secondExtraValue = secondExtraValue;
        this.userAgentField = userAgentField;
        this.thirdExtraField = thirdExtraField;
        this.thirdExtraValue = thirdExtraValue;
        this.hasScript = hasScript;
        this.scriptEditor = scriptEditor;
        this.saving = saving;
        this.selectedId = selectedId;
        this.autoUpdateState = autoUpdateState;
        this.updateIntervalState = updateIntervalState;
        this.readOnlyState = readOnlyState;
        this.optionsState = optionsState;
        this.savedScript = savedScript;
        this.pendingSelection = pendingSelection;
        this.profileHost = profileHost;
        this.profileStore = profileStore;
        this.onProfileSelected = onProfileSelected;
    }

    // Switches right away when nothing was edited; otherwise remembers the requested selection.
    @Override
    public final Object h(Object value) {
        Integer selection = (Integer) value;
        int selectedValue = selection;
        // This is a no-op while a save is running or when the requested id is already selected. In
        // both cases neither the selection nor pendingSelection changes.
        if (((Boolean) this.saving.getValue()).booleanValue() || selectedValue == this.selectedId.g()) {
            return a96.a;
        }
        MihomoConfig profile = this.profile;
        String nameText = this.nameField.c().i.toString();
        String name = profile != null ? profile.name : null;
        // A null saved name counts as empty, so a blank name field matches a profile without a
        // name.
        if (EqualityUtil.areEqual(nameText, name == null ? "" : name)) {
            String urlText = this.urlField.c().i.toString();
            String url = profile != null ? profile.url : null;
            if (EqualityUtil.areEqual(urlText, url == null ? "" : url) && EqualityUtil.areEqual(this.firstExtraField.c().i.toString(), this.firstExtraValue) && EqualityUtil.areEqual(this.secondExtraField.c().i.toString(), this.secondExtraValue)) {
                String userAgentText = this.userAgentField.c().i.toString();
                String userAgent;
                if (profile != null) {
                    userAgent = profile.userAgent;
                } else {
                    userAgent = null;
                }
                // Example: a saved interval of 60 with the interval state at 30 fails this test,
                // so the id is parked instead of switching. With profile null, both toggles must
                // be false and the interval 0 to count as unchanged.
                if (EqualityUtil.areEqual(userAgentText, userAgent != null ? userAgent : "") && EqualityUtil.areEqual(this.thirdExtraField.c().i.toString(), this.thirdExtraValue) && ((Boolean) this.autoUpdateState.getValue()).booleanValue() == (profile != null && profile.autoUpdate) && this.updateIntervalState.g() == (profile != null ? profile.updateInterval : 0) && ((Boolean) this.readOnlyState.getValue()).booleanValue() == (profile != null && profile.readOnly)) {
                    ProfileOptions options = (ProfileOptions) this.optionsState.getValue();
                    ProfileOptions savedOptions;
                    // Missing options become a default ProfileOptions, so untouched options on a
                    // profile without options must equal a freshly built instance.
                    if (profile == null || (savedOptions = profile.options) == null) {
                        savedOptions = new ProfileOptions();
                    }
                    if (EqualityUtil.areEqual(options, savedOptions)) {
                        // The script is compared with the last text held in savedScript, not with
                        // anything on the profile.
                        if (!this.hasScript || EqualityUtil.areEqual(this.scriptEditor.getText(), (String) this.savedScript.getValue())) {
                            // Every check matched, so the switch happens now. selectProfile gets
                            // the editor and both selection holders it may update.
                            EqualityUtil.selectProfile(selectedValue, this.profileHost, this.profileStore, this.onProfileSelected, this.scriptEditor, this.pendingSelection, this.selectedId);
                        } else {
                            // Every mismatch, at whichever level it is found, ends in this same
                            // step of storing the id rather than switching.
                            this.pendingSelection.setValue(selection);
                        }
                    } else {
                        this.pendingSelection.setValue(selection);
                    }
                } else {
                    this.pendingSelection.setValue(selection);
                }
            } else {
                this.pendingSelection.setValue(selection);
            }
        } else {
            this.pendingSelection.setValue(selection);
        }
        // The same constant is returned whichever branch ran, so the result carries no outcome.
        return a96.a;
    }
}
