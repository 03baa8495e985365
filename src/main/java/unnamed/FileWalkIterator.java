/*
 * Walks the entries of one directory and then the directory itself, returning null after that. On
 * the first call it lists the children. If listing fails, it passes a FileAccessDenied to the
 * owner walk's onFailure callback when one is set, marks the walk failed, and goes straight to the
 * root.
 */
package unnamed;

import java.io.File;

public final class FileWalkIterator extends FileIterator {
   public File[] children;
   public boolean rootVisited;
   public int index;
   public boolean failed;
   public final WalkIterator owner;

   public FileWalkIterator(WalkIterator owner, File root) {
      super(root);
      root.getClass();
      this.owner = owner;
   }

   @Override
   public final File nextFile() {
      boolean failed = this.failed;
      File root = this.root;
      // The failed flag stops a denied directory from being listed again on later calls.
      if(!failed && this.children == null && (this.children = root.listFiles()) == null) {
         TwoArgAction onFailure = (TwoArgAction)this.owner.walk.onFailure;
         if(onFailure != null) {
            onFailure.invoke(root, new FileAccessDenied(root));
         }

         this.failed = true;
      }

      File[] children = this.children;
      if(children != null && this.index < children.length) {
         children.getClass();
         return children[this.index++];
      }

      // The root comes after all of its children, so a caller sees a directory last.
      if(!this.rootVisited) {
         this.rootVisited = true;
         return root;
      } else {
         return null;
      }
   }
}
