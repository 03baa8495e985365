/*
 * Wraps a wa0 path value and offers path operations on it. It splits the path into components
 * after the root, finds a drive letter, takes the last name, builds a relative path between two
 * paths and resolves a child. Root length, separators and final assembly come from helpers in b,
 * while ordering, equality and hashing go through the wrapped value.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class FilePath implements Comparable {
    public static final String separator = File.separator;

    public final wa0 path;

    public FilePath(wa0 path) {
        path.getClass();
        this.path = path;
    }

    public final ArrayList splitComponents() {
        ArrayList<wa0> result = new ArrayList<>();
        // b.c gives the end of the root, or -1 for none; a backslash right at that end is skipped.
        int start = b.c(this);
        wa0 path = this.path;
        if (start == -1) {
            start = 0;
        } else if (start < path.b() && path.h(start) == '\\') {
            ++start;
        }
        int end = path.b();
        int lastSeparatorEnd = start;
        while (start < end) {
            // Either slash splits. Consecutive separators give an empty component, while a
            // trailing one adds nothing, because the last piece is added only when text remains.
            if (path.h(start) == '/' || path.h(start) == '\\') {
                result.add(path.m(lastSeparatorEnd, start));
                lastSeparatorEnd = start + 1;
            }
            ++start;
        }
        if (lastSeparatorEnd < path.b()) {
            result.add(path.m(lastSeparatorEnd, path.b()));
        }
        return result;
    }

    public final Character getDriveLetter() {
        wa0 root = b.a;
        wa0 path = this.path;
        if (wa0.f(path, root) == -1 && path.b() >= 2 && path.h(1) == ':') {
            char c = (char)path.h(0);
            // Needs wa0.f to return -1 for b.a, a length of at least 2 and ':' as the second
            // character. '{' and '[' come just after 'z' and 'Z', so only ASCII letters count;
            // "C:x" gives 'C'.
            if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                return c;
            }
        }
        return null;
    }

    public final String getName() {
        wa0 slash = b.a;
        wa0 path = this.path;
        int lastSlash = wa0.j(path, slash);
        // Falls back to b.b when b.a is absent. With neither, a bare two-character drive path
        // yields wa0.j instead of itself.
        if (lastSlash == -1) {
            lastSlash = wa0.j(path, b.b);
        }
        if (lastSlash != -1) {
            path = wa0.n(path, lastSlash + 1, 0, 2);
        } else if (getDriveLetter() != null && path.b() == 2) {
            path = wa0.j;
        }
        return path.o();
    }

    public final FilePath relativize(FilePath target) {
        target.getClass();
        wa0 targetPath = target.path;
        int thisRootEnd = b.c(this);
        wa0 thisPath = this.path;
        FilePath thisRoot = thisRootEnd == -1 ? null
                : new FilePath(thisPath.m(0, thisRootEnd));
        int targetRootEnd = b.c(target);
        wa0 targetPathCopy = targetPath;
        FilePath targetRoot = targetRootEnd == -1 ? null
                : new FilePath(targetPathCopy.m(0, targetRootEnd));
        // Paths with different roots are reported and give null.
        if (!EqualityUtil.equal(thisRoot, targetRoot)) {
            Failures.report("Paths of different roots cannot be relative to each other: ", this, " and ", target);
            return null;
        }
        ArrayList<wa0> thisRelative = splitComponents();
        ArrayList<wa0> targetRelative = target.splitComponents();
        int componentCount = Math.min(thisRelative.size(), targetRelative.size());
        int i = 0;
        while (i < componentCount && EqualityUtil.equal(thisRelative.get(i), targetRelative.get(i))) {
            ++i;
        }
        // All shared components plus equal length means identical paths, giving ".".
        if (i == componentCount && thisPath.b() == targetPathCopy.b()) {
            return kv1.w(".");
        }
        // A b.e among target's remaining components is reported as impossible.
        if (targetRelative.subList(i, targetRelative.size()).indexOf(b.e) != -1) {
            Failures.report("Impossible relative path to resolve: ",
                    this, " and ", target);
            return null;
        }
        if (EqualityUtil.equal(targetPathCopy, b.d)) {
            return this;
        }
        n90 result = new n90();
        // The separator comes from target, then from this, then from the platform separator.
        wa0 pathSeparator = b.b(target);
        if (pathSeparator == null) {
            pathSeparator = b.b(this);
            if (pathSeparator == null) {
                pathSeparator = b.f(separator);
            }
        }
        // Appends one b.e per remaining target component, then this path's remaining components,
        // each followed by the separator. For this a/b/c against a/d that gives b.e, b and c.
        for (int k = i, size = targetRelative.size(); k < size; ++k) {
            result.w(b.e);
            result.w(pathSeparator);
        }
        for (int k = i, size = thisRelative.size(); k < size; ++k) {
            result.w(thisRelative.get(k));
            result.w(pathSeparator);
        }
        return b.d(result, false);
    }

    public final File toFile() {
        return new File(this.path.o());
    }

    public final FilePath resolve(String child) {
        child.getClass();
        n90 buffer = new n90();
        buffer.y(child);
        // The child is parsed into a path through n90 and b.d, then joined onto this by b.a.
        return b.a(this, b.d(buffer, false), false);
    }

    @Override
    public final String toString() {
        return this.path.o();
    }

    @Override
    public final int compareTo(Object o) {
        FilePath other = (FilePath) o;
        other.getClass();
        return this.path.a(other.path);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FilePath
               && EqualityUtil.equal(((FilePath) other).path, this.path);
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }
}
