/*
 * Reads bytes from an upstream source's buffer without consuming them, copying segment views into
 * the caller's buffer from a private position. It records the buffer's head segment and that
 * segment's start offset, and each read checks both are unchanged, failing if the upstream was
 * read in between. More bytes are requested from upstream with h before each copy.
 */
package unnamed;

import java.io.IOException;

public final class PeekSource implements x64 {
    public final qy buffer;
    public boolean closed;
    public long position;
    public dv3 segment;
    public int segmentPos;
    public final gz upstream;

    public PeekSource(gz gzVar) {
        this.upstream = gzVar;
        qy qyVarJ = gzVar.j();
        this.buffer = qyVarJ;
        dv3 dv3Var = qyVarJ.f;
        this.segment = dv3Var;
        // -1 marks that the buffer had no head segment yet; the first successful read records one.
        this.segmentPos = dv3Var != null ? dv3Var.b : -1;
    }

    @Override // unnamed.x64
    public final void close() {
        this.closed = true;
    }

    @Override // unnamed.x64
    public final long r(qy qyVar, long j) throws IOException {
        qyVar.getClass();
        if (j < 0) {
            Checks.h(j, "byteCount < 0: ");
            return 0L;
        }
        boolean z = this.closed;
        qy qyVar2 = this.buffer;
        if (z) {
            Checks.o("closed");
            return 0L;
        }
        if (this.segment != null) {
            dv3 dv3Var = qyVar2.f;
            if (dv3Var != this.segment) {
                Checks.o("Peek source is invalid because upstream source was used");
                return 0L;
            }
            int i = this.segmentPos;
            dv3Var.getClass();
            if (i != dv3Var.b) {
                Checks.o("Peek source is invalid because upstream source was used");
                return 0L;
            }
        }
        if (j == 0) {
            return 0L;
        }
        // Asks upstream for one byte past the current position; a false answer is treated as end
        // of stream and -1 is returned.
        if (!this.upstream.h(this.position + 1)) {
            return -1L;
        }
        if (this.segment == null && qyVar2.f != null) {
            this.segment = qyVar2.f;
            this.segmentPos = qyVar2.f.b;
        }
        // Copies at most what the buffer holds beyond position: with g at 100 and position 60, a
        // request of 64 yields 40.
        long jMin = Math.min(j, qyVar2.g - this.position);
        long j3 = this.position;
        ms4.v(qyVar2.g, j3, jMin);
        if (jMin != 0) {
            qyVar.g += jMin;
            dv3 dv3Var2 = qyVar2.f;
            // Skip the segments that lie entirely before the current position
            while (true) {
                dv3Var2.getClass();
                long j4 = dv3Var2.c - dv3Var2.b;
                // With segment lengths 5 and 10 and position 7, the first segment is skipped and
                // copying starts 2 bytes into the second.
                if (j3 < j4) {
                    break;
                }
                j3 -= j4;
                dv3Var2 = dv3Var2.f;
            }
            dv3 dv3VarC = dv3Var2;
            long j5 = jMin;
            long jMin2 = j3;
            while (j5 > 0) {
                dv3VarC.getClass();
                dv3 dv3VarC2 = dv3VarC.c();
                // Only the first copied segment is shifted by the leftover offset; later ones keep
                // their own start because jMin2 is reset to 0.
                dv3VarC2.b = ((int) jMin2) + dv3VarC2.b;
                dv3VarC2.c = Math.min(dv3VarC2.b + ((int) j5), dv3VarC2.c);
                dv3 dv3Var3 = qyVar.f;
                // An empty sink gets the segment as a one-element ring linked to itself; otherwise
                // it is passed to b of the segment before the sink's head.
                if (dv3Var3 == null) {
                    dv3VarC2.g = dv3VarC2;
                    dv3VarC2.f = dv3VarC2;
                    qyVar.f = dv3VarC2;
                } else {
                    dv3 dv3Var4 = dv3Var3.g;
                    dv3Var4.getClass();
                    dv3Var4.b(dv3VarC2);
                }
                j5 -= dv3VarC2.c - dv3VarC2.b;
                dv3VarC = dv3VarC.f;
                jMin2 = 0;
            }
        }
        this.position += jMin;
        return jMin;
    }
}
