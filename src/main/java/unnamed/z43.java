package unnamed;

/** Version A's name for androidx's {@code PointerInputChange}: the change it holds. */
public final class z43 {
    public final androidx.compose.ui.input.pointer.PointerInputChange change;

    public z43(androidx.compose.ui.input.pointer.PointerInputChange change) {
        this.change = change;
    }
}
