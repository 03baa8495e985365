/*
 * getWindowBounds switches on the instance's kind to choose one of three ways of computing an
 * activity's window rectangle, using reflection on hidden framework fields with display-size
 * fallbacks. Static methods load the selected Mihomo profile's YAML and optionally pass it through
 * an overrider. Other static methods build Compose enter and exit animation specs that become snap
 * specs when the animationsDisabled local is true. The log helpers write to Logcat and also append
 * a formatted entry to LogBuffer. Instance methods answer IME key-type checks, a fixed density,
 * left-to-right direction, a packed size and reflective worker creation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import androidx.work.WorkerParameters;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

public final class WindowBoundsHelper implements KeyTypeMatcher, WindowBoundsCalculator, DensityOwner, DensityReader, ContentDecorator, DirectionOwner, SizeOwner, WorkerSource {

   /**
    * The first value is horizontal and the second vertical, each running from -1 (start or top)
    * through 0 (centre) to 1 (end or bottom).
    */
   public static final Alignment2D TopStart = new Alignment2D(-1.0F, -1.0F);
   public static final Alignment2D TopCenter = new Alignment2D(0.0F, -1.0F);
   public static final Alignment2D TopEnd = new Alignment2D(1.0F, -1.0F);
   public static final Alignment2D CenterStart = new Alignment2D(-1.0F, 0.0F);
   public static final Alignment2D Center = new Alignment2D(0.0F, 0.0F);
   public static final Alignment2D CenterEnd = new Alignment2D(1.0F, 0.0F);
   public static final Alignment2D BottomStart = new Alignment2D(-1.0F, 1.0F);
   public static final Alignment2D BottomCenter = new Alignment2D(0.0F, 1.0F);
   public static final Alignment2D BottomEnd = new Alignment2D(1.0F, 1.0F);
   public static final HorizontalAlignment HorizontalStart = new HorizontalAlignment(-1.0F);
   public static final HorizontalAlignment HorizontalCenter = new HorizontalAlignment(0.0F);
   public static final HorizontalAlignment HorizontalEnd = new HorizontalAlignment(1.0F);
   public static final VerticalAlignment VerticalTop = new VerticalAlignment(-1.0F);
   public static final VerticalAlignment VerticalCenter = new VerticalAlignment(0.0F);
   public static final VerticalAlignment VerticalBottom = new VerticalAlignment(1.0F);
   /**
    * In getWindowBounds, kind 4 and kind 5 each have their own branch and every other kind takes
    * the default branch, which falls back to the kind5 instance.
    */
   public static final WindowBoundsHelper kind3 = new WindowBoundsHelper(3);
   public static final WindowBoundsHelper kind4 = new WindowBoundsHelper(4);
   public static final WindowBoundsHelper kind5 = new WindowBoundsHelper(5);
   public static final WindowBoundsHelper kind6 = new WindowBoundsHelper(6);
   public static final WindowBoundsHelper kind7 = new WindowBoundsHelper(7);
   public static final Checks checks = new Checks(11);
   public static final WindowBoundsHelper kind9 = new WindowBoundsHelper(9);
   public static final CompositionLocalDefault compositionLocalDefault = new CompositionLocalDefault(3);
   public static final SpecLambda spec24 = new SpecLambda(24);
   public static final SpecLambda spec25 = new SpecLambda(25);
   public static final SpecLambda spec26 = new SpecLambda(26);
   public static final SpecLambda spec27 = new SpecLambda(27);
   public static final MappingLambda mapper24 = new MappingLambda(24);
   public static final IndexedLambda action0 = new IndexedLambda(0);
   public static final IndexedLambda action1 = new IndexedLambda(1);
   public static final IndexedLambda action2 = new IndexedLambda(2);
   public static final WindowBoundsHelper kind11 = new WindowBoundsHelper(11);
   public static final WindowBoundsHelper kind12 = new WindowBoundsHelper(12);
   public static final WindowBoundsHelper kind13 = new WindowBoundsHelper(13);
   public static final WindowBoundsHelper kind14 = new WindowBoundsHelper(14);
   public static final WindowBoundsHelper kind15 = new WindowBoundsHelper(15);
   public static final WindowBoundsHelper kind16 = new WindowBoundsHelper(16);
   public static final WindowBoundsHelper kind17 = new WindowBoundsHelper(17);
   public static final WindowBoundsHelper kind18 = new WindowBoundsHelper(18);
   public static final DensityScope2 ltr = DensityScope2.Ltr;
   /**
    * Returned by getDensity for every instance; both of its values are 1.
    */
   public static final FixedDensity unitScale = new FixedDensity(1.0F, 1.0F);
   public static final WindowBoundsHelper kind19 = new WindowBoundsHelper(19);
   public static final WindowBoundsHelper kind20 = new WindowBoundsHelper(20);
   public static final WindowBoundsHelper kind21 = new WindowBoundsHelper(21);
   public static final FloatBounds unsetBounds = new FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
   public static final WindowBoundsHelper kind23 = new WindowBoundsHelper(23);
   public static final WindowBoundsHelper kind24 = new WindowBoundsHelper(24);
   public static final WindowBoundsHelper kind25 = new WindowBoundsHelper(25);
   public static final WindowBoundsHelper kind26 = new WindowBoundsHelper(26);
   public static final WindowBoundsHelper kind27 = new WindowBoundsHelper(27);
   public static final WindowBoundsHelper kind28 = new WindowBoundsHelper(28);
   /**
    * Read only by getWindowBounds; the other methods do not depend on it.
    */
   public final int kind;

   public WindowBoundsHelper(int kind) {
      this.kind = kind;
   }

   /**
    * Always passes applyOverrides as true, then decodes with TextCharsets.DEFAULT, the same
    * charset loadConfigBytes uses when it encodes.
    */
   public static String loadConfigText(Context context, AppState state) {
      int runMode = state.runMode;
      context.getClass();
      state.getClass();
      byte[] content = loadConfigBytes(runMode, state, context, true);
      return new String(content, TextCharsets.DEFAULT);
   }

   public static byte[] loadConfigBytes(int runMode, AppState state, Context context, boolean applyOverrides) {
      context.getClass();
      state.getClass();
      // Both failure paths go through Checks.fail: no selected profile, and a profile whose bytes
      // are empty or blank once decoded.
      MihomoProfile profile = Preconditions.selectedProfile(state);
      if(profile != null) {
         new File(context.getApplicationContext().getFilesDir(), "mihomo-profiles");
         byte[] content = CacheDirHolder.readBytes(profile);
         boolean disableOverrides = profile.disableOverrides;
         // runMode and applyOverrides reach the YAML only through this overrider. It is built
         // before the branch even when overrides are disabled.
         MihomoOverrider overrider = new MihomoOverrider(state, profile, runMode, applyOverrides, 1);
         Charset charset;
         // Empty content is rejected first. Otherwise the text is decoded to test for blankness
         // and decoded again for the overrider.
         if(content.length != 0 && !StringChecks.isBlank(new String(content, charset = TextCharsets.DEFAULT))) {
            if(disableOverrides) {
               // With overrides disabled, the profile bytes are returned unchanged as a new array.
               return Arrays.copyOf(content, content.length);
            } else {
               // The overrider takes and returns the whole YAML as one String, which is re-encoded
               // in the same charset.
               String overridden = (String)overrider.invoke(new String(content, charset));
               byte[] bytes = overridden.getBytes(charset);
               bytes.getClass();
               return bytes;
            }
         } else {
            Checks.fail("Selected Mihomo configuration has no YAML content");
            // This null return is reached only if Checks.fail returns normally.
            return null;
         }
      } else {
         Checks.fail("No Mihomo configuration selected");
         return null;
      }
   }

   /**
    * Bit value 8 of mask forces overrides on; otherwise the caller's flag is kept. For example,
    * mask 8 with applyOverrides false passes true, while mask 0 with false passes false.
    * state.runMode is always used as the run mode.
    */
   public static byte[] loadConfigBytesWithDefaults(int mask, AppState state, Context context, boolean applyOverrides) {
      boolean effectiveApplyOverrides;
      if((mask & 8) != 0) {
         effectiveApplyOverrides = true;
      } else {
         effectiveApplyOverrides = applyOverrides;
      }

      return loadConfigBytes(state.runMode, state, context, effectiveApplyOverrides);
   }

   public static EnterAnimation createFadeSpec(ComposerScope scope) {
      SyncOptions enterSpec = chooseEnterSpec(scope);
      EnterAnimation fadeIn = Transitions.fadeIn(enterSpec, 2);
      SyncOptions exitSpec = chooseExitSpec(scope);
      // 14 & 1 is 0, so the spring branch is skipped and the expansion uses the exit spec.
      int mask = 14 & 1;
      SyncOptions expandSpec;
      if(mask != 0) {
         Map thresholds = ThresholdTable.entries;
         expandSpec = SpringSpecs.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
      } else {
         expandSpec = exitSpec;
      }

      HorizontalAlignment start = HorizontalStart;
      HorizontalAlignment end = HorizontalEnd;
      Alignment2D expandFrom;
      // end.equals(end) holds by the equals contract, so the expansion starts from BottomCenter
      // unless the first test matches. Center is left only for a case neither test covers.
      if(end.equals(start)) {
         expandFrom = TopCenter;
      } else if(end.equals(end)) {
         expandFrom = BottomCenter;
      } else {
         expandFrom = Center;
      }

      SizeLambda initialSize = new SizeLambda(1, 16);
      EnterAnimation expandIn = Transitions.expandIn(expandSpec, expandFrom, initialSize);
      // The fade and the expansion are merged with plus into a single enter transition.
      return fadeIn.plus(expandIn);
   }

   /**
    * Mirrors createFadeSpec: the shrink uses the exit spec and the fade uses the enter spec.
    */
   public static ExitAnimation createSpringSpec(ComposerScope scope) {
      SyncOptions exitSpec = chooseExitSpec(scope);
      ExitAnimation shrinkOut = Transitions.shrinkOut(exitSpec, 14);
      SyncOptions enterSpec = chooseEnterSpec(scope);
      ExitAnimation fadeOut = Transitions.fadeOut(enterSpec, 2);
      return shrinkOut.plus(fadeOut);
   }

   /**
    * The cast requires scope to be a RecomposingComposer. When the animationsDisabled local is
    * true, a SnapSpec is returned in place of the spring.
    */
   public static SyncOptions chooseEnterSpec(ComposerScope scope) {
      LocalKey key = MotionLocals.animationsDisabled;
      if((Boolean)((RecomposingComposer)scope).consume(key)) {
         return new SnapSpec();
      } else {
         return SpringSpecs.spring(1.0F, 400.0F, null, 4);
      }
   }

   /**
    * Same disabled check as chooseEnterSpec. Otherwise it builds a SpringAnimSpec directly from
    * the same 1.0 and 400 values plus a packed threshold, the same value createFadeSpec's unused
    * branch uses.
    */
   public static SyncOptions chooseExitSpec(ComposerScope scope) {
      LocalKey key = MotionLocals.animationsDisabled;
      if((Boolean)((RecomposingComposer)scope).consume(key)) {
         return new SnapSpec();
      } else {
         Map thresholds = ThresholdTable.entries;
         PackedOffset threshold = new PackedOffset(4294967297L);
         return new SpringAnimSpec(1.0F, 400.0F, threshold);
      }
   }

   public static void logDebug(String tag, String message) {
      // The time is taken before Logcat is written, so the buffered entry carries the time of the
      // call. Each logger stores its level name, here "debug", beside the formatted entry.
      long currentTimeMillis = System.currentTimeMillis();
      Log.d(tag, message);
      LogBuffer buffer = LogBuffer.INSTANCE;
      String entry = formatLogEntry(tag, message, null);
      buffer.append(currentTimeMillis, "debug", entry);
   }

   public static SyncOptions spatialSpec(ComposerScope scope) {
      LocalKey key = MotionLocals.animationsDisabled;
      RecomposingComposer composer = (RecomposingComposer)scope;
      // Each branch opens and closes its own replace group under a distinct key, so the composer's
      // group nesting stays balanced whichever branch runs.
      if((Boolean)composer.consume(key)) {
         composer.startReplaceGroup(1848207949);
         composer.endGroup(false);
         return new SnapSpec();
      }
      composer.startReplaceGroup(1848236996);
      // The theme's motion values supply the spring when animations are enabled.
      SpringAnimSpec spec = ((ThemeValues)composer.consume(ThemeLocals.current)).motion.spatialSpec();
      composer.endGroup(false);
      return spec;
   }

   public static void logError(String tag, String message, Throwable error) {
      long currentTimeMillis = System.currentTimeMillis();
      // With no error only the message goes to Logcat. With an error the throwable is logged, and
      // its trimmed stack trace is also added to the buffered entry.
      if(error == null) {
         Log.e(tag, message);
      } else {
         Log.e(tag, message, error);
      }
      LogBuffer buffer = LogBuffer.INSTANCE;
      String entry = formatLogEntry(tag, message, error);
      buffer.append(currentTimeMillis, "error", entry);
   }

   /**
    * Same snap-or-theme pattern as spatialSpec, with its own group keys, reading the fast spatial
    * spring.
    */
   public static SyncOptions fastSpatialSpec(ComposerScope scope) {
      LocalKey key = MotionLocals.animationsDisabled;
      RecomposingComposer composer = (RecomposingComposer)scope;
      if((Boolean)composer.consume(key)) {
         composer.startReplaceGroup(-539604151);
         composer.endGroup(false);
         return new SnapSpec();
      }
      composer.startReplaceGroup(-539575197);
      SpringAnimSpec spec = ((ThemeValues)composer.consume(ThemeLocals.current)).motion.fastSpatialSpec();
      composer.endGroup(false);
      return spec;
   }

   /**
    * Same pattern again, with the theme's effects spring.
    */
   public static SyncOptions effectsSpec(ComposerScope scope) {
      LocalKey key = MotionLocals.animationsDisabled;
      RecomposingComposer composer = (RecomposingComposer)scope;
      if((Boolean)composer.consume(key)) {
         composer.startReplaceGroup(-138577017);
         composer.endGroup(false);
         return new SnapSpec();
      }
      composer.startReplaceGroup(-138548063);
      SpringAnimSpec spec = ((ThemeValues)composer.consume(ThemeLocals.current)).motion.effectsSpec();
      composer.endGroup(false);
      return spec;
   }

   /**
    * Info-level counterpart of logDebug; no throwable is accepted.
    */
   public static void logInfo(String tag, String message) {
      long currentTimeMillis = System.currentTimeMillis();
      Log.i(tag, message);
      LogBuffer buffer = LogBuffer.INSTANCE;
      String entry = formatLogEntry(tag, message, null);
      buffer.append(currentTimeMillis, "info", entry);
   }

   /**
    * Produces "tag: message", plus a newline and the trimmed stack trace when an error is given.
    * For example, tag "Net", message "down" and no error give "Net: down".
    */
   public static String formatLogEntry(String tag, String message, Throwable error) {
      StringBuilder builder = new StringBuilder();
      builder.append(tag);
      builder.append(": ");
      builder.append(message);
      if(error != null) {
         String stackTraceString = Log.getStackTraceString(error);
         stackTraceString.getClass();
         String trimmed = StringChecks.trim(stackTraceString).toString();
         // A stack trace that trims to nothing adds no newline, so the entry stays on one line.
         if(trimmed.length() > 0) {
            builder.append('\n');
            builder.append(trimmed);
         }
      }
      return builder.toString();
   }

   /**
    * Same snap-or-theme pattern, with the theme's fast effects spring.
    */
   public static SyncOptions fastEffectsSpec(ComposerScope scope) {
      LocalKey key = MotionLocals.animationsDisabled;
      RecomposingComposer composer = (RecomposingComposer)scope;
      if((Boolean)composer.consume(key)) {
         composer.startReplaceGroup(-2045732213);
         composer.endGroup(false);
         return new SnapSpec();
      }
      composer.startReplaceGroup(-2045703166);
      SpringAnimSpec spec = ((ThemeValues)composer.consume(ThemeLocals.current)).motion.fastEffectsSpec();
      composer.endGroup(false);
      return spec;
   }

   public static void logWarning(String tag, String message, Throwable error) {
      // Unlike the other loggers, this one rejects a null tag or message up front, because
      // getClass throws on null.
      tag.getClass();
      message.getClass();
      long currentTimeMillis = System.currentTimeMillis();
      if(error == null) {
         Log.w(tag, message);
      } else {
         Log.w(tag, message, error);
      }
      LogBuffer buffer = LogBuffer.INSTANCE;
      String entry = formatLogEntry(tag, message, error);
      buffer.append(currentTimeMillis, "warning", entry);
   }

   /**
    * Each supports* method asks KeyTypes whether the given value matches one fixed category.
    */
   @Override
   public boolean supportsImeAction(int action) {
      return KeyTypes.matches(action, KeyTypes.TYPE_ACTION);
   }

   @Override
   public DensityInfo getDensity() {
      return unitScale;
   }

   @Override
   public Rect getWindowBounds(Activity activity) {
      // The whole switch is wrapped so that checked reflection exceptions rethrown by the inner
      // catch blocks leave through rethrow without being declared.
      try {
         int kind = this.kind;
         int navigationBarHeight = 0;
         WindowBoundsCalculatorCompanion companion = WindowBoundsCalculator.Companion;
         DisplayCutout cutout = null;
         switch(kind) {
            // Starts from the display's rect size. Outside multi-window, it adds the navigation
            // bar height to the bottom edge, or failing that to the right edge, when doing so
            // reaches the real screen size exactly. For example, bottom 2200 plus a bar of 140
            // with a real height of 2340 gives bottom 2340.
            case 4: {
               Rect rect = new Rect();
               Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
               defaultDisplay.getRectSize(rect);
               if(!activity.isInMultiWindowMode()) {
                  Point realSize = new Point();
                  defaultDisplay.getRealSize(realSize);
                  Resources resources = activity.getResources();
                  // The bar height comes from the framework dimen navigation_bar_height. An
                  // identifier of 0 means it was not found, and the height stays 0.
                  int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                  if(identifier > 0) {
                     navigationBarHeight = resources.getDimensionPixelSize(identifier);
                  }

                  int extendedBottom = rect.bottom + navigationBarHeight;
                  if(extendedBottom == realSize.y) {
                     rect.bottom = extendedBottom;
                  } else {
                     int extendedRight = rect.right + navigationBarHeight;
                     if(extendedRight == realSize.x) {
                        rect.right = extendedRight;
                     }
                  }
               }
               return rect;
            }
            case 5: {
               Rect rect = new Rect();
               Configuration configuration = activity.getResources().getConfiguration();
               try {
                  // Reads the hidden windowConfiguration field by reflection: the full bounds in
                  // multi-window mode, the app bounds otherwise.
                  Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                  windowConfigurationField.setAccessible(true);
                  Object windowConfiguration = windowConfigurationField.get(configuration);
                  if(activity.isInMultiWindowMode()) {
                     Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(windowConfiguration);
                     bounds.getClass();
                     rect.set((Rect)bounds);
                  } else {
                     Object appBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", new Class[0]).invoke(windowConfiguration);
                     appBounds.getClass();
                     rect.set((Rect)appBounds);
                  }
               } catch (Exception e) {
                  // Only reflection failures fall back to the display's rect size, logged as a
                  // warning. Any other exception is rethrown.
                  if(!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                     throw e;
                  }

                  companion.getClass();
                  Log.w(WindowBoundsCalculatorCompanion.TAG, e);
                  activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
               }

               Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
               Point realSize = new Point();
               defaultDisplay.getRealSize(realSize);
               // Same navigation-bar extension as kind 4, with one more case: a left edge exactly
               // equal to the bar height is reset to 0.
               if(!activity.isInMultiWindowMode()) {
                  Resources resources = activity.getResources();
                  int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                  int dimensionPixelSize;
                  if(identifier > 0) {
                     dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                  } else {
                     dimensionPixelSize = 0;
                  }

                  int extendedBottom = rect.bottom + dimensionPixelSize;
                  if(extendedBottom == realSize.y) {
                     rect.bottom = extendedBottom;
                  } else {
                     int extendedRight = rect.right + dimensionPixelSize;
                     if(extendedRight == realSize.x) {
                        rect.right = extendedRight;
                     } else if(rect.left == dimensionPixelSize) {
                        rect.left = 0;
                     }
                  }
               }

               // Cutout insets are tried only when the rect is still smaller than the real screen
               // and the activity is not in multi-window mode.
               if((rect.width() < realSize.x || rect.height() < realSize.y) && !activity.isInMultiWindowMode()) {
                  // The cutout is read from the hidden DisplayInfo of the default display.
                  try {
                     Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(new Class[0]);
                     constructor.setAccessible(true);
                     Object displayInfo = constructor.newInstance(new Object[0]);
                     Class displayClass = defaultDisplay.getClass();
                     Class[] parameterTypes = new Class[1];
                     parameterTypes[0] = displayInfo.getClass();
                     Object[] arguments = new Object[1];
                     arguments[0] = displayInfo;
                     Method getDisplayInfo = displayClass.getDeclaredMethod("getDisplayInfo", parameterTypes);
                     getDisplayInfo.setAccessible(true);
                     getDisplayInfo.invoke(defaultDisplay, arguments);
                     Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                     cutoutField.setAccessible(true);
                     Object cutoutValue = cutoutField.get(displayInfo);
                     // If the field holds no DisplayCutout, cutout stays null and the inset step
                     // below is skipped.
                     if(cutoutValue instanceof DisplayCutout) {
                        cutout = (DisplayCutout)cutoutValue;
                     }
                  } catch (Exception e) {
                     // The same fallback rule, also covering missing-class and instantiation
                     // failures. After logging, the rect is kept as it is.
                     if(!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException) && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
                        throw e;
                     }

                     companion.getClass();
                     Log.w(WindowBoundsCalculatorCompanion.TAG, e);
                  }

                  // Each edge is extended only when its gap to the screen edge equals that side's
                  // safe inset. For example, a real width of 1080, right 1000 and a right inset of
                  // 80 give right 1080.
                  if(cutout != null) {
                     if(rect.left == cutout.getSafeInsetLeft()) {
                        rect.left = 0;
                     }

                     if(realSize.x - rect.right == cutout.getSafeInsetRight()) {
                        int right = rect.right;
                        rect.right = cutout.getSafeInsetRight() + right;
                     }

                     if(rect.top == cutout.getSafeInsetTop()) {
                        rect.top = 0;
                     }

                     if(realSize.y - rect.bottom == cutout.getSafeInsetBottom()) {
                        int bottom = rect.bottom;
                        rect.bottom = cutout.getSafeInsetBottom() + bottom;
                     }
                  }
               }

               return rect;
            }
            default: {
               // Uses the windowConfiguration bounds whatever the multi-window state. On a
               // reflection failure it delegates to the kind5 instance, so the fallback gets kind
               // 5's navigation-bar and cutout adjustments.
               Configuration configuration = activity.getResources().getConfiguration();
               Rect rect;
               try {
                  Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                  windowConfigurationField.setAccessible(true);
                  Object windowConfiguration = windowConfigurationField.get(configuration);
                  Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(windowConfiguration);
                  bounds.getClass();
                  // The bounds are copied into a new Rect, so the caller does not receive the
                  // configuration's own object.
                  rect = new Rect((Rect)bounds);
               } catch (Exception e) {
                  if(!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                     throw e;
                  }

                  companion.getClass();
                  Log.w(WindowBoundsCalculatorCompanion.TAG, e);
                  rect = kind5.getWindowBounds(activity);
               }
               return rect;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public long getPackedSize() {
      // Packed size whose two float halves are both NaN (unspecified).
      return 9205357640488583168L;
   }

   @Override
   public float getDisplayDensity(Context context) {
      // Unlike getDensity's fixed 1, this reads the real density from the context's display
      // metrics.
      return context.getResources().getDisplayMetrics().density;
   }

   @Override
   public boolean supportsImeFlag(int flag) {
      return KeyTypes.matches(flag, KeyTypes.TYPE_FLAG);
   }

   @Override
   public void renderContent(ComposableContent content, ComposerScope scope, int flags) {
      RecomposingComposer composer = (RecomposingComposer)scope;
      composer.startRestartGroup(-2101003086);
      // Records whether this helper changed as 32, otherwise 16, combined by OR with the caller's
      // flags.
      int changed = (composer.changed(this) ? 32 : 16) | flags;
      // The second argument is true unless changed & 0x13 equals 18. For example, an unchanged
      // helper with flags 2 gives 18 and the content may be skipped, while flags 0 gives 16 and
      // the content runs.
      if(composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         content.invoke(composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RenderParams restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         // A restart lambda capturing the same flags and content is stored, so a later
         // recomposition can re-run this method.
         restartScope.onRecompose = new RestartLambda(flags, 11, this, content);
      }
   }

   @Override
   public DensityScope2 getLayoutDirection() {
      return ltr;
   }

   @Override
   public boolean supportsKeyboardFlag(int flag) {
      return KeyTypes.matches(flag, KeyTypes.TYPE_KEYBOARD);
   }

   @Override
   public boolean supportsNavigationFlag(int flag) {
      return KeyTypes.matches(flag, KeyTypes.TYPE_NAVIGATION);
   }

   /**
    * Loads the named class, which must subclass BackgroundWorker or asSubclass throws, and calls
    * its (Context, WorkerParameters) constructor. Each failure is logged with the class name and
    * then rethrown.
    */
   public BackgroundWorker createWorker2(Context context, String workerClassName, WorkerParameters parameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
      workerClassName.getClass();
      Class<? extends BackgroundWorker> workerClass;
      try {
         workerClass = Class.forName(workerClassName).asSubclass(BackgroundWorker.class);
         workerClass.getClass();
      } catch (Throwable e) {
         Logger2.get().error(WorkerTags.TAG, "Invalid class: ".concat(workerClassName), e);
         throw e;
      }

      BackgroundWorker worker;
      try {
         Object instance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
         instance.getClass();
         worker = (BackgroundWorker)instance;
      } catch (Throwable e) {
         Logger2.get().error(WorkerTags.TAG, "Could not instantiate ".concat(workerClassName), e);
         throw e;
      }

      // A worker already marked invoked is refused, because every call must produce a fresh
      // instance.
      if(worker.alreadyInvoked) {
         String message = "WorkerFactory (" + this.getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName
               + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
         throw new IllegalStateException(message);
      }

      return worker;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // This line always throws. The return type exists only so callers can write throw
      // rethrow(...) where a value or statement is required.
      throw (T)thrown;
   }
}
