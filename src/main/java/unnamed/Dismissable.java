package unnamed;

/** Something shown that can be taken down (a sheet, popup or dialog). */
public interface Dismissable {
    void dismiss();
}
