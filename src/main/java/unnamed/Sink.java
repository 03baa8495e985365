package unnamed;

/**
 * The script editor's receiving end (ScriptEditorHost.editor); a marker type with no members of
 * its own, which the editor-side interfaces extend.
 */
public interface Sink {
}
