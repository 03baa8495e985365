/*
 * Picks a platform-specific typeface implementation once, in the static initializer. It finds the
 * Font a Typeface draws with by laying out glyphs through a shared Paint. Example: on SDK 30 impl
 * becomes TypefaceApi29Impl, and on SDK 27 it becomes TypefaceBaseImpl.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.os.Build;
import android.os.Trace;

public abstract class TypefaceFontResolver {
    public static SystemBarController impl;
    public static Paint sharedPaint;

    static {
        Trace.beginSection(ComposeNodeKt.traceLabel("TypefaceCompat static init"));
        int sdkInt = Build.VERSION.SDK_INT;
        if(sdkInt >= 31) {
            impl = new TypefaceApi31Impl();
        } else if(sdkInt >= 29) {
            impl = new TypefaceApi29Impl();
        } else if(sdkInt >= 28) {
            impl = new TypefaceApi28Impl();
        } else {
            impl = new TypefaceBaseImpl();
        }
        new FontCacheConfig(2);
        sharedPaint = null;
        Trace.endSection();
    }

    public static Font getFont(Typeface typeface) {
        // The Paint is created on first use and kept. Each call resets the text size and typeface,
        // so earlier settings don't carry into the layout.
        if(sharedPaint == null) {
            sharedPaint = new Paint();
        }

        sharedPaint.setTextSize(10.0F);
        sharedPaint.setTypeface(typeface);
        PositionedGlyphs glyphs = GlyphLayouts.layoutGlyphs(sharedPaint);
        Font font;
        // With no glyphs laid out there is nothing to convert, so null is returned.
        if(glyphs.glyphCount() == 0) {
            font = null;
        } else {
            font = GlyphFontConverter.toFont(glyphs);
        }

        return font;
    }
}
