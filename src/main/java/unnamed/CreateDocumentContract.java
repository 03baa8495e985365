/*
 * Builds an ACTION_CREATE_DOCUMENT intent with a fixed MIME type and the given title, and turns
 * the returned result into the chosen Uri.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class CreateDocumentContract
extends yb2 {
    public final String mimeType;

    public CreateDocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final Intent k(Context context, Object input) {
        String title = (String)input;
        title.getClass();
        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT").setType(this.mimeType).putExtra("android.intent.extra.TITLE", title);
        intent.getClass();
        return intent;
    }

    @Override
    public final e3 u(Context context, Object input) {
        ((String)input).getClass();
        // Always returns null, after checking that the input is a non-null String.
        return null;
    }

    @Override
    public final Object A(Intent intent, int resultCode) {
        // -1 is RESULT_OK; any other code, or a null intent, yields null.
        if (resultCode != -1) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
