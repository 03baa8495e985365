/*
 * Implemented by objects that can hand out the script editor's Sink.
 */
package unnamed;

public interface ScriptEditorHost {
    Sink editor();
}
