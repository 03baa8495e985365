/*
 * Turns a failure into an updated UiState. writeTo takes the current state and returns a copy that
 * stores the error's message, with the other arguments chosen by mode.
 */
package unnamed;

public final class ErrorStateUpdate implements StreamAction {
   public final int mode;
   public final Throwable error;

   public ErrorStateUpdate(Throwable error, int mode) {
      this.mode = mode;
      this.error = error;
   }

   @Override
   public final Object writeTo(Object value) {
      int mode = this.mode;
      Throwable error = this.error;
      // Only 0 is a distinct mode; every other value takes the default branch.
      switch (mode) {
         case 0: {
            UiState state = (UiState)value;
            state.getClass();
            // Only mode 0 also rebuilds the third field (the status; UiState's traffic totals),
            // from its own value.
            TrafficTotals status = state.traffic;
            // A null message is stored as the empty string, so the message field is never set to
            // null here.
            String message = error.getMessage();
            // 1019 is 1023 with the bit of value 4 cleared, and that bit lines up with the third
            // argument, which is the only argument passed a value here.
            return UiState.copy(state, false, null, status, null, null, null, null, null, false, null, message == null ? "" : message, 1019);
         }
         default: {
            UiState state = (UiState)value;
            state.getClass();
            String message = error.getMessage();
            // Non-zero modes pass mask 1023 and null for the third argument.
            return UiState.copy(state, false, null, null, null, null, null, null, null, false, null, message == null ? "" : message, 1023);
         }
      }
   }
}
