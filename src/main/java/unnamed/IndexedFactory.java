package unnamed;

/** Makes the value for one position of an indexed list (an item, its key or its content). */
public interface IndexedFactory {
    Object create(Integer index);
}
