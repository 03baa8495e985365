/*
 * Builds settings-screen rows with the androidx.compose toolkit, plus a list of five log-level
 * names, a width constant and two holder objects with default producers. SettingsItem,
 * SelectionPicker, SettingsSection, ListPicker, PreferenceItem, ChoiceItem and ToggleItem all
 * reach SettingsCard, which lays out an icon box, a title/subtitle column, an optional description
 * and optional trailing content. SettingsSection, ListPicker, PreferenceItem and ChoiceItem first
 * call isOptionSelected, which reads TitleLocal through the composer; when it returns false they
 * return before any SettingsCard call. TitleHeader passes TitleLocal.a(title) with its content to
 * sz3.g, and LevelIcon does the same with IconLocal. Each function packs per-parameter bits into a
 * $dirty mask, runs its body only when composer.T agrees, then stores a lambda built from its
 * arguments in field d of the object returned by u(), when that object is non-null.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import java.util.List;

/**
 * Every member is static, so the abstract class only groups these functions and their shared
 * values.
 */
public abstract class SettingsComponents {

    /**
     * Raw list of the five level names from debug to silent, in that order, built once in the
     * static block.
     */
    public static final List LogLevels;

    /**
     * Set to 160 in the static block; SettingsCard passes it to q44.o when it builds the modifier
     * for the description text.
     */
    public static final float MaxWidth;

    /**
     * Read back by isOptionSelected and cast to String; TitleHeader supplies a value through
     * TitleLocal.a.
     */
    public static final cw0 TitleLocal;

    /**
     * Its default producer yields OverrideConfig(false, null, null); LevelIcon supplies a config
     * through IconLocal.a.
     */
    public static final cw0 IconLocal;

    static {
        LogLevels = kp4.C(new String[]{"debug", "info", "warning", "error", "silent"});
        MaxWidth = 160.0F;

        // Producer handed to cw0 for TitleLocal; it yields an empty string, not null, so the later
        // String cast in isOptionSelected has text to work on.
        na1 titleDefault = () -> "";
        cw0 holder1 = new cw0(0, titleDefault);
        TitleLocal = holder1;

        na1 iconDefault = () -> new OverrideConfig(false, null, null);
        cw0 holder2 = new cw0(0, iconDefault);
        IconLocal = holder2;
    }

