/*
 * Edit command that applies a selection range to an editor. It passes both ends through the same
 * vi3.i call and orders them before calling editor.f. Equality, hash and text form are built from
 * start and end.
 */
package unnamed;

public final class SetSelectionCommand implements cg1 {
    public final int end;
    public final int start;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(eg1 editor) {
        // Both ends use 0 and editor.a.b() as the other arguments to vi3.i, so the two are treated
        // identically.
        int clamp = vi3.i(this.start, 0, editor.a.b());
        int clamp2 = vi3.i(this.end, 0, editor.a.b());
        // The smaller value always goes first, so a reversed pair such as (7, 3) reaches f as (3,
        // 7). Equal values take the else branch.
        if (clamp < clamp2) {
            editor.f(clamp, clamp2);
        } else {
            editor.f(clamp2, clamp);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        if (this.start != setSelectionCommand.start || this.end != setSelectionCommand.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: start 2 and end 5 give 2 * 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return HashMixer.format(this.start, this.end, "SetSelectionCommand(start=", ", end=", ")");
    }
}
