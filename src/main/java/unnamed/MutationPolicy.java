/*
 * Groups a byte-tagged policy object with several static and composable routines. Configuration
 * loading runs from readProfileText or loadProfileBytesWithDefaults into loadProfileBytes, which
 * reads the selected file, calls applyProfileOverrides, and either copies the YAML or renders it,
 * merging local overrides when allowed. resolveColorScheme builds text-field colors and caches
 * them on the palette. The two composable routines share one pattern: open a restart group, fold
 * per-parameter change bits into a dirty mask, run or skip the body, then register a restart block
 * that replays the call. Instance callbacks such as equality, transfer curves and toString branch
 * on kind.
 */
package unnamed;

import android.content.Context;
import android.icu.lang.UCharacter;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class MutationPolicy implements EquivalencePolicy, TransferFunctions, StateResetter, PolicyDescription, IntPredicateSet, KindedBehavior, CodePointFilter, CodePointMatcher, CodePointClassifier, CodePointCheck {
    /**
     * All instances share the same methods, and only kinds 15, 22, 23 and 24 change any result
     * (equality, transfer curves, toString). The other kinds behave identically in every method of
     * this class.
     */
    public static final MutationPolicy UNSET_POLICY = new MutationPolicy((byte) 0);
    public static final EdgeValues EMPTY_PADDING = new EdgeValues(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final MutationPolicy KIND_2 = new MutationPolicy((byte) 2);
    /**
     * Unlike its neighbours this constant is a KindedSingleton, not a MutationPolicy, even though
     * it carries kind 8 like KIND_8.
     */
    public static final KindedSingleton KIND_8_SINGLETON = new KindedSingleton((byte) 8);
    public static final MutationPolicy KIND_4 = new MutationPolicy((byte) 4);
    public static final MutationPolicy KIND_5 = new MutationPolicy((byte) 5);
    public static final MutationPolicy KIND_6 = new MutationPolicy((byte) 6);
    public static final MutationPolicy KIND_7 = new MutationPolicy((byte) 7);
    public static final MutationPolicy KIND_8 = new MutationPolicy((byte) 8);
    public static final MutationPolicy KIND_9 = new MutationPolicy((byte) 9);
    public static final MutationPolicy KIND_11 = new MutationPolicy((byte) 11);
    public static final MutationPolicy KIND_12 = new MutationPolicy((byte) 12);
    public static final MutationPolicy KIND_13 = new MutationPolicy((byte) 13);
    public static final MutationPolicy KIND_14 = new MutationPolicy((byte) 14);
    public static final MutationPolicy NEVER_EQUAL = new MutationPolicy((byte) 15);
    public static final MutationPolicy KIND_16 = new MutationPolicy((byte) 16);
    public static final MutationPolicy KIND_17 = new MutationPolicy((byte) 17);
    public static final MutationPolicy KIND_18 = new MutationPolicy((byte) 18);
    public static final MutationPolicy KIND_19 = new MutationPolicy((byte) 19);
    public static final MutationPolicy KIND_20 = new MutationPolicy((byte) 20);
    public static final MutationPolicy KIND_21 = new MutationPolicy((byte) 21);
    public static final MutationPolicy LINEAR_TRANSFER = new MutationPolicy((byte) 22);
    public static final MutationPolicy GAMMA_18_TRANSFER = new MutationPolicy((byte) 23);
    public static final MutationPolicy REFERENTIAL_EQUALITY = new MutationPolicy((byte) 24);
    public static final MutationPolicy KIND_25 = new MutationPolicy((byte) 25);
    public static final MutationPolicy KIND_26 = new MutationPolicy((byte) 26);
    public static final MutationPolicy KIND_27 = new MutationPolicy((byte) 27);
    public static final MutationPolicy KIND_28 = new MutationPolicy((byte) 28);
    public static final MutationPolicy KIND_29 = new MutationPolicy((byte) 29);

    /**
     * Read by the switches in isEquivalent, toLinearSrgb, toGammaSrgb and toString. The
     * constructor accepts any byte, and a value none of them recognizes falls to each default
     * branch.
     */
    public final byte kind;

    public MutationPolicy(byte kind) {
        this.kind = kind;
    }

    /**
     * Always takes the mode from appState and always asks loadProfileBytes to apply local
     * overrides. Bit 16 of defaultMask replaces modeOption with
     * StatusCheck.defaultEnabledFor(mode). The bytes are decoded with the same bf0.a charset that
     * loadProfileBytes uses.
     */
    public static String readProfileText(Context context, AppState appState, boolean modeOption, int defaultMask) {
        boolean option;
        int mode = appState.mode;
        if ((defaultMask & 16) != 0) {
            option = StatusCheck.defaultEnabledFor(mode);
        } else {
            option = modeOption;
        }
        byte[] loadProfileBytes = loadProfileBytes(context, appState, mode, true, option);
        return new String(loadProfileBytes, bf0.a);
    }

    /**
     * Produces the configuration as bytes. Raw configurations are returned as stored; others are
     * parsed as a YAML map and rendered with the adjusted app state, rule sets and optional local
     * overrides. Every failure is reported through ContinuationErrors, followed by a null return.
     */
    public static byte[] loadProfileBytes(Context context, AppState appState, int mode, boolean applyLocalOverrides, boolean modeOption) {
        // getClass on a null argument throws NullPointerException here, before any file work
        // starts.
        context.getClass();
        appState.getClass();
        // A null selection skips straight to the no-configuration-selected error at the end of the
        // method.
        ScriptFileInfo InstalledMihomoActivity = ScriptLookup.selectedConfig(appState);
        if (InstalledMihomoActivity != null) {
            // raw chooses between copying the file verbatim and parsing plus rendering it. It also
            // decides whether local overrides still have to be merged afterwards.
            boolean asmPropertyFields = InstalledMihomoActivity.raw;
            new File(context.getApplicationContext().getFilesDir(), "mihomo-profiles");
            if (!InstalledMihomoActivity.exists()) {
                ContinuationErrors.error("Selected Mihomo configuration has no YAML content");
                return null;
            }
            File file = new File(InstalledMihomoActivity.path);
            // The file length goes through SuspendRunner.checkSize before FileBytes.readAll loads
            // the whole file into memory.
            SuspendRunner.checkSize(file.length());

            byte[] fileBytes = FileBytes.readAll(file);
            // An empty file, or one whose decoded text is blank, is rejected with the same message
            // as a file that does not exist.
            if (fileBytes.length == 0 || StringSplitter.isBlank(new String(fileBytes, bf0.a))) {
                ContinuationErrors.error("Selected Mihomo configuration has no YAML content");
                return null;
            }
            // Overrides count only when the caller asked for them and SuspendRunner.modeAllowed
            // accepts the mode with appState.modeFlags. For example, applyLocalOverrides true with
            // a mode that is not allowed gives false, and no overrides are passed or merged.
            boolean useLocalOverrides = applyLocalOverrides && SuspendRunner.modeAllowed(mode, appState.modeFlags);
            String text = new String(fileBytes, bf0.a);
            if (StringSplitter.isBlank(text)) {
                ContinuationErrors.error("Selected Mihomo configuration has no YAML content");
                return null;
            }
            byte[] bytes;
            if (asmPropertyFields) {
                // Arrays.copyOf returns a separate array, so the returned bytes are not the buffer
                // that FileBytes.readAll produced.
                bytes = Arrays.copyOf(fileBytes, fileBytes.length);
            } else {
                // Leading and trailing whitespace is trimmed before parsing. Text that
                // parseYamlMap cannot turn into a map fails with its own message.
                String objectToString = StringSplitter.trim(text).toString();
                LinkedHashMap yamlMap = ScriptLookup.parseYamlMap(objectToString);
                if (yamlMap == null) {
                    ContinuationErrors.error("Configuration is not a YAML object");
                    return null;
                }
                // Rendering receives the state from applyProfileOverrides, the caller's
                // applyLocalOverrides flag, and the overrides map only when useLocalOverrides
                // holds. Rule sets are resolved from appState.ruleSources only in mode 3; every
                // other mode passes rj1.g.
                bytes = ScriptLookup.renderConfig(yamlMap, applyProfileOverrides(appState, context, mode), InstalledMihomoActivity, mode, applyLocalOverrides, mode == 3 ? ScriptManager.resolveRuleSets(context, appState.ruleSources) : rj1.g, modeOption, ku2.workDir(context).getAbsolutePath(), useLocalOverrides ? SuspendRunner.localOverrides(context) : null, 128).text.getBytes(bf0.a);
                bytes.getClass();
            }
            // Rendered output already went through the override step, and raw output without
            // overrides is final. Only raw output with overrides continues to the merge below.
            if (!asmPropertyFields || !useLocalOverrides) {
                return bytes;
            }
            // The raw bytes are parsed again so the local overrides can be merged into them. The
            // merged map passes through YamlTrees.normalize before ScriptLookup.toYaml serializes
            // it.
            LinkedHashMap renderedMap = ScriptLookup.parseYamlMap(new String(bytes, bf0.a));
            if (renderedMap != null) {
                byte[] merged = ScriptLookup.toYaml(YamlTrees.normalize(MapMerger.merge(renderedMap, SuspendRunner.localOverrides(context)))).getBytes(bf0.a);
                merged.getClass();
                return merged;
            }
            // Reached when a raw configuration that needs overrides does not parse as a YAML map.
            ContinuationErrors.requireFailed("Required value was null.");
            return null;
        }
        ContinuationErrors.error("No Mihomo configuration selected");
        return null;
    }

    /**
     * Each defaultMask bit swaps one argument for a default: bit 4 takes the mode from appState,
     * bit 8 forces local overrides on, and bit 16 recomputes modeOption. For example, defaultMask
     * 20 with mode 1 and appState.mode 3 loads mode 3, with modeOption from
     * StatusCheck.defaultEnabledFor(3) and the caller's applyLocalOverrides.
     */
    public static byte[] loadProfileBytesWithDefaults(Context context, AppState appState, int mode, boolean applyLocalOverrides, boolean modeOption, int defaultMask) {
        int resolvedMode = ((defaultMask & 4) != 0) ? appState.mode : mode;
        boolean applyOverrides = ((defaultMask & 8) == 0) ? applyLocalOverrides : true;
        if ((defaultMask & 16) != 0) {
            // Uses resolvedMode, so when bit 4 is also set the default follows appState.mode
            // rather than the mode argument.
            modeOption = StatusCheck.defaultEnabledFor(resolvedMode);
        }
        return loadProfileBytes(context, appState, resolvedMode, applyOverrides, modeOption);
    }

    /**
     * Returns the text-field colors cached on the current palette. They are built once from
     * palette tokens when absent, and only their selection colors are refreshed when the ambient
     * SelectionColors differ. Because the result is written back to palette.cachedFieldColors,
     * later calls with the same palette reuse the object.
     */
    public static FieldColors resolveColorScheme(ScopedContext composer) {
        LocalKey themeKey = ThemeLocals.COLOR_SCHEME;
        ThemeHolder themeHolder = (ThemeHolder) ((ChoiceElement) composer).consume(themeKey);
        ColorPalette palette = themeHolder.palette;
        FieldColors fieldColors = palette.cachedFieldColors;
        // Every branch opens and closes its own replace group, even when it does no work, so each
        // call pairs start and end.
        if (fieldColors == null) {
            ((ChoiceElement) composer).startReplaceGroup(390452338);
            ((ChoiceElement) composer).endGroup(false);
            fieldColors = null;
        } else {
            ((ChoiceElement) composer).startReplaceGroup(-1788520081);
            SelectionColors selectionColors = (SelectionColors) ((ChoiceElement) composer).consume(SelectionLocals.SELECTION_COLORS);
            // Only the selection colors are compared. A difference produces a copy through
            // withSelectionColors that replaces the cached entry, and the other colors stay as
            // first built.
            if (!EqualityUtil.areEqual(fieldColors.selectionColors, selectionColors)) {
                fieldColors = FieldColors.withSelectionColors(fieldColors, selectionColors);
                palette.cachedFieldColors = fieldColors;
            }
            ((ChoiceElement) composer).endGroup(false);
        }
        if (fieldColors == null) {
            ((ChoiceElement) composer).startReplaceGroup(-1788321191);
            // Built from palette tokens, with some slots using alpha variants at 0.38 and 0.12 and
            // four slots fixed at 0L. The result is stored on the palette before it is returned.
            fieldColors = palette.cachedFieldColors = new FieldColors(PaletteTokens.resolve(palette, 17), PaletteTokens.resolve(palette, 17),
                    ColorValue.withAlpha(PaletteTokens.resolve(palette, 17), 0.38f), PaletteTokens.resolve(palette, 17), 0L, 0L, 0L, 0L,
                    PaletteTokens.resolve(palette, 25), PaletteTokens.resolve(palette, 1),
                    (SelectionColors) ((ChoiceElement) composer).consume(SelectionLocals.SELECTION_COLORS),
                    PaletteTokens.resolve(palette, 25), PaletteTokens.resolve(palette, 23),
                    ColorValue.withAlpha(PaletteTokens.resolve(palette, 17), 0.12f), PaletteTokens.resolve(palette, 1),
                    PaletteTokens.resolve(palette, 18), PaletteTokens.resolve(palette, 18),
                    ColorValue.withAlpha(PaletteTokens.resolve(palette, 17), 0.38f), PaletteTokens.resolve(palette, 18),
                    PaletteTokens.resolve(palette, 18), PaletteTokens.resolve(palette, 18),
                    ColorValue.withAlpha(PaletteTokens.resolve(palette, 17), 0.38f), PaletteTokens.resolve(palette, 1),
                    PaletteTokens.resolve(palette, 25), PaletteTokens.resolve(palette, 18),
                    ColorValue.withAlpha(PaletteTokens.resolve(palette, 17), 0.38f), PaletteTokens.resolve(palette, 1),
                    PaletteTokens.resolve(palette, 18), PaletteTokens.resolve(palette, 18),
                    ColorValue.withAlpha(PaletteTokens.resolve(palette, 17), 0.38f), PaletteTokens.resolve(palette, 18),
                    PaletteTokens.resolve(palette, 18), PaletteTokens.resolve(palette, 18),
                    ColorValue.withAlpha(PaletteTokens.resolve(palette, 17), 0.38f), PaletteTokens.resolve(palette, 1),
                    PaletteTokens.resolve(palette, 18), PaletteTokens.resolve(palette, 18),
                    ColorValue.withAlpha(PaletteTokens.resolve(palette, 18), 0.38f), PaletteTokens.resolve(palette, 18),
                    PaletteTokens.resolve(palette, 18), PaletteTokens.resolve(palette, 18),
                    ColorValue.withAlpha(PaletteTokens.resolve(palette, 18), 0.38f), PaletteTokens.resolve(palette, 18));
            ((ChoiceElement) composer).endGroup(false);
        } else {
            ((ChoiceElement) composer).startReplaceGroup(-1788515437);
            ((ChoiceElement) composer).endGroup(false);
        }
        return fieldColors;
    }

    /**
     * Returns appState itself unless auto switching is enabled and
     * mi4.disallowsAutoSwitch(context, mode) is true; only then is a copy made. In the copy, only
     * bit 22 of the first trailing mask word is clear, the position of the AutoSwitchConfig
     * argument. The nested 510 mask leaves only bit 0 clear, the position of its leading false.
     */
    public static AppState applyProfileOverrides(AppState appState, Context context, int mode) {
        return (!appState.autoSwitch.enabled || !mi4.disallowsAutoSwitch(context, mode)) ? appState : AppState.copy$default(appState, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false, false, 0,
                0, 0, AutoSwitchConfig.copy$default(appState.autoSwitch, false, false, 0, null, null, null, 0, 0, 0, 510), 0, null, null, null, false,
                false, null, false, false, null, null, null, false, null, false, false, null, null, false, false,
                false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false,
                null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null,
                null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null,
                null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false,
                false, false, null, null, null, null, null, null, null, null, 0, null, -4194305, -1, -1, 67108863);
    }

    // Draws the field container: a border in the animated indicator color and a background in the animated container color.
    public final void OutlinedContainer(boolean enabled, boolean isError, InteractionTracker interactionSource, UiModifier modifier, FieldColors colors, OutlineShape shape, float focusedThickness, float unfocusedThickness, ScopedContext composer, int changed, int defaults) {
        ChoiceElement composerImpl = (ChoiceElement) composer;
        composerImpl.startRestartGroup(1035477640);
        // Each parameter owns a 3-bit slot: enabled uses bits 1-3 (4 if changed, 2 if not),
        // isError bits 4-6 (32 or 16), and so on in steps of three. Bit 0 and any slot the caller
        // already filled are carried over from changed.
        int dirty = (composerImpl.changedBoolean(enabled) ? 4 : 2) | changed | (composerImpl.changedBoolean(isError) ? 32 : 16);
        // A slot the caller filled is kept as is. The composer is asked about interactionSource
        // only when the caller left bits 7-8 empty.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(interactionSource) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        UiModifier resolvedModifier;
        // Bit 8 of defaults marks modifier as omitted. Its slot is then filled with 0xc00 without
        // a comparison, and EmptyModifier is substituted further down.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int dirtyAll = dirty | (composerImpl.changed(colors) ? 16384 : 8192) | (composerImpl.changed(shape) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int thicknessBits;
            // When bit 0x40 of defaults is set, the caller's focusedThickness is ignored, so the
            // slot reports unchanged (524288) without a comparison.
            if ((defaults & 0x40) == 0 && composerImpl.changedFloat(focusedThickness)) {
                thicknessBits = 1048576;
            } else {
                thicknessBits = 524288;
            }
            dirtyAll |= thicknessBits;
        }
        if ((0xc00000 & changed) == 0) {
            int thicknessBits;
            if ((defaults & 0x80) == 0 && composerImpl.changedFloat(unfocusedThickness)) {
                thicknessBits = 8388608;
            } else {
                thicknessBits = 4194304;
            }
            dirtyAll |= thicknessBits;
        }
        // The mask keeps bit 0 and the low bit of each slot. The second argument is false only
        // when the masked value equals 0x2492492, meaning every slot reported unchanged and bit 0
        // is clear.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composerImpl.startDefaults();
            // With bit 0 of changed set and defaults still valid, the caller's arguments are kept
            // as passed, including both thicknesses. Only the dirty slots of defaulted thicknesses
            // are cleared.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    // ~0x380000 clears bits 19-21, the focusedThickness slot. 0xfe3fffff clears
                    // bits 22-24, the unfocusedThickness slot.
                    dirtyAll &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    // Default widths are 2.0 when focused and 1.0 otherwise; these are the targets
                    // for the thickness animation below.
                    focusedThickness = 2.0f;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                    unfocusedThickness = 1.0f;
                }
            }
            composerImpl.endDefaults();
            // dirtyAll >> 6 & 0xe moves the interactionSource slot down to bits 1-3 for the
            // callee. For example, a changed source sets 256, which becomes 4.
            boolean focused = (Boolean) InteractionStates.collectIsFocused(interactionSource, composerImpl, dirtyAll >> 6 & 0xe).getValue();
            long indicator = colors.indicatorColor(enabled, isError, focused);
            MotionSpec colorSpec = MotionSchemes.specFor(4, composerImpl);
            ObservedState animatedIndicator;
            // A disabled field does not animate its indicator. The color is wrapped with
            // StateFactory.rememberUpdated instead of going through ColorAnimator.animate.
            if (enabled) {
                composerImpl.startReplaceGroup(-1674528831);
                animatedIndicator = ColorAnimator.animate(indicator, colorSpec, null, composerImpl, 0, 12);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1674448076);
                animatedIndicator = StateFactory.rememberUpdated(new ColorValue(indicator), composerImpl);
                composerImpl.endGroup(false);
            }
            MotionSpec thicknessSpec = MotionSchemes.specFor(1, composerImpl);
            ObservedState animatedThickness;
            if (enabled) {
                composerImpl.startReplaceGroup(-1674266664);
                // The target follows focus, so gaining focus animates from unfocusedThickness
                // toward focusedThickness. A disabled field always uses unfocusedThickness.
                animatedThickness = SizeAnimator.animate(focused ? focusedThickness : unfocusedThickness, thicknessSpec, null, composerImpl, 0, 12);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1674084601);
                animatedThickness = StateFactory.rememberUpdated(new DpValue(unfocusedThickness), composerImpl);
                composerImpl.endGroup(false);
            }
            float thickness = ((DpValue) animatedThickness.getValue()).value;
            // The border stroke is rebuilt from the current animated color and thickness each time
            // this body runs.
            ObservedState borderState = StateFactory.rememberUpdated(EqualityUtil.borderStroke(((ColorValue) animatedIndicator.getValue()).value, thickness), composerImpl);
            // Container color priority is disabled, then error, then focused, then unfocused. For
            // example, a disabled field with isError true shows disabledContainerColor.
            AnimatedValue containerColor = ColorAnimator.animate(!enabled ? colors.disabledContainerColor : isError ? colors.errorContainerColor : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor, MotionSchemes.specFor(4, composerImpl), null, composerImpl, 0, 12);
            StrokeSpec stroke = (StrokeSpec) borderState.getValue();
            float width = stroke.width;
            BrushSpec brush = stroke.brush;
            UiModifier bordered = resolvedModifier.then(new BorderElement(width, brush, shape));
            // The background gets a getter on containerColor, wrapped in ColorSupplier, rather
            // than the color's current value. The value is therefore read whenever the supplier is
            // asked.
            ValueGetterRef getter = new ValueGetterRef(containerColor, ObservedState.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 4);
            ColorSupplier colorSupplier = new ColorSupplier(getter);
            SimpleBox.layout(HeaderParser.withBackground(bordered, new BackgroundElement(shape, colorSupplier, (byte) 21)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures resolvedModifier and the thicknesses after defaulting,
            // together with the original changed and defaults masks.
            restartScope.updateBlock = new OutlinedContainerRestart(this, enabled, isError, interactionSource, resolvedModifier, colors, shape, focusedThickness, unfocusedThickness, changed, defaults);
        }
    }

    @Override
    public final boolean isEquivalent(Object first, Object second) {
        // Kind 15 reports every pair as different, even an object compared with itself. Every
        // other kind, REFERENTIAL_EQUALITY included, compares by identity, so two equal but
        // distinct strings are not equivalent.
        switch (this.kind) {
            case 15:
                return false;
            default:
                return first == second;
        }
    }

    @Override
    public final boolean isEmoji(int codePoint) {
        // The answer comes from ICU's Unicode data for binary property 57, so it follows the ICU
        // data on the device. isVariationSelector, isEmojiModifierBase and isEmojiModifier make
        // the same kind of lookup.
        return UCharacter.hasBinaryProperty(codePoint, 57);
    }

    /**
     * Wraps a plain string in a remembered edit value and passes it, with label, icons, colors and
     * padding, to StateFactory.decorate. Per-parameter change bits are first folded into dirty and
     * dirty1. contentPadding becomes 16 on every side unless bit 0 of changed is set and defaults
     * are still valid.
     */
    public final void LabeledItem(String value, SuspendFunction2 onValueChange, boolean enabled, boolean readOnly, TextSettings textSettings, InteractionTracker interactionSource, boolean singleLine, CoroutineScopeHolder label, CoroutineScopeHolder leadingIcon, CoroutineScopeHolder trailingIcon, FieldColors colors, ContentPadding contentPadding, CoroutineScopeHolder supportingText, ScopedContext composer, int changed) {
        int element;
        ContentPadding outlinedlabel;
        ChoiceElement topAppBarSmallTokens = (ChoiceElement) composer;
        topAppBarSmallTokens.startRestartGroup(-1732281618);
        int dirty;
        // Slots use the same 3-bit layout as OutlinedContainer: value at bits 1-2, onValueChange
        // at 4-5, continuing up to bits 28-29. A slot already set in changed is not queried again.
        if ((changed & 6) == 0) {
            dirty = (topAppBarSmallTokens.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= topAppBarSmallTokens.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= topAppBarSmallTokens.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= topAppBarSmallTokens.changedBoolean(readOnly) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= topAppBarSmallTokens.changed(textSettings) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= topAppBarSmallTokens.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= topAppBarSmallTokens.changedBoolean(singleLine) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= topAppBarSmallTokens.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= topAppBarSmallTokens.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= topAppBarSmallTokens.changedInstance(null) ? 536870912 : 268435456;
        }
        // dirty1 starts again at bit 1 for the remaining parameters, because the ten slots of
        // dirty fill it up to bit 30.
        int dirty1 = 14155776 | (topAppBarSmallTokens.changedInstance(leadingIcon) ? 4 : 2) | (topAppBarSmallTokens.changedInstance(null) ? 32 : 16) | (topAppBarSmallTokens.changedInstance(null) ? 256 : 128) | (topAppBarSmallTokens.changedInstance(trailingIcon) ? 2048 : 1024) | (topAppBarSmallTokens.changed(colors) ? 16384 : 8192) | 65536;
        // The second argument is false only when every slot in both masks reports unchanged and
        // bit 0 of dirty is clear.
        if (topAppBarSmallTokens.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (4793491 & dirty1) != 4793490)) {
            topAppBarSmallTokens.startDefaults();
            if ((changed & 1) == 0 || topAppBarSmallTokens.defaultsInvalid()) {
                outlinedlabel = new ContentPadding(16.0f, 16.0f, 16.0f, 16.0f);
                // -458753 is ~0x70000, so both branches clear bits 16-18 of dirty1, the slot that
                // 65536 filled.
                element = dirty1 & (-458753);
            } else {
                topAppBarSmallTokens.skipToGroupEnd();
                element = dirty1 & (-458753);
                outlinedlabel = contentPadding;
            }
            topAppBarSmallTokens.endDefaults();
            // Exactly 4 in the value slot, or exactly 16384 in the textSettings slot, marks a
            // change. Other caller-supplied bit patterns do not trigger a rebuild.
            int invalid = ((dirty & 14) == 4 ? 1 : 0) | ((57344 & dirty) == 16384 ? 1 : 0);
            Object remembered = topAppBarSmallTokens.rememberedValue();
            // Rebuild the remembered edit value when the text or the text settings changed
            if (invalid != 0 || remembered == ComposerSentinel.EMPTY) {
                TextValue textStyleState = new TextValue(value);
                textSettings.getClass();
                // The new edit value starts with TextRanges.EMPTY, so any rebuild also resets the
                // selection.
                EditValue stateHolder = new EditValue(textStyleState, TextRanges.EMPTY);
                topAppBarSmallTokens.updateRememberedValue(stateHolder);
                remembered = stateHolder;
            }
            String textStyle = ((EditValue) remembered).content.text;
            FieldOptions options = new FieldOptions(0);
            CoroutineScopeHolder labelContent;
            // A null label passes null to decorate rather than an empty composable.
            if (label == null) {
                topAppBarSmallTokens.startReplaceGroup(1927010204);
                topAppBarSmallTokens.endGroup(false);
                labelContent = null;
            } else {
                topAppBarSmallTokens.startReplaceGroup(1927010205);
                labelContent = LambdaFactory.composable(-1819131923, new LambdaAdapter(label, (byte) 1), topAppBarSmallTokens);
                topAppBarSmallTokens.endGroup(false);
            }
            int shifted12 = dirty >> 12;
            int shifted18 = element << 18;
            // The two trailing ints repack slots of dirty and dirty1 into decorate's own slot
            // order. For example, shifted12 & 0xe000 moves bits 25-27 of dirty down to bits 13-15.
            StateFactory.decorate(textStyle, onValueChange, options, labelContent, null, null, leadingIcon, null, null, trailingIcon, readOnly, enabled, singleLine, interactionSource, outlinedlabel, colors, supportingText, topAppBarSmallTokens,
                    dirty & 0x70 | shifted12 & 0xe000 | shifted12 & 0x70000 | shifted18 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000
                    | shifted18 & 0x70000000,
                    dirty >> 9 & 0xe | dirty >> 3 & 0x70 | shifted12 & 0x380 | dirty >> 6 & 0x1c00 | element << 3 & 0x70000 | 0x180000);
        } else {
            topAppBarSmallTokens.skipToGroupEnd();
            // When the body is skipped, the caller's contentPadding is what the restart block
            // captures.
            outlinedlabel = contentPadding;
        }
        RestartScope endRestartGroup = topAppBarSmallTokens.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LabeledItemRestart(this, value, onValueChange, enabled, readOnly, textSettings, interactionSource, singleLine, label, leadingIcon, trailingIcon, colors, outlinedlabel, supportingText, changed);
        }
    }

    @Override
    public final boolean isVariationSelector(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, 36);
    }

    // kind 22 is the identity curve, kind 23 a 1.8 gamma curve with a linear toe, every other kind the sRGB curve
    @Override
    public final float toLinearSrgb(float value) {
        double d;
        switch (this.kind) {
            case 22:
                return value;
            case 23:
                d = value;
                // 0.031248 / 16 = 0.001953, the threshold toGammaSrgb uses for this kind, so the
                // two toes meet.
                if (d < 0.031248d) {
                    return (float) (d / 16.0d);
                } else {
                    return (float) HeaderParser.power(d, 1.8d);
                }
            default:
                d = value;
                // Inputs at or below 0.04045, negatives included, take the linear segment. For
                // example, 0.02 gives 0.02 / 12.92 ≈ 0.00155, and 0.04045 gives about 0.0031308,
                // the inverse threshold.
                if (d <= 0.04045d) {
                    return (float) (d / 12.92d);
                } else {
                    return (float) HeaderParser.power((d + 0.055d) / 1.055d, 2.4d);
                }
        }
    }

    @Override
    public final void clearState(ResettableState state) {
        // Delegates to state.clear() for every kind; a null state throws NullPointerException.
        state.clear();
    }

    @Override
    public final boolean isEmojiModifierBase(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, 60);
    }

    @Override
    public final boolean isEmojiModifier(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, 59);
    }

    // Inverse of toLinearSrgb for the same kind
    @Override
    public final float toGammaSrgb(float value) {
        double d;
        switch (this.kind) {
            case 22:
                return value;
            case 23:
                d = value;
                // Below 0.001953 the toe multiplies by 16, undoing the division in toLinearSrgb.
                // For example, 0.001 gives 0.016.
                if (d < 0.001953d) {
                    return (float) (d * 16.0d);
                } else {
                    // 0.5555555555555556 is 1 / 1.8, the reciprocal of the exponent toLinearSrgb
                    // uses for this kind.
                    return (float) HeaderParser.power(d, 0.5555555555555556d);
                }
            default:
                d = value;
                // 0.0031308 × 12.92 ≈ 0.04045, matching the forward threshold. 0.4166666666666667
                // is 1 / 2.4, and the 1.055 scale and 0.055 offset undo the ones applied in
                // toLinearSrgb.
                if (d <= 0.0031308d) {
                    return (float) (d * 12.92d);
                } else {
                    return (float) (HeaderParser.power(d, 0.4166666666666667d) * 1.055d - 0.055d);
                }
        }
    }

    @Override
    public final String toString() {
        // Only kinds 15 and 24 have a readable name. All others fall back to Object's
        // class-name-and-hash form.
        switch (this.kind) {
            case 15:
                return "NeverEqualPolicy";
            case 24:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean isEqualUnconditionally(Object first, Object second) {
        // Returns false for every kind and every pair of arguments.
        return false;
    }
}
