/*
 * A segment of a channel's buffer holding ez.b cells, each stored as an element/state pair in one
 * atomic array, with the element at 2·i and the state at 2·i+1. The h override retires a cell by
 * moving its state to a marker with compare-and-set and clearing its element. For indexes below
 * ez.b it also passes the cell's global index to the owning channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends NodeRef {
    public final Channel owner;
    public final AtomicReferenceArray slots;

    public ChannelSegment(long j, ChannelSegment channelSegment, Channel channel, int i) {
        super(j, channelSegment, i);
        this.owner = channel;
        this.slots = new AtomicReferenceArray(ez.b * 2);
    }

    @Override // unnamed.NodeRef
    public final int g() {
        return ez.b;
    }

    @Override // unnamed.NodeRef
    public final void h(int i, Job job) {
        int size = ez.b;
        boolean z = false;
        // Indexes from ez.b up to 2·ez.b name the same cell offset by ez.b; z records that case
        // and picks ez.j instead of ez.k as the marker.
        if (i >= size) {
            z = true;
        }
        if (z) {
            i -= size;
        }
        this.slots.get(i * 2);
        Object slot = getState(i);
        while (true) {
            boolean z2 = slot instanceof wy4;
            Channel channel = this.owner;
            if (!z2 && !(slot instanceof xy4)) {
                if (slot != ez.j && slot != ez.k) {
                    // States ez.g and ez.f are spun on by rereading until they change.
                    if (slot == ez.g || slot == ez.f) {
                        slot = getState(i);
                    } else if (slot == ez.i || slot == ez.d || slot == ez.l) {
                        return;
                    } else {
                        Checks.s("unexpected state: ", slot);
                        return;
                    }
                } else {
                    setElement(i, null);
                    if (z) {
                        channel.getClass();
                        return;
                    }
                    return;
                }
            } else if (!casSlot(i, slot, z ? ez.j : ez.k)) {
                slot = getState(i);
            } else {
                setElement(i, null);
                tryCloseSlot(i, !z);
                if (z) {
                    channel.getClass();
                }
                return;
            }
        }
    }

    /**
     * Retries only while the cell still holds the expected value, so a failed attempt with an
     * unchanged value is tried again; returns false once another value is seen.
     */
    public final boolean casSlot(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        while (true) {
            AtomicReferenceArray atomicReferenceArray = this.slots;
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                return true;
            }
            if (atomicReferenceArray.get(i2) != obj) {
                return false;
            }
        }
    }

    public final Object getState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    public final void tryCloseSlot(int i, boolean z) {
        if (z) {
            Channel channel = this.owner;
            channel.getClass();
            // The global index is the inherited i times ez.b plus the cell, e.g. i of 3 and cell 5
            // give 3·ez.b+5.
            channel.O((this.i * ((long) ez.b)) + i);
        }
        i();
    }

    public final void setElement(int i, Object obj) {
        this.slots.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.slots.set((i * 2) + 1, obj);
    }
}
