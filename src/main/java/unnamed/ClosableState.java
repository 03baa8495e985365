package unnamed;

/** Something a back action closes first while it is open (a drawer, a sheet, a search field). */
public interface ClosableState {
    boolean isOpen();

    void close();
}
