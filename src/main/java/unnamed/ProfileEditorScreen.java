/*
 * Renders a profile management screen as a composable lambda: invoke takes a modifier, a composer
 * and a change mask, then draws a scaffold with a selector built from the profile list, followed
 * by a fixed series of dialogs: import sheet, subscription warning, selection, sync, edit and
 * auto-update. All screen state lives in the StateHolder and StateStream fields passed to the
 * constructor. The body reads their current values and passes callback objects that act on those
 * same holders. Each callback is kept in the composer's cache and rebuilt only when an input it
 * captures reports a change, so the sequence of getCachedValue calls has to stay the same on every
 * pass.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the captured holders and flags for one screen instance. Every field is final and is read
 * only inside invoke, so the composable always works against the holders the caller supplied at
 * construction.
 */
public final class ProfileEditorScreen implements ComposableFunction {

    public final UiModifier baseModifier;
    public final boolean hasDivider;
    public final LayoutSettings layoutSettings;
    /**
     * Assigned from the constructor's profileScope parameter. It is checked with changedInstance
     * and handed to the confirm, sync and retry actions.
     */
    public final ProfileScope navigator;
    public final ProfileConfig dispatcher;
    public final ScriptFileInfo selectedProfile;
    public final StateHolder profileTitle;
    public final wy0 colorScheme;
    public final dx1 onDismiss;
    public final OffsetHolder onNameChange;
    /**
     * Raw list taken from the constructor's arrayList argument. It goes, together with
     * selectedIndex, to both the content lambda and the import sheet without being copied or
     * checked here.
     */
    public final ArrayList profiles;
    public final StateHolder subtitle;
    public final EditorTextState onDelete;
    public final StateHolder canSave;
    public final StateHolder importProgress;
    public final EditorSnapshot editorState;
    public final StateStream profileUrl;
    public final Map headers;
    public final StateStream errorState;
    public final StateStream dialogState;
    public final StateStream confirmState;
    public final StateStream pendingTask;
    public final StateStream previewState;
    public final StateHolder isLoadingPreview;
    public final StateHolder lastSync;
    public final StateHolder hasChanges;
    public final StateHolder isDirty;
    public final StateHolder isReadOnly;
    public final StateHolder progressVisible;
    public final StateHolder isSelected;
    public final StateHolder isEnabled;
    public final TimeProvider timeSource;
    public final AppTheme theme;
    public final String cachePath;
    public final String profileId;
    public final StateHolder isUpdating;
    public final StateHolder autoUpdate;
    public final StateHolder profileConfig;
    public final StateHolder showWarning;
    public final String subscriptionHint;
    public final String subscriptionUrl;
    public final FormState formState;
    public final Map extraParams;
    public final TimeFormatter timeFormat;
    public final String displayName;
    public final Context context;
    public final boolean isDebug;
    public final boolean allowEdit;
    public final boolean isLocal;
    public final ProfileSourceType sourceType;
    /**
     * Paired with profiles wherever they are passed on. No bounds check against the list is made
     * in this class.
     */
    public final int selectedIndex;

