/*
 * Indexed item source offering a count, index lookup, item lookup and binding of an item at an
 * index into a scope.
 */
package unnamed;

public interface ItemSlots {

    int size();

    int indexOf(Object item);

    Object getItem(int index);

    default Object peekValue(int index) {
        return null;
    }

    void bindItem(int index, Object item, ScopedContext scope, int flags);
}
