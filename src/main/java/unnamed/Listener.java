package unnamed;

/**
 * Pairs a test on source and event type with the handler for a ChangeEvent.
 */
public interface Listener {
   boolean matches(Object src, Object eventType);

   void onChange(ChangeEvent event);
}
