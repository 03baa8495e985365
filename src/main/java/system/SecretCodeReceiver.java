/*
 * Opens MainActivity when a broadcast arrives whose action is one of SecretCodeActions.ACTIONS and
 * whose data URI host is exactly the string "260608". Any other action or host is ignored, and so
 * is a missing data URI.
 */
package system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.MainActivity;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.SecretCodeActions;

public final class SecretCodeReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (ArraysKt.contains(SecretCodeActions.ACTIONS, intent.getAction())) {
            Uri data = intent.getData();
            // A null URI maps to a null host, which never equals the code, so no launch happens.
            if (Intrinsics.areEqual(data != null ? data.getHost() : null, "260608")) {
                // Builds the Intent the way a normal app launch would, with the main action and
                // the launcher category, plus the fixed flag set. The activity is then started
                // from the receiver's context.
                context.startActivity(new Intent(context, MainActivity.class).setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").addFlags(270532608));
            }
        }
    }
}
