/*
 * Scrolls a completion list until the row at position is inside the visible range. It steps by
 * half of distance and gives up after 100 steps per direction, logging a warning.
 */
package unnamed;

import android.util.Log;
import android.widget.ListView;

public final class ListScrollRunnable
implements Runnable {
    public final CompletionListLayout layout;
    public final int position;
    public final int distance;

    public ListScrollRunnable(CompletionListLayout layout, int position, int distance) {
        this.layout = layout;
        this.position = position;
        this.distance = distance;
    }

    @Override
    public final void run() {
        CompletionListLayout layout = this.layout;
        int position = this.position;
        int distance = this.distance;
        int downScrolls = 0;
        // Position 0 with distance 0 jumps straight to the top instead of stepping.
        if (position == 0 && distance == 0) {
            ((ListView)layout.listView).setSelectionFromTop(0, 0);
            return;
        }
        int upScrolls;
        // Runs while position is at or above the first visible row (for example position 4 with
        // row 4 first) and the list can still scroll up.
        for (upScrolls = 0; ((ListView)layout.listView).getFirstVisiblePosition() + 1 > position
                && ((ListView)layout.listView).canScrollList(-1) && upScrolls < 100; upScrolls++) {
            layout.scrollBy(distance / 2);
        }
        for (; ((ListView)layout.listView).getLastVisiblePosition() - 1 < position
                && ((ListView)layout.listView).canScrollList(1) && downScrolls < 100; downScrolls++) {
            layout.scrollBy(-distance / 2);
        }
        // Silent unless a loop stopped at its limit.
        if (upScrolls < 100 && downScrolls < 100) {
            return;
        }
        StringBuilder stringBuilder = HashMixer.buildMessage(position, upScrolls, "ensureListPositionVisible hit iteration limit: position=", ", upScrolls=", ", downScrolls=");
        stringBuilder.append(downScrolls);
        Log.w("DefaultCompletionLayout", stringBuilder.toString());
    }
}
