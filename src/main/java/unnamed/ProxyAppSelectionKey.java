/*
 * A value key combining a nullable user id with a package name. equals, hashCode and toString all
 * use both fields.
 */
package unnamed;

public final class ProxyAppSelectionKey {
   public final Integer userId;
   public final String packageName;

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ProxyAppSelectionKey) {
            ProxyAppSelectionKey other = (ProxyAppSelectionKey) o;
            if (ContextElementsKt.areEqual(this.userId, other.userId) && this.packageName.equals(other.packageName)) {
               return true;
            }
         }
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result;
      if (this.userId == null) {
         result = 0;
      } else {
         result = this.userId.hashCode();
      }

      // A null userId hashes as 0, so (null, "a") gives 0*31 + 97 = 97. packageName is
      // dereferenced here and in equals, so a null name throws.
      return result * 31 + this.packageName.hashCode();
   }

   @Override
   public final String toString() {
      return "ProxyAppSelectionKey(userId=" + this.userId + ", packageName=" + this.packageName + ")";
   }

   public ProxyAppSelectionKey(Integer userId, String packageName) {
      this.userId = userId;
      this.packageName = packageName;
   }

}
