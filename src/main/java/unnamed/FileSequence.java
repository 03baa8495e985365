package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A kotlin Sequence (here of files, from ArrayUtils.asSequence) under the name the decompiled code
 * uses; iteration hands on to the wrapped sequence.
 */
public class FileSequence implements Sequence<Object> {
    private final Sequence<?> sequence;

    public FileSequence(Sequence<?> sequence) {
        this.sequence = sequence;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
