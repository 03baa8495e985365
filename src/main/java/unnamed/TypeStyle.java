package unnamed;

/** androidx's {@code TextStyle} under the descriptive name the decompiled code uses; version A's {@link ym4} is the one implementation. */
public interface TypeStyle {
}
