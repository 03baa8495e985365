package unnamed;

/**
 * The program's navigation as the pages' actions see it: back leaves the current page (the
 * script editor's Save returns to the scripts list through it).
 */
public interface Navigator {
    void back();
}
