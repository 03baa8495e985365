/*
 * Holds an immutable error report made of a code, a component, a message and an optional exit code
 * and signal. Its equals, hashCode and toString work on field values, so two reports with the same
 * fields compare equal.
 */
package unnamed;

public final class ControlError {
    public final ErrorCode code;
    public final ComponentKind component;
    public final String message;
    public final Integer exitCode;
    public final Integer signal;

    public ControlError(
            ErrorCode errorCode,
            ComponentKind component,
            String message,
            Integer exitCode,
            Integer signal
    ) {
        this.code = errorCode;
        this.component = component;
        this.message = message;
        this.exitCode = exitCode;
        this.signal = signal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ControlError)) return false;
        ControlError controlError = (ControlError) obj;

        // code and component are compared by identity, while message, exitCode and signal are
        // compared through zb2.J.
        if (
                this.code == controlError.code &&
                        this.component == controlError.component &&
                        zb2.J(this.message, controlError.message) &&
                        zb2.J(this.exitCode, controlError.exitCode) &&
                        zb2.J(this.signal, controlError.signal)
        ) return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. message.hashCode() is
        // called directly, so code, component and message must be non-null here; a null exitCode
        // or signal contributes 0.
        int result = this.code.hashCode();
        result = result * 31 + this.component.hashCode();
        result = (result * 31) + this.message.hashCode();
        result = (result * 31) + (this.exitCode == null ? 0 : this.exitCode.hashCode());
        result = (result * 31) + (this.signal == null ? 0 : this.signal.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The printed prefix is AsteriskdControlError, not the class name.
        return "AsteriskdControlError(" +
                "code=" + this.code +
                ", component=" + this.component +
                ", message=" + this.message +
                ", exitCode=" + this.exitCode +
                ", signal=" + this.signal +
                ")";
    }
}
