/*
 * Applies one configuration change per instance, chosen by the variant byte and carrying the
 * enabled flag. Most variants return a new AppState from AppState.copy in which one argument slot
 * holds enabled; a few set a flag on a TextTarget and return a96.a instead. Variant 0 checks the
 * controller port and, when the port is not locked, may replace it, using enabled to skip the
 * localhost availability probe. Each branch casts obj to the type it expects, so passing the wrong
 * type for a variant raises ClassCastException.
 */
package unnamed;

import app.AsteriskApplication;

/**
 * Implements Transformer through transform alone; the private withOption methods are reached only
 * from its switch.
 */
public final class ToggleOptionsHandler implements Transformer {
   /**
    * Selects the branch in transform. Values 0 to 23 have their own cases, and every other value,
    * including negatives because byte is signed, falls to the default branch.
    */
   public final byte variant;
   /**
    * The value written into the chosen option. For variant 0, true skips the port-availability
    * probe, so any port that parses and does not conflict is accepted.
    */
   public final boolean enabled;

   /**
    * Stores both values unchecked, so an unsupported variant shows up only as the default branch's
    * behaviour.
    */
   public ToggleOptionsHandler(byte variant, boolean enabled) {
      this.variant = variant;
      this.enabled = enabled;
   }

   /**
    * Reached from variant 15. All withOption helpers share this shape: only the slot that carries
    * enabled and the one trailing int that departs from the common -1, -1, -1, 67108863 pattern
    * change between them. A new toggle therefore means copying a helper and moving both together.
    */
   private final Object withOption56(Object o) {
      AppState state = (AppState) o;
      // getClass() is called only for its NullPointerException on a null reference, so a null
      // state fails here rather than inside copy.
      state.getClass();
      // enabled is the only non-default argument; here the second trailing int departs from -1 as
      // -16777217.
      AppState result = AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0,
            false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null,
            false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0,
            0, false, 0, false, this.enabled, false, 0, 0, false, null, 0, null, null, null, null, null, null, null,
            false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false,
            false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -1,
            -16777217, -1, 67108863);
      return result;
   }

   /**
    * Reached from variant 16; enabled sits in an earlier boolean slot, and the second trailing int
    * becomes -9.
    */
   private final Object withOption35(Object o) {
      AppState state = (AppState) o;
      state.getClass();
      AppState result = AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0,
            false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null,
            this.enabled, null, false, false, null, null, false, false, false, false, null, null, null, null, false,
            null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null,
            false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false,
            false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -1,
            -9, -1, 67108863);
      return result;
   }

   /**
    * Reached from variant 17; enabled sits in the boolean slot next to the one used by
    * withOption56, and the second trailing int becomes -33554433.
    */
   private final Object withOption57(Object o) {
      AppState state = (AppState) o;
      state.getClass();
      AppState result = AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0,
            false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null,
            false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0,
            0, false, 0, false, false, this.enabled, 0, 0, false, null, 0, null, null, null, null, null, null, null,
            false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false,
            false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -1,
            -33554433, -1, 67108863);
      return result;
   }

   /**
    * Reached from variant 18; enabled sits near the end of the argument list, and it is the fourth
    * trailing int that departs, as 67076095.
    */
   private final Object withOption111(Object o) {
      AppState state = (AppState) o;
      state.getClass();
      AppState result = AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0,
            false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null,
            false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0,
            0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false,
            false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false,
            false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null,
            null, false, false, false, false, this.enabled, null, null, null, null, null, null, null, null, 0, null,
            -1, -1, -1, 67076095);
      return result;
   }

   /**
    * Reached from variant 19; the second trailing int becomes -1025 for this slot.
    */
   private final Object withOption42(Object o) {
      AppState state = (AppState) o;
      state.getClass();
      AppState result = AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0,
            false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null,
            false, null, false, false, null, null, false, this.enabled, false, false, null, null, null, null, false,
            null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null,
            false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false,
            false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -1,
            -1025, -1, 67108863);
      return result;
   }

   /**
    * Reached from variant 20; enabled is the first boolean argument, and the first trailing int
    * becomes -17 instead of the second.
    */
   private final Object withOption4(Object o) {
      AppState state = (AppState) o;
      state.getClass();
      AppState result = AppState.copy(state, 0, 0, 0, 0, this.enabled, false, false, false, 0, 0, null, 0, 0, null,
            0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null,
            null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false,
            null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null,
            false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false,
            false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null,
            -17, -1, -1, 67108863);
      return result;
   }

   /**
    * Reached from variant 21; uses the boolean slot right after withOption4's, with the first
    * trailing int -33.
    */
   private final Object withOption5(Object o) {
      AppState state = (AppState) o;
      state.getClass();
      AppState result = AppState.copy(state, 0, 0, 0, 0, false, this.enabled, false, false, 0, 0, null, 0, 0, null,
            0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null,
            null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false,
            null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null,
            false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false,
            false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null,
            -33, -1, -1, 67108863);
      return result;
   }

   /**
    * Reached from variant 22; the slot sits just before withOption111's, and the fourth trailing
    * int becomes 67092479.
    */
   private final Object withOption110(Object o) {
      AppState state = (AppState) o;
      state.getClass();
      AppState result = AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0,
            false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null,
            false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0,
            0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false,
            false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false,
            false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null,
            null, false, false, false, this.enabled, false, null, null, null, null, null, null, null, null, 0, null,
            -1, -1, -1, 67092479);
      return result;
   }

   /**
    * Reached from variant 23; the slot sits just before withOption42's, with the second trailing
    * int -513.
    */
   private final Object withOption41(Object o) {
      AppState state = (AppState) o;
      state.getClass();
      AppState result = AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0,
            false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null,
            false, null, false, false, null, null, this.enabled, false, false, false, null, null, null, null, false,
            null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null,
            false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false,
            false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -1,
            -513, -1, 67108863);
      return result;
   }

   /**
    * Dispatches on variant. AppState branches return a new state, or null from variant 0 on a
    * locked-port error. TextTarget branches change their argument and return a96.a.
    */
   @Override
   public final Object transform(Object obj) {
      // Cases 15 to 23 delegate to the withOption helpers; the other cases build their copy
      // inline.
      switch (this.variant) {
         case 0: {
            // Keep a locked controller port only if it is valid and free; otherwise pick a usable one
            AppState state = StatusCheck.normalize((AppState) obj);
            // Kept in its original text form for the comparison at the end; only a textual
            // difference produces a new state.
            String port = state.controllerPort;
            // Null when the text does not parse; both branches below treat that as an unusable
            // port.
            Integer parsedPort = Numbers.parseIntOrNull(port);
            // Ports claimed elsewhere in the configuration. Membership is tested with the boxed
            // Integer against usedPorts.map keys, and the set is also handed to findAvailablePort
            // below.
            MapBackedSet usedPorts = PortConfig.usedPorts(state);
            // A locked port is never replaced: it is either returned as is, or an error is raised
            // and the result becomes null.
            if (state.controllerPortLocked) {
               if (parsedPort != null) {
                  int portNumber = parsedPort;
                  // The conflict test comes before the availability probe, so a conflicting port
                  // reports the conflict message even when its socket would be free.
                  if (!usedPorts.map.containsKey(parsedPort)) {
                     // With enabled true, the probe is skipped by short-circuit. Example: locked
                     // text "8080", absent from usedPorts, enabled false, and a failing probe
                     // leads to the in-use report and a null result.
                     if (this.enabled || Helpers.isPortAvailable(portNumber, "127.0.0.1")) {
                        return state;
                     }
                     // The message is assembled by HashMixer.concat from the port number and the
                     // two text fragments.
                     ErrorSink.report(HashMixer.concat(portNumber, "Controller port ", " is in use"));
                  } else {
                     ErrorSink.report(
                           HashMixer.concat(portNumber, "Controller port ", " conflicts with another configured port"));
                  }
               } else {
                  // Reached for locked text that does not parse; if this call returns, execution
                  // continues to the null assignment.
                  ContinuationErrors.invalid("Controller port is invalid");
               }
               // All three failure paths for a locked port meet here, so transform returns null
               // for each of them.
               state = null;
            } else {
               int portNumber;
               if (parsedPort != null && !usedPorts.map.containsKey(parsedPort)
                     && (this.enabled || Helpers.isPortAvailable(parsedPort, "127.0.0.1"))) {
                  portNumber = parsedPort;
               } else {
                  Integer freePort = Helpers.findAvailablePort("127.0.0.1", usedPorts, 32);
                  // Fallback order is the found port, then the original parsed port even though it
                  // was rejected, then 9090. Example: text "abc" with no port found gives 9090.
                  portNumber = freePort != null ? freePort.intValue()
                        : parsedPort != null ? parsedPort.intValue() : 9090;
               }
               // Turns the chosen number into its decimal string so it can be compared with the
               // original text.
               String newPort = String.valueOf(portNumber);
               // A copy is made only when the text changes. Text "9090" kept as 9090 returns the
               // normalized state itself, while "abc" replaced by 9090 yields a copy carrying
               // "9090".
               if (!port.equals(newPort)) {
                  // newPort is the only non-default argument, and here the first trailing int
                  // departs from -1 as -33554433.
                  state = AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0,
                        0, false, false, 0, 0, 0, null, 0, null, newPort, null, false, false, null, false, false, null,
                        null, null, false, null, false, false, null, null, false, false, false, false, null, null,
                        null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null,
                        null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0,
                        null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, false, false, false, false,
                        false, null, null, null, null, null, null, null, null, 0, null, -33554433, -1, -1, 67108863);
               }
            }
            // Returns the normalized state, its copy with the new port, or null from the locked
            // branch.
            return state;
         }
         case 1: {
            // Unlike the other AppState branches, this one makes no getClass() null check; its
            // copy call is otherwise identical to variant 3's.
            AppState state = (AppState) obj;
            int counter = AsteriskApplication.counter;
            return AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                  false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false,
                  null, false, false, null, null, false, false, false, false, null, null, null, null, this.enabled,
                  null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null,
                  null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false,
                  false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null,
                  null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null,
                  null, null, 0, null, -1, -131073, -1, 67108863);
         }
         case 2: {
            // Variants 2, 4, 5, 6, 9 and 10 all run this same body: they set the flag on the
            // target through TextTargets.setFlag rather than building a new state.
            TextTarget target = (TextTarget) obj;
            target.getClass();
            TextTargets.setFlag(target, this.enabled);
            // a96.a is the fixed result of these branches, so callers get no new state from them.
            return a96.a;
         }
         case 3: {
            // Produces the same copy as variant 1, so both variants write enabled to the same
            // slot.
            AppState state = (AppState) obj;
            state.getClass();
            return AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                  false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false,
                  null, false, false, null, null, false, false, false, false, null, null, null, null, this.enabled,
                  null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null,
                  null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false,
                  false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null,
                  null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null,
                  null, null, 0, null, -1, -131073, -1, 67108863);
         }
         case 4: {
            TextTarget target = (TextTarget) obj;
            target.getClass();
            TextTargets.setFlag(target, this.enabled);
            return a96.a;
         }
         case 5: {
            TextTarget target = (TextTarget) obj;
            target.getClass();
            TextTargets.setFlag(target, this.enabled);
            return a96.a;
         }
         case 6: {
            TextTarget target = (TextTarget) obj;
            target.getClass();
            TextTargets.setFlag(target, this.enabled);
            return a96.a;
         }
         case 7: {
            AppState state = (AppState) obj;
            state.getClass();
            // Variants 7 and 8 write neighbouring boolean slots; this one pairs with the first
            // trailing int -262145.
            return AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                  this.enabled, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null,
                  false, null, false, false, null, null, false, false, false, false, null, null, null, null, false,
                  null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null,
                  null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false,
                  false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null,
                  null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null,
                  null, null, 0, null, -262145, -1, -1, 67108863);
         }
         case 8: {
            AppState state = (AppState) obj;
            state.getClass();
            // Neighbour of variant 7's slot, paired with the first trailing int -131073.
            return AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0,
                  this.enabled, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null,
                  null, false, null, false, false, null, null, false, false, false, false, null, null, null, null,
                  false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null,
                  null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null,
                  false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false,
                  null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null,
                  null, null, null, 0, null, -131073, -1, -1, 67108863);
         }
         case 9: {
            TextTarget target = (TextTarget) obj;
            target.getClass();
            TextTargets.setFlag(target, this.enabled);
            return a96.a;
         }
         case 10: {
            TextTarget target = (TextTarget) obj;
            target.getClass();
            TextTargets.setFlag(target, this.enabled);
            return a96.a;
         }
         case 11: {
            AppState state = (AppState) obj;
            state.getClass();
            // The fourth boolean argument carries enabled here, paired with the first trailing int
            // -129.
            return AppState.copy(state, 0, 0, 0, 0, false, false, false, this.enabled, 0, 0, null, 0, 0, null, 0, 0, 0,
                  false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null,
                  false, null, false, false, null, null, false, false, false, false, null, null, null, null, false,
                  null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null,
                  null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false,
                  false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null,
                  null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null,
                  null, null, 0, null, -129, -1, -1, 67108863);
         }
         case 12: {
            AppState state = (AppState) obj;
            state.getClass();
            // Variants 12 and 13 write neighbouring boolean slots later in the list, and for both
            // the third trailing int departs from -1.
            return AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                  false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false,
                  null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0,
                  false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false,
                  false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, this.enabled, false,
                  false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null,
                  null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null,
                  null, 0, null, -1, -1, -2097153, 67108863);
         }
         case 13: {
            AppState state = (AppState) obj;
            state.getClass();
            // The slot right after variant 12's, with the third trailing int -4194305.
            return AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                  false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false,
                  null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0,
                  false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false,
                  false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, this.enabled,
                  false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null,
                  null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null,
                  null, 0, null, -1, -1, -4194305, 67108863);
         }
         case 14: {
            AppState state = (AppState) obj;
            state.getClass();
            // Paired with the second trailing int -2049.
            return AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                  false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false,
                  null, false, false, null, null, false, false, this.enabled, false, null, null, null, null, false,
                  null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null,
                  null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false,
                  false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null,
                  null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null,
                  null, null, 0, null, -1, -2049, -1, 67108863);
         }
         // Cases 15 to 23 go to the private helpers, which follow the same copy pattern as the
         // inline branches.
         case 15:
            return withOption56(obj);
         case 16:
            return withOption35(obj);
         case 17:
            return withOption57(obj);
         case 18:
            return withOption111(obj);
         case 19:
            return withOption42(obj);
         case 20:
            return withOption4(obj);
         case 21:
            return withOption5(obj);
         case 22:
            return withOption110(obj);
         case 23:
            return withOption41(obj);
         // Every variant without its own case, including 24 and above and negative bytes, writes
         // enabled into the third boolean slot. A mistyped variant therefore changes this option
         // instead of failing.
         default: {
            AppState state = (AppState) obj;
            state.getClass();
            return AppState.copy(state, 0, 0, 0, 0, false, false, this.enabled, false, 0, 0, null, 0, 0, null, 0, 0, 0,
                  false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null,
                  false, null, false, false, null, null, false, false, false, false, null, null, null, null, false,
                  null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null,
                  null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false,
                  false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null,
                  null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null,
                  null, null, 0, null, -65, -1, -1, 67108863);
         }
      }
   }
}
