package unnamed;

import java.util.AbstractList;

/** A read-only List view of an {@link ObjectList} (MutableObjectList's asList). */
public final class ObjectListView extends AbstractList<Object> {
    private final ObjectList list;

    public ObjectListView(int kind, ObjectList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.list.asList().get(index);
    }

    @Override
    public int size() {
        return list.size;
    }
}
