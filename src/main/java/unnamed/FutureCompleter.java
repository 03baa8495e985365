/*
 * Completes a SafeFuture once, with either a value or an exception. After a successful completion
 * it drops its references to the future, the cancellation future and the tag. If the completer is
 * garbage collected while the future is still pending, finalize fails the future. If no completion
 * was ever attempted, finalize also resolves the cancellation future with null.
 */
package unnamed;

public final class FutureCompleter {
    public SafeFuture future;
    public CancellationFuture cancellationFuture;
    public Object tag;
    public boolean attemptedSetting;

    public final void set(Object value) {
        // Set before the null check, so even a call made after the references were cleared counts
        // as an attempt for finalize.
        this.attemptedSetting = true;
        SafeFuture safeFuture = this.future;
        if (safeFuture != null) {
            DelegateFuture delegate = safeFuture.delegate;
            delegate.getClass();
            if (value == null) {
                // A null result is replaced by the NULL_VALUE sentinel, so the compare-and-set
                // from null can still tell a completed future from an unset one.
                value = AbstractFutureBase.NULL_VALUE;
            }
            if (AbstractFutureBase.ATOMIC.casValue(delegate, null, value)) {
                AbstractFutureBase.complete(delegate);
                this.tag = null;
                this.future = null;
                this.cancellationFuture = null;
            }
        }
    }

    public final void setException(Throwable error) {
        this.attemptedSetting = true;
        SafeFuture safeFuture = this.future;
        if (safeFuture == null || !safeFuture.delegate.setException(error)) {
            return;
        }
        this.tag = null;
        this.future = null;
        this.cancellationFuture = null;
    }

    @Override
    public final void finalize() {
        SafeFuture safeFuture = this.future;
        if (safeFuture != null) {
            AbstractFutureBase delegate = safeFuture.delegate;
            if (!delegate.isDone()) {
                delegate.setException(new CompleterCollectedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, (byte) 1));
            }
        }
        if (this.attemptedSetting) {
            return;
        }
        CancellationFuture pendingCancellation = this.cancellationFuture;
        if (pendingCancellation != null) {
            pendingCancellation.set(null);
        }
    }
}