    /**
     * Stores every argument unchanged. The parameter order differs from the field declaration
     * order, so callers must follow this list: arrayList becomes profiles and profileScope becomes
     * navigator.
     */
    public ProfileEditorScreen(
            final UiModifier baseModifier,
            final boolean hasDivider,
            final ScriptFileInfo selectedProfile,
            final LayoutSettings layoutSettings,
            final boolean isLocal,
            final StateHolder profileTitle,
            final ProfileSourceType sourceType,
            final StateStream profileUrl,
            final ArrayList arrayList,
            final int selectedIndex,
            final StateHolder subtitle,
            final EditorTextState onDelete,
            final StateHolder importProgress,
            final EditorSnapshot editorState,
            final StateHolder autoUpdate,
            final StateHolder isEnabled,
            final OffsetHolder onNameChange,
            final StateHolder profileConfig,
            final StateHolder isDirty,
            final StateHolder showWarning,
            final StateHolder isReadOnly,
            final boolean isDebug,
            final StateStream errorState,
            final StateStream dialogState,
            final Map extraParams,
            final StateStream confirmState,
            final StateStream pendingTask,
            final wy0 colorScheme,
            final ProfileScope profileScope,
            final String profileId,
            final String subscriptionUrl,
            final Map headers,
            final StateHolder isUpdating,
            final StateHolder isLoadingPreview,
            final StateHolder lastSync,
            final dx1 onDismiss,
            final TimeProvider timeSource,
            final ProfileConfig dispatcher,
            final TimeFormatter timeFormat,
            final StateHolder isSelected,
            final String cachePath,
            final String displayName,
            final StateHolder progressVisible,
            final StateStream previewState,
            final StateHolder canSave,
            final StateHolder hasChanges,
            final boolean allowEdit,
            final FormState formState,
            final AppTheme theme,
            final String subscriptionHint,
            final Context context) {
        this.baseModifier = baseModifier;
        this.hasDivider = hasDivider;
        this.selectedProfile = selectedProfile;
        this.layoutSettings = layoutSettings;
        this.isLocal = isLocal;
        this.profileTitle = profileTitle;
        this.sourceType = sourceType;
        this.profileUrl = profileUrl;
        this.profiles = arrayList;
        this.selectedIndex = selectedIndex;
        this.subtitle = subtitle;
        this.onDelete = onDelete;
        this.importProgress = importProgress;
        this.editorState = editorState;
        this.autoUpdate = autoUpdate;
        this.isEnabled = isEnabled;
        this.onNameChange = onNameChange;
        this.profileConfig = profileConfig;
        this.isDirty = isDirty;
        this.showWarning = showWarning;
        this.isReadOnly = isReadOnly;
        this.isDebug = isDebug;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.extraParams = extraParams;
        this.confirmState = confirmState;
        this.pendingTask = pendingTask;
        this.colorScheme = colorScheme;
        this.navigator = profileScope;
        this.profileId = profileId;
        this.subscriptionUrl = subscriptionUrl;
        this.headers = headers;
        this.isUpdating = isUpdating;
        this.isLoadingPreview = isLoadingPreview;
        this.lastSync = lastSync;
        this.onDismiss = onDismiss;
        this.timeSource = timeSource;
        this.dispatcher = dispatcher;
        this.timeFormat = timeFormat;
        this.isSelected = isSelected;
        this.cachePath = cachePath;
        this.displayName = displayName;
        this.progressVisible = progressVisible;
        this.previewState = previewState;
        this.canSave = canSave;
        this.hasChanges = hasChanges;
        this.allowEdit = allowEdit;
        this.formState = formState;
        this.theme = theme;
        this.subscriptionHint = subscriptionHint;
        this.context = context;
    }

