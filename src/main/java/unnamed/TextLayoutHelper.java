/*
 * Holds an initially empty Editable and a DynamicLayout over it whose text direction is
 * FIRSTSTRONG_LTR. On API 28 and below the layout is built with the constructor, and the direction
 * is written into Layout's mTextDir field by reflection. On newer versions the layout comes from a
 * DynamicLayout.Builder configured through LayoutBuilderCompat helpers.
 */
package unnamed;

import android.os.Build;
import android.text.DynamicLayout;
import android.text.Editable;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import java.lang.reflect.Field;

public final class TextLayoutHelper {
    public static final ThreadLocal layoutCache = new ThreadLocal<>();
    public final DynamicLayout layout;
    public final Editable text;

    public TextLayoutHelper() {
        Editable newEditable = Editable.Factory.getInstance().newEditable("");
        this.text = newEditable;
        if (Build.VERSION.SDK_INT <= 28) {
            // The width 1073741823 is 2^30 - 1. The two zero floats are the line spacing
            // multiplier and extra spacing, and true turns on font padding.
            DynamicLayout dynamicLayout = new DynamicLayout(newEditable, new TextPaint(), 1073741823, Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.0f, true);
            try {
                // Older platforms offer no public way to set the text direction
                Field declaredField = Layout.class.getDeclaredField("mTextDir");
                declaredField.setAccessible(true);
                declaredField.set(dynamicLayout, TextDirectionHeuristics.FIRSTSTRONG_LTR);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.layout = dynamicLayout;
        } else {
            DynamicLayout.Builder builder = LayoutBuilderCompat.applySpacing(LayoutBuilderCompat.applyWidth(LayoutBuilderCompat.obtainBuilder(newEditable, new TextPaint())));
            TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            this.layout = LayoutBuilderCompat.applyAlignment(LayoutBuilderCompat.applyTextDirection(builder)).build();
        }
    }
}
