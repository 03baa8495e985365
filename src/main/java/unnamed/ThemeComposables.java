/*
 * Provides a theme color set through a composition local, plus a text composable that reads it.
 * ProvideLocalThemeColors merges a caller's set into the value LocalThemeColors currently holds
 * and provides the result to its content. ShowText builds per-parameter change masks, fills in
 * omitted arguments, resolves the text color and copies the style attributes into the theme color
 * set before calling TextRenderer.render. Both use the same restart-group sequence: start the
 * group, compute change bits, run or skip, then register an update block that holds the arguments.
 */
package unnamed;

public abstract class ThemeComposables {

    /**
     * Shared local that ProvideLocalThemeColors reads and provides, and that ShowText reads when
     * its theme color set is defaulted.
     */
    public static final ProvidableLocal LocalThemeColors =
            new ProvidableLocal(0, new DefaultValueSupplier(19));

    public static final void ProvideLocalThemeColors(ThemeColorSet themeColorSet, TwoArgAction twoArgAction, ComposerScope composerScope, int changed) {
        UiComposer composer = (UiComposer) composerScope;
        composer.startRestartGroup(15327438);
        // Change bits use 4 for a changed argument and 2 for an unchanged one. The color set is
        // always compared, while the content lambda is compared by instance only when the caller
        // left its bits (48) empty, giving 32 or 16.
        int updatedChanged = (composer.changed(themeColorSet) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            updatedChanged |= composer.changedInstance(twoArgAction) ? 32 : 16;
        }
        // With caller mask 0, an unchanged set (2) and the same content (16), updatedChanged is
        // 18, so (18 & 19) == 18 and the second argument is false. Any changed argument or a set
        // bit 0 makes it true.
        if (composer.shouldExecute(updatedChanged & 1, (updatedChanged & 19) != 18)) {
            ProvidableLocal local = LocalThemeColors;
            ThemeColorSet mergedColors = ((ThemeColorSet) composer.consume(local)).withOverrides(themeColorSet);
            JobUtils.provideWith(local.provides(mergedColors), twoArgAction, composer, (updatedChanged & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RenderParams endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block is built from the original arguments and the caller's mask, not the
            // updated one.
            endRestartGroup.updateBlock = new ProvideLocalThemeColorsLambda(changed, 13, themeColorSet, twoArgAction);
        }
    }

    public static final void ShowText(String text, TextLayoutStyle textStyle, long color, long fontSize, FontWeightValue fontWeight, long letterSpacing, FontStyleValue fontStyleValue, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, ThemeColorSet themeColorSet, ComposerScope composerScope, int changed, int changed1, int defaults) {
        UiComposer composer = (UiComposer) composerScope;
        composer.startRestartGroup(1809465675);
        int updatedChanged;
        // For each parameter, bits the caller already set are kept. Otherwise a defaulted
        // parameter gets both bits of its slot (for example 48 for the style), and an explicit one
        // asks composer.changed for the higher bit or the lower one.
        if ((changed & 6) == 0) {
            updatedChanged = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            updatedChanged = changed;
        }
        int styleDefault = defaults & 2;
        TextLayoutStyle style;
        if (styleDefault != 0) {
            updatedChanged |= 48;
            style = textStyle;
        } else if ((changed & 48) == 0) {
            style = textStyle;
            updatedChanged |= composer.changed(textStyle) ? 32 : 16;
        } else {
            style = textStyle;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            updatedChanged |= 384;
        } else if ((changed & 384) == 0) {
            updatedChanged |= composer.changed(color) ? 256 : 128;
        }
        // Some slots get their bits with no check at all, as with 3072, 196608 and 0x36c00000
        // here.
        int updatedChanged2 = updatedChanged | 3072;
        int fontSizeDefault = defaults & 16;
        int unchangedFlag = 8192;
        if (fontSizeDefault != 0) {
            updatedChanged2 = updatedChanged | 27648;
        } else if ((changed & 24576) == 0) {
            updatedChanged2 |= composer.changed(fontSize) ? 16384 : 8192;
        }
        int updatedChanged3 = updatedChanged2 | 196608;
        int fontWeightDefault = defaults & 64;
        FontWeightValue fontWeight2;
        if (fontWeightDefault != 0) {
            updatedChanged3 = updatedChanged2 | 1769472;
            fontWeight2 = fontWeight;
        } else if ((1572864 & changed) == 0) {
            fontWeight2 = fontWeight;
            updatedChanged3 |= composer.changed(fontWeight) ? 1048576 : 524288;
        } else {
            fontWeight2 = fontWeight;
        }
        int updatedChanged6 = updatedChanged3 | 0x36c00000;
        int fontStyleDefault = defaults & 1024;
        int changedB;
        FontStyleValue fontStyleValue2;
        if (fontStyleDefault != 0) {
            // Parameters from the font style onward are tracked in a second mask built from
            // changed1, with its slots starting again at bit 1.
            changedB = changed1 | 6;
            fontStyleValue2 = fontStyleValue;
        } else {
            fontStyleValue2 = fontStyleValue;
            if ((changed1 & 6) == 0) {
                changedB = changed1 | (composer.changed(fontStyleValue) ? 4 : 2);
            } else {
                changedB = changed1;
            }
        }
        int changedB2 = changedB | 48;
        int overflowDefault = defaults & 4096;
        if (overflowDefault != 0) {
            changedB2 = changedB | 432;
        } else if ((changed1 & 384) == 0) {
            changedB2 |= composer.changed(overflow) ? 256 : 128;
        }
        int changedB3 = changedB2 | 3072;
        int maxLinesDefault = defaults & 16384;
        int i10 = (maxLinesDefault != 0 ? changedB2 | 27648 : (changed1 & 24576) == 0 ? changedB3 | (composer.changed(maxLines) ? 16384 : unchangedFlag) : changedB3) | 196608;
        if ((changed1 & 12582912) == 0) {
            // The theme color set gets 8388608 only when it was not defaulted and the composer
            // reports a change; otherwise it gets 4194304.
            i10 |= (defaults & 131072) == 0 && composer.changed(themeColorSet) ? 8388608 : 4194304;
        }
        boolean z2 = true;
        ThemeColorSet themeColorSet2;
        // The group runs when bit 0 is set, or when either mask differs in its checked bits from
        // its fixed pattern (306783378 and 4793490).
        if (composer.shouldExecute(updatedChanged6 & 1, (updatedChanged6 & 0x12492493) != 306783378 || (i10 & 0x492493) != 4793490)) {
            composer.startDefaults();
            // When the caller set bit 0 and defaults are still valid, the passed values are kept;
            // otherwise the defaulted parameters are replaced below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 131072) != 0) {
                    // -29360129 is the complement of 29360128, so this clears the three bits of
                    // the theme color set's slot in i10.
                    i10 &= -29360129;
                }
                z2 = softWrap;
                themeColorSet2 = themeColorSet;
            } else {
                if (styleDefault != 0) {
                    style = ColorSchemeValues.defaultStyle;
                }
                if (colorDefault != 0) {
                    color = ColorValue.UNSPECIFIED;
                }
                if (fontSizeDefault != 0) {
                    fontSize = FontFamilyTable.UNSPECIFIED;
                }
                if (fontWeightDefault != 0) {
                    fontWeight2 = null;
                }
                letterSpacing = FontFamilyTable.UNSPECIFIED;
                if (fontStyleDefault != 0) {
                    fontStyleValue2 = null;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((131072 & defaults) != 0) {
                    themeColorSet2 = (ThemeColorSet) composer.consume(LocalThemeColors);
                    i10 &= -29360129;
                } else {
                    themeColorSet2 = themeColorSet;
                }
                lineHeight = letterSpacing;
                minLines = 1;
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-565217490);
            // 16L marks a missing color: fall back to the style's color, then to the local content color.
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.startReplaceableGroup(-565216717);
                resolvedColor = themeColorSet2.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((ColorValue) composer.consume(ColorLocals.localContentColor)).value;
                }
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(false);
            ThemeColorSet mergedStyle = ThemeColorSet.copy(themeColorSet2, resolvedColor, fontSize, fontWeight2, letterSpacing, fontStyleValue2 != null ? fontStyleValue2.value : 0, lineHeight, 16609104);
            // Shifting i10 left by 6 moves each slot up two positions. Together with slices of
            // updatedChanged6 and i10 >> 9, this reassembles the masks in the parameter order
            // TextRenderer.render uses.
            int shifted = i10 << 6;
            TextRenderer.render(text, style, mergedStyle, overflow, z2, maxLines, minLines, composer, (i10 >> 9 & 7168) | (updatedChanged6 & 126) | (shifted & 57344) | (shifted & 458752) | (shifted & 3670016) | (shifted & 29360128) | (updatedChanged6 << 18 & 0x70000000), 256);
        } else {
            composer.skipToGroupEnd();
            themeColorSet2 = themeColorSet;
            z2 = softWrap;
        }
        // The update block stores the post-default values, including the raw color rather than
        // resolvedColor, along with the original caller masks.
        RenderParams endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ShowTextUpdate(text, style, color, fontSize, fontWeight2, letterSpacing, fontStyleValue2, lineHeight, overflow, z2, maxLines, minLines, themeColorSet2, changed, changed1, defaults);
        }
    }


}
