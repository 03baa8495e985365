/*
 * Implements several unrelated interfaces in one class, with the mode field choosing the behavior
 * where a method has variants. combine, resolveCommand, now and toString switch on mode, while
 * createSession, hasFileDescriptorHeadroom, isLargeEnough, variableNames and getSignatures ignore
 * it. resolveCommand maps a key event and its meta state to an EditorCommand; in the default mode
 * it falls back to the mapping held in KeyMappingDefaults.current.baseMapping when nothing
 * matches. combine packs a float factor into both 32-bit halves of a long.
 * hasFileDescriptorHeadroom keeps shared counters in FileDescriptorCounter and refreshes them only
 * periodically, under that class's lock.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.time.Instant;

public class ModeDispatcher implements KeyCommandMap, LongCombiner, HardwareBitmapPolicy, SessionFactory, SnippetVariableSource, TimeSource {
    /**
     * Selects the variant used by combine (5 versus others), resolveCommand (26 versus others),
     * now (24 versus others) and toString (0, 1, others).
     */
    public final int mode;

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * The context argument is not stored; only mode is kept.
     */
    public ModeDispatcher(DispatchContext context, int mode) {
        this.mode = mode;
    }

    @Override
    public Session createSession(SessionConfig config) {
        // Copies five fields of config directly into a new DefaultSession; mode plays no part.
        return new DefaultSession(config.context, config.name, config.callback, config.useNoBackupDirectory,
                config.allowDataLossOnRecovery);
    }

    @Override
    public long combine(long v1, long v2) {
        // Every result holds the same float bits in its high and low 32 bits. Mode 5 always uses
        // ScaleMath.fitScale, while every other mode first checks whether v1 fits within v2.
        switch (mode) {
            case 5 -> {
                float scale = ScaleMath.fitScale(v1, v2);
                // The low half is masked to 32 bits so that sign extension cannot overwrite the
                // high half when the two are ORed. For example, -1.0f has the bits 0xBF800000,
                // which would widen unmasked to 0xFFFFFFFFBF800000.
                long low = Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
                int high = Float.floatToRawIntBits(scale);
                return ((long) high << 32) | low;
            }
            default -> {
                // keep a factor of 1 when the source already fits in both directions
                if (Float.intBitsToFloat((int) (v1 >> 32)) <= Float.intBitsToFloat((int) (v2 >> 32))
                        && Float.intBitsToFloat((int) (v1 & 0xFFFFFFFFL)) <= Float.intBitsToFloat((int) (v2 & 0xFFFFFFFFL))) {
                    long low = Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL;
                    int high = Float.floatToRawIntBits(1.0f);
                    return ((long) high << 32) | low;
                } else {
                    float scale = ScaleMath.fitScale(v1, v2);
                    long low = Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
                    int high = Float.floatToRawIntBits(scale);
                    return ((long) high << 32) | low;
                }
            }
        }
    }

    @Override
    public boolean hasFileDescriptorHeadroom() {
        boolean result;
        // The check counter, last-check time and cached result live in FileDescriptorCounter and
        // are read and written here under its lock, so concurrent callers share a single recount.
        synchronized (FileDescriptorCounter.lock) {
            // count is the value before this call's increment. A recount happens on the call after
            // 30 cached answers, for example the 31st call after a reset, or earlier once 30
            // seconds have passed.
            int count = FileDescriptorCounter.checkCount;
            FileDescriptorCounter.checkCount = count + 1;
            // recount the open descriptors every 30 calls or after 30 seconds
            if (count >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckMillis + 30000) {
                FileDescriptorCounter.checkCount = 0;
                FileDescriptorCounter.lastCheckMillis = SystemClock.uptimeMillis();
                // list() can return null, which counts as zero entries and yields true. With 800
                // or more entries, belowLimit becomes false until a later recount.
                String[] list = FileDescriptorCounter.fdDirectory.list();
                int length = list != null ? list.length : 0;
                FileDescriptorCounter.belowLimit = length < 800;
            }
            // Between recounts, the cached belowLimit is returned unchanged.
            result = FileDescriptorCounter.belowLimit;
        }
        return result;
    }

    @Override
    public boolean isLargeEnough(TargetSize size) {
        // Returns true only when both width and height exceed 100. A size of 120 by 80 pixels
        // gives false, while a non-pixel width with a 150-pixel height gives true.
        SizeDimension width = size.width;
        boolean isPixels = width instanceof PixelDimension;
        int fallback = Integer.MAX_VALUE;
        // a dimension that is not a pixel value counts as unbounded
        if ((isPixels ? ((PixelDimension) width).px : Integer.MAX_VALUE) > 100) {
            SizeDimension height = size.height;
            if ((height instanceof PixelDimension ? ((PixelDimension) height).px : fallback) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String[] variableNames() {
        // A new eight-element array is built on every call, so a caller that modifies the returned
        // array does not affect later calls.
        return new String[]{
                "TM_CURRENT_LINE",
                "TM_LINE_INDEX",
                "TM_LINE_NUMBER",
                "CURSOR_INDEX",
                "CURSOR_NUMBER",
                "TM_CURRENT_WORD",
                "SELECTION",
                "TM_SELECTED_TEXT"
        };
    }
    public Signature[] getSignatures(final PackageManager packageManager, final String packageName)
            throws PackageManager.NameNotFoundException {
        // getPackageInfo throws NameNotFoundException when no package has that name. The flag asks
        // for the signatures array on the returned info.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
    public EditorCommand resolveCommand(final KeyEvent event) {
        // These locals are seeded with commands that later branches return unchanged. moveCommand
        // starts as SELECT_LINE_START and editCommand as NEW_LINE, and the default branch relies
        // on those starting values for Home with meta state 8 and for Enter.
        int mode = this.mode;
        EditorCommand moveCommand = EditorCommand.SELECT_LINE_START;
        EditorCommand selectLineEnd = EditorCommand.SELECT_LINE_END;
        EditorCommand editCommand = EditorCommand.NEW_LINE;
        EditorCommand deletePrevChar = EditorCommand.DELETE_PREV_CHAR;
        switch (mode) {
            case 26: {
                // Mode 26 maps only meta states 0, 2, 8 and 10; any other state returns null. With
                // 10, only Z maps, to REDO.
                int modifiers = CommonUtils.getMetaState(event);
                EditorCommand redo = EditorCommand.REDO;
                if (modifiers != 10) {
                    EditorCommand copy = EditorCommand.COPY;
                    EditorCommand cut = EditorCommand.CUT;
                    EditorCommand paste = EditorCommand.PASTE;
                    // With meta state 2, C and both Insert keys give COPY, and V drops out of the
                    // chain to the shared PASTE return. X, A, Y and Z give CUT, SELECT_ALL, REDO
                    // and UNDO, and any other key gives null.
                    if (modifiers == 2) {
                        long key = KeyCodes.toKey(event.getKeyCode());
                        if (EditorKeys.matches(key, EditorKeys.KEY_C) || EditorKeys.matches(key, EditorKeys.INSERT)
                                || EditorKeys.matches(key, EditorKeys.NUMPAD_INSERT)) {
                            return copy;
                        }
                        if (!EditorKeys.matches(key, EditorKeys.KEY_V)) {
                            if (EditorKeys.matches(key, EditorKeys.KEY_X)) {
                                return cut;
                            }
                            if (EditorKeys.matches(key, EditorKeys.KEY_A)) {
                                return EditorCommand.SELECT_ALL;
                            }
                            if (EditorKeys.matches(key, EditorKeys.KEY_Y)) {
                                return redo;
                            }
                            if (EditorKeys.matches(key, EditorKeys.KEY_Z)) {
                                return EditorCommand.UNDO;
                            }
                            return null;
                        }
                    } else if (modifiers == 8) {
                        // With meta state 8, arrow and page keys give their SELECT_ variants, and
                        // Home and End give the line-start and line-end selections. The Insert
                        // keys fall through to PASTE, and any other key gives null.
                        long key = KeyCodes.toKey(event.getKeyCode());
                        if (EditorKeys.matches(key, EditorKeys.LEFT) || EditorKeys.matches(key, EditorKeys.NUMPAD_LEFT)) {
                            return EditorCommand.SELECT_LEFT_CHAR;
                        }
                        if (EditorKeys.matches(key, EditorKeys.RIGHT) || EditorKeys.matches(key, EditorKeys.NUMPAD_RIGHT)) {
                            return EditorCommand.SELECT_RIGHT_CHAR;
                        }
                        if (EditorKeys.matches(key, EditorKeys.UP) || EditorKeys.matches(key, EditorKeys.NUMPAD_UP)) {
                            return EditorCommand.SELECT_UP;
                        }
                        if (EditorKeys.matches(key, EditorKeys.DOWN) || EditorKeys.matches(key, EditorKeys.NUMPAD_DOWN)) {
                            return EditorCommand.SELECT_DOWN;
                        }
                        if (EditorKeys.matches(key, EditorKeys.PAGE_UP) || EditorKeys.matches(key, EditorKeys.NUMPAD_PAGE_UP)) {
                            return EditorCommand.SELECT_PAGE_UP;
                        }
                        if (EditorKeys.matches(key, EditorKeys.PAGE_DOWN) || EditorKeys.matches(key, EditorKeys.NUMPAD_PAGE_DOWN)) {
                            return EditorCommand.SELECT_PAGE_DOWN;
                        }
                        if (EditorKeys.matches(key, EditorKeys.HOME) || EditorKeys.matches(key, EditorKeys.NUMPAD_HOME)) {
                            return moveCommand;
                        }
                        if (EditorKeys.matches(key, EditorKeys.END) || EditorKeys.matches(key, EditorKeys.NUMPAD_END)) {
                            return selectLineEnd;
                        }
                        if (!EditorKeys.matches(key, EditorKeys.INSERT) && !EditorKeys.matches(key, EditorKeys.NUMPAD_INSERT)) {
                            return null;
                        }
                    } else {
                        if (modifiers != 0) {
                            return null;
                        }
                        // With no meta state, navigation, editing and clipboard keys map to their
                        // plain commands. KEY_PASTE is the key that falls through to the PASTE
                        // return below.
                        long key = KeyCodes.toKey(event.getKeyCode());
                        if (EditorKeys.matches(key, EditorKeys.LEFT) || EditorKeys.matches(key, EditorKeys.NUMPAD_LEFT)) {
                            return EditorCommand.LEFT_CHAR;
                        }
                        if (EditorKeys.matches(key, EditorKeys.RIGHT) || EditorKeys.matches(key, EditorKeys.NUMPAD_RIGHT)) {
                            return EditorCommand.RIGHT_CHAR;
                        }
                        if (EditorKeys.matches(key, EditorKeys.UP) || EditorKeys.matches(key, EditorKeys.NUMPAD_UP)) {
                            return EditorCommand.UP;
                        }
                        if (EditorKeys.matches(key, EditorKeys.DOWN) || EditorKeys.matches(key, EditorKeys.NUMPAD_DOWN)) {
                            return EditorCommand.DOWN;
                        }
                        if (EditorKeys.matches(key, EditorKeys.CENTER)) {
                            return EditorCommand.CENTER;
                        }
                        if (EditorKeys.matches(key, EditorKeys.PAGE_UP) || EditorKeys.matches(key, EditorKeys.NUMPAD_PAGE_UP)) {
                            return EditorCommand.PAGE_UP;
                        }
                        if (EditorKeys.matches(key, EditorKeys.PAGE_DOWN) || EditorKeys.matches(key, EditorKeys.NUMPAD_PAGE_DOWN)) {
                            return EditorCommand.PAGE_DOWN;
                        }
                        if (EditorKeys.matches(key, EditorKeys.HOME) || EditorKeys.matches(key, EditorKeys.NUMPAD_HOME)) {
                            return EditorCommand.LINE_START;
                        }
                        if (EditorKeys.matches(key, EditorKeys.END) || EditorKeys.matches(key, EditorKeys.NUMPAD_END)) {
                            return EditorCommand.LINE_END;
                        }
                        if (EditorKeys.matches(key, EditorKeys.ENTER) || EditorKeys.matches(key, EditorKeys.NUMPAD_ENTER)) {
                            return editCommand;
                        }
                        if (EditorKeys.matches(key, EditorKeys.BACKSPACE)) {
                            return deletePrevChar;
                        }
                        if (EditorKeys.matches(key, EditorKeys.FORWARD_DELETE)) {
                            return EditorCommand.DELETE_NEXT_CHAR;
                        }
                        if (!EditorKeys.matches(key, EditorKeys.KEY_PASTE)) {
                            if (EditorKeys.matches(key, EditorKeys.KEY_CUT)) {
                                return cut;
                            }
                            if (EditorKeys.matches(key, EditorKeys.KEY_COPY)) {
                                return copy;
                            }
                            if (EditorKeys.matches(key, EditorKeys.TAB)) {
                                return EditorCommand.TAB;
                            }
                            return null;
                        }
                    }
                    // This return is reached from V in state 2, the Insert keys in state 8, and
                    // KEY_PASTE in state 0.
                    return paste;
                }
                if (!EditorKeys.matches(KeyCodes.toKey(event.getKeyCode()), EditorKeys.KEY_Z)) {
                    return null;
                }
                return redo;
            }
            default: {
                // The default mode resolves in up to four stages and stops at the first non-null
                // result. The stages are: line and document moves for meta states 9 and 1; then
                // Backspace and Enter; then word, paragraph and line-edge commands; then the
                // shared base mapping.
                int modifiers = CommonUtils.getMetaState(event);
                EditorCommand command;
                if (modifiers == 9) {
                    long key = KeyCodes.toKey(event.getKeyCode());
                    if (EditorKeys.matches(key, EditorKeys.LEFT)) {
                        command = EditorCommand.SELECT_LINE_LEFT;
                    } else if (EditorKeys.matches(key, EditorKeys.RIGHT)) {
                        command = EditorCommand.SELECT_LINE_RIGHT;
                    } else if (EditorKeys.matches(key, EditorKeys.UP)) {
                        command = EditorCommand.SELECT_HOME;
                    } else if (EditorKeys.matches(key, EditorKeys.DOWN)) {
                        command = EditorCommand.SELECT_END;
                    } else {
                        command = null;
                    }
                } else if (modifiers == 1) {
                    long key = KeyCodes.toKey(event.getKeyCode());
                    if (EditorKeys.matches(key, EditorKeys.LEFT)) {
                        command = EditorCommand.LINE_LEFT;
                    } else if (EditorKeys.matches(key, EditorKeys.RIGHT)) {
                        command = EditorCommand.LINE_RIGHT;
                    } else if (EditorKeys.matches(key, EditorKeys.UP)) {
                        command = EditorCommand.HOME;
                    } else if (EditorKeys.matches(key, EditorKeys.DOWN)) {
                        command = EditorCommand.END;
                    } else if (EditorKeys.matches(key, EditorKeys.BACKSPACE)) {
                        command = EditorCommand.DELETE_FROM_LINE_START;
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                if (command == null) {
                    // Backspace with meta state 0, 8 or 12 deletes the previous character, and
                    // with 2 or 10 the previous word. Enter or numpad Enter with 0, 8, 2 or 10
                    // keeps the seeded NEW_LINE, and every other combination sets editCommand to
                    // null.
                    int deleteModifiers = CommonUtils.getMetaState(event);
                    long key = KeyCodes.toKey(event.getKeyCode());
                    if (EditorKeys.matches(key, EditorKeys.BACKSPACE)) {
                        if (deleteModifiers != 0 && deleteModifiers != 8) {
                            if (deleteModifiers != 12) {
                                if (deleteModifiers == 2 || deleteModifiers == 10) {
                                    editCommand = EditorCommand.DELETE_PREV_WORD;
                                } else {
                                    editCommand = null;
                                }
                            } else {
                                editCommand = deletePrevChar;
                            }
                        } else {
                            editCommand = deletePrevChar;
                        }
                    } else if (!EditorKeys.matches(key, EditorKeys.ENTER) && !EditorKeys.matches(key, EditorKeys.NUMPAD_ENTER)
                            || deleteModifiers != 0 && deleteModifiers != 8 && deleteModifiers != 2 && deleteModifiers != 10) {
                        editCommand = null;
                    }
                    if (editCommand != null) {
                        command = editCommand;
                    } else {
                        int wordModifiers = CommonUtils.getMetaState(event);
                        // Meta state 10 selects by word or paragraph. State 2 moves by word or
                        // paragraph and also maps H, forward delete and backslash, state 8 handles
                        // Home and End, and state 1 maps forward delete to DELETE_TO_LINE_END. Any
                        // other key or state leaves moveCommand null.
                        if (wordModifiers == 10) {
                            long wordKey = KeyCodes.toKey(event.getKeyCode());
                            if (EditorKeys.matches(wordKey, EditorKeys.LEFT) || EditorKeys.matches(wordKey, EditorKeys.NUMPAD_LEFT)) {
                                moveCommand = EditorCommand.SELECT_LEFT_WORD;
                            } else if (EditorKeys.matches(wordKey, EditorKeys.RIGHT) || EditorKeys.matches(wordKey, EditorKeys.NUMPAD_RIGHT)) {
                                moveCommand = EditorCommand.SELECT_RIGHT_WORD;
                            } else if (EditorKeys.matches(wordKey, EditorKeys.UP) || EditorKeys.matches(wordKey, EditorKeys.NUMPAD_UP)) {
                                moveCommand = EditorCommand.SELECT_PREV_PARAGRAPH;
                            } else if (EditorKeys.matches(wordKey, EditorKeys.DOWN) || EditorKeys.matches(wordKey, EditorKeys.NUMPAD_DOWN)) {
                                moveCommand = EditorCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                moveCommand = null;
                            }
                        } else if (wordModifiers == 2) {
                            long wordKey = KeyCodes.toKey(event.getKeyCode());
                            if (EditorKeys.matches(wordKey, EditorKeys.LEFT) || EditorKeys.matches(wordKey, EditorKeys.NUMPAD_LEFT)) {
                                moveCommand = EditorCommand.LEFT_WORD;
                            } else if (EditorKeys.matches(wordKey, EditorKeys.RIGHT) || EditorKeys.matches(wordKey, EditorKeys.NUMPAD_RIGHT)) {
                                moveCommand = EditorCommand.RIGHT_WORD;
                            } else if (EditorKeys.matches(wordKey, EditorKeys.UP) || EditorKeys.matches(wordKey, EditorKeys.NUMPAD_UP)) {
                                moveCommand = EditorCommand.PREV_PARAGRAPH;
                            } else if (EditorKeys.matches(wordKey, EditorKeys.DOWN) || EditorKeys.matches(wordKey, EditorKeys.NUMPAD_DOWN)) {
                                moveCommand = EditorCommand.NEXT_PARAGRAPH;
                            } else if (EditorKeys.matches(wordKey, EditorKeys.KEY_H)) {
                                moveCommand = deletePrevChar;
                            } else if (EditorKeys.matches(wordKey, EditorKeys.FORWARD_DELETE)) {
                                moveCommand = EditorCommand.DELETE_NEXT_WORD;
                            } else if (EditorKeys.matches(wordKey, EditorKeys.BACKSLASH)) {
                                moveCommand = EditorCommand.DESELECT;
                            } else {
                                moveCommand = null;
                            }
                        } else if (wordModifiers == 8) {
                            long wordKey = KeyCodes.toKey(event.getKeyCode());
                            // home keeps the initial SELECT_LINE_START
                            if (!EditorKeys.matches(wordKey, EditorKeys.HOME) && !EditorKeys.matches(wordKey, EditorKeys.NUMPAD_HOME)) {
                                if (EditorKeys.matches(wordKey, EditorKeys.END) || EditorKeys.matches(wordKey, EditorKeys.NUMPAD_END)) {
                                    moveCommand = selectLineEnd;
                                } else {
                                    moveCommand = null;
                                }
                            }
                        } else if (wordModifiers == 1 && EditorKeys.matches(KeyCodes.toKey(event.getKeyCode()), EditorKeys.FORWARD_DELETE)) {
                            moveCommand = EditorCommand.DELETE_TO_LINE_END;
                        } else {
                            moveCommand = null;
                        }
                        // When nothing has matched, the event goes to the ModeDispatcher held in
                        // KeyMappingDefaults.current.baseMapping. Its resolveCommand runs
                        // whichever branch that instance's mode selects, and its result, possibly
                        // null, is returned as is.
                        if (moveCommand == null) {
                            // fall back to the shared mapping
                            command = ((ModeDispatcher) KeyMappingDefaults.current.baseMapping).resolveCommand(event);
                        } else {
                            command = moveCommand;
                        }
                    }
                }
                return command;
            }
        }
    }

    public Timestamp now() {
        switch (mode) {
            // Mode 24 reads Instant.now and keeps its nanosecond field. Every other mode derives
            // the time from the millisecond clock, so the digits below one millisecond are zero.
            case 24: {
                Instant instant = Instant.now();
                long epochSecond = instant.getEpochSecond();
                return CommonUtils.instantOf(instant.getNano(), epochSecond);
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                // floor division and floor modulo of the millisecond clock
                long seconds = currentTimeMillis / 1000L;
                if ((currentTimeMillis ^ 0x3e8L) < 0L && seconds * 1000L != currentTimeMillis) {
                    seconds += -1L;
                }
                // The remainder of -1500 is -500. The masked shift below adds 1000 only when
                // millis is negative and non-zero, which gives 500 ms, or 500000000 nanoseconds,
                // so -2 s plus 0.5 s equals the original -1.5 s.
                long millis = currentTimeMillis % 1000L;
                // Seconds outside the two bounds clamp to Timestamp.MIN or Timestamp.MAX instead
                // of being passed on.
                return seconds < -31557014167219200L ? Timestamp.MIN
                        : seconds > 31556889864403199L ? Timestamp.MAX
                        : CommonUtils.instantOf((int) ((millis + (0x3e8L & ((millis ^ 0x3e8L) & (-millis | millis)) >> 63)) * 1000000L), seconds);
            }
        }
    }
    @Override
    public String toString() {
        // Only modes 0 and 1 have names; other modes use Object's default text.
        switch(mode) {
            case  0:return "Empty";
            case 1:return "CompositionErrorContext";
            default:
                return super.toString();

        }

    }
}
