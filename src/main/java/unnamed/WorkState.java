/*
 * Ordered states of a composition work unit, from Invalid to Applied.
 */
package unnamed;

public enum WorkState {
   Invalid,
   Cancelled,
   InitialPending,
   RecomposePending,
   Recomposing,
   ApplyPending,
   Applied;
}
