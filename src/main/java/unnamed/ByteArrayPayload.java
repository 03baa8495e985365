/*
 * Holds raw bytes with a MIME type, an attachment list and metadata, plus width and height. The
 * four-argument constructor sets both dimensions to -1. tag is the only field that can be
 * reassigned.
 */
package unnamed;

import java.util.ArrayList;

public final class ByteArrayPayload {

    public final byte[] bytes;
    public final String mimeType;
    public final ArrayList attachments;
    public final String metadata;
    public final int height;
    public final int width;

    public Object tag;

    public ByteArrayPayload(byte[] bytes, String mimeType, ArrayList attachments, String metadata) {
        this(bytes, mimeType, attachments, metadata, -1, -1);
    }

    /**
     * Arguments arrive as width and then height, the reverse of the field declaration order.
     */
    public ByteArrayPayload(byte[] bytes, String mimeType, ArrayList attachments, String metadata, int width, int height) {
        this.bytes = bytes;
        this.mimeType = mimeType;
        this.attachments = attachments;
        this.metadata = metadata;
        this.height = height;
        this.width = width;
    }
}
