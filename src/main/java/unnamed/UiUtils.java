/*
 * Static helpers for a configuration-editing user interface. One group builds small values: a
 * vector icon cached in a static field, numeric and identity predicates, rectangle conversions, a
 * filtered menu list, text templates and boot shell commands. The composable functions all follow
 * one pattern: open a restart group, fold per-parameter change bits into a dirty mask, skip the
 * body when nothing changed, and register a restart lambda that repeats the call with the same
 * arguments. ConfigurationEditScreen remembers the state holders that its top bar and body share.
 * The save path runs saveUrlConfiguration, then resolveOverrideScriptId, then launchSave, and the
 * two SaveSync dialogs report the stage a sync reached.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;

import com.github.kr328.clash.core.bridge.Bridge;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * Has only static members and is abstract, so it cannot be instantiated directly; callers use it
 * as a namespace.
 */
public abstract class UiUtils {
    /**
     * Stays null until the first getTravelExploreIcon call stores the built icon. It is public and
     * non-final, so setting it back to null makes the next call rebuild the icon.
     */
    public static DataHolder travelExploreIconCache;

    /**
     * Builds the icon on the first call and then returns the cached instance. There is no locking,
     * so two threads that both see null may each build an icon, and the later store wins.
     */
    public static final DataHolder getTravelExploreIcon() {
        DataHolder cached = UiUtils.travelExploreIconCache;
        if (cached != null) {
            return cached;
        }
        // Width, height and viewport are all 24, so the path coordinates below are in the same
        // units as the rendered size.
        VectorBuilder builder = new VectorBuilder("Rounded.TravelExplore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(Colors.black);
        // The first subpath is the handle. It starts at (19.3, 16.9), runs out along a short
        // diagonal (the 2.5, 2.5 line), rounds the tip and returns to its start before close().
        PathBuilder path = FormatUtils.startPath(19.3F, 16.9F);
        path.curveToRelative(0.58F, -1.01F, 0.95F, -2.23F, 0.51F, -3.65F);
        path.curveToRelative(-0.53F, -1.72F, -2.04F, -3.05F, -3.84F, -3.22F);
        path.curveToRelative(-2.87F, -0.28F, -5.23F, 2.07F, -4.95F, 4.95F);
        path.curveToRelative(0.18F, 1.79F, 1.5F, 3.31F, 3.22F, 3.84F);
        path.curveToRelative(1.43F, 0.44F, 2.64F, 0.07F, 3.65F, -0.51F);
        path.lineToRelative(2.5F, 2.5F);
        path.curveToRelative(0.39F, 0.39F, 1.01F, 0.39F, 1.4F, 0.0F);
        path.lineToRelative(0.0F, 0.0F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.01F, 0.0F, -1.4F);
        path.lineTo(19.3F, 16.9F);
        path.close();
        // The second subpath is a full circle. From (15.5, 17) the first curve ends at (13, 14.5),
        // and the reflective curves pass (15.5, 12) and (18, 14.5) back to the start, so it is
        // centred at (15.5, 14.5) with radius 2.5.
        path.moveTo(15.5F, 17.0F);
        path.curveToRelative(-1.4F, 0.0F, -2.5F, -1.1F, -2.5F, -2.5F);
        path.reflectiveCurveToRelative(1.1F, -2.5F, 2.5F, -2.5F);
        path.reflectiveCurveToRelative(2.5F, 1.1F, 2.5F, 2.5F);
        path.reflectiveCurveTo(16.9F, 17.0F, 15.5F, 17.0F);
        path.close();
        // The third subpath is the outer shape. The curves from (12, 22) through (2, 12) to (12,
        // 2) trace a radius-10 circle around (12, 12), and the straight segments that follow cut
        // the notched region out of its right side.
        path.moveTo(12.0F, 20.0F);
        path.verticalLineToRelative(2.0F);
        path.curveTo(6.48F, 22.0F, 2.0F, 17.52F, 2.0F, 12.0F);
        path.curveTo(2.0F, 6.48F, 6.48F, 2.0F, 12.0F, 2.0F);
        path.curveToRelative(4.84F, 0.0F, 8.87F, 3.44F, 9.8F, 8.0F);
        path.horizontalLineToRelative(-2.07F);
        path.curveToRelative(-0.64F, -2.46F, -2.4F, -4.47F, -4.73F, -5.41F);
        path.verticalLineTo(5.0F);
        path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(2.0F);
        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        path.horizontalLineTo(8.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(3.0F);
        path.horizontalLineTo(9.0F);
        path.lineToRelative(-4.79F, -4.79F);
        path.curveTo(4.08F, 10.79F, 4.0F, 11.38F, 4.0F, 12.0F);
        path.curveTo(4.0F, 16.41F, 7.59F, 20.0F, 12.0F, 20.0F);
        path.close();
        // All three subpaths are added as one node list with a single solid brush, so they render
        // as one filled path.
        VectorBuilder.addPath(builder, path.nodes, brush);
        // The assignment stores the built icon in the cache and returns it in one step, so later
        // calls take the early return above.
        return UiUtils.travelExploreIconCache = builder.build();
    }

    /**
     * Compares by reference, so only the exact shared Sentinel.value instance counts; an object
     * that merely equals it does not.
     */
    public static final boolean isSentinel(Object value) {
        return value == Sentinel.value;
    }

    /**
     * NaN counts as nearly zero. The threshold is strict: 0.49 gives true, while 0.5 and -0.5 give
     * false because their absolute value is not below 0.5.
     */
    public static final boolean isNearlyZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5F;
    }

    /**
     * Submits one ExecutorTask to the executor and reports a rejected submission through the
     * worker's completion instead of throwing. The returned object is built from a constant alone,
     * so it carries nothing from resultRef.
     */
    public static final ListItemKt launchOnExecutor(final EmptyState emptyState, final String str, final Executor executor, final NullaryAction nullaryAction) {
        // The getClass calls act as null checks: a null emptyState or executor throws before
        // anything is created or submitted.
        emptyState.getClass();
        executor.getClass();
        ResultHolder resultHolder = new ResultHolder();
        ResultRef resultRef = new ResultRef();
        // The lock and the worker are attached to resultRef before submission, so the task sees a
        // fully wired reference however soon the executor runs it.
        resultRef.lock = new Lock();
        WorkerResult worker = resultRef.worker = new WorkerResult(resultRef);
        // The result starts as a class reference and is replaced by Unit only once execute returns
        // without throwing.
        resultRef.result = FormatUtils.class;
        try {
            // The task receives the state, string, action and both holders; the trailing 1 selects
            // its mode.
            executor.execute(new ExecutorTask(emptyState, str, nullaryAction, resultHolder, resultRef, 1));
            Unit unit = Unit.INSTANCE;
            if (unit != null) {
                resultRef.result = unit;
            }
        } catch (Exception e) {
            // A rejected task is reported through the worker instead of being thrown.
            worker.completion.completeExceptionally(e);
        }
        return new ListItemKt(9);
    }

    /**
     * An empty or all-whitespace query matches every config. Otherwise the trimmed query is
     * prefix-tested against each of the three name fields and each alias in turn, and the method
     * returns true on the first hit.
     */
    public static final boolean matchesQuery(ConfigInfo configInfo, String str) {
        configInfo.getClass();
        str.getClass();
        String strTrim = Strings.trim(str).toString();
        if (strTrim.length() != 0) {
            // Builds a sequence of two sources, the three fixed fields and the alias collection,
            // and flattens it below so that one iterator visits all names in order.
            FileSequence fields = ArrayUtils.asList(new FileSequence[]{ArrayUtils.asList(new String[]{configInfo.primary, configInfo.secondary, configInfo.tertiary}), IterablesKt.asIterable(configInfo.aliases)});
            IndexMapper mapper = new IndexMapper(17);
            FlatIterable flattened;
            // When the input is already a flattened sequence, its source and mapper are reused
            // with the new mapper, so no second layer of wrapping is added.
            if (fields instanceof FlatSequence) {
                FlatSequence flat = (FlatSequence) fields;
                flattened = new FlatIterable(flat.source, flat.mapper, mapper, 1);
            } else {
                flattened = new FlatIterable(fields, new IndexMapper(18), mapper, 1);
            }
            FileIterator iterator = new FileIterator(flattened);
            // The loop returns false once the iterator is exhausted. Leaving the loop means
            // startsWith matched, which falls through to return true.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!Strings.startsWith((String) iterator.next(), strTrim, true));
        }
        return true;
    }

    /**
     * Checks only when the flags enable it. Ordinals 0, 1 and 2 pass, and any other ordinal
     * reaches noWhenBranchMatched; for example, a kind with ordinal 3 and enabled flags takes that
     * path.
     */
    public static final void requireKnownKind(ContentKind kind, int flags) {
        if (Flags.isEnabled(flags)) {
            int ordinal = kind.ordinal();
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                Errors.noWhenBranchMatched();
            }
        }
    }

    /**
     * Runs the block to completion on the calling thread and returns whatever the blocking call
     * yields.
     */
    public static final Object runBlocking(BinaryCallback block) {
        // Clears a pending interrupt so the blocking call is not cancelled immediately.
        Thread.interrupted();
        // The block is wrapped with a null continuation and mode 22, then run in the empty
        // context, so no dispatcher or job is taken from the caller.
        BlockingTask task = new BlockingTask(block, null, 22);
        return TextFieldKt.runBlocking(EmptyContext.INSTANCE, task);
    }

    /**
     * Only captures the action in an EmitTask and wraps it; nothing runs here, and the action
     * executes only when the returned object is used.
     */
    public static final WrappedFlow newCoroutineScope(NullaryAction nullaryAction) {
        EmitTask jobTask = new EmitTask(nullaryAction, null);
        return new WrappedFlow(3, jobTask);
    }

