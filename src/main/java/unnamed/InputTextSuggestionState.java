/*
 * Immutable pair of two booleans with value equality, a matching hash and a readable toString.
 */
package unnamed;

public final class InputTextSuggestionState {
    public final boolean isCommittedByInputMethodEditor;
    public final boolean suggestionSelected;

    /**
     * @param isCommittedByInputMethodEditor bool InputTextSuggestionState.isCommittedByInputMethodEditor
     * @param suggestionSelected bool InputTextSuggestionState.suggestionSelected
     */
    public InputTextSuggestionState(boolean isCommittedByInputMethodEditor, boolean suggestionSelected) {
        this.isCommittedByInputMethodEditor = isCommittedByInputMethodEditor;
        this.suggestionSelected = suggestionSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another InputTextSuggestionState whose two flags both match; the class is
        // final, so no subclass can take part.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InputTextSuggestionState)) {
            return false;
        } else {
            boolean isCommittedByInputMethodEditor = ((InputTextSuggestionState) obj).isCommittedByInputMethodEditor;
            if (this.isCommittedByInputMethodEditor != isCommittedByInputMethodEditor) {
                return false;
            } else {
                boolean suggestionSelected = ((InputTextSuggestionState) obj).suggestionSelected;
                return this.suggestionSelected == suggestionSelected;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Applies the multiply-by-31 scheme to Boolean.hashCode, which gives 1231 for true and
        // 1237 for false. For example, true and false give 1231 * 31 + 1237 = 39398, and equal
        // objects always hash alike.
        int i1 = Boolean.hashCode(this.isCommittedByInputMethodEditor) * 31;
        int i2 = Boolean.hashCode(this.suggestionSelected);
        return i1 + i2;
    }

    @Override
    public final String toString() {
        return "InputTextSuggestionState(isCommittedByInputMethodEditor=" + this.isCommittedByInputMethodEditor + ", suggestionSelected=" + this.suggestionSelected + ")";
    }
}
