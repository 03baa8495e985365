/*
 * Describes an editable text field to a settings config and pushes text updates to its output.
 * writeSettings copies the current text, selection and autofill value out of timeSnapshot and
 * picks an input kind from statusInfo.code. It then registers action entries whose handlers are
 * RendererLambda, RendererAction or IndexedAction objects bound to this renderer and told apart by
 * a byte tag. exportEnabled gates every action that changes the text. sendTextMessage either
 * routes text through the context's direct target or emits a new snapshot.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class ConfigRenderer extends StaticTextModifierBase implements SettingsNode {
    public boolean exportEnabled;
    public ConfigContext configContext;
    public RendererCallbacks callbacks;
    public ThemeSource themeSource;
    public InputState inputState;
    public Snapshot timeSnapshot;
    public StatusInfo statusInfo;
    public KeyboardState keyboardState;

    /**
     * Does nothing when enabled is false. With a direct target, an empty command and a text
     * command are applied together to produce the snapshot, which goes to both the target and the
     * output.
     */
    public static void sendTextMessage(ConfigContext rule, String text, boolean enabled) {
        if (!enabled) {
            return;
        }
        DirectTarget direct = rule.directTarget;
        SnapshotOutput out = rule.output;
        if (direct != null) {
            EmptyCommand emptyCommand = new EmptyCommand();
            TextCommand message = new TextCommand(1, text);
            List commands = ListUtil.of(new Command[]{emptyCommand, message});
            Snapshot snapshot = rule.serializers.applyAll(commands);
            direct.apply(null, snapshot);
            out.emit(snapshot);
            return;
        }
        // Without a target, the selection is packed as a collapsed range at the end of the text:
        // for "abc" this is pack(3, 3).
        int length = text.length();
        out.emit(new Snapshot(4, RangePacker.pack(length, length), text));
    }

    @Override
    public final boolean shouldShowTitle() {
        return true;
    }

    @Override
    public final void writeSettings(SettingsConfig config) {
        RichText snapshotText = this.timeSnapshot.text;
        SettingKey editableTextKey = SettingKeys.EDITABLE_TEXT;
        config.set(editableTextKey, snapshotText);
        RichText themeText = this.themeSource.text;
        SettingKey inputTextKey = SettingKeys.INPUT_TEXT;
        config.set(inputTextKey, themeText);
        // The selection is a packed long, stored wrapped in a SelectionRange.
        long selection = this.timeSnapshot.selection;
        SettingKey selectionKey = SettingKeys.SELECTION_RANGE;
        config.set(selectionKey, new SelectionRange(selection));
        Settings.setIcon(config, Icon.DEFAULT);
        RichText autofillText = this.timeSnapshot.text;
        // Autofill receives the same snapshot text converted to a plain String.
        Settings.setAutofillValue(config, new AutofillData(AutofillValue.forText(TextConversions.toPlainString(autofillText))));
        Settings.setTextHandler(config, new RendererLambda(this, (byte) 0));
        // statusInfo.code picks the input kind: 6 gives email, 7 or 8 gives password, 4 gives
        // phone, and any other code leaves it unset.
        int code = this.statusInfo.code;
        if (code == 6) {
            InputKindHolder.Companion.getClass();
            Settings.setInputKind(config, InputKind.EMAIL);
        } else if (code != 7 && code != 8) {
            if (code == 4) {
                InputKindHolder.Companion.getClass();
                Settings.setInputKind(config, InputKind.PHONE);
            }
        } else {
            InputKindHolder.Companion.getClass();
            Settings.setInputKind(config, InputKind.PASSWORD);
        }
        // READ_ONLY is present only when editing is off, while EDITABLE always records the flag.
        boolean editable = this.exportEnabled;
        if (!editable) {
            SettingKey readOnlyKey = SettingKeys.READ_ONLY;
            config.set(readOnlyKey, UnitValue.INSTANCE);
        }
        SettingKey editableKey = SettingKeys.EDITABLE;
        config.set(editableKey, Boolean.valueOf(editable));
        Settings.setLayoutHandler(config, new RendererLambda(this, (byte) 1));
        boolean editableNow = this.exportEnabled;
        // The set-text and insert-text handlers exist only for an editable field; the insert
        // handler captures the config itself.
        if (editableNow) {
            RendererLambda setTextLambda = new RendererLambda(this, (byte) 2);
            ActionKey setTextKey = ActionKeys.SET_TEXT;
            config.set(setTextKey, new ActionEntry(null, setTextLambda));
            RendererLambda insertTextLambda = new RendererLambda(this, config);
            ActionKey insertTextKey = ActionKeys.INSERT_TEXT;
            config.set(insertTextKey, new ActionEntry(null, insertTextLambda));
        }
        IndexedAction selectionAction = new IndexedAction(this, (byte) 6);
        ActionKey setSelectionKey = ActionKeys.SET_SELECTION;
        config.set(setSelectionKey, new ActionEntry(null, selectionAction));
        int actionCode = this.statusInfo.action;
        Settings.setImeAction(config, actionCode, new RendererAction(this, (byte) 6));
        RendererAction clickAction = new RendererAction(this, (byte) 7);
        ActionKey clickKey = ActionKeys.CLICK;
        config.set(clickKey, new ActionEntry(null, clickAction));
        RendererAction longClickAction = new RendererAction(this, (byte) 1);
        ActionKey longClickKey = ActionKeys.LONG_CLICK;
        config.set(longClickKey, new ActionEntry(null, longClickAction));
        // Copy needs a non-collapsed selection, and cut also needs editing to be enabled.
        if (!SelectionRange.isCollapsed(this.timeSnapshot.selection)) {
            RendererAction copyAction = new RendererAction(this, (byte) 2);
            ActionKey copyKey = ActionKeys.COPY;
            config.set(copyKey, new ActionEntry(null, copyAction));
            if (this.exportEnabled) {
                RendererAction cutAction = new RendererAction(this, (byte) 3);
                ActionKey cutKey = ActionKeys.CUT;
                config.set(cutKey, new ActionEntry(null, cutAction));
            }
        }
        // Paste depends only on editing being enabled, not on the selection.
        if (this.exportEnabled) {
            RendererAction pasteAction = new RendererAction(this, (byte) 5);
            ActionKey pasteKey = ActionKeys.PASTE;
            config.set(pasteKey, new ActionEntry(null, pasteAction));
        }
    }
}
