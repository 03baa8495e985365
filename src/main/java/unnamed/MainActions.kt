package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * What the main screen's destinations may ask of MainActivity, as the activity hands it to
 * [content]: each is a suspending function (its last argument the continuation). [scan] scans a
 * QR code for its text, [pickFile] picks any file and [pickImage] an image (their content Uri),
 * [createDocument] (title) creates a document for writing (its Uri), [request] (intent) starts an
 * activity for its result, such as the VPN consent screen (true when granted). Each answers null,
 * or false, when cancelled.
 */
class MainActions(
    @JvmField val scan: ya1,
    @JvmField val pickFile: ya1,
    @JvmField val pickImage: ya1,
    @JvmField val createDocument: cb1,
    @JvmField val request: cb1,
)

/** The [MainActions] of the main screen the content shows in. */
val LocalMainActions = staticCompositionLocalOf<MainActions> { error("No main screen") }
