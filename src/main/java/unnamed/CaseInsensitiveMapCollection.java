/*
 * Presents one of three backing objects as a Collection, and the mode byte decides which one: 0
 * wraps a bd0, 1 wraps a qu2 and 2 wraps a u44. Every method switches on mode. It then forwards to
 * the source, throws, or falls back to AbstractCollection, whose inherited logic runs through this
 * class's iterator() and size(). Mode and source are final and set once in a constructor, so an
 * instance stays in one mode for its whole life.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class CaseInsensitiveMapCollection extends AbstractCollection implements Collection, ye2 {
    /**
     * Selects the backing type; every value other than 0 or 1 is handled by the default branches
     * as the u44 case.
     */
    public final byte mode;
    public final Object source;

    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case (byte) 0:
                obj.getClass();
                // Mode 0 rejects null with a NullPointerException before it reports the
                // unsupported operation.
                throw new UnsupportedOperationException("CaseInsensitiveMap.values does not support add");
            case (byte) 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case (byte) 1:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                // Modes 0 and 2 use AbstractCollection.addAll, which calls add for each element.
                // So they throw on a non-empty argument and return false on an empty one.
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case (byte) 1:
                ((qu2) this.source).clear();
                return;
            case (byte) 2:
                ((u44) this.source).clear();
                return;
            default:
                // Mode 0 relies on AbstractCollection clearing through the xc0 iterator.
                super.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case (byte) 1:
                // Membership is checked against the values of the backing object directly, without
                // iterating.
                return ((qu2) this.source).containsValue(obj);
            case (byte) 2:
                return ((u44) this.source).containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case (byte) 1:
                return ((qu2) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case (byte) 0: {
                bd0 caseInsensitiveMap = (bd0) this.source;
                return new xc0(caseInsensitiveMap, (byte) 2);
            }
            case (byte) 1: {
                qu2 map = (qu2) this.source;
                map.getClass();
                return new nu2(map, (byte) 2);
            }
            default: {
                u44 builder = (u44) this.source;
                // Eight q56 instances, each built with byte 2, are handed to x44 together with the
                // builder.
                ReadOnlyArrayIterator[] buffers = new ReadOnlyArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    buffers[i] = new q56((byte) 2);
                }
                return new x44(builder, buffers);
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case (byte) 1: {
                qu2 map = (qu2) this.source;
                map.c();
                // c() is called first; a negative index from h means the value is absent, and the
                // method returns false with nothing changed.
                int index = map.h(obj);
                if (index < 0) {
                    return false;
                }
                map.k(index);
                return true;
            }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.mode) {
            case (byte) 1:
                collection.getClass();
                ((qu2) this.source).c();
                // The inherited bulk removal walks iterator() and removes through it, after the
                // same c() call that remove makes.
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case (byte) 1:
                collection.getClass();
                ((qu2) this.source).c();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        int i;
        switch (this.mode) {
            case (byte) 0:
                bd0 map = (bd0) this.source;
                // Each backing type keeps its count in a field that is read directly: i for bd0, o
                // for qu2, l for u44.
                i = map.i;
                break;
            case (byte) 1:
                i = ((qu2) this.source).o;
                break;
            default:
                i = ((u44) this.source).l;
                break;
        }
        return i;
    }

    public CaseInsensitiveMapCollection(bd0 map) {
        super();
        this.mode = (byte) 0;
        this.source = map;
    }

    public CaseInsensitiveMapCollection(Object obj, byte mode) {
        super();
        this.mode = mode;
        this.source = obj;
    }
}
