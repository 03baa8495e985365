package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * OnItemClickListener that passes the clicked position to the owner's selector and shows any exception text in a {@link Toast}.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final ConfigurationBuilder owner;
    public final Context context;

    /**
     * Creates a new instance of this object.
     */
    public ListItemClickListener(ConfigurationBuilder owner, Context context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        final ConfigurationBuilder target = owner;

        // Any Exception from the selector is caught here, so a failing selection never escapes the
        // click callback.
        try {
            ((ItemSelector) target.selector).select(position);
        } catch (Exception exception) {
            exception.printStackTrace(System.err);
            final String toastText = exception.toString();
            // Throwable.toString includes the class name, so an exception without a message still
            // shows its type.
            Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
        }
    }
}