    /**
     * Receives the modifier, the composer and an int change mask as untyped objects and casts
     * them. It returns a96.a both when it composes and when it skips.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final UiModifier modifier = (UiModifier) o;
        final ComposeContext composer = (ComposeContext) o2;
        int intValue = (Integer) o3;
        // If the caller left the modifier's change bits (mask 0x6) unset, they are filled in here:
        // 4 when the composer reports the modifier changed, 2 when it does not.
        if ((intValue & 0x6) == 0x0) {
            intValue |= ((ComposeContextImpl) composer).changed(modifier) ? 4 : 2;
        }
        // The body must run unless the masked bits equal 0x12. For example, mask 0x12 (modifier
        // unchanged, low bit clear) lets shouldCompose skip, while 0x14 (modifier changed) or 0x13
        // (low bit set) forces a run.
        final boolean mustRun = (intValue & 0x13) != 0x12;
        final int forceFlag = intValue & 0x1;
        final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        // On a skip, skipRest is called and nothing below runs, so none of the cached actions are
        // read or rebuilt on that pass.
        if (!composerImpl.shouldCompose(forceFlag, mustRun)) {
            composerImpl.skipRest();
            return a96.a;
        }
        // This combined modifier is shared by the scaffold and the content lambda, so both lay out
        // against the same base.
        final UiModifier screenModifier = ScreenModifiers.combine(modifier, this.baseModifier, hasDivider, composerImpl);

        // Profile entries mapped to selector options, cached until the list changes
        final boolean profilesChanged = composerImpl.changed(((ProfileListState) this.profileConfig.getValue()).profiles);
        // EMPTY in the next cache slot means there is no stored value yet. The options are
        // therefore built on the first pass and again whenever the profile list reports a change.
        Object cachedOptions = composerImpl.getCachedValue();
        final EmptyMarker empty = CacheSentinels.EMPTY;
        if (profilesChanged || cachedOptions == empty) {
            final Iterable iterable = ((ProfileListState) this.profileConfig.getValue()).profiles;
            // sizeOrDefault supplies the capacity hint, with 10 as its default argument. This only
            // affects allocation, not the list contents.
            final ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            cachedOptions = list;
            for (final ScriptFileInfo scriptFileInfo : (Iterable<ScriptFileInfo>) iterable) {
                // Each option keeps only the id and label of its ScriptFileInfo, in the same order
                // as the source list.
                list.add(new ProfileOption(scriptFileInfo.id, scriptFileInfo.label));
            }
            composerImpl.setCachedValue(cachedOptions);
        }
        final List options = (List) cachedOptions;
        final String title = TextResources.stringOf(org.asterisk.zcc.ameta.R.string.mihomo_profiles_title, composerImpl);
        final ScriptFileInfo selectedProfile = this.selectedProfile;
        // Null when no profile is selected; otherwise the selected profile's id, boxed to match
        // the options' ids.
        final Integer selectedId = selectedProfile != null ? Integer.valueOf(selectedProfile.id) : null;
        final boolean disabled = !this.layoutSettings.enabled;
        final boolean titleChanged = composerImpl.changed(this.profileTitle);
        Object titleAction = composerImpl.getCachedValue();
        // The title click action captures only profileTitle, so it is rebuilt only on the first
        // pass or when that holder reports a change.
        if (titleChanged || titleAction == empty) {
            titleAction = new StateAction(this.profileTitle, (byte) 27);
            composerImpl.setCachedValue(titleAction);
        }
        final dx1 onTitleClick = (dx1) titleAction;
        // Read once per composition. The scaffold gets the inverse of isReadOnly's current value.
        final boolean editable = !(Boolean) this.isReadOnly.getValue();
        // The content lambda is remembered under a fixed key and captures most of the holders, so
        // the list content reads current values whenever it composes.
        final ContentLambda body = ComposableLambdas.rememberLambda(320214394, new ProfileListContent(isDebug,
                selectedProfile, screenModifier, sourceType, isLocal, profileUrl, errorState, dialogState,
                previewState, extraParams, confirmState, pendingTask, isUpdating, profiles, selectedIndex,
                onNameChange, profileConfig, canSave, subtitle, onDelete, importProgress, editorState, autoUpdate,
                isEnabled, layoutSettings, isReadOnly, isLoadingPreview, hasChanges, allowEdit, isDirty, formState,
                theme), composerImpl);
        ProfilesScaffold.render(title, options, selectedId, screenModifier, disabled, isLocal, onTitleClick, editable,
                body, composerImpl, 100663296);

        // The sheet gets true only when isDirty holds true and the source type is File. A dirty
        // profile of any other source type yields false.
        final boolean fileDirty = (Boolean) this.isDirty.getValue() && this.sourceType == ProfileSourceType.File;
        final PreviewStatus previewStatus = (PreviewStatus) this.isLoadingPreview.getValue();
        // The bitwise | evaluates every changed call even after one returns true, so each input is
        // checked on every pass. A short-circuiting || would skip the later checks.
        final boolean deleteChanged = composerImpl.changed(this.subtitle) | composerImpl.changedBoolean(this.isLocal)
                | composerImpl.changed(this.onDelete) | composerImpl.changed(this.importProgress);
        Object deleteAction = composerImpl.getCachedValue();
        if (deleteChanged || deleteAction == empty) {
            deleteAction = new DeleteAction(this.isLocal, this.onDelete, this.importProgress, this.subtitle, (byte) 1);
            composerImpl.setCachedValue(deleteAction);
        }
        // The delete action, which captures isLocal, onDelete, importProgress and subtitle, is
        // passed to the import sheet as its FloatProvider argument.
        final FloatProvider sw = (FloatProvider) deleteAction;
        final boolean enabled = (Boolean) this.isEnabled.getValue();
        // A null editorState passes null content rather than failing. Likewise, a null ChangeSet
        // below gives a null summary.
        final EditorContent editorContent = this.editorState != null ? this.editorState.content : null;
        final ChangeSet changeSet = (ChangeSet) this.hasChanges.getValue();
        final ChangeSummary changeSummary = changeSet != null ? changeSet.summary : null;
        // Progress and refreshing are read from the profile list state current at this
        // composition. A later change reaches the sheet only through a new pass.
        final int progress = ((ProfileListState) this.profileConfig.getValue()).progress;
        final boolean refreshing = ((ProfileListState) this.profileConfig.getValue()).refreshing;
        final boolean autoUpdateChanged = composerImpl.changed(this.autoUpdate) | composerImpl.changed(this.isEnabled);
        Object autoUpdateAction = composerImpl.getCachedValue();
        if (autoUpdateChanged || autoUpdateAction == empty) {
            autoUpdateAction = new StatePairAction(this.autoUpdate, this.isEnabled, (byte) 6);
            composerImpl.setCachedValue(autoUpdateAction);
        }
        final dx1 onAutoUpdate = (dx1) autoUpdateAction;
        // The offset action captures both profileConfig and onNameChange, so a change in either
        // rebuilds it.
        final boolean offsetChanged = composerImpl.changed(this.onNameChange) | composerImpl.changed(this.profileConfig);
        Object offsetAction = composerImpl.getCachedValue();
        if (offsetChanged || offsetAction == empty) {
            offsetAction = new OffsetAction(this.profileConfig, this.onNameChange, (byte) 0);
            composerImpl.setCachedValue(offsetAction);
        }
        final dx1 onOffset = (dx1) offsetAction;
        final boolean dirtyChanged = composerImpl.changed(this.isDirty);
        Object dirtyReset = composerImpl.getCachedValue();
        if (dirtyChanged || dirtyReset == empty) {
            dirtyReset = new StateResetAction(this.isDirty, (byte) 3);
            composerImpl.setCachedValue(dirtyReset);
        }
        // The import sheet receives the values and cached actions computed above, in this fixed
        // argument order.
        ProfileDialogs.importSheet(
                fileDirty, this.profileUrl, this.profiles, this.selectedIndex, previewStatus, sw, enabled,
                editorContent, changeSummary, progress, refreshing, onAutoUpdate, onOffset,
                (FloatProvider) dirtyReset, composerImpl, 0x0);

        // The same local holder drives the dialog's visibility, its cached reset action and the
        // confirm action's change check.
        final StateHolder showWarning = this.showWarning;
        final boolean warningVisible = (Boolean) showWarning.getValue();
        final boolean warningChanged = composerImpl.changed(showWarning);
        Object warningReset = composerImpl.getCachedValue();
        if (warningChanged || warningReset == empty) {
            warningReset = new StateResetAction(showWarning, (byte) 4);
            composerImpl.setCachedValue(warningReset);
        }
        final FloatProvider floatProvider = (FloatProvider) warningReset;
        // The confirm action captures nearly every holder. Any change among these inputs rebuilds
        // it, and an input captured by SubscriptionConfirmAction but missing from this list would
        // leave the cached action holding the old reference.
        final boolean confirmChanged = composerImpl.changed(this.profileUrl) | composerImpl.changed(this.isReadOnly)
                | composerImpl.changedBoolean(this.isDebug) | composerImpl.changed(selectedProfile)
                | composerImpl.changed(this.errorState) | composerImpl.changed(this.dialogState)
                | composerImpl.changedInstance(this.extraParams) | composerImpl.changed(this.confirmState)
                | composerImpl.changed(this.pendingTask) | composerImpl.changedInstance(this.colorScheme)
                | composerImpl.changedInstance(this.navigator) | composerImpl.changed(this.profileId)
                | composerImpl.changed(this.subscriptionUrl) | composerImpl.changed(showWarning)
                | composerImpl.changedInstance(this.headers) | composerImpl.changed(this.onNameChange)
                | composerImpl.changed(this.profileConfig) | composerImpl.changed(this.isUpdating)
                | composerImpl.changed(this.isEnabled) | composerImpl.changed(this.isLoadingPreview)
                | composerImpl.changed(this.lastSync) | composerImpl.changed(this.onDismiss)
                | composerImpl.changedInstance(this.timeSource) | composerImpl.changedInstance(this.dispatcher)
                | composerImpl.changedInstance(this.timeFormat) | composerImpl.changed(this.isSelected)
                | composerImpl.changed(this.cachePath) | composerImpl.changed(this.displayName)
                | composerImpl.changed(this.progressVisible);
        Object confirmAction = composerImpl.getCachedValue();
        if (confirmChanged || confirmAction == empty) {
            confirmAction = new SubscriptionConfirmAction(profileUrl, isDebug, selectedProfile, errorState,
                    dialogState, extraParams, confirmState, pendingTask, colorScheme, headers, timeFormat,
                    isReadOnly, navigator, profileId, subscriptionUrl, showWarning, onNameChange, profileConfig,
                    isUpdating, isEnabled, isLoadingPreview, onDismiss, timeSource, lastSync, dispatcher, cachePath,
                    displayName, isSelected, progressVisible);
            composerImpl.setCachedValue(confirmAction);
        }
        // Visibility comes from warningVisible. floatProvider is the reset action over showWarning
        // and confirmAction is the cached subscription confirm; the three string resources are
        // fixed.
        ProfileDialogs.warningDialog(warningVisible,
                org.asterisk.zcc.ameta.R.string.mihomo_profile_http_subscription_warning_title,
                org.asterisk.zcc.ameta.R.string.mihomo_profile_http_subscription_warning_message,
                org.asterisk.zcc.ameta.R.string.mihomo_profile_http_subscription_warning_confirm, floatProvider,
                (FloatProvider) confirmAction, composerImpl, 0);

        // The selection is only shown while the screen is read-only
        ProfileSelection selection = (ProfileSelection) this.isSelected.getValue();
        // When the screen is editable, the selection dialog is passed null even if isSelected
        // holds a value.
        if (!(Boolean) this.isReadOnly.getValue()) {
            selection = null;
        }
        // The reset action over progressVisible is what the selection dialog receives as its
        // FloatProvider.
        final boolean progressChanged = composerImpl.changed(this.progressVisible);
        Object progressReset = composerImpl.getCachedValue();
        if (progressChanged || progressReset == empty) {
            progressReset = new StateResetAction(this.progressVisible, (byte) 5);
            composerImpl.setCachedValue(progressReset);
        }
        ProfileDialogs.selectionDialog(selection, (FloatProvider) progressReset, null, null, null, null, composerImpl,
                0, 60);

        final SyncResult syncResult = (SyncResult) this.lastSync.getValue();
        // Each branch opens its own group with a distinct key. Switching between a null and a
        // non-null sync result therefore does not mix the cached actions of one branch into the
        // other.
        if (syncResult == null) {
            composerImpl.startGroup(496486122);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startGroup(496486123);
            final SyncRecord record = syncResult.record;
            // Unlike the other checks, this one includes changedInstance(syncResult), so a new
            // result object rebuilds the confirm action even when every holder is the same.
            final boolean syncConfirmChanged = composerImpl.changed(this.isReadOnly)
                    | composerImpl.changed(this.lastSync) | composerImpl.changed(this.onDismiss)
                    | composerImpl.changedInstance(this.timeSource) | composerImpl.changedInstance(this.colorScheme)
                    | composerImpl.changedInstance(this.dispatcher) | composerImpl.changedInstance(this.timeFormat)
                    | composerImpl.changed(this.isSelected) | composerImpl.changedInstance(this.navigator)
                    | composerImpl.changed(this.cachePath) | composerImpl.changed(this.displayName)
                    | composerImpl.changed(this.progressVisible) | composerImpl.changedInstance(syncResult);
            Object syncConfirm = composerImpl.getCachedValue();
            if (syncConfirmChanged || syncConfirm == empty) {
                syncConfirm = new SyncConfirmAction(syncResult, onDismiss, timeSource, colorScheme, isReadOnly,
                        lastSync, dispatcher, timeFormat, navigator, cachePath, displayName, isSelected,
                        progressVisible);
                composerImpl.setCachedValue(syncConfirm);
            }
            final FloatProvider onSyncConfirm = (FloatProvider) syncConfirm;
            final boolean syncRetryChanged = composerImpl.changed(this.lastSync) | composerImpl.changed(this.isReadOnly)
                    | composerImpl.changedInstance(this.colorScheme) | composerImpl.changedInstance(this.dispatcher)
                    | composerImpl.changed(this.onDismiss) | composerImpl.changedInstance(this.navigator)
                    | composerImpl.changed(this.subscriptionHint) | composerImpl.changedInstance(this.timeSource)
                    | composerImpl.changed(this.displayName);
            Object syncRetry = composerImpl.getCachedValue();
            // The retry action is stored before being assigned to syncRetry, so the cache and the
            // local value always refer to the same object.
            if (syncRetryChanged || syncRetry == empty) {
                final SyncRetryAction retryAction = new SyncRetryAction(colorScheme, lastSync, isReadOnly, dispatcher,
                        navigator, subscriptionHint, timeSource, displayName, onDismiss);
                composerImpl.setCachedValue(retryAction);
                syncRetry = retryAction;
            }
            final FloatProvider onSyncRetry = (FloatProvider) syncRetry;
            // The reset action captures only lastSync and is handed to the sync dialog together
            // with the result's record.
            final boolean syncResetChanged = composerImpl.changed(this.lastSync);
            Object syncReset = composerImpl.getCachedValue();
            if (syncResetChanged || syncReset == empty) {
                syncReset = new StateResetAction(this.lastSync, (byte) 6);
                composerImpl.setCachedValue(syncReset);
            }
            ProfileDialogs.syncDialog(record, onSyncConfirm, onSyncRetry, (FloatProvider) syncReset, composerImpl, 8);
            composerImpl.endGroup(false);
        }

        final String subtitleText = (String) this.subtitle.getValue();
        // The edit dialog composes only while subtitle holds a non-null string. A null value opens
        // and closes an empty group, which keeps the group structure the same on both paths.
        if (subtitleText == null) {
            composerImpl.startGroup(496861129);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startGroup(496861130);
            final PreviewStatus editPreview = (PreviewStatus) this.isLoadingPreview.getValue();
            // Remote is simply the inverse of isLocal; no further check on sourceType is made
            // here.
            final boolean remote = !this.isLocal;
            final int mode = ((ProfileListState) this.profileConfig.getValue()).mode;
            // Mode 1 or 2 turns editing off; for example, mode 0 gives true and mode 2 gives
            // false. Mode is read from the profile list state at this pass.
            final boolean modeEditable = mode != 1 && ((ProfileListState) this.profileConfig.getValue()).mode != 2;
            final boolean importChanged = composerImpl.changed(selectedProfile) | composerImpl.changed(this.onNameChange)
                    | composerImpl.changed(this.profileConfig) | composerImpl.changedInstance(this.context)
                    | composerImpl.changedInstance(this.timeFormat) | composerImpl.changed(subtitleText);
            Object importTask = composerImpl.getCachedValue();
            // The import task captures the subtitle text value itself, not just its holder, so new
            // text rebuilds it. The trailing null is passed as-is.
            if (importChanged || importTask == empty) {
                final ProfileImportTask task = new ProfileImportTask(selectedProfile, context, timeFormat,
                        subtitleText, onNameChange, profileConfig, null);
                composerImpl.setCachedValue(task);
                importTask = task;
            }
            final SuspendCallback onImport = (SuspendCallback) importTask;
            // The preview action pairs isLoadingPreview and subtitle, so a change in either
            // rebuilds it.
            final boolean previewChanged = composerImpl.changed(this.isLoadingPreview) | composerImpl.changed(this.subtitle);
            Object previewAction = composerImpl.getCachedValue();
            if (previewChanged || previewAction == empty) {
                previewAction = new StatePairAction(this.isLoadingPreview, this.subtitle, (byte) 5);
                composerImpl.setCachedValue(previewAction);
            }
            final dx1 onPreview = (dx1) previewAction;
            final boolean subtitleChanged = composerImpl.changed(this.subtitle);
            Object subtitleReset = composerImpl.getCachedValue();
            if (subtitleChanged || subtitleReset == empty) {
                subtitleReset = new StateResetAction(this.subtitle, (byte) 1);
                composerImpl.setCachedValue(subtitleReset);
            }
            ProfileEditors.editDialog(editPreview, subtitleText, remote, modeEditable, onImport, onPreview,
                    (FloatProvider) subtitleReset, composerImpl, 0);
            composerImpl.endGroup(false);
        }

        // The auto-update dialog is shown or hidden according to autoUpdate's current value.
        final boolean autoUpdateVisible = (Boolean) this.autoUpdate.getValue();
        final boolean autoUpdateStateChanged = composerImpl.changed(this.autoUpdate);
        Object autoUpdateReset = composerImpl.getCachedValue();
        if (autoUpdateStateChanged || autoUpdateReset == empty) {
            autoUpdateReset = new StateResetAction(this.autoUpdate, (byte) 2);
            composerImpl.setCachedValue(autoUpdateReset);
        }
        final FloatProvider onAutoUpdateDismiss = (FloatProvider) autoUpdateReset;
        final boolean toggleChanged = composerImpl.changed(this.isEnabled) | composerImpl.changed(this.autoUpdate);
        Object toggleAction = composerImpl.getCachedValue();
        if (toggleChanged || toggleAction == empty) {
            // The toggle action captures isEnabled and autoUpdate, which are the same pair checked
            // on the line above.
            toggleAction = new ToggleAction(this.isEnabled, this.autoUpdate, (byte) 2);
            composerImpl.setCachedValue(toggleAction);
        }
        ProfileDialogs.autoUpdateDialog(autoUpdateVisible, onAutoUpdateDismiss, (FloatProvider) toggleAction,
                composerImpl, 0);
        // Reached only after every dialog has been composed; the skip path has already returned.
        return a96.a;
    }
}