    /**
     * Forwards to SettingsSection with the arguments reordered: shape becomes navItem, link
     * becomes onClick and buttonId becomes currentValue. Bit 4 of defaultsLowAlias marks buttonId
     * as omitted, and it is then replaced by an empty string. Each parameter owns a three-bit slot
     * of $dirty from bit 1 upward (text 1-3, link 4-6, buttonId 7-9, shape 10-12); the code writes
     * the higher value (4, 32, 256, 2048) when the composer check returns true and the lower one
     * otherwise.
     */
    public static final void SettingsItem(String text, na1 link, String buttonId, gh1 shape, pa0 composer, int changed, int defaultsLowAlias) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(1029823083);
        int $dirty0 = (composer$iv.g(text) ? 4 : 2) | changed | (composer$iv.i(link) ? 32 : 16);
        int buttonIdDefault = defaultsLowAlias & 4;
        // An omitted buttonId gets 0x180 instead of a check result; since 0x180 includes bit 7,
        // the skip test below treats it the same as the lower value 128.
        int $dirty = (buttonIdDefault != 0 ? $dirty0 | 0x180 : $dirty0 | (composer$iv.g(buttonId) ? 256 : 128))
                | (composer$iv.g(shape) ? 2048 : 1024);
        String buttonIdValue;
        // 0x493 keeps bit 0 and the lowest bit of each of the four slots; the second argument is
        // false only when the result equals 1170 (0x492), that is, bit 0 clear and every slot
        // holding its lower value.
        if (composer$iv.T($dirty & 1, ($dirty & 0x493) != 1170)) {
            composer$iv.Y();
            // On this path W() is called and no default is applied, so buttonId stays as passed
            // even when bit 4 of defaultsLowAlias is set.
            if ((changed & 1) != 0 && !composer$iv.A()) {
                composer$iv.W();
            } else if (buttonIdDefault != 0) {
                buttonId = "";
            }
            buttonIdValue = buttonId;
            composer$iv.s();
            // Each slot is shifted to the parameter position SettingsSection expects: text stays
            // in bits 1-3, shape moves from 10-12 down to 4-6 (>> 6), link from 4-6 up to 7-9 (<<
            // 3), and buttonId from 7-9 up to 13-15 (<< 6) for currentValue.
            SettingsSection(text, shape, link, null, buttonIdValue, null, composer$iv,
                    $dirty & 0xe | $dirty >> 6 & 0x70 | $dirty << 3 & 0x380 | $dirty << 6 & 0xe000);
        } else {
            composer$iv.W();
            buttonIdValue = buttonId;
        }
        bf3 endRestartGroup = composer$iv.u();
        if (endRestartGroup != null) {
            // Stores the arguments, with buttonIdValue in place of buttonId, so the same call can
            // be rebuilt; defaultsLowAlias travels unchanged.
            endRestartGroup.d = new SettingsItemLambda(text, link, buttonIdValue, shape, changed, defaultsLowAlias);
        }
    }

    /**
     * Forwards to ListPicker with a null modifier, the subtitle as its icon argument and defaults
     * mask 32, whose 0x20 bit makes ListPicker substitute gk2.f for the null modifier. Bit 0x10 of
     * defaultsLowAlias marks subtitle as omitted, and it then becomes an empty string.
     */
    public static final void SelectionPicker(String title, List options, int selected, ya1 onSelect, String subtitle, gh1 disabled, pa0 composer, int changed, int defaultsLowAlias) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(611809355);
        int $dirty0 = changed | (composer$iv.g(title) ? 4 : 2) | (composer$iv.g(options) ? 32 : 16)
                | (composer$iv.e(selected) ? 256 : 128) | (composer$iv.i(onSelect) ? 2048 : 1024);
        int subtitleDefault = defaultsLowAlias & 0x10;
        int $dirty1;
        String subtitleValue;
        if (subtitleDefault != 0) {
            // 0x6000 fills the subtitle slot (bits 13-15) instead of running the composer check,
            // as 0x180 does in SettingsItem.
            $dirty1 = $dirty0 | 0x6000;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            $dirty1 = $dirty0 | (composer$iv.g(subtitle) ? 16384 : 8192);
        }
        int $dirty = $dirty1 | (composer$iv.g(disabled) ? 131072 : 65536);
        // 0x12493 covers bit 0 and the lowest bit of each of the six slots; 74898 is 0x12492, the
        // pattern where every slot holds its lower value.
        if (composer$iv.T($dirty & 1, (0x12493 & $dirty) != 74898)) {
            composer$iv.Y();
            if ((changed & 1) != 0 && !composer$iv.A()) {
                composer$iv.W();
            } else {
                subtitleValue = subtitleDefault != 0 ? "" : subtitleValue;
            }
            composer$iv.s();
            int shifted = $dirty << 3;
            // Slot moves for ListPicker: disabled from bits 16-18 to 4-6 (>> 12); options,
            // selected and onSelect each up one slot (<< 3); subtitle from 13-15 to 19-21 (<< 6),
            // where ListPicker keeps icon.
            ListPicker(title, disabled, options, selected, onSelect, null, subtitleValue, composer$iv,
                    $dirty & 0xe | $dirty >> 12 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | $dirty << 6 & 0x380000, 32);
        } else {
            composer$iv.W();
        }
        bf3 endRestartGroup = composer$iv.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SelectionPickerLambda(title, options, selected, onSelect, subtitleValue, disabled, changed, defaultsLowAlias);
        }
    }

    /**
     * Draws a clickable SettingsCard for name only when isOptionSelected matches name and
     * currentValue against the TitleLocal value; otherwise it returns without drawing. The
     * modifier and icon arguments are never read on the drawing path, so their slots are filled
     * with 0xc00 and 0x30000 rather than checked; gk2.f and an empty string are used instead.
     */
    public static final void SettingsSection(String name, gh1 navItem, na1 onClick, jk2 modifier, String currentValue, String icon, pa0 composer, int changed) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(-2141676150);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer$iv.g(name) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer$iv.g(navItem) ? 32 : 16;
        }
        int $dirty2 = ((changed & 0x180) == 0 ? $dirty | (composer$iv.i(onClick) ? 256 : 128) : $dirty) | 0xc00;
        int $dirty3 = ((changed & 0x6000) == 0 ? $dirty2 | (composer$iv.g(currentValue) ? 16384 : 8192) : $dirty2) | 0x30000;
        jk2 modifierValue;
        String iconValue;
        if (composer$iv.T($dirty3 & 1, (0x12493 & $dirty3) != 74898)) {
            int titleFlags = $dirty3 & 0xe;
            // Mask 8 makes isOptionSelected substitute sz0.f for the null options list.
            boolean selected = isOptionSelected(name, currentValue, "", null, composer$iv, 8);
            gk2 theme = gk2.f;
            if (!selected) {
                // Early exit: this branch stores SettingsSectionLambda and returns, so the
                // SettingsSectionRecompose registration at the end is reached only after a card
                // has been drawn.
                bf3 endRestartGroup = composer$iv.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new SettingsSectionLambda(name, navItem, onClick, theme, currentValue, changed);
                    return;
                }
                return;
            }
            // onClick is wrapped into the modifier passed to SettingsCard, while navItem goes to
            // SettingsCard's own onClick parameter.
            jk2 clickableModifier = q42.k(theme, false, null, new el3(0), onClick, 11);
            modifierValue = theme;
            d90 content = SettingsSingletons.sectionContent;
            int shifted = $dirty3 >> 3;
            // Flags for SettingsCard: name and navItem keep slots 0 and 1, currentValue moves from
            // bits 13-15 to 10-12 (>> 3) for subtitle, and the fixed icon slot moves to the
            // description slot; 0x30000 marks SettingsCard's icon slot without a check.
            SettingsCard(name, navItem, clickableModifier, currentValue, "", content, composer$iv,
                    titleFlags | 0x30000 | $dirty3 & 0x70 | shifted & 0x1c00 | shifted & 0xe000, 0);
            iconValue = "";
        } else {
            composer$iv.W();
            modifierValue = modifier;
            iconValue = icon;
        }
        bf3 endRestartGroup2 = composer$iv.u();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new SettingsSectionRecompose(name, navItem, onClick, modifierValue, currentValue, iconValue, changed, 5);
        }
    }

    /**
     * Shows a card for the current option and a menu listing all options; clicking the card flips
     * a remembered Boolean that the menu reads as its open flag. Bit 0x20 of defaultsLowAlias
     * means modifier is omitted (replaced by gk2.f) and bit 0x40 means icon is omitted (replaced
     * by an empty string). The last ListPickerLambda argument (0, 1 or 2) tells apart the three
     * places the call can end.
     */
    public static final void ListPicker(String title, gh1 disabled, List options, int selected, ya1 onSelect, jk2 modifier, String icon, pa0 composer, int changed, int defaultsLowAlias) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(1374352588);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer$iv.g(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer$iv.g(disabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When bit 9 of changed is set, options is checked with i instead of g before its slot
            // is written.
            $dirty |= ((changed & 0x200) == 0 ? composer$iv.g(options) : composer$iv.i(options)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer$iv.e(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composer$iv.i(onSelect) ? 16384 : 8192;
        }
        int modifierDefault = defaultsLowAlias & 0x20;
        jk2 modifierValue;
        if (modifierDefault != 0) {
            $dirty |= 0x30000;
            modifierValue = modifier;
        } else if ((changed & 0x30000) == 0) {
            modifierValue = modifier;
            $dirty |= composer$iv.g(modifier) ? 131072 : 65536;
        } else {
            modifierValue = modifier;
        }
        int iconDefault = defaultsLowAlias & 0x40;
        String iconValue;
        if (iconDefault != 0) {
            $dirty |= 0x180000;
            iconValue = icon;
        } else if ((0x180000 & changed) == 0) {
            iconValue = icon;
            $dirty |= composer$iv.g(icon) ? 1048576 : 524288;
        } else {
            iconValue = icon;
        }
        bf3 endRestartGroup;
        ListPickerLambda recordScopeBlock;
        // 0x92493 spans bit 0 and the lowest bit of all seven slots; 599186 is 0x92492, the
        // all-lower-values pattern.
        if (composer$iv.T($dirty & 1, (0x92493 & $dirty) != 599186)) {
            gk2 companion = gk2.f;
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            if (iconDefault != 0) {
                iconValue = "";
            }
            // An empty list returns here, before the selected index is bounded or read, so nothing
            // is drawn and options.get is never called on it.
            if (options.isEmpty()) {
                endRestartGroup = composer$iv.u();
                if (endRestartGroup != null) {
                    recordScopeBlock = new ListPickerLambda(title, disabled, options, selected, onSelect, modifierValue, iconValue, changed, defaultsLowAlias, 0);
                    endRestartGroup.d = recordScopeBlock;
                    return;
                }
                return;
            }
            // Keep the selected index inside the list bounds
            int selectedSafe = d02.s(selected, kp4.u(options));
            String selectedOption = (String) options.get(selectedSafe);
            int titleFlags = $dirty & 0xe;
            // Unlike the other callers, this one passes the real options with mask 0, so
            // isOptionSelected sees the list, the chosen option as selectedValue, and iconValue as
            // currentValue.
            if (!isOptionSelected(title, iconValue, selectedOption, options, composer$iv, 0)) {
                endRestartGroup = composer$iv.u();
                if (endRestartGroup != null) {
                    recordScopeBlock = new ListPickerLambda(title, disabled, options, selected, onSelect, modifierValue, iconValue, changed, defaultsLowAlias, 1);
                    endRestartGroup.d = recordScopeBlock;
                    return;
                }
                return;
            }
            // Reads the value held at this position; when it equals na0.a, a new holder from
            // v32.R(Boolean.FALSE) is created and stored with l0, so later passes reuse the same
            // holder. The card toggle and the menu dismiss both capture it.
            Object expandedValue = composer$iv.O();
            Object empty = na0.a;
            if (expandedValue == empty) {
                expandedValue = v32.R(Boolean.FALSE);
                composer$iv.l0(expandedValue);
            }
            qo2 enabledState = (qo2) expandedValue;
            jk2 boxModifier = q44.c(modifierValue, 1.0F);
            Alignment alignment = g4.g;
            c52 boxPolicy = hx.c(alignment, false);
            int keyHash = Long.hashCode(composer$iv.T);
            l23 localMap = composer$iv.m();
            jk2 materializedModifier = de3.I(composer$iv, boxModifier);
            // Outer box sequence: f0, then l(nodeFactory) when S is true or o0() otherwise, then
            // the measure policy, local map, key hash and modifier are written through R; the menu
            // box and SettingsCard repeat this order.
            composer$iv.f0();
            boolean inserting = composer$iv.S;
            fk0 nodeFactory = rr1.X;
            if (inserting) {
                composer$iv.l(nodeFactory);
            } else {
                composer$iv.o0();
            }
            k90 setMeasurePolicy = g4.F;
            d02.R(composer$iv, setMeasurePolicy, boxPolicy);
            k90 setLocalMap = g4.E;
            d02.R(composer$iv, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            k90 setKeyHash = g4.G;
            d02.R(composer$iv, setKeyHash, keyHashValue);
            d02.O(composer$iv);
            k90 setModifier = g4.D;
            d02.R(composer$iv, setModifier, materializedModifier);
            el3 dropdownRole = new el3(6);
            Object toggleValue = composer$iv.O();
            if (toggleValue == empty) {
                // StateHolderLambda with 8 is cached the same way as the holder above and becomes
                // the card's click action; the variant with 9 further down is the menu's dismiss
                // action.
                toggleValue = new StateHolderLambda(enabledState, 8);
                composer$iv.l0(toggleValue);
            }
            SettingsCard(title, disabled, q42.k(companion, false, null, dropdownRole, (na1) toggleValue, 11), iconValue, selectedOption,
                    vl0.K(1871087289, new SwitchContentLambda(enabledState, 9), composer$iv), composer$iv,
                    titleFlags | 0x30000 | $dirty & 0x70 | $dirty >> 9 & 0x1c00, 0);
            Alignment menuAlignment = g4.l;
            // Second box for the menu: aligned with g4.l, given a 16-unit value in the fourth
            // padding position, then passed through q44.i with 1.0.
            jk2 menuBoxModifier = q44.i(ls4.M(lx.a.a(menuAlignment), 0.0F, 0.0F, 16.0F, 0.0F, 11), 1.0F);
            c52 menuBoxPolicy = hx.c(alignment, false);
            int menuKeyHash = Long.hashCode(composer$iv.T);
            l23 menuLocalMap = composer$iv.m();
            jk2 menuMaterializedModifier = de3.I(composer$iv, menuBoxModifier);
            composer$iv.f0();
            if (composer$iv.S) {
                composer$iv.l(nodeFactory);
            } else {
                composer$iv.o0();
            }
            d02.R(composer$iv, setMeasurePolicy, menuBoxPolicy);
            d02.R(composer$iv, setLocalMap, menuLocalMap);
            uw2.u(menuKeyHash, composer$iv, setKeyHash, composer$iv);
            d02.R(composer$iv, setModifier, menuMaterializedModifier);
            boolean expanded = (Boolean) enabledState.getValue();
            Object dismissValue = composer$iv.O();
            if (dismissValue == empty) {
                dismissValue = new StateHolderLambda(enabledState, 9);
                composer$iv.l0(dismissValue);
            }
            // The menu receives the bounded index selectedSafe, while the lambdas stored for
            // rebuilding keep the original selected value.
            v9.a(expanded, (na1) dismissValue, q44.n(companion, 180.0F, 280.0F), 0L, null, null, null, 0L, 0.0F,
                    vl0.K(1014740157, new ItemListContent(options, selectedSafe, onSelect, enabledState), composer$iv), composer$iv, 432, 2040);
            // The two r(true) calls match the two f0 calls, closing the menu box first and then
            // the outer box.
            composer$iv.r(true);
            composer$iv.r(true);
        } else {
            composer$iv.W();
        }
        endRestartGroup = composer$iv.u();
        if (endRestartGroup == null) {
            return;
        }
        recordScopeBlock = new ListPickerLambda(title, disabled, options, selected, onSelect, modifierValue, iconValue, changed, defaultsLowAlias, 2);
        endRestartGroup.d = recordScopeBlock;
    }

    /**
     * Passes IconLocal.a(config) with content to sz3.g. 0x13 tests bit 0 and the low bits of the
     * config and content slots; content's slot comes only from changed, because the function never
     * checks content.
     */
    public static final void LevelIcon(OverrideConfig config, d90 content, pa0 composer, int changed) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(488600946);
        int $dirty = (composer$iv.g(config) ? 4 : 2) | changed;
        if (composer$iv.T($dirty & 1, ($dirty & 0x13) != 18)) {
            sz3.g(SettingsComponents.IconLocal.a(config), content, composer$iv, 56);
        } else {
            composer$iv.W();
        }
        bf3 endRestartGroup = composer$iv.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LevelIconLambda(changed, 20, config, content);
        }
    }

    /**
     * Shows a card for title only when isOptionSelected matches it; the click behaviour comes from
     * a cached PreferenceSemantics passed to tx3.a. The modifier slot is fixed at 0xc00, and bit
     * 0x20 of defaultsLowAlias marks selectedValue as omitted (replaced by an empty string).
     */
    public static final void PreferenceItem(String title, String currentValue, String icon, jk2 modifier, gh1 isExpanded, String selectedValue, pa0 composer, int changed, int defaultsLowAlias) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(-1821318395);
        int $dirty0 = ((changed & 6) == 0 ? changed | (composer$iv.g(title) ? 4 : 2) : changed)
                | (composer$iv.g(currentValue) ? 32 : 16) | (composer$iv.g(icon) ? 256 : 128) | 0xc00
                | (composer$iv.g(isExpanded) ? 16384 : 8192);
        int selectedValueDefault = defaultsLowAlias & 0x20;
        int $dirty;
        String selectedValueValue;
        if (selectedValueDefault != 0) {
            $dirty = $dirty0 | 0x30000;
            selectedValueValue = selectedValue;
        } else {
            selectedValueValue = selectedValue;
            $dirty = $dirty0 | (composer$iv.g(selectedValue) ? 131072 : 65536);
        }
        jk2 modifierValue;
        bf3 endRestartGroup;
        SettingsLambda recordScopeBlock;
        if (composer$iv.T($dirty & 1, (0x12493 & $dirty) != 74898)) {
            composer$iv.Y();
            if ((changed & 1) != 0 && !composer$iv.A()) {
                composer$iv.W();
                modifierValue = modifier;
            } else {
                // On this branch modifierValue becomes gk2.f whichever way the inner test goes;
                // only selectedValueValue depends on bit 0x20.
                gk2 companion = gk2.f;
                if (selectedValueDefault != 0) {
                    modifierValue = companion;
                    selectedValueValue = "";
                } else {
                    modifierValue = companion;
                }
            }
            composer$iv.s();
            int titleFlags = $dirty & 0xe;
            // selectedValueValue fills the currentValue position and currentValue fills the
            // selectedValue position of isOptionSelected; mask 8 swaps the null list for sz0.f.
            if (!isOptionSelected(title, selectedValueValue, currentValue, null, composer$iv, 8)) {
                endRestartGroup = composer$iv.u();
                if (endRestartGroup != null) {
                    recordScopeBlock = new SettingsLambda(title, currentValue, icon, modifierValue, isExpanded, selectedValueValue, changed, defaultsLowAlias, 0);
                    endRestartGroup.d = recordScopeBlock;
                    return;
                }
                return;
            }
            // The cached semantics object is rebuilt when the title, currentValue or icon slot
            // holds its higher value (4, 32 or 256), or when nothing has been stored yet.
            int invalid = (titleFlags == 4 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0x380) != 256 ? 0 : 1);
            Object semanticsValue = composer$iv.O();
            if (invalid != 0 || semanticsValue == na0.a) {
                semanticsValue = new PreferenceSemantics(title, currentValue, icon);
                composer$iv.l0(semanticsValue);
            }
            SettingsCard(title, isExpanded, tx3.a(modifierValue, false, (ya1) semanticsValue), selectedValueValue, currentValue,
                    vl0.K(-122548738, new TextLambda(24, icon), composer$iv), composer$iv,
                    0xe000 & $dirty << 9 | (titleFlags | 0x30000 | $dirty >> 9 & 0x70 | $dirty >> 6 & 0x1c00), 0);
        } else {
            composer$iv.W();
            modifierValue = modifier;
        }
        endRestartGroup = composer$iv.u();
        if (endRestartGroup == null) {
            return;
        }
        recordScopeBlock = new SettingsLambda(title, currentValue, icon, modifierValue, isExpanded, selectedValueValue, changed, defaultsLowAlias, 1);
        endRestartGroup.d = recordScopeBlock;
    }

    /**
     * Lays out a row holding a 36-unit icon box with a 32-unit surface that draws
     * SettingsIconContent(onClick), a 12-unit spacer, and a column with weight 1 that holds the
     * title and, when x94.s0 returns false, the subtitle. The optional description and the icon
     * content are placed in the row after the column closes. Bit 0x10 of defaultsLowAlias marks
     * description as omitted (replaced by an empty string); a null icon skips the trailing
     * content.
     */
    public static final void SettingsCard(String title, gh1 onClick, jk2 modifier, String subtitle, String description, cb1 icon, pa0 composer, int changed, int defaultsLowAlias) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(981662507);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer$iv.g(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer$iv.g(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer$iv.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer$iv.g(subtitle) ? 2048 : 1024;
        }
        int descriptionDefault = defaultsLowAlias & 0x10;
        String descriptionValue;
        if (descriptionDefault != 0) {
            $dirty |= 0x6000;
            descriptionValue = description;
        } else if ((changed & 0x6000) == 0) {
            descriptionValue = description;
            $dirty |= composer$iv.g(description) ? 16384 : 8192;
        } else {
            descriptionValue = description;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= composer$iv.i(icon) ? 131072 : 65536;
        }
        if (composer$iv.T($dirty & 1, (0x12493 & $dirty) != 74898)) {
            if (descriptionDefault != 0) {
                descriptionValue = "";
            }
            // The caller's modifier gets 1.0 from q44.c, 64 from q44.f and then 16 and 8 from
            // ls4.J before it becomes the row's modifier.
            jk2 rowModifier = ls4.J(q44.f(q44.c(modifier, 1.0F), 64.0F, 0.0F, 2), 16.0F, 8.0F);
            wu verticalAlignment = g4.q;
            dq3 rowPolicy = cq3.a(nl.a, verticalAlignment, composer$iv, 48);
            int rowKeyHash = Long.hashCode(composer$iv.T);
            l23 rowLocalMap = composer$iv.m();
            jk2 rowMaterializedModifier = de3.I(composer$iv, rowModifier);
            composer$iv.f0();
            boolean inserting = composer$iv.S;
            fk0 nodeFactory = rr1.X;
            if (inserting) {
                composer$iv.l(nodeFactory);
            } else {
                composer$iv.o0();
            }
            k90 setMeasurePolicy = g4.F;
            d02.R(composer$iv, setMeasurePolicy, rowPolicy);
            k90 setLocalMap = g4.E;
            d02.R(composer$iv, setLocalMap, rowLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            k90 setKeyHash = g4.G;
            d02.R(composer$iv, setKeyHash, rowKeyHashValue);
            d02.O(composer$iv);
            k90 setModifier = g4.D;
            d02.R(composer$iv, setModifier, rowMaterializedModifier);
            gk2 companion = gk2.f;
            jk2 iconBoxModifier = q44.i(companion, 36.0F);
            c52 iconBoxPolicy = hx.c(g4.k, false);
            int iconBoxKeyHash = Long.hashCode(composer$iv.T);
            l23 iconBoxLocalMap = composer$iv.m();
            jk2 iconBoxMaterializedModifier = de3.I(composer$iv, iconBoxModifier);
            composer$iv.f0();
            if (composer$iv.S) {
                composer$iv.l(nodeFactory);
            } else {
                composer$iv.o0();
            }
            d02.R(composer$iv, setMeasurePolicy, iconBoxPolicy);
            d02.R(composer$iv, setLocalMap, iconBoxLocalMap);
            uw2.u(iconBoxKeyHash, composer$iv, setKeyHash, composer$iv);
            d02.R(composer$iv, setModifier, iconBoxMaterializedModifier);
            ll3.d(q44.i(companion, 32.0F), yo3.a, de3.n(k42.t(composer$iv).h, 0L, composer$iv, 14), null, null,
                    vl0.K(-1811957881, new SettingsIconContent(onClick), composer$iv), composer$iv, 196614, 24);
            // Closes the icon box; the r(true) calls after the subtitle and at the end close the
            // column and the row, matching the three f0 calls.
            composer$iv.r(true);
            t42.l(composer$iv, q44.m(companion, 12.0F));
            is1 columnModifier = new is1(1.0F, true);
            k70 columnPolicy = j70.a(nl.d, g4.s, composer$iv, 6);
            int columnKeyHash = Long.hashCode(composer$iv.T);
            l23 columnLocalMap = composer$iv.m();
            jk2 columnMaterializedModifier = de3.I(composer$iv, columnModifier);
            composer$iv.f0();
            if (composer$iv.S) {
                composer$iv.l(nodeFactory);
            } else {
                composer$iv.o0();
            }
            d02.R(composer$iv, setMeasurePolicy, columnPolicy);
            d02.R(composer$iv, setLocalMap, columnLocalMap);
            uw2.u(columnKeyHash, composer$iv, setKeyHash, composer$iv);
            d02.R(composer$iv, setModifier, columnMaterializedModifier);
            ym4 titleStyle = k42.A(composer$iv).j;
            sl4.b(title, null, k42.t(composer$iv).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer$iv, $dirty & 0xe, 0, 131066);
            if (!x94.s0(subtitle)) {
                // Each optional branch opens its own c0 key and closes it with r(false), so the
                // shown and hidden cases get different group keys.
                composer$iv.c0(-572018686);
                ym4 subtitleStyle = k42.A(composer$iv).l;
                // $dirty >> 9 & 0xe moves the subtitle slot (bits 10-12) into the first-argument
                // position of sl4.b.
                sl4.b(subtitle, null, k42.t(composer$iv).s, 0L, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composer$iv, $dirty >> 9 & 0xe, 24960,
                        110586);
                composer$iv.r(false);
            } else {
                composer$iv.c0(-571732835);
                composer$iv.r(false);
            }
            composer$iv.r(true);
            if (!x94.s0(descriptionValue)) {
                composer$iv.c0(-360177987);
                t42.l(composer$iv, q44.m(companion, 12.0F));
                jk2 descriptionModifier = q44.o(companion, 0.0F, MaxWidth, 1);
                ym4 descriptionStyle = k42.A(composer$iv).m;
                // The description slot moves from bits 13-15 down (>> 12); 0x30 marks the modifier
                // argument without a check.
                sl4.b(descriptionValue, descriptionModifier, k42.t(composer$iv).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, descriptionStyle, composer$iv,
                        $dirty >> 12 & 0xe | 0x30, 24960, 110584);
                composer$iv.r(false);
            } else {
                composer$iv.c0(-359787821);
                composer$iv.r(false);
            }
            if (icon != null) {
                composer$iv.c0(-359754744);
                t42.l(composer$iv, q44.m(companion, 8.0F));
                // The icon slot (bits 16-18) moves down by 15 so the content sees its own slot in
                // bits 1-3.
                icon.h(composer$iv, $dirty >> 15 & 0xe);
                composer$iv.r(false);
            } else {
                composer$iv.c0(-359682669);
                composer$iv.r(false);
            }
            composer$iv.r(true);
        } else {
            composer$iv.W();
        }
        bf3 endRestartGroup = composer$iv.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SettingsCardLambda(title, onClick, modifier, subtitle, descriptionValue, icon, changed, defaultsLowAlias);
        }
    }

    /**
     * Passes TitleLocal.a(title) with content to sz3.g; items placed in content then match against
     * this title in isOptionSelected.
     */
    public static final void TitleHeader(String title, d90 content, pa0 composer, int changed) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(41300601);
        int $dirty = (composer$iv.g(title) ? 4 : 2) | changed;
        if (composer$iv.T($dirty & 1, ($dirty & 0x13) != 18)) {
            sz3.g(SettingsComponents.TitleLocal.a(title), content, composer$iv, 56);
        } else {
            composer$iv.W();
        }
        bf3 endRestartGroup = composer$iv.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StringContentLambda(title, content, changed, 3);
        }
    }

    /**
     * Bit 2 of defaultsLowAlias marks lineHeight as omitted, and it then becomes 12. The passed
     * modifier is never read on the drawing path, so its slot is fixed at 6 and gk2.f is used
     * instead.
     */
    public static final void CaptionText(jk2 modifier, float lineHeight, d90 content, pa0 composer, int changed, int defaultsLowAlias) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(421753960);
        int $dirty = changed | 6;
        int lineHeightDefault = defaultsLowAlias & 2;
        if (lineHeightDefault != 0) {
            // With lineHeight omitted, 0x36 sets 6 in the modifier slot and 0x30 in the lineHeight
            // slot at once, with no check of either.
            $dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            $dirty |= composer$iv.d(lineHeight) ? 32 : 16;
        }
        jk2 modifierValue;
        if (composer$iv.T($dirty & 1, ($dirty & 0x93) != 146)) {
            if (lineHeightDefault != 0) {
                lineHeight = 12.0F;
            }
            gk2 companion = gk2.f;
            // lineHeight is passed in the fourth padding position of ls4.M, after the surface
            // modifier gets 1.0 from q44.c.
            jk2 surfaceModifier = ls4.M(q44.c(companion, 1.0F), 0.0F, 0.0F, 0.0F, lineHeight, 7);
            cw0 themeLocal = n42.b;
            y10 containerColor = de3.n(((j42) composer$iv.k(themeLocal)).a.F, 0L, composer$iv, 14);
            // The shape and container colour both come from the j42 value read through n42.b.
            ll3.d(surfaceModifier, ((j42) composer$iv.k(themeLocal)).c.e, containerColor, null, null,
                    vl0.K(-1211262246, new CaptionContent(content, 4), composer$iv), composer$iv, 196608, 24);
            modifierValue = companion;
        } else {
            composer$iv.W();
            modifierValue = modifier;
        }
        bf3 endRestartGroup = composer$iv.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CaptionTextLambda(modifierValue, lineHeight, content, changed, defaultsLowAlias);
        }
    }

    public static final void SubtitleText(String title, pa0 composer, int changed) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(915275648);
        int $dirty = changed | (composer$iv.g(title) ? 4 : 2);
        if (composer$iv.T($dirty & 1, ($dirty & 3) != 2)) {
            // Padding values 8, 12, 8, 8 are applied to gk2.f; colour and text style are read from
            // the j42 value behind n42.b.
            jk2 modifier$iv = ls4.L(gk2.f, 8.0F, 12.0F, 8.0F, 8.0F);
            cw0 themeLocal = n42.b;
            long color$iv = ((j42) composer$iv.k(themeLocal)).a.a;
            ym4 textStyle$iv = ((j42) composer$iv.k(themeLocal)).b.m;
            sl4.b(title, modifier$iv, color$iv, 0L, p91.j, 0L, null, 0L, 0, false, 0, 0, textStyle$iv, composer$iv, $dirty & 0xe | 0x180000, 0, 131000);
        } else {
            composer$iv.W();
        }
        bf3 endRestartGroup = composer$iv.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextLambda(changed, 23, title);
        }
    }

    /**
     * Draws a card with switch-style content for title only when isOptionSelected matches it. The
     * modifier slot is fixed at 0x6000, and bit 0x40 of defaultsLowAlias marks label as omitted,
     * in which case label becomes true.
     */
    public static final void ChoiceItem(String title, gh1 loading, boolean selected, ya1 onSelected, jk2 modifier, String value, boolean label, pa0 composer, int changed,
            int defaultsLowAlias) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(852951392);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer$iv.g(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer$iv.g(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer$iv.h(selected) ? 256 : 128;
        }
        int $dirty2 = ((changed & 0xc00) == 0 ? $dirty | (composer$iv.i(onSelected) ? 2048 : 1024) : $dirty) | 0x6000;
        if ((changed & 0x30000) == 0) {
            $dirty2 |= composer$iv.g(value) ? 131072 : 65536;
        }
        int labelDefault = defaultsLowAlias & 0x40;
        if (labelDefault != 0) {
            $dirty2 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            $dirty2 |= composer$iv.h(label) ? 1048576 : 524288;
        }
        bf3 endRestartGroup;
        ChoiceItemLambda recordScopeBlock;
        jk2 modifierValue;
        if (composer$iv.T($dirty2 & 1, (0x92493 & $dirty2) != 599186)) {
            if (labelDefault != 0) {
                label = true;
            }
            // The Boolean is turned into text for matching, so selected true is compared as "true"
            // and false as "false".
            String selectedText = String.valueOf(selected);
            int titleFlags = $dirty2 & 0xe;
            boolean matched = isOptionSelected(title, value, selectedText, null, composer$iv, 8);
            gk2 companion = gk2.f;
            if (!matched) {
                endRestartGroup = composer$iv.u();
                if (endRestartGroup != null) {
                    recordScopeBlock = new ChoiceItemLambda(title, loading, selected, onSelected, companion, value, label, changed, defaultsLowAlias, 0);
                    endRestartGroup.d = recordScopeBlock;
                    return;
                }
                return;
            }
            el3 switchRole = new el3(2);
            // The cached ChoiceCallbackLambda is rebuilt when the onSelected slot holds 2048 or
            // the selected slot holds 256, or when nothing has been stored yet.
            int invalid = (($dirty2 & 0x1c00) == 2048 ? 1 : 0) | (($dirty2 & 0x380) == 256 ? 1 : 0);
            Object toggleValue = composer$iv.O();
            if (invalid != 0 || toggleValue == na0.a) {
                toggleValue = new ChoiceCallbackLambda(3, onSelected, selected);
                composer$iv.l0(toggleValue);
            }
            // Passes null as the description with defaults mask 16, whose 0x10 bit makes
            // SettingsCard replace the null with an empty string; label is passed as the second
            // argument of q42.k, and the value slot moves from bits 16-18 to 10-12 (>> 6).
            SettingsCard(title, loading, q42.k(companion, label, null, switchRole, (na1) toggleValue, 10), value, null,
                    vl0.K(312314137, new ChoiceSwitchLambda(selected, onSelected, label, 1), composer$iv), composer$iv,
                    titleFlags | 0x30000 | $dirty2 & 0x70 | $dirty2 >> 6 & 0x1c00, 16);
            modifierValue = companion;
        } else {
            composer$iv.W();
            modifierValue = modifier;
        }
        endRestartGroup = composer$iv.u();
        if (endRestartGroup == null) {
            return;
        }
        recordScopeBlock = new ChoiceItemLambda(title, loading, selected, onSelected, modifierValue, value, label, changed, defaultsLowAlias, 1);
        endRestartGroup.d = recordScopeBlock;
    }

    /**
     * Delegates to SubtitleText with only its own title slot kept in the flags.
     */
    public static final void SectionHeading(String text, pa0 composer, int changed) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(-620863355);
        int $dirty = (composer$iv.g(text) ? 4 : 2) | changed;
        if (composer$iv.T($dirty & 1, ($dirty & 3) != 2)) {
            SubtitleText(text, composer$iv, $dirty & 0xe);
        } else {
            composer$iv.W();
        }
        bf3 endRestartGroup = composer$iv.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextLambda(changed, 22, text);
        }
    }

    /**
     * Forwards to ChoiceItem: connectTaskDidComplete becomes loading, loading becomes selected,
     * hasViewEntry becomes onSelected, and the modifier is null. Defaults mask 80 includes 0x40,
     * so ChoiceItem replaces the false label passed here with true.
     */
    public static final void ToggleItem(String title, boolean loading, ya1 hasViewEntry, String value, gh1 connectTaskDidComplete, pa0 composer, int changed) {
        wb1 composer$iv = (wb1) composer;
        composer$iv.d0(-772232843);
        int $dirty = ((changed & 6) == 0 ? changed | (composer$iv.g(title) ? 4 : 2) : changed) | (composer$iv.h(loading) ? 32 : 16)
                | (composer$iv.i(hasViewEntry) ? 256 : 128) | (composer$iv.g(value) ? 2048 : 1024)
                | (composer$iv.g(connectTaskDidComplete) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the low bits of all five slots; 9362 is 0x2492.
        if (composer$iv.T($dirty & 1, ($dirty & 0x2493) != 9362)) {
            composer$iv.Y();
            if ((changed & 1) != 0 && !composer$iv.A()) {
                composer$iv.W();
            }
            composer$iv.s();
            int shifted = $dirty << 3;
            ChoiceItem(title, connectTaskDidComplete, loading, hasViewEntry, null, value, false, composer$iv,
                    $dirty & 0xe | $dirty >> 9 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | $dirty << 6 & 0x70000, 80);
        } else {
            composer$iv.W();
        }
        bf3 endRestartGroup = composer$iv.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleItemLambda(title, loading, hasViewEntry, value, connectTaskDidComplete, changed, 4);
        }
    }

    // Matches the item against the value provided through TitleLocal
    public static final boolean isOptionSelected(String title, String currentValue, String selectedValue, List options, pa0 composer, int defaultsLowAlias) {
        // Callers passing mask 8 (SettingsSection, PreferenceItem, ChoiceItem) pass a null list,
        // which is replaced by sz0.f here; ListPicker passes 0 and keeps its real list.
        List optionsValue = (defaultsLowAlias & 8) != 0 ? sz0.f : options;
        MatchQuery query = new MatchQuery(MatchKind.Theme, title, currentValue, selectedValue, optionsValue);
        cw0 titleLocal = SettingsComponents.TitleLocal;
        // The value read through the composer for TitleLocal is cast to String and handed to
        // MatchQuery.matches together with the query built above.
        return MatchQuery.matches(query, (String) ((wb1) composer).k(titleLocal));
    }
}
