package unnamed;

import androidx.compose.runtime.MutableIntState;

/** Keeps the width of the proxies page's group row (kind 1) in viewport, from its size in pixels. */
public final class ScrollMaxLambda implements StreamAction {
    private final MutableIntState viewport;

    public ScrollMaxLambda(MutableIntState viewport, int kind) {
        this.viewport = viewport;
    }

    @Override
    public Object writeTo(Object size) {
        viewport.setIntValue(ProxyComposables.widthOf(size));
        return kotlin.Unit.INSTANCE;
    }
}
