/*
 * Stores zero, one or several xl1 observers in one field: null when empty, the observer itself
 * when single, and an ObjectSet once two distinct ones are added. Removal shrinks back the same
 * way, so a lone survivor is unwrapped from the set.
 */
package unnamed;

public final class ObserverSlot {
    public Object value;

    public ObserverSlot(Object obj) {
        this.value = obj;
    }

    public void addObserver(xl1 xl1Var) {
        Object obj = this.value;
        if (obj == null) {
            this.value = xl1Var;
            return;
        }
        if (obj instanceof ObjectSet) {
            ((ObjectSet) obj).a(xl1Var);
            return;
        }
        // Adding an observer equal to the single stored one changes nothing; a different one
        // promotes the field to a two-element set.
        if (!obj.equals(xl1Var)) {
            xl1 xl1Var2 = (xl1) obj;
            ObjectSet objectSet = EmptySet.a;
            ObjectSet objectSet2 = new ObjectSet(2);
            objectSet2.k(xl1Var2);
            objectSet2.k(xl1Var);
            this.value = objectSet2;
        }
    }

    public void removeObserver(xl1 xl1Var) {
        Object obj = this.value;
        // When ContextElementsKt.d matches the stored value with the argument, the field is
        // cleared outright.
        if (ContextElementsKt.d(obj, xl1Var)) {
            this.value = null;
            return;
        }
        if (obj instanceof ObjectSet) {
            ObjectSet objectSet = (ObjectSet) obj;
            objectSet.l(xl1Var);
            int i = objectSet.d;
            if (i == 0) {
                this.value = null;
                return;
            }
            if (i != 1) {
                return;
            }
            // Only one element is left: scan the control bytes to find it and store it directly
            Object[] objArr = objectSet.b;
            long[] jArr = objectSet.a;
            int length = jArr.length - 2;
            if (length >= 0) {
                int i2 = 0;
                while (true) {
                    long j = jArr[i2];
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Each long holds eight bytes; groups before the last are scanned over all
                        // 8, the last (i2 == length) over 7, and a byte below 128 maps to element
                        // (i2 << 3) + i4.
                        int i3 = 8 - ((~(i2 - length)) >>> 31);
                        for (int i4 = 0; i4 < i3; i4++) {
                            if ((255 & j) < 128) {
                                this.value = objArr[(i2 << 3) + i4];
                                return;
                            }
                            j >>= 8;
                        }
                        if (i3 != 8) {
                            break;
                        }
                    }
                    if (i2 == length) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            // Reached only when the count said 1 but no byte below 128 was found.
            Assertions.f("The ScatterSet is empty");
        }
    }

    public ObserverSlot() {}
}
