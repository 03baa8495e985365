package unnamed;

/**
 * The clipboard actions of the profiles' toolbar (ToolbarActionRunnable modes 4 and 5): import
 * the profile links the clipboard holds, or export a profile's configuration to it.
 */
public enum AppAction {
    ImportClipboard,
    ExportClipboard
}
