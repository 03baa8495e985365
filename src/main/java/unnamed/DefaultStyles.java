/*
 * Holds a singleton and exposes LocaleState.DEFAULT as DEFAULT_ALIGNMENT, both set once when the
 * class loads.
 */
package unnamed;

public final class DefaultStyles {
   public static final DefaultStyles INSTANCE;
   public static final LocaleState DEFAULT_ALIGNMENT;

   static {
      DefaultStyles contentAlignment = new DefaultStyles();
      INSTANCE = contentAlignment;
      LocaleState scriptLocaleSet = LocaleState.DEFAULT;
      DEFAULT_ALIGNMENT = scriptLocaleSet;
   }

}
