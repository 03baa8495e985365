package unnamed;

/** What a back action falls back to when nothing of its own is open: going back one screen. */
public interface Navigator {
    void goBack();
}
