/*
 * Runs one of many small UI and background tasks, chosen by the type byte fixed at construction.
 * run() casts target to whatever class the selected case expects, so pairing a type with the wrong
 * kind of target fails with ClassCastException. Several cases wrap their work in Trace sections
 * that are closed in finally blocks, clear a pending or scheduled flag on the target once
 * finished, or take a lock before touching shared lists and callbacks. Any type without its own
 * case treats the target as a View and asks for the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import com.journeyapps.barcodescanner.BarcodeView;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class DispatchRunnable implements Runnable {
    /**
     * Object handed to the selected case; its runtime class must match what that case casts it to.
     */
    public final Object target;
    /**
     * Selects the case in run(); values 0 to 25 have their own case, and anything else falls
     * through to the keyboard request.
     */
    public final byte type;

    public DispatchRunnable(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case (byte) 0:
                ((i0) target).c();
                return;
            case (byte) 1:
                ((jc2) target).a();
                return;
            case (byte) 2:
                t7 delegate = (t7) target;
                l7 composeView = delegate.j;
                // When the view is detached the semantics pass is skipped, but N is cleared on
                // both this early return and the normal path.
                if (!composeView.isAttachedToWindow()) {
                    delegate.N = false;
                    return;
                }
                // Each Trace.beginSection is ended in a finally block, so sections stay balanced
                // even if s or i throws; measure-and-layout runs before the semantics check.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    composeView.s(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    delegate.i();
                } finally {
                    Trace.endSection();
                }
                delegate.N = false;
                return;
            case (byte) 3:
                b8 captureManager = (b8) target;
                // When d() returns false nothing runs and r keeps its value.
                if (captureManager.d()) {
                    l7 captureView = captureManager.g;
                    if (!captureView.isAttachedToWindow()) {
                        captureManager.r = false;
                        return;
                    }
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        // Layout is forced through s(true) before p, the earlier set of ids, is
                        // read.
                        captureView.s(true);
                        ra2 previous = captureManager.p;
                        int[] keys = previous.b;
                        long[] metadata = previous.a;
                        int lastGroup = metadata.length - 2;
                        // walks the occupied slots, eight per metadata word
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The last group holds seven slots and the others eight. For
                                    // group < lastGroup the difference is negative, its complement
                                    // is non-negative and >>>31 gives 0, so slotCount is 8. At
                                    // group == lastGroup, ~0 is -1 and >>>31 gives 1, so slotCount
                                    // is 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot byte below 128 has its top bit clear and counts
                                        // as occupied; word >>= 8 then moves the next slot's byte
                                        // into the low position.
                                        if ((0xffL & word) < 128L) {
                                            int id = keys[(group << 3) + slot];
                                            // Each id from the earlier set that c() no longer
                                            // contains gets a VIEW_DISAPPEAR event queued on j,
                                            // and m is updated.
                                            if (!captureManager.c().a(id)) {
                                                captureManager.j.add(new ov0(id, captureManager.o, pv0.VIEW_DISAPPEAR, null));
                                                captureManager.m.y(a96.a);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only the short final group leaves slotCount below 8, so this
                                    // ends the walk after that group.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are sent only after every disappear event for a
                            // removed id is queued; b(c()) and k() then run and r is cleared, all
                            // inside the outer trace section.
                            captureManager.g(captureView.getSemanticsOwner().a(), captureManager.q);
                        } finally {
                            Trace.endSection();
                        }
                        captureManager.b(captureManager.c());
                        captureManager.k();
                        captureManager.r = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case (byte) 4:
                ActionMode actionMode = ((hg) target).h;
                // finish() is called only when an action mode is active; a null h does nothing.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case (byte) 5:
                ((nh) target).a();
                return;
            case (byte) 6:
                ((nh) target).a();
                return;
            case (byte) 7:
                c00 scheduled = ((b00) target).a;
                // b is cleared before a() runs, so code inside a() already sees it reset.
                scheduled.b = false;
                scheduled.a();
                return;
            case (byte) 8:
                ((BarcodeView) ((q21) target).g).e();
                return;
            case (byte) 9:
                ((tt2) target).c();
                return;
            case (byte) 10:
                fk0 batch = (fk0) target;
                ArrayList pending = (ArrayList) batch.c;
                fg1 callback = (fg1) batch.f;
                ReentrantLock lock = (ReentrantLock) batch.d;
                // When a is set, the callback runs without taking the lock and pending is left
                // untouched.
                if (batch.a) {
                    callback.run();
                    return;
                }
                lock.lock();
                try {
                    // Under the lock, pending items are moved into b and pending is emptied before
                    // the callback runs, and the callback also runs while the lock is still held;
                    // an empty list skips only the move.
                    if (pending.isEmpty()) {
                        callback.run();
                    } else {
                        ((ArrayList) batch.b).addAll(pending);
                        pending.clear();
                        callback.run();
                    }
                    return;
                } finally {
                    lock.unlock();
                }
            case (byte) 11:
                rk0.e((rk0) target);
                return;
            case (byte) 12:
                nk0 holder = (nk0) target;
                Runnable runnable = holder.h;
                // h runs once and is then cleared; if it throws, the null assignment is skipped
                // and h stays set.
                if (runnable != null) {
                    runnable.run();
                    holder.h = null;
                    return;
                }
                return;
            case (byte) 13:
                uk0.e((uk0) target);
                return;
            case (byte) 14:
                kg1 host = ((jg1) target).k;
                // D is cleared before the progress bar is hidden; 8 is View.GONE.
                host.D = false;
                ((ProgressBar) host.x.h).setVisibility(8);
                return;
            case (byte) 15:
                sg1 popup = (sg1) target;
                fe0 pendingContent = popup.t;
                // h(t) is skipped only when t is null, or while the popup is showing and q.i is
                // set; in every other case the pending content is applied.
                if (popup.a.isShowing()) {
                    if (!popup.q.i) {
                        if (pendingContent != null) {
                            popup.h(pendingContent);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (pendingContent != null) {
                    popup.h(pendingContent);
                    return;
                } else {
                    return;
                }
            case (byte) 16:
                ((lh3) target).j0();
                return;
            case (byte) 17:
                sg0 referent = (sg0) ((ei1) target).a.get();
                return;
            case (byte) 18:
                ((hi1) target).f();
                return;
            case (byte) 19:
                ((gv0) target).accept(new dg6(rj1.g));
                return;
            case (byte) 20:
                lv1 fontLoader = (lv1) target;
                // Returns early, under lock c, when g is already null, so no fetch starts without
                // a callback to receive its result.
                synchronized (fontLoader.c) {
                    if (fontLoader.g == null) {
                        return;
                    }
                }
                try {
                    uv1 fontInfo = fontLoader.c();
                    int result = fontInfo.f;
                    if (result == 2) {
                        synchronized (fontLoader.c) {
                        }
                    }
                    // Any result other than 0 becomes a RuntimeException, and the catch below
                    // passes it to the callback's V.
                    if (result != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + result + ')');
                    }
                    vw2 metadataRepo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.a;
                        uv1[] fonts = new uv1[]{fontInfo};
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = w66.a.g(context, fonts);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = in3.F(fontLoader.a, fontInfo.a);
                        // A null buffer or a null typeface is reported the same way, as an "Unable
                        // to open file." failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            metadataRepo = new vw2(typeface, ih6.P(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // g is read again and null-checked under the lock instead of reusing the first
                    // check; W then receives the built repository.
                    synchronized (fontLoader.c) {
                        z95 loaderCallback = fontLoader.g;
                        if (loaderCallback != null) {
                            loaderCallback.W(metadataRepo);
                        }
                    }
                    // b() runs after both success and failure.
                    fontLoader.b();
                    return;
                } catch (Throwable error) {
                    synchronized (fontLoader.c) {
                        z95 loaderCallback = fontLoader.g;
                        if (loaderCallback != null) {
                            loaderCallback.V(error);
                        }
                    }
                    fontLoader.b();
                    return;
                }
            case (byte) 21:
                tc2 listener = (tc2) target;
                // A null target is skipped; otherwise a(null) is delivered.
                if (listener != null) {
                    listener.a(null);
                    return;
                }
                return;
            case (byte) 22:
                ((i44) target).d();
                return;
            case (byte) 23:
                x94 lifecycleOwner = (x94) target;
                rn2 registry = lifecycleOwner.l;
                // ON_PAUSE fires when h is zero and sets i. ON_STOP needs g to be zero as well as
                // i to be set, and j records that the stop was dispatched.
                if (lifecycleOwner.h == 0) {
                    lifecycleOwner.i = true;
                    registry.d(dn2.ON_PAUSE);
                }
                if (lifecycleOwner.g == 0 && lifecycleOwner.i) {
                    registry.d(dn2.ON_STOP);
                    lifecycleOwner.j = true;
                    return;
                }
                return;
            case (byte) 24:
                br4.a((br4) target);
                return;
            case (byte) 25:
                ze5 queue = (ze5) target;
                while (true) {
                    // Drains the queue: c(false) is called until it returns null, and each item
                    // goes to a().
                    te5 next = queue.c(false);
                    if (next == null) {
                        return;
                    }
                    try {
                        // lets the IOException catch below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        // An IOException from a() drops that item, and the loop moves on to the
                        // next one.
                        queue.a(next);
                    } catch (IOException ignored) {
                    }
                }
            default:
                // Every type not handled above lands here, so the target must then be a View;
                // showSoftInput is called with flags 0.
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
