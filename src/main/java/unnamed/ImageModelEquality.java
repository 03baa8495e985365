/*
 * Equality and hashing for image models. ImageRequestModel instances are matched on six of their
 * fields, and anything else falls back to its own equals and hashCode.
 */
package unnamed;

public final class ImageModelEquality {
   public static final ImageModelEquality INSTANCE;

   static {
      ImageModelEquality instance = new ImageModelEquality();
      INSTANCE = instance;
   }

   /**
    * For two requests, all six checks must hold. context, data and memoryCacheKey go through
    * EqualityUtil.areEqual, parameters through equals, and scale and precision are compared by
    * identity.
    */
   public final boolean areEqual(Object first, Object second) {
      if (first == second) {
         return true;
      } else if (first instanceof ImageRequestModel && second instanceof ImageRequestModel) {
         ImageRequestModel left = (ImageRequestModel) first;
         ImageRequestModel right = (ImageRequestModel) second;
         return EqualityUtil.areEqual(left.context, right.context) && EqualityUtil.areEqual(left.data, right.data) && left.parameters.equals(right.parameters) && EqualityUtil.areEqual(left.memoryCacheKey, right.memoryCacheKey) && left.scale == right.scale && left.precision == right.precision;
      } else {
         return first != null && first.equals(second);
      }
   }

   /**
    * Hashes the same six fields that areEqual compares, in a chain that multiplies by 31, so the
    * hash uses no field that areEqual ignores.
    */
   public final int hashCodeOf(Object model) {
      if (!(model instanceof ImageRequestModel)) {
         return model.hashCode();
      }
      ImageRequestModel request = (ImageRequestModel) model;
      int contextHash = request.context.hashCode() * 31;
      // 961 = 31 * 31: one slot between the hashed fields is left out.
      int dataHash = (request.data.hashCode() + contextHash) * 961;
      int parametersHash = (request.parameters.hashCode() + dataHash) * 961;
      int keyHash = (request.memoryCacheKey.hashCode() + parametersHash) * 31;
      int scaleHash = (request.scale.hashCode() + keyHash) * 31;
      return request.precision.hashCode() + scaleHash;
   }

   @Override
   public final String toString() {
      // A fixed name string that does not depend on any state.
      return "AsyncImageModelEqualityDelegate.Default";
   }
}
