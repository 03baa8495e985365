/*
 * StreamAction that treats its input as an index into items and maps the element there according
 * to kind. Kind 0 goes through StringMapper, 2 through IntMapper and 4 through LongMapper. Every
 * other kind still reads the element, so a bad index fails the same way, but then returns null.
 * The first constructor also touches the matching mapper singleton, while the second only stores
 * its arguments.
 */
package unnamed;

import java.util.List;

public final class ListElementMapper implements StreamAction {
    public final int kind;
    public final List items;

    public ListElementMapper(int kind, List items) {
        this.kind = kind;
        // Each branch touches its mapper instance so that class gets initialized.
        switch (kind) {
            case 0:
                StringMapper stringMapper = StringMapper.INSTANCE;
                this.items = items;
                return;
            case 1:
            default:
                StringMapper fallbackMapper = StringMapper.INSTANCE;
                this.items = items;
                return;
            case 2:
                IntMapper intMapper = IntMapper.INSTANCE;
                this.items = items;
                break;
            case 4:
                LongMapper longMapper = LongMapper.INSTANCE;
                this.items = items;
        }
    }

    /**
     * Stores kind and items without touching any mapper singleton; flag is not read.
     */
    public ListElementMapper(List items, int kind, boolean flag) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object writeTo(Object o) {
        switch (this.kind) {
            case 0:
                int index = ((Number) o).intValue();
                return StringMapper.INSTANCE.get(this.items.get(index));
            case 1:
                index = ((Number) o).intValue();
                this.items.get(index);
                return null;
            case 2:
                index = ((Number) o).intValue();
                return IntMapper.INSTANCE.get(this.items.get(index));
            case 3:
                index = ((Number) o).intValue();
                this.items.get(index);
                return null;
            case 4:
                index = ((Number) o).intValue();
                return LongMapper.INSTANCE.get(this.items.get(index));
            case 5:
                index = ((Number) o).intValue();
                this.items.get(index);
                return null;
            case 6:
                index = ((Number) o).intValue();
                this.items.get(index);
                return null;
            case 7:
                index = ((Number) o).intValue();
                this.items.get(index);
                return null;
            case 8:
                index = ((Number) o).intValue();
                this.items.get(index);
                return null;
            default:
                index = ((Number) o).intValue();
                this.items.get(index);
                return null;
        }
    }
}
