/*
 * Insets listener with two modes picked by kind. With kind 0 the view is a ViewHost: window insets
 * go to its applyInsets, and at animation start the insets are reduced by the gaps between the
 * root content node's laid-out bounds and the root's size. With any other kind the view is a
 * ScrollContainer, and both callbacks reduce the insets by the gaps between the container and its
 * first child, unless the container has already consumed insets. When every gap is zero the
 * incoming object is returned unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class InsetsListener extends InsetsListenerBase {
    public final byte kind;
    public final ViewGroup view;

    public InsetsListener(ViewGroup viewHost, byte kind) {
        super(1);
        this.kind = kind;
        this.view = viewHost;
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(InsetsCompat windowInsetsCompat, List list) {
        switch (kind) {
            case 0:
                return ((ViewHost) view).applyInsets(windowInsetsCompat);
            default:
                // Gaps are clamped at zero, so a child that overhangs an edge adds nothing there.
                // Example: container width 100 and child right edge 90 give a right gap of 10.
                ScrollContainer container = (ScrollContainer) view;
                if (!container.insetsConsumed) {
                    View childAt = container.getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, container.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, container.getHeight() - childAt.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        return windowInsetsCompat.compat.inset(max, max2, max3, max4);
                    }
                }
                return windowInsetsCompat;
        }
    }

    @Override
    public final MultiCache onStart(InsetsRequest insetsRequest, MultiCache multiCache) {
        switch (kind) {
            case 0:
                ContentInsetsModifierNode contentInsetsModifierNode =
                        (ContentInsetsModifierNode) ((ViewHost) view).composeView.root.node;
                // Only an active content node changes the insets; otherwise multiCache passes
                // through.
                if (contentInsetsModifierNode.nodeState.active) {
                    // Maps the node's origin through layoutSize and rounds it; x sits in the high
                    // 32 bits and y in the low 32 bits, and negative values are clamped to zero.
                    long topLeft = OffsetMath.round(contentInsetsModifierNode.layoutSize(0L));
                    int left = (int) (topLeft >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (topLeft & 4294967295L);
                    if (top < 0) {
                        top = 0;
                    }
                    long rootSize = NodeCoordinator.getCoordinator(contentInsetsModifierNode).packedSize();
                    int rootHeight = (int) (rootSize & 4294967295L);
                    long size = contentInsetsModifierNode.measuredSize;
                    // the node's size is converted to a float offset before being mapped
                    long bottomRight = OffsetMath.round(contentInsetsModifierNode.layoutSize(
                            (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L));
                    // Right and bottom gaps are the root's width and height minus the mapped far
                    // corner. Example: root width 400 and corner x 380 give right = 20; a corner
                    // beyond the edge gives a negative value, which is clamped to 0.
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int bottom = rootHeight - (int) (bottomRight & 4294967295L);
                    if (bottom < 0) {
                        bottom = 0;
                    }
                    // Both the primary and the secondary rectangles are shrunk by the same four
                    // gaps.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        return new MultiCache(
                                InsetsMath.inset((InsetsRect) multiCache.primary, left, top, right, bottom),
                                InsetsMath.inset((InsetsRect) multiCache.secondary, left, top, right, bottom),
                                (byte) 9);
                    }
                }
                return multiCache;
            default:
                ScrollContainer container = (ScrollContainer) view;
                if (container.insetsConsumed) {
                    return multiCache;
                }
                // Same gap computation as in onApplyWindowInsets, routed through InsetsRect.of
                // before both rectangles are shrunk.
                View childAt = container.getChildAt(0);
                int max = Math.max(0, childAt.getLeft());
                int max2 = Math.max(0, childAt.getTop());
                int max3 = Math.max(0, container.getWidth() - childAt.getRight());
                int max4 = Math.max(0, container.getHeight() - childAt.getBottom());
                if (max == 0 && max2 == 0 && max3 == 0 && max4 == 0) {
                    return multiCache;
                }
                InsetsRect of = InsetsRect.of(max, max2, max3, max4);
                return new MultiCache(
                        InsetsCompat.insetRect((InsetsRect) multiCache.primary,
                                of.left, of.top, of.right, of.bottom),
                        InsetsCompat.insetRect((InsetsRect) multiCache.secondary,
                                of.left, of.top, of.right, of.bottom),
                        (byte) 9);
        }
    }
}
