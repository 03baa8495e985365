/*
 * StreamAction that writes the stored byte array to the OutputStream passed as its argument and
 * returns Unit. Both variant values take the same path. Any Throwable from the write, IOException
 * included, is rethrown as it is through sneakyThrow, so it escapes writeTo without a throws
 * clause.
 */
package unnamed;

import java.io.OutputStream;

import kotlin.Unit;

public final class WriteBytesAction implements StreamAction {
    public final int variant;
    public final byte[] bytes;

    public WriteBytesAction(int i, byte[] bArr) {
        this.variant = i;
        this.bytes = bArr;
    }

    @Override // unnamed.StreamAction
    public final Object writeTo(Object obj) {
        try {
            int i = this.variant;
            byte[] bArr = this.bytes;
            OutputStream outputStream = (OutputStream) obj;
            switch (i) {
                case 0:
                    // A null stream throws NullPointerException before anything is written.
                    outputStream.getClass();
                    outputStream.write(bArr);
                    return Unit.INSTANCE;
                default:
                    outputStream.getClass();
                    outputStream.write(bArr);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
