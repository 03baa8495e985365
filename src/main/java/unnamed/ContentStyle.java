package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the records (events and style items) made while content is shown, in order. */
public final class ContentStyle {
    public final List<Object> records = new ArrayList<>();
}
