package unnamed;

import androidx.collection.MutableObjectList;

/**
 * androidx.collection's MutableObjectList ({@link #list}) under the name UiUtils uses, with its
 * backing array and size read as fields ({@link #content}, {@link #size}; each change refreshes
 * them) and its cached read-only view ({@link #view}).
 */
public final class ObjectList {
    public final MutableObjectList<Object> list = new MutableObjectList<>(16);
    public Object[] content = list.content;
    public int size;
    public ObjectListView view;

    private void sync() {
        content = list.content;
        size = list._size;
    }

    public boolean add(Object element) {
        boolean added = list.add(element);
        sync();
        return added;
    }

    public Object removeAt(int index) {
        Object removed = list.removeAt(index);
        sync();
        return removed;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
