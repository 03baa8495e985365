// The profiles page's import menu events that version A's StateEventHandler dispatches by ordinal.
package unnamed;

/**
 * An item picked in the profiles page's import menu (the import form): {@link #ImportLinks}
 * imports the typed links (StateEventHandler's ProcessBlock, SyncTask's batch import),
 * {@link #ImportFile} a picked file (SyncTask's single-file import) and {@link #Record} only
 * records the pick in the content style's records. The order is the handler's ordinals.
 */
public enum Event {
    ImportLinks,
    ImportFile,
    Record
}
