/*
 * Wraps an existing serial descriptor and ties it to one class token, giving it a distinct serial
 * name. All element lookups go straight to the wrapped descriptor's arrays and properties.
 */
package unnamed;

import java.util.List;

public final class ContextDescriptor implements TypeDescriptor {
    public final BaseDescriptor original;
    public final TypeToken kClass;
    public final String serialName;

    public ContextDescriptor(BaseDescriptor original, TypeToken kClass) {
        this.original = original;
        this.kClass = kClass;
        // The name is the original's name with the class's simple name in angle brackets. For
        // example, an original named "Foo" with class Bar gives "Foo<Bar>".
        this.serialName = original.serialName + '<' + kClass.simpleName() + '>';
    }

    @Override
    public final int elementIndex(String str) {
        // Fails fast on a null name before delegating.
        str.getClass();
        return this.original.elementIndex(str);
    }

    @Override
    public final String serialName() {
        return this.serialName;
    }

    @Override
    public final MiscHelpers kind() {
        return this.original.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.original.elementsCount;
    }

    @Override
    public final String elementName(int i) {
        // The index is not range-checked here: an index outside the original's arrays throws from
        // the array access. The same holds for the other indexed lookups.
        return this.original.elementNames[i];
    }

    /**
     * Equal only to another ContextDescriptor with an equal original and an equal class token. A
     * null or other-typed object yields false.
     */
    public final boolean equals(Object obj) {
        ContextDescriptor contextDescriptor;
        if (obj instanceof ContextDescriptor) {
            contextDescriptor = (ContextDescriptor) obj;
        } else {
            contextDescriptor = null;
        }
        if (contextDescriptor == null || !this.original.equals(contextDescriptor.original) || !contextDescriptor.kClass.equals(this.kClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isNullable() {
        // Always reports non-nullable and non-inline, whatever the original reports.
        return false;
    }

    @Override
    public final List getAnnotations() {
        return this.original.annotations;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the derived serial name plus 31 times the class token's hash. Equal descriptors
        // share both values, so equal objects hash alike.
        return this.serialName.hashCode() + (this.kClass.hashCode() * 31);
    }

    @Override
    public final List elementAnnotations(int i) {
        return this.original.elementAnnotations[i];
    }

    @Override
    public final TypeDescriptor elementDescriptor(int i) {
        return this.original.elementDescriptors[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.original.elementOptionality[i];
    }

    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
    }
}
