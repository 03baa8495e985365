/*
 * Enumerates three constants, QrCode, File and Url, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum ShareType {
    QrCode, File, Url;

    ShareType() {
    }
}
