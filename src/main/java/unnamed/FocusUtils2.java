/*
 * Bridges focus handling between Android Views and MoveDirection values. Two functions map
 * directions to and from the View FOCUS constants. One computes a view's focused rectangle
 * relative to another view. One requests focus in a direction, with fallbacks for ViewGroups.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils2 {
    /**
     * Both buffers are static and overwritten by every getRelativeBounds call, so their contents
     * hold only until the next call.
     */
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusedRectBuffer = new Rect();

    public static final FloatRect getRelativeBounds(View view, View view2) {
        int[] iArr = locationBuffer;
        view.getLocationInWindow(iArr);
        int x = iArr[0];
        // The first view's y must be read before the second getLocationInWindow call overwrites
        // the shared array.
        int y = iArr[1];
        view2.getLocationInWindow(iArr);
        int x2 = iArr[0];
        float dy = y - iArr[1];
        Rect rect = focusedRectBuffer;
        view.getFocusedRect(rect);
        // Example: view at window (100, 200), view2 at (40, 50), and a focused rect at (5, 10)
        // sized 20 by 30 give (65, 160, 85, 190).
        float left = (float) (x - x2) + rect.left;
        float top = rect.top + dy;
        float right = rect.width() + left;
        float bottom = dy + rect.top + rect.height();
        return new FloatRect(left, top, right, bottom);
    }

    public static final boolean requestFocusWithDirection(View view, Integer num, Rect rect) {
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(((Number)num).intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // A group that is already focused counts as success without moving focus.
        if (viewGroup.isFocused()) {
            return true;
        }
        // A focusable group with nothing focused inside takes focus itself. A group that already
        // holds focus inside falls through to a search for the next target.
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(((Number)num).intValue(), rect);
        }
        if (view instanceof FocusHostView) {
            return ((FocusHostView) view).requestFocus(((Number)num).intValue(), rect);
        }
        // Without a rect, the search starts from the focused descendant, or from none. If nothing
        // is found, the view itself is asked.
        if (rect == null) {
            View focus = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
            View nextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, focus, ((Number)num).intValue());
            if (nextFocus != null) {
                return nextFocus.requestFocus(((Number)num).intValue());
            }
            return view.requestFocus(((Number)num).intValue());
        }
        View nextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, ((Number)num).intValue());
        if (nextFocusFromRect != null) {
            return nextFocusFromRect.requestFocus(((Number)num).intValue(), rect);
        }
        return viewGroup.requestFocus(((Number)num).intValue(), rect);
    }

    /**
     * Maps 5, 6, 3, 4, 1 and 2 to FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT, FOCUS_FORWARD and
     * FOCUS_BACKWARD; any other value gives null.
     */
    public static final Integer toViewDirection(int i) {
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 1;
        }
        return null;
    }

    /**
     * Reverse of toViewDirection for the same six View constants; any other value gives null.
     */
    public static final MoveDirection fromViewDirection(int i) {
        if (i == 1) {
            return new MoveDirection(2);
        }
        if (i == 2) {
            return new MoveDirection(1);
        }
        if (i == 17) {
            return new MoveDirection(3);
        }
        if (i == 33) {
            return new MoveDirection(5);
        }
        if (i == 66) {
            return new MoveDirection(4);
        }
        if (i == 130) {
            return new MoveDirection(6);
        }
        return null;
    }

}
