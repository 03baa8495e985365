package unnamed;

import androidx.compose.foundation.pager.PagerState;

/** A drag handler over a pager: a drag distance moves the pager by whole pages. */
public final class ScrollHandler {
    public final PagerState pager;

    public ScrollHandler(PagerState pager) {
        this.pager = pager;
    }
}
