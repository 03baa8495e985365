package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.MainActivity;

/**
 * The launch actions MainActivity gives its holders while it is created (Kotlin lambdas
 * `(input) -> Unit`): each kind starts one of the activity's result launchers.
 * 0 activity for result (input: the Intent), 1 camera permission (input: the permission),
 * 2 QR scan (input: the ScanOptions), 3 file picker (any file), 4 image picker (images),
 * 5 new document (input: its title).
 */
public final class ActivityCallback implements Function1<Object, Unit> {
    private final MainActivity activity;
    private final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object input) {
        switch (kind) {
            case 0:
                activity.contactsLauncher.launch(input);
                break;
            case 1:
                activity.cameraPermissionLauncher.launch(input);
                break;
            case 2:
                activity.storagePermissionLauncher.launch(input);
                break;
            case 3:
                activity.filePickerLauncher.launch("*/*");
                break;
            case 4:
                activity.imagePickerLauncher.launch("image/*");
                break;
            case 5:
                activity.locationPermissionLauncher.launch(input);
                break;
            default:
                throw new IllegalStateException("Unknown launch kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
