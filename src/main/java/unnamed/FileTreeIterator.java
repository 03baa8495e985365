/*
 * Yields a directory and its immediate entries, one per step call: first the root, then each file
 * from root.listFiles(), then null when they run out. The listing is read on the second call and
 * kept in children, with index as the cursor. A root with two entries gives root, first, second,
 * null.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileIterator {
    public boolean visited;
    public File[] children;
    public int index;
    public final FileTreeOwner owner;

    public FileTreeIterator(FileTreeOwner owner, File start) {
        super(start);
        // Throws NullPointerException at once on a null start.
        start.getClass();
        this.owner = owner;
    }

    @Override 
    public final File step() {
        if (!visited) {
            visited = true;
            return root;
        }
        File[] localChildren = children;
        // Once every listed child has been returned, each further call gives null.
        if (localChildren != null && index >= localChildren.length) {
            return null;
        }
        if (localChildren == null) {
            File[] listed = root.listFiles();
            children = listed;
            // A failed listing reports the root to walk.onFail when that callback is set; children
            // stays null, so the next call lists and reports again.
            if (listed == null) {
                BiAction function = (BiAction) owner.walk.onFail;
                if (function != null) {
                    function.invoke(root, new FileEntry(root));
                }
            }
            File[] currentChildren = children;
            if (currentChildren == null || currentChildren.length == 0) {
                return null;
            }
        }
        File[] currentChildren = children;
        currentChildren.getClass();
        File child = currentChildren[index];
        index++;
        return child;
    }
}