    /**
     * The edges are copied one for one, so an IntBounds with right smaller than left gives an
     * equally inverted Rect; no sorting is done.
     */
    public static final Rect toAndroidRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Copies the four float edges as they are, keeping fractional values.
     */
    public static final RectF toAndroidRectF(FloatBounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * The inverse of toAndroidRectF: converting a rectangle there and back gives the same four
     * edge values.
     */
    public static final FloatBounds toFloatBounds(RectF rect) {
        return new FloatBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * A thread without a looper has myLooper() null, which never equals the main looper, so it
     * fails the check like any other background thread.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        Errors.illegalState("Must be called from the main thread.");
    }

    /**
     * Shows the configuration dialog. The ten tracked parameters fill the dirty mask, a remembered
     * expanded flag starts false, and the content is supplied as two cached lambdas: the button
     * row and the page body.
     */
    public static final void ConfigurationDialog(boolean isMobile, TextInput proxyPasswordInput, ArrayList socks5Protocols, int socks5ProtocolIndex, boolean isOpenWrt, ModeEnum currentMode, OverrideHolder openWrtStatus, int bypassMulticastCount, ActionCallback onMihomoConfigurationChange,
            ActionCallback onMihomoTunSettingsChange, NullaryAction onResetToDefault, ComposeScope2 composeScope2, int i) {
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(160676323);
        // Each parameter takes three bits starting at bit 1. The ternaries write 4<<shift when the
        // composer reports a change and 2<<shift when the value is the same, so isMobile uses 4/2,
        // proxyPasswordInput 32/16, and so on up to 536870912/268435456.
        int dirty = i | (composer.changedFlag(isMobile) ? 4 : 2) | (composer.changed(proxyPasswordInput) ? 32 : 16) | (composer.changed(socks5Protocols) ? 256 : 128) | (composer.changedInt(socks5ProtocolIndex) ? 2048 : 1024)
                | (composer.changedFlag(isOpenWrt) ? 16384 : 8192) | (composer.changedInt(currentMode == null ? -1 : currentMode.ordinal()) ? 131072 : 65536)
                | (composer.changed(openWrtStatus) ? 1048576 : 524288) | (composer.changedInt(bypassMulticastCount) ? 8388608 : 4194304) | (composer.changedInstance(onMihomoConfigurationChange) ? 67108864 : 33554432)
                | (composer.changedInstance(onMihomoTunSettingsChange) ? 536870912 : 268435456);
        // 0x12492493 selects bit 0 plus the low bit of each parameter's "same" pattern. The body
        // is skipped only when the masked value equals 306783378 (0x12492492), meaning all ten
        // parameters are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // The expanded flag is created once per call site and kept across recompositions, so
            // opening a section survives redraws.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
                remembered = MutableFlag.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableFlag expandedState = (MutableFlag) remembered;
            // dirty & 0xe forwards only isMobile's change bits into the dialog's first slot; the
            // constant ORed in describes the other slots to the callee.
            ComposableCache.dialog(isMobile, onResetToDefault, null, false, StringResolver.getStringRes(R.string.mihomo_configuration_properties, composer), null,
                    ComposableCache.lambda(-1002691401, new DialogThunk(onResetToDefault, 10, (byte) 0), composer),
                    ComposableCache.lambda(1297470534, new ConfigurationPageBody(proxyPasswordInput, expandedState, socks5Protocols, socks5ProtocolIndex, onMihomoTunSettingsChange, isOpenWrt, currentMode, openWrtStatus, bypassMulticastCount, onMihomoConfigurationChange), composer), composer, dirty & 0xe | 0xd80030,
                    44);
        } else {
            // Nothing changed, so the composer reuses the previous output of this group.
            composer.skipToGroupEnding();
        }
        // endRestartGroup returns a scope only when this group read state that can invalidate it;
        // the lambda stored there re-invokes this function with the original arguments.
        RenderParams restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRecompose = new ComposeTaskLauncher(isMobile, proxyPasswordInput, socks5Protocols, socks5ProtocolIndex, isOpenWrt, currentMode, openWrtStatus, bypassMulticastCount, onMihomoConfigurationChange, onMihomoTunSettingsChange, onResetToDefault, i);
        }
    }

    /**
     * Renders nothing when visible is false. Otherwise it shows an alert built from cached lambdas
     * for its two buttons and fixed title and text. Only visible and onCancel feed the dirty mask.
     */
    public static final void ConfirmationDialog(final boolean visible, final NullaryAction onConfirm, final NullaryAction onCancel, ComposeScope2 composeScope2, final int i) {
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(-1974279770);
        int dirty = i | (composer.changedFlag(visible) ? 4 : 2) | (composer.changedInstance(onCancel) ? 256 : 128);
        RenderParams restartScope;
        ConfirmAction restartAction;
        // 0x93 covers bit 0 and the "same" bits of the parameter slots; equality with 146 (0x92)
        // means every tracked parameter is unchanged, so skipping is allowed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Even when hidden, the group must be closed and a restart registered, so a later
            // change of visible can bring the dialog back.
            if (!visible) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartAction = new ConfirmAction(visible, onConfirm, onCancel, i, 2);
                    restartScope.onRecompose = restartAction;
                    return;
                }
                return;
            }
            // onConfirm is both the first callback and the action of the button lambda built with
            // mode 9, while onCancel feeds the button lambda built with mode 8.
            SceneKt.alertDialog(onConfirm, ComposableCache.lambda(1446623726, new DialogThunk(onCancel, 8, (byte) 0), composer), null,
                    ComposableCache.lambda(-1449389968, new DialogThunk(onConfirm, 9, (byte) 0), composer), null, TextFieldKt.confirmationTitle, TextFieldKt.confirmationText, null, 0L, 0L, 0L, 0L, null,
                    composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnding();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartAction = new ConfirmAction(visible, onConfirm, onCancel, i, 3);
        restartScope.onRecompose = restartAction;
    }

    /**
     * Hosts the add or edit screen for one profile. It looks the profile up by id in the UI state,
     * remembers every state holder that the top bar and body share, launches loading and
     * validation effects, and hands everything to a scaffold.
     */
    public static final void ConfigurationEditScreen(ContentPadding contentPadding, int profileId, int profileTypeCode, ComposeScope2 composeScope2, int changedFlags) {
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(904943727);
        // Only contentPadding, profileId and profileTypeCode are compared; the rest comes from
        // composition locals read below.
        int dirty = changedFlags | (composer.changed(contentPadding) ? 4 : 2) | (composer.changedInt(profileId) ? 32 : 16) | (composer.changedInt(profileTypeCode) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The view model, layout mode, message host, navigation callback and services come
            // from composition locals, so this screen follows whatever the surrounding tree
            // provides.
            AppComponent viewModel = (AppComponent) composer.consume(ViewModelLocals.localViewModel);
            MutableFlag uiState = ViewModelLocals.collectUiState(viewModel, composer);
            boolean compactLayout = (Boolean) composer.consume(DisplayLocals.localCompactLayout);
            MessageHost messageHost = (MessageHost) composer.consume(DisplayLocals.localMessageHost);
            ActionCallback navigate = (ActionCallback) composer.consume(ViewModelLocals.localNavigate);
            AppServices services = (AppServices) composer.consume(ServiceLocals.localServices);
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // The coroutine scope is remembered once, so jobs started from button handlers keep
            // running across recompositions of this screen.
            if (rememberedScope == empty) {
                rememberedScope = ComposeNodeKt.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope3 scope = (CoroutineScope3) rememberedScope;
            boolean isNew;
            // Any id of zero or below means a new profile; for example, 0 or -1 puts the screen in
            // add mode.
            if (profileId <= 0) {
                isNew = true;
            } else {
                isNew = false;
            }
            // (dirty & 0x70) == 32 means the profileId slot was reported as changed. Together with
            // a change in the profile list, this forces a fresh lookup instead of the remembered
            // result.
            boolean profilesChanged = (dirty & 0x70) == 32 | composer.changed(((AppState) uiState.getValue()).mihomoProfiles);
            Object rememberedProfile = composer.rememberedValue();
            if (profilesChanged || rememberedProfile == empty) {
                // Linear search for the first profile whose id equals profileId; candidate ends as
                // null when none matches, which is the usual case in add mode.
                Iterator profileIterator = ((AppState) uiState.getValue()).mihomoProfiles.iterator();
                Object candidate;
                do {
                    if (!profileIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = profileIterator.next();
                } while (((MihomoProfileState) candidate).profileId != profileId);
                rememberedProfile = (MihomoProfileState) candidate;
                composer.updateRememberedValue(rememberedProfile);
            }
            MihomoProfileState profile = (MihomoProfileState) rememberedProfile;
            FileType type;
            // The type comes from the found profile, or from the numeric type code when there is
            // no profile or it has no type.
            if (profile == null || (type = profile.type) == null) {
                ProfileTypes.INSTANCE.getClass();
                type = ProfileTypes.fromCode(profileTypeCode);
            }
            FileType urlType = FileType.Url;
            String title;
            // URL type in add mode gives the add-URL title and URL type in edit mode the edit-URL
            // title; every other type, including a new non-URL profile, gets the edit-file title.
            if (isNew && type == urlType) {
                title = ComposeStrings.stringResource(composer, 2067552804, R.string.mihomo_configuration_add_url, composer, false);
            } else if (type == urlType) {
                title = ComposeStrings.stringResource(composer, 2067556069, R.string.mihomo_configuration_edit_url, composer, false);
            } else {
                title = ComposeStrings.stringResource(composer, 2067558342, R.string.mihomo_configuration_edit_file, composer, false);
            }
            String syncSuccessMessage = StringResolver.getStringRes(R.string.mihomo_configuration_save_sync_success, composer);
            String syncFailedSavedMessage = StringResolver.getStringRes(R.string.mihomo_configuration_save_sync_failed_saved, composer);
            String saveFailedMessage = StringResolver.getStringRes(R.string.mihomo_configuration_save_failed, composer);
            String restartFailedMessage = StringResolver.getStringRes(R.string.mihomo_configuration_restart_failed, composer);
            ProfileStore profileStore = services.profileStore;
            ScriptStore scriptStore = services.scriptStore;
            boolean storesChanged = composer.changed(profileStore) | composer.changed(scriptStore);
            Object rememberedController = composer.rememberedValue();
            // The save controller is rebuilt whenever either store instance changes, so it never
            // keeps pointing at a replaced store.
            if (storesChanged || rememberedController == empty) {
                ProfileStore store = services.profileStore;
                store.getClass();
                scriptStore.getClass();
                ProfileTask profileTask = new ProfileTask(store, null);
                ScriptTask scriptTask = new ScriptTask(scriptStore, null, 1);
                ScriptLoader scriptLoader = new ScriptLoader(scriptStore, null, 0);
                IndexedLambda stepLambda = new IndexedLambda(11);
                SaveController controller = new SaveController(profileTask, scriptTask, scriptLoader, stepLambda);
                composer.updateRememberedValue(controller);
                rememberedController = controller;
            }
            SaveController saveController = (SaveController) rememberedController;
            Object rememberedSaving = composer.rememberedValue();
            // These flags (saving, stage, error, job, http warning, restart prompt) are created
            // once and are not keyed on the profile, so they persist when the profile id changes.
            if (rememberedSaving == empty) {
                rememberedSaving = MutableFlag.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSaving);
            }
            MutableFlag savingState = (MutableFlag) rememberedSaving;
            Object rememberedStage = composer.rememberedValue();
            if (rememberedStage == empty) {
                rememberedStage = MutableFlag.mutableStateOf(null);
                composer.updateRememberedValue(rememberedStage);
            }
            MutableFlag stageState = (MutableFlag) rememberedStage;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = MutableFlag.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableFlag errorState = (MutableFlag) rememberedError;
            Object rememberedJob = composer.rememberedValue();
            if (rememberedJob == empty) {
                rememberedJob = MutableFlag.mutableStateOf(null);
                composer.updateRememberedValue(rememberedJob);
            }
            MutableFlag jobState = (MutableFlag) rememberedJob;
            Object rememberedHttpWarning = composer.rememberedValue();
            if (rememberedHttpWarning == empty) {
                rememberedHttpWarning = MutableFlag.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedHttpWarning);
            }
            MutableFlag httpWarningState = (MutableFlag) rememberedHttpWarning;
            Object rememberedRestartPrompt = composer.rememberedValue();
            if (rememberedRestartPrompt == empty) {
                rememberedRestartPrompt = MutableFlag.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRestartPrompt);
            }
            MutableFlag restartPromptState = (MutableFlag) rememberedRestartPrompt;
            String profileName;
            if (profile != null) {
                profileName = profile.name;
            } else {
                profileName = null;
            }
            // Each text input is seeded from the matching profile field, falling back to an empty
            // string, or for the user agent to a fixed default name.
            TextInput nameInput = ComposeHelpers.rememberState(profileName == null ? "" : profileName, composer, 0, 2);
            String url;
            if (profile == null || (url = profile.url) == null) {
                url = "";
            }
            TextInput urlInput = ComposeHelpers.rememberState(url, composer, 0, 2);
            String userAgent;
            if (profile == null || (userAgent = profile.userAgent) == null) {
                userAgent = "clash.meta";
            }
            TextInput userAgentInput = ComposeHelpers.rememberState(userAgent, composer, 0, 2);
            String secretKey;
            if (profile != null) {
                secretKey = profile.ageSecretKey;
            } else {
                secretKey = null;
            }
            TextInput secretKeyInput = ComposeHelpers.rememberState(secretKey == null ? "" : secretKey, composer, 0, 2);
            String interval;
            if (profile == null || (interval = profile.updateInterval) == null) {
                interval = "";
            }
            TextInput intervalInput = ComposeHelpers.rememberState(interval, composer, 0, 2);
            // Validity is recomputed on every composition from the current interval text: any
            // parse result other than ParseError counts as valid.
            String intervalText = intervalInput.getState().text.toString();
            BigDecimal parserUnit = IntervalParser.unit;
            intervalText.getClass();
            boolean intervalValid = !(IntervalParser.parse(intervalText) instanceof ParseError);
            // This holder and the other profile-keyed holders below (auto-update, editor, script
            // id, apply-on-save, file content, validation result) are recreated when the profile
            // id or add mode changes. Switching profiles therefore reseeds them.
            boolean autoUpdateKeyChanged = composer.changed(profile != null ? Integer.valueOf(profile.profileId) : null) | composer.changedFlag(isNew);
            Object rememberedAutoUpdate = composer.rememberedValue();
            if (autoUpdateKeyChanged || rememberedAutoUpdate == empty) {
                // The auto-update switch starts from the profile's updateViaProxy value, or false
                // when there is no profile.
                rememberedAutoUpdate = MutableFlag.mutableStateOf(profile != null ? profile.updateViaProxy : false);
                composer.updateRememberedValue(rememberedAutoUpdate);
            }
            MutableFlag autoUpdateState = (MutableFlag) rememberedAutoUpdate;
            boolean editorKeyChanged = composer.changed(profile != null ? Integer.valueOf(profile.profileId) : null) | composer.changedFlag(isNew);
            Object rememberedEditor = composer.rememberedValue();
            if (editorKeyChanged || rememberedEditor == empty) {
                rememberedEditor = new EditorState();
                composer.updateRememberedValue(rememberedEditor);
            }
            EditorState editorState = (EditorState) rememberedEditor;
            boolean scriptIdKeyChanged = composer.changed(profile != null ? Integer.valueOf(profile.profileId) : null) | composer.changedFlag(isNew);
            Object rememberedScriptId = composer.rememberedValue();
            if (scriptIdKeyChanged || rememberedScriptId == empty) {
                // The selected override script id starts from the profile's value, or 0 (none)
                // when there is no profile.
                int initialScriptId = profile != null ? profile.overrideScriptId : 0;
                IntState scriptIdState = new IntState(initialScriptId);
                composer.updateRememberedValue(scriptIdState);
                rememberedScriptId = scriptIdState;
            }
            IntState overrideScriptIdState = (IntState) rememberedScriptId;
            boolean applyKeyChanged = composer.changed(profile != null ? Integer.valueOf(profile.profileId) : null) | composer.changedFlag(isNew);
            Object rememberedApply = composer.rememberedValue();
            if (applyKeyChanged || rememberedApply == empty) {
                // Apply-on-save starts from the profile's enabled flag, or false for a new
                // profile.
                rememberedApply = MutableFlag.mutableStateOf(profile != null ? profile.enabled : false);
                composer.updateRememberedValue(rememberedApply);
            }
            MutableFlag applyOnSaveState = (MutableFlag) rememberedApply;
            Object rememberedAdvanced = composer.rememberedValue();
            if (rememberedAdvanced == empty) {
                rememberedAdvanced = MutableFlag.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedAdvanced);
            }
            MutableFlag advancedExpandedState = (MutableFlag) rememberedAdvanced;
            boolean contentKeyChanged = composer.changed(profile != null ? Integer.valueOf(profile.profileId) : null) | composer.changedFlag(isNew);
            Object rememberedContent = composer.rememberedValue();
            if (contentKeyChanged || rememberedContent == empty) {
                rememberedContent = MutableFlag.mutableStateOf("");
                composer.updateRememberedValue(rememberedContent);
            }
            ReadableState fileContentState = (MutableFlag) rememberedContent;
            // Finds the script whose id equals the selected id; with id 0 and no script of id 0
            // this yields null, which selects the none entry below.
            Iterator scriptIterator = ((AppState) uiState.getValue()).mihomoOverrideScripts.iterator();
            Object scriptCandidate;
            do {
                if (!scriptIterator.hasNext()) {
                    scriptCandidate = null;
                    break;
                }
                scriptCandidate = scriptIterator.next();
            } while (((OverrideScript) scriptCandidate).id != overrideScriptIdState.getIntValue());
            OverrideScript selectedScript = (OverrideScript) scriptCandidate;
            List noneOption = MiscKt.listOf(StringResolver.getStringRes(R.string.mihomo_configuration_override_script_none, composer));
            Iterable scripts = ((AppState) uiState.getValue()).mihomoOverrideScripts;
            int capacity = CollectionSizes.sizeOrDefault(scripts, 10);
            ArrayList scriptNames = new ArrayList<>(capacity);
            for (OverrideScript script : (Iterable<OverrideScript>) scripts) {
                scriptNames.add(script.name);
            }
            // The option list is the none label followed by the script names in list order, so a
            // script's option index is its list position plus 1.
            ArrayList scriptOptions = IterablesKt.plus(noneOption, scriptNames);
            // Index into scriptOptions; position 0 is the "none" entry.
            int selectedScriptIndex;
            // Counts list positions until the selected id matches, then adds 1 to skip the none
            // entry. With ids [5, 7, 9] and 7 selected, the count stops at 1 and becomes 2, which
            // points to the second script name; if the id is not found, -1 plus 1 yields the none
            // entry.
            if (selectedScript != null) {
                Iterator indexIterator = ((AppState) uiState.getValue()).mihomoOverrideScripts.iterator();
                selectedScriptIndex = 0;
                while (true) {
                    if (indexIterator.hasNext()) {
                        if (((OverrideScript) indexIterator.next()).id != selectedScript.id) {
                            selectedScriptIndex++;
                            continue;
                        }
                    } else {
                        selectedScriptIndex = -1;
                    }
                    selectedScriptIndex++;
                    break;
                }
            } else {
                selectedScriptIndex = 0;
            }
            String nameRequiredMessage = StringResolver.getStringRes(R.string.mihomo_configuration_name_required, composer);
            String invalidUrlMessage = StringResolver.getStringRes(R.string.mihomo_configuration_invalid_subscription_url, composer);
            String invalidKeyMessage = StringResolver.getStringRes(R.string.mihomo_configuration_invalid_age_secret_key, composer);
            Object rememberedDeleteConfirm = composer.rememberedValue();
            if (rememberedDeleteConfirm == empty) {
                rememberedDeleteConfirm = MutableFlag.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDeleteConfirm);
            }
            MutableFlag deleteConfirmState = (MutableFlag) rememberedDeleteConfirm;
            Object rememberedDiscardConfirm = composer.rememberedValue();
            if (rememberedDiscardConfirm == empty) {
                rememberedDiscardConfirm = MutableFlag.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDiscardConfirm);
            }
            MutableFlag discardConfirmState = (MutableFlag) rememberedDiscardConfirm;
            Object rememberedSyncDialog = composer.rememberedValue();
            if (rememberedSyncDialog == empty) {
                rememberedSyncDialog = MutableFlag.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSyncDialog);
            }
            MutableFlag syncDialogState = (MutableFlag) rememberedSyncDialog;
            boolean validationKeyChanged = composer.changed(profile != null ? Integer.valueOf(profile.profileId) : null) | composer.changedFlag(isNew);
            Object rememberedValidation = composer.rememberedValue();
            if (validationKeyChanged || rememberedValidation == empty) {
                rememberedValidation = MutableFlag.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValidation);
            }
            MutableFlag validationResultState = (MutableFlag) rememberedValidation;
            boolean saving = (Boolean) savingState.getValue();
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == empty) {
                // The back action is created once and never rebuilt, because it does not capture
                // any state that changes.
                rememberedBack = new IndexedLambda(10);
                composer.updateRememberedValue(rememberedBack);
            }
            // Back navigation is intercepted while a save is running.
            PlatformUi.backHandler(saving, (NullaryAction) rememberedBack, composer, 48);
            Integer profileKey = profile != null ? Integer.valueOf(profile.profileId) : null;
            String filePath = profile != null ? profile.path : null;
            // The load task is rebuilt when the profile, editor, content holder, services or type
            // changes; the effect itself restarts on a change of profile id, file path or type.
            boolean loadInputsChanged = composer.changed(profile) | composer.changed(editorState) | composer.changed(fileContentState) | composer.changedInstance(services);
            boolean loadChanged = composer.changedInt(type.ordinal()) | loadInputsChanged;
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                rememberedLoad = new LoadTask(profile, editorState, type, fileContentState, services, null, 6);
                composer.updateRememberedValue(rememberedLoad);
            }
            ComposeNodeKt.launchedEffect(profileKey, filePath, type, (BinaryCallback) rememberedLoad, composer);
            // The validation effect reruns whenever the apply flag, editor text, loaded file
            // content or type changes, and writes into validationResultState.
            Object[] validationKeys = {((Boolean) applyOnSaveState.getValue()).booleanValue(), editorState.content.currentText(), (String) fileContentState.getValue(), type};
            boolean validationInputsChanged = composer.changed(applyOnSaveState) | composer.changed(validationResultState) | composer.changedInt(type.ordinal()) | composer.changed(editorState) | composer.changed(fileContentState);
            Object rememberedValidate = composer.rememberedValue();
            if (validationInputsChanged || rememberedValidate == empty) {
                rememberedValidate = new EffectTask(type, editorState, applyOnSaveState, validationResultState, fileContentState, null, 4);
                composer.updateRememberedValue(rememberedValidate);
            }
            ComposeNodeKt.launchedEffectAll(validationKeys, (BinaryCallback) rememberedValidate, composer);
            ValidationResult validationResult = (ValidationResult) validationResultState.getValue();
            int validationLevel = Validation.level((AppState) uiState.getValue());
            boolean allowExperimental = Validation.allowExperimental((AppState) uiState.getValue());
            boolean rootMode = Validation.rootMode((AppState) uiState.getValue());
            // The summary is recomputed only when the validation result, validation level,
            // experimental flag or root mode changes.
            boolean summaryChanged = composer.changed(validationResult) | composer.changedInt(validationLevel) | composer.changedFlag(allowExperimental) | composer.changedFlag(rootMode);
            Object rememberedSummary = composer.rememberedValue();
            if (summaryChanged || rememberedSummary == empty) {
                ValidationResult currentResult = (ValidationResult) validationResultState.getValue();
                ValidationSummary summary;
                // No result yet gives a null summary. A parsed config is evaluated against the
                // current settings, and a failed parse becomes a blocked summary with one yaml
                // issue carrying the error text or a generic message.
                if (currentResult != null) {
                    int currentLevel = Validation.level((AppState) uiState.getValue());
                    boolean currentExperimental = Validation.allowExperimental((AppState) uiState.getValue());
                    boolean currentRootMode = Validation.rootMode((AppState) uiState.getValue());
                    OverrideHolder config = currentResult.config;
                    if (config != null) {
                        summary = Validation.evaluate(config, currentLevel, currentExperimental, currentRootMode);
                    } else {
                        String error = currentResult.error;
                        String message = error == null ? "Configuration is invalid" : error;
                        ModeEnum blocked = ModeEnum.Blocked;
                        List issues = MiscKt.listOf(new ValidationIssue(blocked, "yaml", message));
                        summary = new ValidationSummary(blocked, issues);
                    }
                } else {
                    summary = null;
                }
                composer.updateRememberedValue(summary);
                rememberedSummary = summary;
            }
            ValidationSummary validationSummary = (ValidationSummary) rememberedSummary;
            // The top bar and the body receive the same holder instances, so a flag set by a top
            // bar button (for example the delete confirmation) is seen by dialogs rendered in the
            // body.
            ScaffoldKt.scaffold(null,
                    ComposableCache.lambda(959860267,
                    new EditScreenTopBar(title, messageHost, savingState, type, nameInput, isNew, profile, scope, services, nameRequiredMessage, urlInput, userAgentInput, secretKeyInput, intervalInput, invalidUrlMessage, invalidKeyMessage, overrideScriptIdState, uiState, autoUpdateState, applyOnSaveState, saveController, viewModel,
                    navigate, syncSuccessMessage, saveFailedMessage, editorState, intervalValid, deleteConfirmState, jobState, stageState, httpWarningState, errorState, syncDialogState), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableCache.lambda(-630486464,
                    new EditScreenBody(contentPadding, compactLayout, isNew, profile, type, nameInput, scriptOptions, selectedScriptIndex, validationSummary, applyOnSaveState, overrideScriptIdState, uiState, scope, services, nameRequiredMessage, urlInput, userAgentInput, secretKeyInput, intervalInput,
                    invalidUrlMessage, invalidKeyMessage, autoUpdateState, saveController, viewModel, navigate, syncSuccessMessage, messageHost, saveFailedMessage, restartFailedMessage, editorState, savingState, discardConfirmState, validationResultState, advancedExpandedState, syncDialogState, deleteConfirmState, jobState, stageState, httpWarningState, errorState,
                    syncFailedSavedMessage, restartPromptState), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnding();
        }
        RenderParams restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures only the three inputs and the flags; everything else is read
            // again from locals and remembered slots when it runs.
            restartScope.onRecompose = new EditScreenRestart(contentPadding, profileId, profileTypeCode, changedFlags);
        }
    }

    /**
     * Starts one save job unless a save is already running. The error is cleared and the saving
     * flag set before the job exists, so a second tap during this call returns early.
     */
    public static final void launchSave(CoroutineScope3 scope, MutableFlag savingState, MutableFlag errorState, SaveController saveController, AppComponent viewModel, AppServices services, String successMessage, MessageHost messageHost, String failedMessage, MutableFlag stageState,
            ActionCallback navigate, MutableFlag progressState, MutableFlag jobState, SyncResult request) {
        if ((Boolean) savingState.getValue()) {
            return;
        }
        errorState.setValue(null);
        savingState.setValue(Boolean.TRUE);
        // The ObjectRef lets the task reach its own job, for example to compare or clear jobState
        // when it finishes.
        ObjectRef jobRef = new ObjectRef();
        SaveTask task = new SaveTask(saveController, request, viewModel, services, successMessage, messageHost, failedMessage, jobRef, stageState, navigate, progressState, errorState, jobState, savingState, null);
        // The job is created lazily so the task can reference it before it starts.
        jobState.setValue(jobRef.element = CoroutineBuilders.launch(scope, null, StartMode.LAZY, task, 1));
        // The job must be stored in jobRef before start(); starting first could let the task run
        // while the reference is still null.
        Object job = jobRef.element;
        if (job == null) {
            Checks.uninitialized("job");
            throw null;
        }
        ((kotlinx.coroutines.Job) job).start();
    }

    /**
     * Validates the URL form and then saves. A blank name shows a message. An unparsable interval
     * returns with no message. An invalid URL or a failed secret key check shows a message. A
     * plain http URL only raises the warning flag unless allowHttp is true.
     */
    public static final void saveUrlConfiguration(TextInput nameInput, boolean isNew, MihomoProfileState profile, CoroutineScope3 scope, TextInput urlInput, TextInput userAgentInput, TextInput secretKeyInput, TextInput intervalInput, MutableFlag savingState, AppServices services,
            String nameRequiredMessage, String invalidUrlMessage, String invalidKeyMessage, MutableFlag httpWarningState, IntState overrideScriptIdState, MutableFlag uiState, MutableFlag autoUpdateState, MutableFlag applyOnSaveState, MutableFlag errorState, SaveController saveController, AppComponent viewModel,
            String successMessage, MessageHost messageHost, String failedMessage, MutableFlag stageState, ActionCallback navigate, MutableFlag progressState, MutableFlag jobState, boolean allowHttp) {
        String name = Strings.trim(nameInput.getState().text.toString()).toString();
        // Does nothing while a save is running, or in edit mode when the profile has not been
        // found.
        if (!(Boolean) savingState.getValue() && (isNew || profile != null)) {
            boolean nameBlank = Strings.isBlank(name);
            String missingUrl = null;
            if (nameBlank) {
                CoroutineBuilders.launch(scope, null, null, new ShowMessageTask(services, nameRequiredMessage, null, 1), 3);
                return;
            }
            String url = Strings.trim(urlInput.getState().text.toString()).toString();
            String userAgentText = Strings.trim(userAgentInput.getState().text.toString()).toString();
            String userAgent = Strings.isBlank(userAgentText) ? "clash.meta" : userAgentText;
            String secretKey = Strings.trim(secretKeyInput.getState().text.toString()).toString();
            String interval = Strings.trim(intervalInput.getState().text.toString()).toString();
            BigDecimal parserUnit = IntervalParser.unit;
            interval.getClass();
            // Only an interval that parses, with no ParseError, continues to the URL, key and
            // scheme checks; everything after this point is skipped otherwise.
            if (!(IntervalParser.parse(interval) instanceof ParseError)) {
                Set schemes = UrlValidator.schemes;
                url.getClass();
                if (!UrlValidator.isValid(url, UrlValidator.allowedSchemes)) {
                    CoroutineBuilders.launch(scope, null, null, new ShowMessageTask(services, invalidUrlMessage, null, 2), 3);
                    return;
                }
                // A blank secret key skips verification. A non-blank one must pass the native
                // bridge check; a null key would be passed as an empty string.
                if (!Strings.isBlank(secretKey)) {
                    AgeKeys ageKeys = AgeKeys.INSTANCE;
                    String[] keys = {secretKey};
                    Bridge bridge = Bridge.INSTANCE;
                    String firstKey = keys[0];
                    if (!bridge.nativeVeritySecretKeys(firstKey == null ? "" : firstKey)) {
                        CoroutineBuilders.launch(scope, null, null, new ShowMessageTask(services, invalidKeyMessage, null, 3), 3);
                        return;
                    }
                }
                // Plain http subscriptions need an explicit confirmation first.
                if (!allowHttp) {
                    ParsedUrl parsed = UrlValidator.parse(url);
                    // A URL that does not parse is not treated as http. The scheme comparison
                    // ignores case, so an uppercase HTTP scheme also raises the warning.
                    if (parsed == null ? false : parsed.scheme.name.equalsIgnoreCase("http")) {
                        httpWarningState.setValue(Boolean.TRUE);
                        return;
                    }
                }
                // The warning flag is cleared once the save proceeds, so a dialog raised by an
                // earlier attempt closes.
                httpWarningState.setValue(Boolean.FALSE);
                // For a new profile the left side is null, so sameUrl is false and the save always
                // syncs.
                boolean sameUrl = Checks.areEqual(profile != null ? profile.url : missingUrl, url);
                int scriptId = resolveOverrideScriptId(overrideScriptIdState, uiState);
                // A sync is needed for a new profile or when the URL, user agent, secret key or
                // auto-update switch differs. Renaming an existing profile or changing only its
                // interval gives false, so the save skips the download.
                boolean needsSync = profile == null || !sameUrl || !Checks.areEqual(profile.userAgent, userAgent) || !Checks.areEqual(profile.ageSecretKey, secretKey)
                        || profile.updateViaProxy != ((Boolean) autoUpdateState.getValue()).booleanValue();
                FileType urlType = FileType.Url;
                // Editing copies the existing profile with the new fields, keeping its id and
                // other values; a new profile is built with id 0.
                MihomoProfileState updated = profile != null
                        ? MihomoProfileState.copy(profile, 0, name, urlType, url, userAgent, interval, ((Boolean) autoUpdateState.getValue()).booleanValue(), secretKey, 0L, null,
                        null, 0L, null, scriptId, ((Boolean) applyOnSaveState.getValue()).booleanValue(), false, 163585)
                        : new MihomoProfileState(0, name, urlType, url, userAgent, interval, ((Boolean) autoUpdateState.getValue()).booleanValue(), secretKey, 0L, scriptId,
                        ((Boolean) applyOnSaveState.getValue()).booleanValue(), 163584);
                launchSave(scope, savingState, errorState, saveController, viewModel, services, successMessage, messageHost, failedMessage, stageState, navigate, progressState, jobState, new SyncResult(updated, profile, null, false, needsSync, 12));
            }
        }
    }

    /**
     * Returns the selected script id only if a script with that id still exists; 0 is returned as
     * is. With id 7 and scripts [3, 7] the result is 7, with scripts [3] it is 0.
     */
    public static final int resolveOverrideScriptId(IntState overrideScriptIdState, MutableFlag uiState) {
        // An id that no longer matches any script falls back to 0 (none).
        if (overrideScriptIdState.getIntValue() != 0) {
            List scripts = ((AppState) uiState.getValue()).mihomoOverrideScripts;
            if (scripts != null && scripts.isEmpty()) {
                return 0;
            }
            Iterator iterator = scripts.iterator();
            do {
                if (!iterator.hasNext()) {
                    return 0;
                }
            } while (((OverrideScript) iterator.next()).id != overrideScriptIdState.getIntValue());
        }
        return overrideScriptIdState.getIntValue();
    }

    /**
     * Shows the failure of a save-and-sync run. The stage names where it failed, the error's
     * message or class name is the detail, and the buttons offer retry, keep and dismiss.
     */
    public static final void SaveSyncErrorDialog(SaveError saveError, NullaryAction onRetry, NullaryAction onKeep, NullaryAction onDismiss, ComposeScope2 composeScope2, int changedFlags) {
        Throwable error = saveError.error;
        onRetry.getClass();
        onKeep.getClass();
        onDismiss.getClass();
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(-503156408);
        int dirty = changedFlags | (composer.changedInstance(saveError) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16) | (composer.changedInstance(onKeep) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Stage ordinals 0 to 3 map to the download, decrypt, preparing and verifying labels;
            // any other ordinal reaches noWhenBranchMatched.
            int ordinal = saveError.stage.ordinal();
            int stageRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        stageRes = R.string.mihomo_configuration_save_sync_stage_verifying;
                    } else {
                        stageRes = R.string.mihomo_configuration_save_sync_stage_preparing;
                    }
                } else {
                    stageRes = R.string.mihomo_configuration_save_sync_stage_decrypt;
                }
            } else {
                stageRes = R.string.mihomo_configuration_save_sync_stage_download;
            }
            String stageText = StringResolver.getStringRes(stageRes, composer);
            // A null or blank localized message falls back to the error's simple class name; for
            // example, an IOException without a message shows its class name.
            String localizedMessage = error.getLocalizedMessage();
            if (localizedMessage != null) {
                if (Strings.isBlank(localizedMessage)) {
                    localizedMessage = null;
                }
                if (localizedMessage == null) {
                    localizedMessage = error.getClass().getSimpleName();
                }
            } else {
                localizedMessage = error.getClass().getSimpleName();
            }
            // onDismiss serves both as the first callback and inside the button pair built
            // together with onKeep; the stage text and message are drawn by one cached lambda.
            SceneKt.alertDialog(onDismiss, ComposableCache.lambda(-673506304, new DialogThunk(onRetry, 5, (byte) 0), composer), null, ComposableCache.lambda(-1996685250, new ErrorDialogButtons(onDismiss, onKeep), composer),
                    TextFieldKt.errorDialogIcon, TextFieldKt.errorDialogTitle, ComposableCache.lambda(313513627, new MessageText(4, stageText, localizedMessage), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    1797174, 0, 16260);
        } else {
            composer.skipToGroupEnding();
        }
        RenderParams restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRecompose = new MultiLambda(saveError, onRetry, onKeep, onDismiss, changedFlags, 10);
        }
    }

    /**
     * Shows progress of a save-and-sync run. Each of bits 4, 8, 0x10 and 0x20 in defaultFlags
     * marks title, detail, progress and label as defaulted, and a defaulted value is replaced with
     * null before drawing.
     */
    public static final void SaveSyncProgressDialog(SyncStage stage, NullaryAction onCancel, String title, String detail, Float progress, String progressLabel, ComposeScope2 composeScope2, int changedFlags, int defaultFlags) {
        onCancel.getClass();
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(-1835777329);
        // The stage is compared by ordinal, with -1 standing for null, so a change between two
        // stages or to null marks it changed.
        int dirty = changedFlags | (composer.changedInt(stage == null ? -1 : stage.ordinal()) ? 4 : 2);
        int titleDefaulted = defaultFlags & 4;
        int dirtyWithTitle;
        String currentTitle;
        if (titleDefaulted != 0) {
            // A defaulted title slot is marked static (both bits set, 0x180), so its value is not
            // compared.
            dirtyWithTitle = dirty | 0x180;
            currentTitle = title;
        } else {
            currentTitle = title;
            dirtyWithTitle = dirty | (composer.changed(title) ? 256 : 128);
        }
        int detailDefaulted = defaultFlags & 8;
        int dirtyWithDetail;
        String currentDetail;
        if (detailDefaulted != 0) {
            dirtyWithDetail = dirtyWithTitle | 0xc00;
            currentDetail = detail;
        } else {
            currentDetail = detail;
            dirtyWithDetail = dirtyWithTitle | (composer.changed(detail) ? 2048 : 1024);
        }
        int progressDefaulted = defaultFlags & 0x10;
        int dirtyWithProgress;
        Float currentProgress;
        if (progressDefaulted != 0) {
            dirtyWithProgress = dirtyWithDetail | 0x6000;
            currentProgress = progress;
        } else {
            currentProgress = progress;
            dirtyWithProgress = dirtyWithDetail | (composer.changed(progress) ? 16384 : 8192);
        }
        int labelDefaulted = defaultFlags & 0x20;
        int dirtyAll;
        String currentLabel;
        if (labelDefaulted != 0) {
            dirtyAll = dirtyWithProgress | 0x30000;
            currentLabel = progressLabel;
        } else {
            currentLabel = progressLabel;
            dirtyAll = dirtyWithProgress | (composer.changed(progressLabel) ? 131072 : 65536);
        }
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            if (titleDefaulted != 0) {
                currentTitle = null;
            }
            if (detailDefaulted != 0) {
                currentDetail = null;
            }
            if (progressDefaulted != 0) {
                currentProgress = null;
            }
            if (labelDefaulted != 0) {
                currentLabel = null;
            }
            // A null stage draws nothing but still registers a restart, so the dialog appears once
            // a stage is set.
            if (stage == null) {
                RenderParams restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.onRecompose = new ProgressDialogRestart(stage, onCancel, currentTitle, currentDetail, currentProgress, currentLabel, changedFlags, defaultFlags, 0);
                    return;
                }
                return;
            }
            // Ordinals 0 to 3 pick the downloading, decrypting, preparing and verifying labels,
            // matching the order used by the error dialog.
            int ordinal = stage.ordinal();
            int stageRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        stageRes = R.string.mihomo_configuration_save_sync_verifying;
                    } else {
                        stageRes = R.string.mihomo_configuration_save_sync_preparing;
                    }
                } else {
                    stageRes = R.string.mihomo_configuration_save_sync_decrypting;
                }
            } else {
                stageRes = R.string.mihomo_configuration_save_sync_downloading;
            }
            String stageText = StringResolver.getStringRes(stageRes, composer);
            // The first callback is a fixed action remembered once, so onCancel reaches the dialog
            // only through the button lambda built from it.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
                remembered = new IndexedLambda(9);
                composer.updateRememberedValue(remembered);
            }
            SceneKt.alertDialog((NullaryAction) remembered, ComposableCache.lambda(-1279588073, new DialogThunk(onCancel, 4, (byte) 0), composer), null, null, TextFieldKt.progressDialogIcon,
                    ComposableCache.lambda(-1099467493, new TextLambda(6, currentTitle), composer), ComposableCache.lambda(1093046300, new MultiLambda(currentDetail, stageText, currentProgress, currentLabel, 9), composer), null, 0L,
                    0L, 0L, 0L, null, composer, 1794102, 0, 16268);
        } else {
            composer.skipToGroupEnding();
        }
        RenderParams restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRecompose = new ProgressDialogRestart(stage, onCancel, currentTitle, currentDetail, currentProgress, currentLabel, changedFlags, defaultFlags, 1);
        }
    }

    /**
     * Shows the override script choice. When locked it shows a read-only info item with the
     * stopped text; otherwise it shows a dropdown over the given options.
     */
    public static final void OverrideScriptSelector(ArrayList options, int selectedIndex, ActionCallback onSelected, boolean locked, ComposeScope2 composeScope2, int changedFlags) {
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(-1447953618);
        int dirty = changedFlags | (composer.changed(options) ? 4 : 2) | (composer.changedInt(selectedIndex) ? 32 : 16) | (composer.changedInstance(onSelected) ? 256 : 128) | (composer.changedFlag(locked) ? 2048 : 1024);
        RenderParams restartScope;
        ScriptSelectorRestart restartAction;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The locked branch opens and closes its own replaceable group, and then closes the
            // restart group early with restart mode 0.
            if (locked) {
                composer.startReplaceableGroup(-1629491008);
                SettingsItems.infoItem(StringResolver.getStringRes(R.string.mihomo_configuration_override_script, composer), null,
                        StringResolver.getStringRes(R.string.mihomo_configuration_override_script_stopped, composer), Icons.stoppedIcon, false, null, null, composer,
                        1572864, 0, 1962);
                composer.endReplaceableGroup(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartAction = new ScriptSelectorRestart(options, selectedIndex, onSelected, locked, changedFlags, 0);
                    restartScope.onRecompose = restartAction;
                    return;
                }
                return;
            }
            // An empty replaceable group keeps this branch's group structure distinct from the
            // locked branch, so switching between them replaces content instead of mismatching
            // slots.
            composer.startReplaceableGroup(-1629195020);
            composer.endReplaceableGroup(false);
            // dirty << 6 shifts the options, index and callback bits up two slots to line up with
            // the dropdown's third to fifth parameters; 0xff80 keeps only those slots.
            SelectorKt.dropdown(StringResolver.getStringRes(R.string.mihomo_configuration_override_script, composer), Icons.scriptIcon, options, selectedIndex, onSelected, null, null, composer,
                    dirty << 6 & 0xff80, 96);
        } else {
            composer.skipToGroupEnding();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartAction = new ScriptSelectorRestart(options, selectedIndex, onSelected, locked, changedFlags, 1);
        restartScope.onRecompose = restartAction;
    }

    /**
     * Creates the shared state holder and its lambda once, remembers a transition scope and an
     * animated scope, and provides both through composition locals around the scoped content.
     */
    public static final void ProvideSharedScopes(Modifier modifier, ComposableContent content, ComposeScope2 composeScope2, int changedFlags) {
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(790527681);
        int dirty;
        // When the caller has already set the modifier's bits (mask 6), they are trusted; only
        // otherwise is the modifier compared here. The same applies to content with mask 0x30.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the two slots; equality with 18 means both are unchanged, so
        // skipping is allowed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (remembered == empty) {
                ListItemKt initialValue = ListItemKt.defaultValue;
                SharedStateHolder holder = new SharedStateHolder(null, initialValue);
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            MutableFlag sharedState = (MutableFlag) remembered;
            Object rememberedLambda = composer.rememberedValue();
            if (rememberedLambda == empty) {
                rememberedLambda = new SharedScopeState(sharedState, 25);
                composer.updateRememberedValue(rememberedLambda);
            }
            ProvidedValue[] providedValues = new ProvidedValue[2];
            NullaryAction stateLambda = (NullaryAction) rememberedLambda;
            ScopeLocal secondaryLocal = SecondaryScopeKt.localScope;
            TransitionScope transitionScope = SettingsItems.rememberTransitionScope(Transitions.DEFAULT, composer, 6);
            AnimatedScope animatedScope = MiscKt.rememberAnimatedScope(stateLambda, composer, 2);
            providedValues[0] = ScopeLocals.localAnimatedScope.provides(animatedScope);
            providedValues[1] = ScopeLocals.localTransitionScope.provides(transitionScope);
            CompositionLocals.provide(providedValues, ComposableCache.lambda(1070596993, new ScopedContent(modifier, sharedState, content, transitionScope, stateLambda, 4), composer), composer, 56);
        } else {
            composer.skipToGroupEnding();
        }
        RenderParams restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRecompose = new ScopeRestart(modifier, content, changedFlags, 4);
        }
    }

    /**
     * Reads which shared scopes are already provided and supplies only the missing ones. When both
     * exist, it emits a plain layout node that runs the content directly.
     */
    public static final void SharedScopeContainer(Modifier modifier, ComposableContent content, ComposeScope2 composeScope2, int changedFlags) {
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int hasTransitionScope;
            if (composer.consume(ScopeLocals.localTransitionScope) != null) {
                hasTransitionScope = 1;
            } else {
                hasTransitionScope = 0;
            }
            int hasAnimatedScope;
            if (composer.consume(ScopeLocals.localAnimatedScope) != null) {
                hasAnimatedScope = 1;
            } else {
                hasAnimatedScope = 0;
            }
            // Only the scopes that are missing are provided.
            if (hasTransitionScope != 0 && hasAnimatedScope != 0) {
                composer.startReplaceableGroup(-1977187922);
                // A top-start box policy; the true argument is passed as the box's second setting.
                MeasurePolicy measurePolicy = BoxKt.measurePolicy(LayoutConstants.topStart, true);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier materialized = SceneKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                // While inserting, a new layout node is created; on recomposition the existing
                // node is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(LayoutNode.Constructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateNode(composer, LayoutConstants.setMeasurePolicy, measurePolicy);
                ComposeHelpers.updateNode(composer, LayoutConstants.setLocalMap, localMap);
                Integer keyHashValue = keyHash;
                ComposeHelpers.updateNode(composer, LayoutConstants.setCompositeKeyHash, keyHashValue);
                ComposeHelpers.markNodeUpdated(composer);
                ComposeHelpers.updateNode(composer, LayoutConstants.setModifier, materialized);
                // dirty >> 3 & 0xe moves the content slot's bits into the content lambda's own
                // first slot.
                content.invoke(composer, dirty >> 3 & 0xe);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else if (hasTransitionScope != 0) {
                composer.startReplaceableGroup(-1976997706);
                MiscKt.provideAnimatedScope(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceableGroup(false);
            } else if (hasAnimatedScope != 0) {
                composer.startReplaceableGroup(-1976846922);
                SecondaryScopeKt.provideTransitionScope(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1976716505);
                ProvideSharedScopes(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnding();
        }
        RenderParams restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRecompose = new ScopeRestart(modifier, content, changedFlags, 3);
        }
    }

    /**
     * Lays out a full-width row: a weighted column holds the title and an optional subtitle, and
     * the value sits at the end. The row is padded 8 on top and its children are centred
     * vertically.
     */
    public static final void LabeledValueRow(String title, String value, String subtitle, ComposeScope2 composeScope2, int changedFlags) {
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(829092990);
        int dirty = changedFlags | (composer.changed(title) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier rowModifier = PlatformUi.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = SceneKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            ComposeHelpers.updateNode(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = LayoutConstants.setLocalMap;
            ComposeHelpers.updateNode(composer, setLocalMap, rowLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
            ComposeHelpers.updateNode(composer, setKeyHash, rowKeyHashValue);
            ComposeHelpers.markNodeUpdated(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            ComposeHelpers.updateNode(composer, setModifier, rowMaterialized);
            // Weight 1 with fill lets the column take all the width the value text does not need,
            // pushing the value to the end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, LayoutConstants.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = SceneKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, setMeasurePolicy, columnPolicy);
            ComposeHelpers.updateNode(composer, setLocalMap, columnLocalMap);
            FormatUtils.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.updateNode(composer, setModifier, columnMaterialized);
            ThemeLocal themeLocal = ThemeLocals.localTheme;
            // dirty & 0xe forwards the title's change bits to the text call's first slot; further
            // down, >> 6 does the same for the subtitle and >> 3 for the value.
            TextKt.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(themeLocal)).typography.titleStyle, composer, dirty & 0xe, 0, 131070);
            // A blank subtitle is not drawn; the empty group in the else branch keeps the group
            // layout matched between the two cases.
            if (!Strings.isBlank(subtitle)) {
                composer.startReplaceableGroup(-633577373);
                TextStyle captionStyle = ((Theme) composer.consume(themeLocal)).typography.captionStyle;
                TextKt.text(subtitle, null, ((Theme) composer.consume(themeLocal)).colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, dirty >> 6 & 0xe, 0,
                        131066);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-633383778);
                composer.endReplaceableGroup(false);
            }
            // The true argument closes the column node; the later endReplaceableGroup(true) closes
            // the row node.
            composer.endReplaceableGroup(true);
            TextKt.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(themeLocal)).typography.valueStyle, composer, dirty >> 3 & 0xe, 0,
                    131070);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnding();
        }
        RenderParams restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRecompose = new RowRestart(title, value, subtitle, changedFlags, 14);
        }
    }

    /**
     * Draws a full-width card padded 12 on top. Its container color depends on active, and its
     * body is the mode section built from the same five values.
     */
    public static final void ValidationCard(boolean active, ModeEnum mode, OverrideHolder config, int count, ActionCallback onAction, ComposeScope2 composeScope2, int changedFlags) {
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(735602228);
        int dirty = changedFlags | (composer.changedFlag(active) ? 4 : 2) | (composer.changedInt(mode == null ? -1 : mode.ordinal()) ? 32 : 16) | (composer.changed(config) ? 256 : 128)
                | (composer.changedInt(count) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the five slots; 9362 is the all-unchanged pattern that permits
        // skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier cardModifier = PlatformUi.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            ThemeLocal themeLocal = ThemeLocals.localTheme;
            Shape shape = ((Theme) composer.consume(themeLocal)).shapes.medium;
            long containerColor;
            // Each branch opens its own replaceable group with a distinct key before reading the
            // theme, so the two colors occupy different groups.
            if (active) {
                composer.startReplaceableGroup(-1755851099);
                containerColor = ((Theme) composer.consume(themeLocal)).colors.activeContainer;
            } else {
                composer.startReplaceableGroup(-1755849532);
                containerColor = ((Theme) composer.consume(themeLocal)).colors.inactiveContainer;
            }
            composer.endReplaceableGroup(false);
            SurfaceKt.surface(cardModifier, shape, containerColor, 0L, 0.0F, 0.0F, null, ComposableCache.lambda(1252866745, new RawModeSection(active, mode, config, count, onAction), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnding();
        }
        RenderParams restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRecompose = new RawModeSection(active, mode, config, count, onAction, changedFlags);
        }
    }

    /**
     * Renders nothing when hidden. When visible, it shows an alert with fixed icon, title and
     * text; the second action drives one button and the first action both the other button and the
     * first callback.
     */
    public static final void ActionDialog(final boolean visible, final NullaryAction nullaryAction, final NullaryAction nullaryAction2, ComposeScope2 composeScope2, final int i) {
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(1014992157);
        int dirty = i | (composer.changedFlag(visible) ? 4 : 2) | (composer.changedInstance(nullaryAction2) ? 256 : 128);
        RenderParams restartScope;
        ConfirmAction restartAction;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (!visible) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartAction = new ConfirmAction(visible, nullaryAction, nullaryAction2, i, 0);
                    restartScope.onRecompose = restartAction;
                    return;
                }
                return;
            }
            SceneKt.alertDialog(nullaryAction, ComposableCache.lambda(502122853, new DialogThunk(nullaryAction2, 6, (byte) 0), composer), null,
                    ComposableCache.lambda(-42749721, new DialogThunk(nullaryAction, 7, (byte) 0), composer), TextFieldKt.actionDialogIcon, TextFieldKt.actionDialogTitle, TextFieldKt.actionDialogText, null, 0L, 0L, 0L, 0L, null, composer,
                    1797174, 0, 16260);
        } else {
            composer.skipToGroupEnding();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartAction = new ConfirmAction(visible, nullaryAction, nullaryAction2, i, 1);
        restartScope.onRecompose = restartAction;
    }

    /**
     * Shows a confirmation whose buttons depend on checked. The first callback is a remembered
     * action built from checked and onToggle, and it is rebuilt when either is marked changed.
     */
    public static final void ToggleConfirmDialog(boolean visible, boolean checked, NullaryAction onConfirm, NullaryAction onToggle, ComposeScope2 composeScope2, int changedFlags) {
        onConfirm.getClass();
        onToggle.getClass();
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(-1810077965);
        int dirty = (composer.changedFlag(visible) ? 4 : 2) | changedFlags | (composer.changedFlag(checked) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128);
        // onToggle is compared only when the caller left its slot bits (mask 0xc00) unset.
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        int unchanged = 0;
        RenderParams restartScope;
        ToggleDialogRestart restartAction;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (!visible) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartAction = new ToggleDialogRestart(visible, checked, onConfirm, onToggle, changedFlags, 0);
                    restartScope.onRecompose = restartAction;
                    return;
                }
                return;
            }
            // (dirty & 0x70) == 32 means checked changed and (dirty & 0x1c00) == 2048 means
            // onToggle changed; either forces a new dismiss action.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : unchanged);
            Object remembered = composer.rememberedValue();
            if (inputsChanged != 0 || remembered == ComposerDefaults.empty) {
                remembered = new ToggleDismiss(checked, onToggle, 2);
                composer.updateRememberedValue(remembered);
            }
            SceneKt.alertDialog((NullaryAction) remembered, ComposableCache.lambda(1610825531, new DialogButton(onConfirm, checked, 1), composer), null, ComposableCache.lambda(-1285188163, new DialogButton(onToggle, checked, 2), composer),
                    TextFieldKt.toggleDialogIcon, TextFieldKt.toggleDialogTitle, TextFieldKt.toggleDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1797168, 0, 16260);
        } else {
            composer.skipToGroupEnding();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartAction = new ToggleDialogRestart(visible, checked, onConfirm, onToggle, changedFlags, 1);
        restartScope.onRecompose = restartAction;
    }

    /**
     * Lays out the configuration page: an address field, a numeric field with a character filter,
     * a card with an actions dropdown, a toggle button, and an animated section with the remaining
     * inputs. Its seventeen parameters need two dirty masks.
     */
    public static final void ConfigurationPage(final boolean isMobile, final TextInput ipv4AddressInput, final TextInput ipv6AddressInput, final TextInput tunDeviceInput, final TextInput tunStackInput, final boolean isActionsDropdownExpanded, final ActionCallback onActionsDropdownExpandedChange, final ArrayList availableOverrideScripts, final int selectedOverrideScriptIndex,
            final ActionCallback onOverrideScriptSelected, final boolean isLoading, final ActionCallback onSubscribeFromInternet, final boolean isConfirmMode, final ModeEnum currentMode, final OverrideHolder openWrtStatus, final int bypassMulticastCount, final ActionCallback onIpv6AddressChanged, ComposeScope2 composeScope2, final int i) {
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(914694395);
        int dirtyInputs = i | (composer.changedFlag(isMobile) ? 32 : 16) | (composer.changed(ipv4AddressInput) ? 256 : 128) | (composer.changed(ipv6AddressInput) ? 2048 : 1024);
        int dirtyDevice = dirtyInputs | (composer.changed(tunDeviceInput) ? 16384 : 8192);
        int dirtyStack = dirtyDevice | (composer.changed(tunStackInput) ? 131072 : 65536);
        int dirtyExpanded = dirtyStack | (composer.changedFlag(isActionsDropdownExpanded) ? 1048576 : 524288);
        int dirty = dirtyExpanded | (composer.changedInstance(onActionsDropdownExpandedChange) ? 8388608 : 4194304) | (composer.changed(availableOverrideScripts) ? 67108864 : 33554432)
                | (composer.changedInt(selectedOverrideScriptIndex) ? 536870912 : 268435456);
        // The second mask starts with 0x180, marking onSubscribeFromInternet's slot as static so
        // it is not compared.
        int dirtyExtra = 0x180 | (composer.changedInstance(onOverrideScriptSelected) ? 4 : 2) | (composer.changedFlag(isLoading) ? 32 : 16) | (composer.changedFlag(isConfirmMode) ? 2048 : 1024)
                | (composer.changedInt(currentMode == null ? -1 : currentMode.ordinal()) ? 16384 : 8192) | (composer.changed(openWrtStatus) ? 131072 : 65536)
                | (composer.changedInt(bypassMulticastCount) ? 1048576 : 524288) | (composer.changedInstance(onIpv6AddressChanged) ? 8388608 : 4194304);
        // Skipping requires both masks to show every tracked parameter unchanged; a change in
        // either mask forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x492493) != 4793490)) {
            KeyboardConfig keyboard = KeyboardConfig.DEFAULT;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier firstFieldModifier = PlatformUi.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            ComposableContent primaryLabel = TextFieldKt.primaryFieldLabel;
            // Shifts isMobile's bits (slot 1, 0x70) into slot 2 (0x380), which lines up with the
            // text field's third parameter.
            int enabledFlags = dirty << 3 & 0x380;
            TextFieldHelper.outlinedField(ipv4AddressInput, firstFieldModifier, isMobile, null, null, primaryLabel, null, false, null, null, keyboard, null, null, null, null, composer,
                    dirty >> 6 & 0xe | 0x180030 | enabledFlags, 100663296, 33292216);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (remembered == empty) {
                // The character filter is created once and chained after the base transformation,
                // so input goes through both on every edit.
                remembered = new CharFilter(11);
                composer.updateRememberedValue(remembered);
            }
            BinaryCallback filter = (BinaryCallback) remembered;
            FilterTransformation filterTransformation = new FilterTransformation(filter);
            TransformationChain transformation = new TransformationChain(BaseTransformation.instance, filterTransformation);
            // These keyboard settings are shared only by the numeric field, not by the first
            // field.
            KeyboardSettings numericKeyboard = new KeyboardSettings(9, 7, 115);
            TextFieldHelper.outlinedField(tunStackInput, PlatformUi.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7), isMobile, null, null, TextFieldKt.numericFieldLabel, null, false, transformation, numericKeyboard, keyboard,
                    null, null, null, null, composer, dirty >> 15 & 0xe | 0x180030 | enabledFlags, 102260736, 33210296);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            ThemeLocal themeLocal = ThemeLocals.localTheme;
            SurfaceKt.surface(fullWidth, ((Theme) composer.consume(themeLocal)).shapes.medium, ((Theme) composer.consume(themeLocal)).colors.cardContainer, 0L, 0.0F, 0.0F, null,
                    ComposableCache.lambda(966496854, new ContentAction(isActionsDropdownExpanded, onActionsDropdownExpandedChange, isMobile, 0), composer), composer, 12582918, 120);
            HorizontalAlignment centerHorizontally = LayoutConstants.centerHorizontally;
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Modifier buttonModifier = PlatformUi.padding(columnScope.align(modifierCompanion, centerHorizontally), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            int loadingFlags = dirtyExtra & 0x70;
            // The button action is rebuilt only when isLoading is marked changed; a new
            // onSubscribeFromInternet instance alone does not rebuild it, because that slot is
            // static.
            int loadingChanged = loadingFlags == 32 ? 1 : 0;
            Object rememberedToggle = composer.rememberedValue();
            if (loadingChanged != 0 || rememberedToggle == empty) {
                rememberedToggle = new ContentAction2(0, onSubscribeFromInternet, isLoading);
                composer.updateRememberedValue(rememberedToggle);
            }
            ButtonsKt.textButton((NullaryAction) rememberedToggle, buttonModifier, isMobile, null, null, null, ComposableCache.lambda(-241573512, new ContentAction3(isLoading), composer), composer, enabledFlags | 0x30000000, 504);
            // The section with the remaining inputs is visible only while isLoading is true;
            // loadingFlags passes isLoading's change bits along.
            CoroutineBuilders.animatedVisibility(columnScope, isLoading, null, LayoutConstants.expandIn(composer), LayoutConstants.shrinkOut(composer), null,
                    ComposableCache.lambda(1551777747, new ContentAction4(ipv6AddressInput, isMobile, tunDeviceInput, availableOverrideScripts, selectedOverrideScriptIndex, onOverrideScriptSelected, isConfirmMode, currentMode, openWrtStatus, bypassMulticastCount, onIpv6AddressChanged), composer), composer, 0x180006 | loadingFlags,
                    18);
        } else {
            composer.skipToGroupEnding();
        }
        RenderParams restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRecompose = new ConfigurationPageAction(isMobile, ipv4AddressInput, ipv6AddressInput, tunDeviceInput, tunStackInput, isActionsDropdownExpanded, onActionsDropdownExpandedChange, availableOverrideScripts, selectedOverrideScriptIndex, onOverrideScriptSelected, isLoading, onSubscribeFromInternet, isConfirmMode, currentMode, openWrtStatus, bypassMulticastCount, onIpv6AddressChanged, i);
        }
    }

    /**
     * Shows a warning dialog with a title, message and two labelled buttons when visible is true.
     * The message text is drawn with a fixed width of 240.
     */
    public static final void MessageDialog(boolean visible, String title, String message, String dismissLabel, String confirmLabel, NullaryAction onDismiss, NullaryAction onConfirm, float width, ComposeScope2 composeScope2,
            int changedFlags) {
        // The getClass calls throw on any null string or callback before the composer is touched.
        title.getClass();
        message.getClass();
        dismissLabel.getClass();
        confirmLabel.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        composer.startRestartGroup(-974571998);
        // 0x6c00000 marks the two highest slots as static, so they are never compared.
        int dirty = changedFlags | (composer.changedFlag(visible) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(message) ? 256 : 128) | (composer.changed(dismissLabel) ? 2048 : 1024)
                | (composer.changed(confirmLabel) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536) | (composer.changedInstance(onConfirm) ? 1048576 : 524288) | 0x6c00000;
        RenderParams restartScope;
        MessageDialogRestart restartAction;
        // 0x2492493 covers bit 0 and nine slots; 38347922 is the pattern where every one is
        // unchanged or static.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            if (!visible) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartAction = new MessageDialogRestart(visible, title, message, dismissLabel, confirmLabel, onDismiss, onConfirm, 240.0F, changedFlags, 0);
                    restartScope.onRecompose = restartAction;
                    return;
                }
                return;
            }
            SceneKt.alertDialog(onDismiss, ComposableCache.lambda(-957670182, new MessageDialogButton(confirmLabel, onConfirm, 0), composer), null, ComposableCache.lambda(-1788323816, new MessageDialogButton(dismissLabel, onDismiss, 1), composer),
                    ButtonsKt.warningIcon, ComposableCache.lambda(1675989846, new TextLambda(28, title), composer), ComposableCache.lambda(1260663029, new TextLambda(message, 240.0F), composer), null, 0L,
                    0L, 0L, 0L, null, composer, dirty >> 15 & 0xe | 0x1b6c30, 0, 16260);
            // After drawing, the restart lambda below captures 240 regardless of the width that
            // was passed in.
            width = 240.0F;
        } else {
            composer.skipToGroupEnding();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartAction = new MessageDialogRestart(visible, title, message, dismissLabel, confirmLabel, onDismiss, onConfirm, width, changedFlags, 1);
        restartScope.onRecompose = restartAction;
    }

    /**
     * Appends shell lines that create the boot service directory and the data directory, write and
     * chmod a start script that execs the binary with start and the config path, and then write
     * and chmod a boot hook that runs it. Every path is quoted with ShellQuote.
     */
    public static void appendBootScriptCommands(StringBuilder builder, BootConfig config) {
        // The directories are created first because the printf redirections below fail if the
        // target directory is missing.
        builder.append("mkdir -p ".concat(ShellQuote.quote("/data/adb/service.d")));
        builder.append('\n');
        builder.append("mkdir -p ".concat(ShellQuote.quote(config.dataDir)));
        builder.append('\n');
        // trimIndent strips the shared leading indentation of the script text, and the concat adds
        // a final newline, so the file ends cleanly. printf '%s' writes the quoted text as is,
        // without interpreting escapes.
        builder.append("printf '%s' " + ShellQuote.quote(TextIndent.trimIndent("\n        #!/system/bin/sh\n        set -eu\n        exec "
                + ShellQuote.quote(config.binaryPath) + " start --config " + ShellQuote.quote(config.configPath()) + "\n    ").concat("\n")) + " > " + ShellQuote.quote(config.startScriptPath()));
        builder.append('\n');
        // chmod comes after the file is written, because the redirect creates it with default
        // permissions.
        builder.append("chmod 755 ".concat(ShellQuote.quote(config.startScriptPath())));
        builder.append('\n');
        // Boot hook: waits for boot completion and the start script, then runs it in the background.
        builder.append("printf '%s' "
                + ShellQuote.quote(TextIndent.trimIndent("\n        # Generated by ProxyShell. This script is executed by Magisk service.d at boot.\n\n        (\n        until [ \"$(getprop sys.boot_completed)\" = \"1\" ]; do\n            sleep 1\n        done\n        until [ -x "
                + ShellQuote.quote(config.startScriptPath()) + " ]; do\n            sleep 1\n        done\n\n        " + ShellQuote.quote(config.startScriptPath())
                + "\n        ) &\n    ").concat("\n")) + " > " + ShellQuote.quote("/data/adb/service.d/proxyshell_start.sh"));
        builder.append('\n');
        builder.append("chmod 755 ".concat(ShellQuote.quote("/data/adb/service.d/proxyshell_start.sh")));
        builder.append('\n');
    }

    /**
     * Returns a packed long of an offset and a side. The offset goes through the resolver's offset
     * mapping when one exists, then through offsetMap, and the shape of the result picks which
     * edge to return.
     */
    public static final long mapTextOffset(int offset, int otherOffset, OffsetMap offsetMap) {
        // -1 means no offset: the result packs otherOffset in the high half with all low bits set;
        // for example, otherOffset 5 gives (5 << 32) | 0xffffffff.
        if (offset == -1) {
            return (long) otherOffset << 32 | 0xffffffffL;
        }
        int movingBackward;
        // An offset past otherOffset means the selection moves backward; that direction picks
        // between the start side and the end side below.
        if (offset > otherOffset) {
            movingBackward = 1;
        } else {
            movingBackward = 0;
        }
        ValueRef mapping = offsetMap.mapping;
        ResolverState state;
        OffsetMapping offsetMapping;
        if (mapping != null && (state = (ResolverState) mapping.getValue()) != null) {
            offsetMapping = state.offsetMapping;
        } else {
            offsetMapping = null;
        }
        long range;
        if (offsetMapping != null) {
            range = offsetMapping.map(offset, false);
        } else {
            // Without a resolver mapping, the offset stands as a collapsed range at itself, so
            // offset 4 becomes the range 4..4.
            range = TextRanges.textRange(offset, offset);
        }
        long mapped = offsetMap.map(range);
        // The case is chosen from whether the input and the mapped ranges are collapsed: both
        // collapsed, both expanded, collapsed to expanded, or expanded to collapsed.
        int ordinal = (TextRanges.isCollapsed(range) && TextRanges.isCollapsed(mapped) ? EditKind.Untransformed
                : !TextRanges.isCollapsed(range) && !TextRanges.isCollapsed(mapped) ? EditKind.Replacement : TextRanges.isCollapsed(range) && !TextRanges.isCollapsed(mapped) ? EditKind.Insertion : EditKind.Deletion)
                .ordinal();
        EdgeSide end = EdgeSide.End;
        EdgeSide start = EdgeSide.Start;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinal 3 returns the original offset in the high half with all low bits
                    // set, the same shape as the -1 case.
                    if (ordinal == 3) {
                        return (long) offset << 32 | 0xffffffffL;
                    }
                    Errors.noWhenBranchMatched();
                    return 0L;
                }
                // Ordinal 2 snaps to an edge of the mapped range: backward takes its low half with
                // the start side, and forward takes its high half with the end side.
                if (movingBackward != 0) {
                    return ComposeNodeKt.packOffset((int) (mapped & 0xffffffffL), start);
                }
                return ComposeNodeKt.packOffset((int) (mapped >> 32), end);
            }
            // Ordinal 1 keeps the offset when it already sits on the matching edge; otherwise it
            // jumps to the opposite edge of the mapped range.
            if (movingBackward != 0) {
                if (offset == (int) (mapped >> 32)) {
                    return ComposeNodeKt.packOffset(offset, start);
                }
                return ComposeNodeKt.packOffset((int) (mapped & 0xffffffffL), end);
            }
            if (offset == (int) (mapped & 0xffffffffL)) {
                return ComposeNodeKt.packOffset(offset, end);
            }
            return ComposeNodeKt.packOffset((int) (mapped >> 32), start);
        }
        // Ordinal 0 returns the offset unchanged, with the side taken from the direction.
        return ComposeNodeKt.packOffset(offset, movingBackward != 0 ? start : end);
    }

    /**
     * Remembers one launch block per context and flow, and returns a state seeded with initial
     * that the block keeps in step with the flow.
     */
    public static final MutableFlag localizedText(ValueFlow flow, Object initial, ComposeScope2 composeScope2, int i, int i2) {
        ComposeBuilder composer = (ComposeBuilder) composeScope2;
        EmptyContext context = EmptyContext.INSTANCE;
        boolean changed = composer.changedInstance(context) | composer.changedInstance(flow);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.empty) {
            remembered = new LaunchBlock(context, flow, null, 18);
            composer.updateRememberedValue(remembered);
        }
        // The flag arithmetic moves the caller's flow bits into the callee's first slot and keeps
        // the third slot's bits where they are.
        return StringResolver.rememberBoundStateWith(initial, flow, context, (BinaryCallback) remembered, composer, i >> 3 & 0xe | i & 0x380);
    }

    public static final MutableFlag localizedTextOf(ValueStateFlow flow, ComposeScope2 composeScope2) {
        // Uses the flow's current value as the initial value, so the first frame shows it before
        // any collection runs.
        return localizedText(flow, flow.getValue(), composeScope2, 0, 0);
    }

    /**
     * Walks the tree and collects menu entries and filter callbacks, then keeps the entries that
     * pass every filter and tidies the separators.
     */
    public static final EntryList buildFilteredList(NodeTree root) {
        FilterCollector collector = new FilterCollector();
        // The function reference lets the traversal register filters straight into the collector,
        // alongside the entries gathered by entryCollector.
        FunctionReference addFilterRef = new FunctionReference(1, collector, FilterCollector.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 2);
        CollectorLambda entryCollector = new CollectorLambda(28, collector);
        CollectorLambda visitor = new CollectorLambda(entryCollector, addFilterRef);
        TraversalKeys.traverse(root, TraversalKeys.INSTANCE, visitor);
        // Keeps entries accepted by every filter; separators are dropped at the start, when repeated and at the end.
        ObjectList result = new ObjectList();
        ObjectList entries = collector.entries;
        Object[] entryArray = entries.content;
        int entryCount = entries.size;
        Object none = null;
        int index = 0;
        int atStart = 1;
        MenuEntry previous = null;
        SeparatorEntry separator;
        while (true) {
            separator = SeparatorEntry.INSTANCE;
            if (index >= entryCount) {
                break;
            }
            MenuEntry entry = (MenuEntry) entryArray[index];
            handled: {
                // A separator is skipped while atStart is set. atStart clears after the first
                // entry examined, even one that is rejected.
                if (atStart == 0 || entry != separator) {
                    rejected: {
                        // A separator directly after an added separator is skipped. previous
                        // changes only when an entry is added, so a rejected entry between two
                        // separators does not separate them.
                        if (entry != separator || previous != separator) {
                            if (entry != separator) {
                                ObjectList filters = collector.filters;
                                Object[] filterArray = filters.content;
                                int filterCount = filters.size;
                                // A non-separator must pass every filter; the first false result
                                // rejects it. Separators are not passed to the filters.
                                for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                                    if (!(Boolean) ((ActionCallback) filterArray[filterIndex]).invoke(entry)) {
                                        break rejected;
                                    }
                                }
                            }
                            result.add(entry);
                            atStart = 0;
                            previous = entry;
                            break handled;
                        }
                    }
                    atStart = 0;
                }
            }
            index++;
        }
        // Only one trailing separator is removed. With [sep, A, sep, sep, B rejected, sep] the
        // loop keeps [A, sep], and this step leaves [A].
        if ((MenuEntry) (!result.isEmpty() ? result.content[result.size - 1] : none) == separator) {
            result.removeAt(result.size - 1);
        }
        // The read-only view is created once and cached on the list, so later wrappers share it.
        ObjectListView view = result.view;
        if (view == null) {
            view = new ObjectListView(0, result);
            result.view = view;
        }
        return new EntryList(view);
    }

    /**
     * Fills a circle of the given diameter at the right edge, vertically centred. Width is read
     * from the high half of the packed size and height from the low half.
     */
    public static final void drawCenteredText(DrawScope drawScope, long color, float diameter, float endInset) {
        float radius = diameter / 2.0F;
        // With size 100 by 40, diameter 10 and inset 4, the radius is 5, the centre x is 100 - 5 -
        // 4 = 91 and the centre y is 20.
        float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - radius - endInset;
        float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0F;
        // The centre is packed the same way as the size: x bits in the high half and y bits in the
        // low half.
        DrawScope.drawCircle(drawScope, color, radius, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null,
                120);
    }

    /**
     * Replaces each {key} in the template with the string form of its value; a null value becomes
     * an empty string. "Hi {name}" with name Bob gives "Hi Bob".
     */
    public static final String formatTemplate(String template, KeyValue... replacements) {
        template.getClass();
        for (KeyValue replacement : replacements) {
            String key = (String) replacement.first;
            Object value = replacement.second;
            String placeholder = ComposeStrings.concat("{", key, "}");
            String text;
            if (value != null) {
                text = value.toString();
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
            // Replacements run in argument order on the already updated text, so a value
            // containing a later key's placeholder is replaced too.
            template = StringReplace.replaceAll(template, placeholder, text);
        }
        return template;
    }

    /**
     * Climbs from the owner's node while the parent has a non-null next, moving each time to that
     * next node. It stops at the first node whose parent is missing or has no next, then asks that
     * node's owner holder for the result.
     */
    public static final LayoutNodeOwner findBaseNode(LayoutNodeOwner owner) {
        LayoutNode node = owner.coordinator.layoutNode;
        while (true) {
            LayoutNode parent = node.getParent();
            LayoutNode parentNext = null;
            if ((parent != null ? parent.next : null) == null) {
                break;
            }
            LayoutNode parentAgain = node.getParent();
            if (parentAgain != null) {
                parentNext = parentAgain.next;
            }
            // The getClass calls throw on a null value before it is used.
            parentNext.getClass();
            LayoutNode parentChecked = node.getParent();
            parentChecked.getClass();
            node = parentChecked.next;
            node.getClass();
        }
        LayoutNodeOwner result = ((NodeOwnerHolder) node.owner.ref).findOwner();
        result.getClass();
        return result;
    }

    /**
     * Returns the value cast to Segment; the sentinel instead goes to illegalState with a message,
     * so it is never cast.
     */
    public static final Segment segmentOf(Object value) {
        if (value != Sentinel.value) {
            return (Segment) value;
        }
        Errors.illegalState("Does not contain segment");
        return null;
    }
}
