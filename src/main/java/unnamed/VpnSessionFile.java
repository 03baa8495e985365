/*
 * Uses a "vpn-session" file in the app's files directory as a cross-process marker. The VPN
 * service writes its proxy settings as JSON and keeps an exclusive lock on the file for the whole
 * session. Other processes probe the file with a non-blocking shared lock: if they can't take the
 * lock, the session is live. sessionWritten marks the writing process and sessionAlive marks a
 * process that is watching. monitor serializes the probes and the watcher setup.
 */
package unnamed;

import android.content.Context;

import engine.vpn.AsteriskVpnService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;

import kotlin.Triple;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class VpnSessionFile {
    /**
     * Set only after a successful write in this process. Once it is set, probes answer true
     * without touching the file, which avoids locking the same file twice in one JVM.
     */
    public static volatile boolean sessionWritten;
    /**
     * Set when watchSession finds the lock held elsewhere. isSessionLocked then reports true
     * without reopening the file, and no second watcher is started.
     */
    public static volatile boolean sessionAlive;
    /**
     * Guards the check-then-probe sequences so two threads can't both open the file and start
     * watchers.
     */
    public static final Object monitor;
    /**
     * Created with capacity arguments 1 and 1 and DROP_OLDEST overflow, so when the buffer is full
     * the oldest event is discarded instead of the sender suspending.
     */
    public static final MutableSharedFlow<Object> sessionEvents;
    public static final SharedFlow<Object> sessionEventFlow;

    public static File sessionFile(final Context context) {
        // The writer and every prober must resolve the same path, so all of them go through this
        // method.
        return new File(context.getFilesDir(), "vpn-session");
    }

    /**
     * Any exception from the probe is logged and reported as inactive rather than thrown.
     */
    public static boolean isSessionActive(final Context context) {
        context.getClass();
        Object o;
        try {
            o = isSessionLocked(context);
        } catch (final Throwable t) {
            o = new Failure2(t);
        }
        // The probe's outcome is either a Boolean or a gq4 that wraps its failure; hq4.a pulls
        // that failure out.
        final Throwable exception = ResultUtils.exceptionOrNull(o);
        if (exception != null) {
            AppLog.warn("VpnSession", "Failed to probe the VPN session", exception);
            o = false;
        }
        return (boolean)o;
    }

    // Writes the session file and keeps it locked; the file is closed only if writing fails.
    public static Triple<File, FileLock, RandomAccessFile> writeSession(final AsteriskVpnService context, final ProxyEndpoint jq2) {
        try {
            final File sessionFile = sessionFile((Context)context);
            final File parentFile = sessionFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Any old file is removed first, so the new file is created fresh.
            sessionFile.delete();
            final RandomAccessFile randomAccessFile = new RandomAccessFile(sessionFile, "rw");
            try {
                // lock blocks until the exclusive lock is granted; the probers hold their shared
                // locks only for a moment.
                final FileLock lock = randomAccessFile.getChannel().lock();
                // Truncates in case the file already had content before the lock was taken.
                randomAccessFile.setLength(0L);
                final String string = toJson(jq2).toString();
                string.getClass();
                // The bytes are encoded with bf0.a; a port of zero or less writes just an empty
                // JSON object.
                final byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
                bytes.getClass();
                randomAccessFile.write(bytes);
                // The flag is set before returning, so probes in this process that run from now on
                // short-circuit to true.
                VpnSessionFile.sessionWritten = true;
                // The caller receives the file, the lock and the open file in pd6; a FileLock
                // lasts only while its channel stays open.
                return new Triple<>(sessionFile, lock, randomAccessFile);
            }
            catch (final Throwable t) {
                try {
                    randomAccessFile.close();
                }
                catch (final Throwable ignored) {}
                throw t;
            }
        }
        catch (final Throwable t) {
            // Checked exceptions such as IOException reach the caller unchanged without being
            // declared.
            throw sneakyThrow(t);
        }
    }

    // True when a shared lock on the session file can't be taken, i.e. another process holds the session.
    public static boolean isSessionLocked(final Context context) throws IOException {
        context.getClass();
        // Asking the channel for a lock that this JVM already holds would throw, so the writing
        // process answers from its flag instead.
        if (VpnSessionFile.sessionWritten) {
            return true;
        }
        final File sessionFile = sessionFile(context);
        final Object monitor = VpnSessionFile.monitor;
        // Starts as true, so when sessionAlive is already set the method reports locked without
        // opening the file.
        boolean locked = true;
        synchronized (monitor) {
            // No file means no session.
            if (!sessionFile.isFile()) {
                locked = false;
            }
            else if (!VpnSessionFile.sessionAlive) {
                try {
                    final RandomAccessFile randomAccessFile = new RandomAccessFile(sessionFile, "r");
                    try {
                        // A shared lock over the whole range; null means another process holds a
                        // conflicting lock, so locked stays true.
                        final FileLock lock = randomAccessFile.getChannel().tryLock(0L, Long.MAX_VALUE, true);
                        if (lock != null) {
                            // The lock was granted, so nobody holds the session; it is released at
                            // once because the probe only tests.
                            lock.release();
                            locked = false;
                        }
                    }
                    catch (final Throwable t) {
                        CloseableKt.closeFinally(randomAccessFile, t);
                        throw t;
                    }
                    randomAccessFile.close();
                }
                catch (final FileNotFoundException ex) {
                    if (sessionFile.isFile()) {
                        throw ex;
                    }
                    locked = false;
                }
            }
        }
        return locked;
    }

    public static JSONObject toJson(final ProxyEndpoint jq2) throws JSONException {
        final int port = jq2.port;
        // A port of zero or less gives an empty object, so no listener details are written.
        if (port <= 0) {
            return new JSONObject();
        }
        // org.json's put with a null value removes the key, so a missing address, username or
        // password is left out of the JSON.
        final JSONObject putOpt = new JSONObject().put("listen_address", (Object)jq2.address);
        putOpt.getClass();
        final JSONObject put = putOpt.put("port", port);
        put.getClass();
        final JSONObject put2 = put.put("username", (Object)jq2.username);
        put2.getClass();
        final JSONObject put3 = put2.put("password", (Object)jq2.password);
        put3.getClass();
        return put3;
    }

    // Starts a watcher thread when another process holds the session lock.
    public static void watchSession(final Context context) {
        try {
            // The writing process never watches its own session.
            final boolean sessionWritten = VpnSessionFile.sessionWritten;
            if (sessionWritten) {
                return;
            }
            final File sessionFile = sessionFile(context);
            final Object monitor = VpnSessionFile.monitor;
            RandomAccessFile watched = null;
            synchronized (monitor) {
                // Only one watcher per process: once one is running, later calls return here.
                if (VpnSessionFile.sessionAlive) {
                    return;
                }
                if (sessionFile.isFile()) {
                    Object h;
                    try {
                        // If the file can't be opened, no watcher is started.
                        h = new RandomAccessFile(sessionFile, "r");
                    }
                    catch (final Throwable t) {
                        h = new Failure2(t);
                    }
                    if (ResultUtils.exceptionOrNull(h) == null) {
                        final RandomAccessFile randomAccessFile = (RandomAccessFile)h;
                        Object o;
                        try {
                            o = randomAccessFile.getChannel().tryLock(0L, Long.MAX_VALUE, true);
                        }
                        catch (final Throwable t2) {
                            o = new Failure2(t2);
                        }
                        final Throwable exception = ResultUtils.exceptionOrNull(o);
                        if (exception != null) {
                            // A failed lock probe is logged and treated as a null lock, which
                            // marks the session alive and starts the watcher.
                            AppLog.warn("VpnSession", "Failed to probe the VPN session", exception);
                            o = null;
                        }
                        final FileLock fileLock = (FileLock)o;
                        // The file is left open and handed to the watcher, because it must outlive
                        // this block.
                        if (fileLock == null) {
                            VpnSessionFile.sessionAlive = true;
                            watched = randomAccessFile;
                        }
                        else {
                            // The lock was free, so no other process holds the session; the lock
                            // is released and the file closed.
                            fileLock.release();
                            try {
                                randomAccessFile.close();
                            }
                            catch (final Throwable t3) {}
                        }
                    }
                }
                if (watched == null) {
                    return;
                }
            }
            // The thread is built after the synchronized block, so the monitor is not held while
            // it starts.
            final RandomAccessFile held = watched;
            final Thread thread = new Thread(() -> awaitSessionEnd(held));
            // As a daemon, the watcher does not keep the process alive on its own.
            thread.setDaemon(true);
            thread.setName("VpnSession-watch");
            thread.start();
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The watcher's body: blocks on a shared lock until the session's holder lets go of it (its
     * process ended the session or died), then clears sessionAlive and tells the flow's readers.
     */
    static void awaitSessionEnd(final RandomAccessFile watched) {
        try {
            watched.getChannel().lock(0L, Long.MAX_VALUE, true).release();
        } catch (final Throwable t) {
            AppLog.warn("VpnSession", "Failed to watch the VPN session", t);
        } finally {
            try {
                watched.close();
            } catch (final Throwable ignored) {}
            synchronized (monitor) {
                sessionAlive = false;
            }
            sessionEvents.tryEmit(Boolean.FALSE);
        }
    }

    /** Ends the session that writeSession began: releases its lock and removes the file. */
    public static void releaseSession(final Triple<File, FileLock, RandomAccessFile> session) {
        sessionWritten = false;
        try {
            session.getSecond().release();
            session.getThird().close();
        } catch (final IOException e) {
            AppLog.warn("VpnSession", "Failed to release the VPN session", e);
        }
        session.getFirst().delete();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked generic cast lets a checked exception escape; the declared return value is
        // never produced.
        throw (T) thrown;
    }

    static {
        monitor = new Object();
        sessionEvents = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        sessionEventFlow = FlowKt.asSharedFlow(VpnSessionFile.sessionEvents);
    }
}
