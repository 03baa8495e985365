/*
 * Wraps another statement and forwards each binding, stepping, column-reading and reset call to it
 * unchanged. The only exception is `close`, which leaves the wrapped statement open and ready for
 * reuse.
 */
package unnamed;

public final class ForwardingStatement implements AndroidUserSpace2 {
    /**
     * The wrapped statement. This wrapper never closes it, so closing it is left to whatever
     * created it.
     */
    public final AndroidUserSpace2 delegate;

    public ForwardingStatement(AndroidUserSpace2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public final void clearBindings() {
        delegate.clearBindings();
    }

    // Resets the wrapped statement instead of closing it
    @Override
    public final void close() {
        AndroidUserSpace2 delegate = this.delegate;
        // Reset runs first and bindings are cleared afterwards, so the next use of the shared
        // statement starts from its first row with no values bound.
        delegate.reset();
        delegate.clearBindings();
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public final String getText(int index) {
        return delegate.getText(index);
    }

    @Override
    public final byte[] getBlob(int index) {
        return delegate.getBlob(index);
    }

    @Override
    public final int getColumnCount() {
        return delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int index) {
        return delegate.getColumnName(index);
    }

    @Override
    public final long getLong(int index) {
        return delegate.getLong(index);
    }

    @Override
    public final boolean isNull(int index) {
        return delegate.isNull(index);
    }

    @Override
    public final void bindText(int index, String value) {
        delegate.bindText(index, value);
    }

    @Override
    public final boolean step() {
        return delegate.step();
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    @Override
    public final boolean isReadOnly() {
        return delegate.isReadOnly();
    }
}
