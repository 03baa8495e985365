/*
 * Static helpers share one abstract class. They cover composable UI pieces (an adaptive grid and a
 * log dialog), text measuring and painting, lazily cached icons, mapping of packed text ranges,
 * checks on a control service's state, and decoding of Zstd FSE sequence tables. Each composable
 * marks which of its arguments changed in a dirty bitmask, skips its work when the composer
 * allows, and stores a restart object that re-invokes it with the same arguments. For sequence
 * tables, readSequenceTable picks the table source; encoded tables go through readFseDistribution
 * and then buildFseTable. The service helpers read ServiceState and throw when the backend is not
 * AsteriskMeta.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public abstract class MiscHelpers
{

    /**
     * Each icon field starts null and is filled by the first call to its builder method below,
     * which returns the stored object on every later call.
     */
    public static a62 powerSettingsNewIcon;
    public static a62 storageIcon;
    public static a62 terminalIcon;
    public static a62 wifiIcon;
    /**
     * The only constructor sets this to 8, so hashCode and toString always take their case-8
     * branch.
     */
    public final byte variant;

    public MiscHelpers()
    {
        variant = 8;
    }

    @Override
    public final int hashCode()
    {
        // In case 8 the hash comes from toString, which depends only on getClass(), so every
        // instance of one subclass hashes alike.
        switch (variant)
        {
        default:
            return super.hashCode();

        case 8: // '\b'
            return toString().hashCode();
        }
    }

    @Override
    public final String toString()
    {
        switch (variant)
        {
        default:
            return super.toString();

        case 8: // '\b'
        {
            // The text is derived from getClass() alone and reads no instance field.
            String s = kk4.a(getClass()).c();
            return s;
        }
        }
    }

    /**
     * Both branches only dereference request and request.q, so a null in either throws before the
     * result is built. The returned hm1 always has a null first argument and wraps the request and
     * throwable unchanged, whatever the throwable type.
     */
    public static final hm1 errorResult(t52 request, Throwable throwable)
    {
        if (throwable instanceof lu3)
        {
            request.getClass();
            r52 defaults = request.q;
            defaults.getClass();
            defaults.getClass();
        } else
        {
            request.q.getClass();
        }
        return new hm1(null, request, throwable);
    }

    public static final void adaptiveGrid(c04 contentPadding, dj3 modifier, fj2 state, dx1 content, rm0 composer, int changed)
    {
        content.getClass();
        by1 composerImpl = (by1)composer;
        composerImpl.e0(-634484612);
        // Each argument sets one bit group: contentPadding gives 2 or 4, modifier 16 or 32,
        // content 1024 or 2048, and state is always marked 0x80. If nothing reports a change,
        // dirty is changed | 1170.
        int dirty = changed | (composerImpl.g(contentPadding) ? 4 : 2) | (composerImpl.g(modifier) ? 32 : 16) | 0x80 | (composerImpl.i(content) ? 2048 : 1024);
        fj2 gridState;
        // 0x493 is 1171, bit 0 plus the low bit of each group. For example, with changed = 0 and
        // every check false, dirty & 0x493 is 1170, so the body is skipped unless bit 0 asks for
        // it.
        if (composerImpl.U(dirty & 0x1, (dirty & 0x493) != 1170))
        {
            composerImpl.Z();
            int flags;
            // The passed state is kept only when bit 0 of changed is set and A() returns false.
            // Otherwise hj2.a supplies the grid state, and the argument is ignored.
            if ((changed & 1) != 0 && !composerImpl.A())
            {
                composerImpl.X();
                // This clears the state's bit group (0x380) in both paths, so the flags passed on
                // never carry the state's change bits.
                flags = dirty & ~0x380;
                gridState = state;
            } else
            {
                gridState = hj2.a(composerImpl);
                flags = dirty & ~0x380;
            }
            composerImpl.s();
            float fontScale = ((v51)composerImpl.k(on0.d)).w();
            float scale;
            // Font scales below 1 are raised to 1, so smaller fonts never narrow a column. A scale
            // of 1.3 gives a minimum of 416, and 0.85 still gives 320.
            if (fontScale < 1.0F)
            {
                scale = 1.0F;
            } else
            {
                scale = fontScale;
            }
            // Columns are at least 320 wide, scaled up with the font scale
            oz1 columns = new oz1(320F * scale + 0.0F);
            // Both spacings use the same 12-unit arrangement, but each is its own instance.
            xp horizontalArrangement = new xp(12F, true, new lm1((byte)2));
            // The flag word is repacked for the callee. Modifier bits (0x70) stay in place.
            // contentPadding's bits 0xe move up by 9 to 0x1c00. In the second word, content's bits
            // 0x1c00 move down by 6 to 0x70.
            s66.e(columns, modifier, gridState, contentPadding, new xp(12F, true, new lm1((byte)2)), horizontalArrangement, null, false, null, null, content, composerImpl, flags & 0x70 | 0x1b0000 | flags << 9 & 0x1c00, flags >> 6 & 0x70, 1936);
        } else
        {
            composerImpl.X();
            gridState = state;
        }
        // The restart stores gridState rather than the argument, so a recomposition reuses the
        // state chosen in this pass.
        lj4 scope = composerImpl.u();
        if (scope != null)
        {
            scope.d = new GridRestart(contentPadding, modifier, gridState, content, changed, (byte)18);
        }
    }

    public static final void logDialog(LogOutput log, sw1 onDismiss, rm0 composer, int changed)
    {
        onDismiss.getClass();
        by1 composerImpl = (by1)composer;
        composerImpl.e0(637706217);
        // log contributes 4 or 2 and onDismiss 32 or 16. For example, if neither changed and
        // changed is 0, dirty is 18, and 18 & 0x13 equals 18, so the work is skipped.
        int dirty = (composerImpl.i(log) ? 4 : 2) | changed | (composerImpl.i(onDismiss) ? 32 : 16);
        if (composerImpl.U(dirty & 0x1, (dirty & 0x13) != 18))
        {
            // A null log draws nothing but still registers a restart, tagged 0 instead of the 1
            // used at the normal end.
            if (log == null)
            {
                lj4 scope = composerImpl.u();
                if (scope != null)
                {
                    scope.d = new LogDialogRestart(log, onDismiss, changed, (byte)0);
                }
                return;
            }
            ql2 listState = rl2.a(composerImpl);
            Object cached = composerImpl.P();
            zw empty = pm0.a;
            // A sentinel result from P() means nothing is stored yet, so a counter starting at 0
            // is created.
            z14 counter = (z14)(cached == empty ? rq1.f(0, composerImpl) : cached);
            Integer lineCount = log.lines.size();
            // The effect is rebuilt when log's bit group is exactly 4, when the composer reports
            // log or listState as different, or when no effect is stored yet. Otherwise the stored
            // effect is reused.
            boolean invalid = ((dirty & 0xe) == 4 || composerImpl.i(log)) | composerImpl.g(listState);
            Object cachedEffect = composerImpl.P();
            Object effect;
            if (!invalid && cachedEffect != empty)
            {
                effect = cachedEffect;
            } else
            {
                effect = new ScrollToBottomEffect(log, listState, counter, null, (byte)28);
                composerImpl.m0(effect);
            }
            // Re-run the effect whenever the number of lines changes
            f36.h(composerImpl, (hx1)effect, lineCount);
            Object cachedDismiss = composerImpl.P();
            if (cachedDismiss == empty)
            {
                // The dialog's dismiss request gets this stored DismissAction, not onDismiss.
                // onDismiss reaches only the confirm button's content.
                cachedDismiss = new DismissAction((byte)6);
                composerImpl.m0(cachedDismiss);
            }
            sw1 dismissAction = (sw1)cachedDismiss;
            al0 confirmButton = cd5.R(-811477343, new ConfirmButtonContent(onDismiss, (byte)28), composerImpl);
            al0 title = DialogSingletons.title;
            if (title == null)
            {
                DialogTitleContent titleContent = new DialogTitleContent((byte)14);
                // The title content is created once per process and shared by every dialog through
                // DialogSingletons.title.
                title = DialogSingletons.title = new al0(-1670793955, false, titleContent);
            }
            wd4.a(dismissAction, confirmButton, null, null, null, title, cd5.R(-1885623108, new LogDialogBody(log, listState, (byte)2), composerImpl), null, 0L, 0L, 0L, 0L, null, composerImpl, 1769526, 16284);
        } else
        {
            composerImpl.X();
        }
        lj4 scope = composerImpl.u();
        if (scope != null)
        {
            scope.d = new LogDialogRestart(log, onDismiss, changed, (byte)1);
        }
    }

    public static final ServiceState serviceStateOf(ControlResponse response)
    {
        ControlResult result = response.result;
        // The branch depends on the status enum's ordinal. Ordinals 0, 1 and 8 return the state, 2
        // returns null silently, and any other ordinal goes to the error path, so reordering that
        // enum changes the outcome.
        int ordinal = result.status.ordinal();
        if (ordinal != 0 && ordinal != 1)
        {
            if (ordinal == 2)
            {
                return null;
            }
            if (ordinal != 8)
            {
                String error = result.error;
                // The response's error text is passed on, or a fixed message when it is null. If
                // m22.f returns, the result is null.
                m22.f(error == null ? "asteriskd control request failed" : error);
                return null;
            }
        }
        return result.state;
    }

    public static FseTable buildFseTable(int[] distribution, int maxSymbol, int tableLog, int[] baselines, int[] extraBits)
    {
        int symbol = -1;
        int index = 0;
        // With table log 0, the first symbol with a positive count fills a one-entry table that
        // reads zero bits. If no count is positive, symbol stays -1 and is stored as a byte.
        if (tableLog == 0)
        {
            // A table log of zero means a single symbol that repeats
            int length = distribution.length;
            for (int s = 0; s < length; s++)
            {
                if (distribution[s] > 0)
                {
                    symbol = s;
                    break;
                }
            }
            byte single = (byte)symbol;
            return new FseTable(0, new byte[] {
                single
            }, new byte[1], new int[1], baselines, extraBits);
        }
        int tableSize = 1 << tableLog;
        // Symbols past the end of distribution are ignored even if maxSymbol is larger.
        int lastSymbol = Math.min(maxSymbol, distribution.length - 1);
        byte[] symbols = new byte[tableSize];
        int[] nextStates = new int[lastSymbol + 1];
        int mask = tableSize - 1;
        int highThreshold;
        if (lastSymbol >= 0)
        {
            int s = 0;
            highThreshold = mask;
            while (true)
            {
                int count = distribution[s];
                // Low-probability symbols go to the end of the table
                if (count == -1)
                {
                    symbols[highThreshold] = (byte)s;
                    nextStates[s] = 1;
                    highThreshold--;
                } else
                {
                    // For a normal symbol, its count is the first state number it will hand out in
                    // the last pass. A -1 symbol starts at 1.
                    nextStates[s] = count;
                }
                if (s == lastSymbol)
                {
                    break;
                }
                s++;
            }
        } else
        {
            highThreshold = mask;
        }
        // Example: table log 5 gives size 32, step 16 + 4 + 3 = 23 and mask 31, so cells are
        // visited in the order 0, 23, 14, 5, 28, 19 and so on. Because the step is odd, every cell
        // is reached before 0 comes round again.
        int step = (tableSize >> 1) + (tableSize >> 3) + 3;
        int position = 0;
        if (lastSymbol >= 0)
        {
            int s = 0;
            while (true)
            {
                for (int k = 0; k < distribution[s]; k++)
                {
                    symbols[position] = (byte)s;
                    do
                    {
                        // Cells above highThreshold already hold -1 symbols and are jumped over,
                        // so only the low cells get filled.
                        position = position + step & mask;
                    } while (position > highThreshold);
                }
                if (s == lastSymbol)
                {
                    break;
                }
                s++;
            }
        }
        // The walk returns to 0 only after exactly highThreshold + 1 placements. So a position of
        // 0 shows that the positive counts sum to the number of low cells, that is, to the table
        // size minus the -1 symbols. Any other total is rejected.
        if (position == 0)
        {
            byte[] bits = new byte[tableSize];
            int[] baseStates = new int[tableSize];
            for (; index < tableSize; index++)
            {
                byte s = symbols[index];
                // The cells of one symbol take consecutive state numbers in table order, starting
                // at the value set in the first pass.
                int state = nextStates[s];
                nextStates[s] = state + 1;
                int bitCount = tableLog - BitUtil.highestBit(state);
                bits[index] = (byte)bitCount;
                // bitCount is tableLog minus BitUtil.highestBit(state), and the base is that state
                // shifted left by bitCount, minus the table size.
                baseStates[index] = (state << bitCount) - tableSize;
            }
            return new FseTable(tableLog, symbols, bits, baseStates, baselines, extraBits);
        }
        // If lm1.i returns, the caller gets null.
        lm1.i("Invalid FSE distribution");
        return null;
    }

    public static final Rect textBounds(TextPaint paint, CharSequence sequence, int start, int end)
    {
        if (sequence instanceof Spanned)
        {
            Spanned spanned = (Spanned)sequence;
            // Searching from start - 1 also catches a span boundary exactly at start. The per-run
            // path is used only when some metric-affecting span boundary falls before end.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end)
            {
                // Measure each run with its own metric-affecting spans applied
                Rect rect = new Rect();
                Rect runBounds = new Rect();
                TextPaint runPaint = new TextPaint();
                int nextSpanTransition;
                for (; start < end; start = nextSpanTransition)
                {
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    // The paint is reset from the caller's paint for every run, so one run's span
                    // changes never carry into the next.
                    runPaint.set(paint);
                    for (MetricAffectingSpan span : spans)
                    {
                        // Zero-length spans are skipped and never alter the measuring paint.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span))
                        {
                            span.updateMeasureState(runPaint);
                        }
                    }
                    // The CharSequence overload of getTextBounds exists only from API 29. Older
                    // versions measure the string copy with the same indices.
                    if (Build.VERSION.SDK_INT >= 29)
                    {
                        runPaint.getTextBounds(sequence, start, nextSpanTransition, runBounds);
                    } else
                    {
                        runPaint.getTextBounds(sequence.toString(), start, nextSpanTransition, runBounds);
                    }
                    int right = rect.right;
                    // Run widths are added side by side and any run's left offset is dropped. For
                    // example, runs 10 and 15 wide give right = 25, with left staying 0.
                    rect.right = runBounds.width() + right;
                    // rect starts as all zeros, so the combined bounds always reach 0 vertically:
                    // top is never above 0 and bottom never below it, even if every run lies on
                    // one side.
                    rect.top = Math.min(rect.top, runBounds.top);
                    rect.bottom = Math.max(rect.bottom, runBounds.bottom);
                }
                return rect;
            }
        }
        Rect rect = new Rect();
        if (Build.VERSION.SDK_INT >= 29)
        {
            paint.getTextBounds(sequence, start, end, rect);
            return rect;
        }
        paint.getTextBounds(sequence.toString(), start, end, rect);
        return rect;
    }

    /**
     * The icon is built on the first call and kept in powerSettingsNewIcon. Every later call
     * returns that same object without rebuilding the path.
     */
    public static final a62 powerSettingsNew()
    {
        a62 cached = powerSettingsNewIcon;
        if (cached != null)
        {
            return cached;
        } else
        {
            z52 builder = new z52("Rounded.PowerSettingsNew", 24F, 24F, 24F, 24F, 0L, 0, false, 96);
            pj5 fill = new pj5(-72057594037927936L);
            g34 path = ay3.l(12F, 3F);
            path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.o(8F);
            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.m(1.0F, -0.45F, 1.0F, -1F);
            path.h(13F, 4F);
            path.e(0.0F, -0.55F, -0.45F, -1F, -1F, -1F);
            path.c();
            path.j(17.14F, 5.86F);
            path.e(-0.39F, 0.39F, -0.38F, 1.0F, -0.01F, 1.39F);
            path.e(1.13F, 1.2F, 1.83F, 2.8F, 1.87F, 4.57F);
            path.e(0.09F, 3.83F, -3.08F, 7.13F, -6.91F, 7.17F);
            path.d(8.18F, 19.05F, 5F, 15.9F, 5F, 12F);
            path.e(0.0F, -1.84F, 0.71F, -3.51F, 1.87F, -4.76F);
            path.e(0.37F, -0.39F, 0.37F, -1F, -0.01F, -1.38F);
            path.e(-0.4F, -0.4F, -1.05F, -0.39F, -1.43F, 0.02F);
            path.d(3.98F, 7.42F, 3.07F, 9.47F, 3.0F, 11.74F);
            path.e(-0.14F, 4.88F, 3.83F, 9.1F, 8.71F, 9.25F);
            path.e(5.1F, 0.16F, 9.29F, -3.93F, 9.29F, -9F);
            path.e(0.0F, -2.37F, -0.92F, -4.51F, -2.42F, -6.11F);
            path.e(-0.38F, -0.41F, -1.04F, -0.42F, -1.44F, -0.02F);
            path.c();
            z52.a(builder, path.a, 0, fill, 14336);
            return powerSettingsNewIcon = builder.b();
        }
    }

    /**
     * The icon is built lazily into storageIcon. The path is four closed subpaths added as a
     * single filled path.
     */
    public static final a62 storage()
    {
        a62 cached = storageIcon;
        if (cached != null)
        {
            return cached;
        } else
        {
            z52 builder = new z52("Rounded.Storage", 24F, 24F, 24F, 24F, 0L, 0, false, 96);
            pj5 fill = new pj5(-72057594037927936L);
            g34 path = new g34((byte)0);
            path.j(4F, 20F);
            path.g(16F);
            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2F);
            path.m(-0.9F, -2F, -2F, -2F);
            path.h(4F, 16F);
            path.e(-1.1F, 0.0F, -2F, 0.9F, -2F, 2.0F);
            path.m(0.9F, 2.0F, 2.0F, 2.0F);
            path.c();
            path.j(4F, 17F);
            path.g(2.0F);
            path.o(2.0F);
            path.h(4F, 19F);
            path.o(-2F);
            path.c();
            path.j(2.0F, 6F);
            path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.g(16F);
            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2F);
            path.m(-0.9F, -2F, -2F, -2F);
            path.h(4F, 4F);
            path.e(-1.1F, 0.0F, -2F, 0.9F, -2F, 2.0F);
            ay3.u(path, 6F, 7F, 4F, 7F);
            path.h(4F, 5F);
            path.g(2.0F);
            path.o(2.0F);
            path.c();
            path.j(4F, 14F);
            path.g(16F);
            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2F);
            path.m(-0.9F, -2F, -2F, -2F);
            path.h(4F, 10F);
            path.e(-1.1F, 0.0F, -2F, 0.9F, -2F, 2.0F);
            path.m(0.9F, 2.0F, 2.0F, 2.0F);
            path.c();
            path.j(4F, 11F);
            path.g(2.0F);
            path.o(2.0F);
            path.h(4F, 13F);
            path.o(-2F);
            path.c();
            z52.a(builder, path.a, 0, fill, 14336);
            return storageIcon = builder.b();
        }
    }

    /**
     * Like the other icon builders, the first call fills terminalIcon and later calls return it.
     */
    public static final a62 terminal()
    {
        a62 cached = terminalIcon;
        if (cached != null)
        {
            return cached;
        } else
        {
            z52 builder = new z52("Rounded.Terminal", 24F, 24F, 24F, 24F, 0L, 0, false, 96);
            pj5 fill = new pj5(-72057594037927936L);
            g34 path = new g34((byte)0);
            path.j(20F, 4F);
            path.f(4F);
            path.d(2.89F, 4F, 2.0F, 4.9F, 2.0F, 6.0F);
            path.o(12F);
            path.e(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.g(16F);
            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2F);
            path.n(6F);
            path.d(22F, 4.9F, 21.11F, 4F, 20F, 4F);
            path.c();
            path.j(20F, 18F);
            path.f(4F);
            path.n(8F);
            path.g(16F);
            path.n(18F);
            path.c();
            path.j(12F, 16F);
            path.e(0.0F, -0.55F, 0.45F, -1F, 1.0F, -1F);
            path.g(4F);
            path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.e(0.0F, 0.55F, -0.45F, 1.0F, -1F, 1.0F);
            path.g(-4F);
            path.d(12.45F, 17F, 12F, 16.55F, 12F, 16F);
            path.c();
            path.j(6.79F, 9.71F);
            path.e(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
            path.i(2.59F, 2.59F);
            path.e(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
            path.i(-2.59F, 2.59F);
            path.e(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
            path.e(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
            path.h(8.67F, 13F);
            path.i(-1.88F, -1.88F);
            path.d(6.4F, 10.73F, 6.4F, 10.1F, 6.79F, 9.71F);
            path.c();
            z52.a(builder, path.a, 0, fill, 14336);
            return terminalIcon = builder.b();
        }
    }

    /**
     * The result is cached in wifiIcon after the first build. The three closed subpaths share one
     * fill.
     */
    public static final a62 wifi()
    {
        a62 cached = wifiIcon;
        if (cached != null)
        {
            return cached;
        } else
        {
            z52 builder = new z52("Rounded.Wifi", 24F, 24F, 24F, 24F, 0L, 0, false, 96);
            pj5 fill = new pj5(-72057594037927936L);
            g34 path = ay3.l(2.06F, 10.06F);
            path.e(0.51F, 0.51F, 1.32F, 0.56F, 1.87F, 0.1F);
            path.e(4.67F, -3.84F, 11.45F, -3.84F, 16.13F, -0.01F);
            path.e(0.56F, 0.46F, 1.38F, 0.42F, 1.89F, -0.09F);
            path.e(0.59F, -0.59F, 0.55F, -1.57F, -0.1F, -2.1F);
            path.e(-5.71F, -4.67F, -13.97F, -4.67F, -19.69F, 0.0F);
            path.e(-0.65F, 0.52F, -0.7F, 1.5F, -0.1F, 2.1F);
            path.c();
            path.j(9.82F, 17.82F);
            path.i(1.47F, 1.47F);
            path.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            path.i(1.47F, -1.47F);
            path.e(0.47F, -0.47F, 0.37F, -1.28F, -0.23F, -1.59F);
            path.e(-1.22F, -0.63F, -2.68F, -0.63F, -3.91F, 0.0F);
            path.e(-0.57F, 0.31F, -0.68F, 1.12F, -0.21F, 1.59F);
            path.c();
            path.j(6.09F, 14.09F);
            path.e(0.49F, 0.49F, 1.26F, 0.54F, 1.83F, 0.13F);
            path.e(2.44F, -1.73F, 5.72F, -1.73F, 8.16F, 0.0F);
            path.e(0.57F, 0.4F, 1.34F, 0.36F, 1.83F, -0.13F);
            path.i(0.01F, -0.01F);
            path.e(0.6F, -0.6F, 0.56F, -1.62F, -0.13F, -2.11F);
            path.e(-3.44F, -2.49F, -8.13F, -2.49F, -11.58F, 0.0F);
            path.e(-0.69F, 0.5F, -0.73F, 1.51F, -0.12F, 2.12F);
            path.c();
            z52.a(builder, path.a, 0, fill, 14336);
            return wifiIcon = builder.b();
        }
    }

    public static long mapRange(long range, cb2 offsetMapping, m75 anchors)
    {
        // range is packed with its start in the high 32 bits and its end in the low 32 bits. Each
        // end is mapped through offsetMapping into a packed value of the same layout.
        long start = offsetMapping.a((int)(range >> 32), true);
        long end;
        // When xz5.d(range) holds, the end is not mapped separately and reuses the start mapping.
        // The end anchor also copies the start anchor below.
        if (xz5.d(range))
        {
            end = start;
        } else
        {
            end = offsetMapping.a((int)(range & 0xffffffffL), true);
        }
        be6 endAnchor = null;
        be6 startAnchor;
        if (anchors != null)
        {
            startAnchor = anchors.a;
        } else
        {
            startAnchor = null;
        }
        if (xz5.d(range))
        {
            endAnchor = startAnchor;
        } else
        if (anchors != null)
        {
            endAnchor = anchors.b;
        }
        // Collapse a mapped range to one of its edges when an anchor asks for it
        if (startAnchor != null && !xz5.d(start))
        {
            // Ordinal 0 keeps the high half of the mapped value and ordinal 1 the low half, each
            // repeated into both halves by ki3.a. Any other ordinal calls lm1.p() and yields 0 if
            // that returns.
            int ordinal = startAnchor.ordinal();
            if (ordinal != 0)
            {
                if (ordinal != 1)
                {
                    lm1.p();
                    return 0L;
                }
                int offset = (int)(start & 0xffffffffL);
                start = ki3.a(offset, offset);
            } else
            {
                int offset = (int)(start >> 32);
                start = ki3.a(offset, offset);
            }
        }
        if (endAnchor != null && !xz5.d(end))
        {
            int ordinal = endAnchor.ordinal();
            if (ordinal != 0)
            {
                if (ordinal != 1)
                {
                    lm1.p();
                    return 0L;
                }
                int offset = (int)(end & 0xffffffffL);
                end = ki3.a(offset, offset);
            } else
            {
                int offset = (int)(end >> 32);
                end = ki3.a(offset, offset);
            }
        }
        // The result spans the smallest xz5.g and largest xz5.f of the two mapped values.
        int min = Math.min(xz5.g(start), xz5.g(end));
        int max = Math.max(xz5.f(start), xz5.f(end));
        // When xz5.h(range) holds, max and min are packed in reverse, so the result keeps the
        // orientation of the input range.
        if (xz5.h(range))
        {
            return ki3.a(max, min);
        } else
        {
            return ki3.a(min, max);
        }
    }

    public static final cj3 findChildNode(i51 node, int mask)
    {
        cj3 child = ((cj3)node).g.l;
        // The walk starts only when the first child's j field shares a bit with mask. Otherwise
        // null comes back without visiting any node.
        if (child != null && (child.j & mask) != 0)
        {
            for (; child != null; child = child.l)
            {
                int kinds = child.i;
                // A node with bit 2 set in its i field ends the search with null, even if it also
                // matches mask. For example, with mask 4, a child with i = 6 returns null.
                if ((kinds & 2) != 0)
                {
                    return null;
                }
                if ((kinds & mask) != 0)
                {
                    return child;
                }
            }
        }
        return null;
    }

    public static final LaunchAction launchAction(ServiceState state, LaunchTarget target)
    {
        // Any backend other than AsteriskMeta throws before the run state is read.
        requireAsteriskMeta(state);
        RunState runState = state.runState;
        // A running service is reused only for the same target. When running with another target,
        // or in any state other than Stopped or Paused, UnexpectedStateException is thrown.
        if (runState == RunState.Running && state.target == target)
        {
            return LaunchAction.Reuse;
        }
        if (runState != RunState.Stopped && runState != RunState.Paused)
        {
            requireAsteriskMeta(state);
            throw new UnexpectedStateException(state);
        }
        return LaunchAction.Relaunch;
    }

    public static void paintText(nc0 canvas, lz5 layoutResult)
    {
        gn3 paragraph = layoutResult.b;
        boolean overflow = layoutResult.e();
        kz5 input = layoutResult.a;
        // Clipping is used only when the layout overflows and input.f is not 3.
        boolean clip = overflow && input.f != 3;
        if (clip)
        {
            long size = layoutResult.c;
            // The two int halves of size, width and height, are each converted to float, and their
            // raw bits are repacked into one long for mm3.c.
            bk4 bounds = mm3.c(0L, (long)Float.floatToRawIntBits((int)(size >> 32)) << 32 | (long)Float.floatToRawIntBits((int)(size & 0xffffffffL)) & 0xffffffffL);
            // j() is paired with g() in the finally block, so the canvas is restored even if
            // painting throws.
            canvas.j();
            nc0.i(canvas, bounds);
        }
        yj5 style = input.b.a;
        su5 shadowValue = style.n;
        xy5 foreground = style.b;
        // Missing shadow, decoration and draw style fall back to fixed defaults, so the paragraph
        // draw never receives null for them.
        su5 shadow = shadowValue == null ? su5.b : shadowValue;
        gd5 decorationValue = style.o;
        gd5 decoration = decorationValue == null ? gd5.d : decorationValue;
        ee1 drawStyleValue = style.q;
        ee1 drawStyle = drawStyleValue == null ? vp1.a : drawStyleValue;
        try
        {
            j90 brush = foreground.c();
            wy5 unspecified = wy5.a;
            // With a brush, alpha comes from foreground.a(), or 1.0 when foreground is the
            // unspecified value. Without a brush, a color is used, with a fixed constant when
            // unspecified.
            if (brush != null)
            {
                gn3.j(paragraph, canvas, brush, foreground != unspecified ? foreground.a() : 1.0F, decoration, shadow, drawStyle);
            } else
            {
                gn3.i(paragraph, canvas, foreground != unspecified ? foreground.b() : -72057594037927936L, decoration, shadow, drawStyle);
            }
        }
        finally
        {
            if (clip)
            {
                canvas.g();
            }
        }
    }

    public static final String labelFor(Preferences preferences, Profile profile)
    {
        if (profile.enabled)
        {
            // A mode value that rv2.a0 cannot turn into an Integer falls back to
            // preferences.defaultMode.
            Integer mode = rv2.a0(profile.mode.value);
            // Mode 2 never gets a label. For example, a disabled profile, an unregistered target,
            // a null label, or a label for which on5.c0 holds all give null as well.
            if ((mode != null ? mode.intValue() : preferences.defaultMode) != 2)
            {
                TargetInfo info = TargetRegistry.lookup(profile.target);
                if (info != null)
                {
                    String label = info.label;
                    if (label != null && !on5.c0(label))
                    {
                        return label;
                    }
                }
            }
        }
        return null;
    }

    public static BitReader readFseDistribution(int offset, int limit, int maxSymbol, byte[] data)
    {
        BitReader reader = new BitReader();
        reader.data = data;
        reader.limit = limit;
        // Positions are counted in bits, so a byte offset is multiplied by 8. Every peek is
        // followed by a manual advance of position.
        reader.position = reader.start = offset << 3;
        int symbolCount = maxSymbol + 1;
        int[] distribution = new int[symbolCount];
        int bits = reader.peekBits(4);
        reader.position += 4;
        // Example: a 4-bit header of 1 gives table log 6, threshold 64 and remaining 65. bits
        // becomes 1 + 6 = 7, one more than the table log.
        int tableLog = bits + 5;
        if (tableLog <= 9)
        {
            int threshold = 1 << tableLog;
            int remaining = threshold + 1;
            bits += 6;
            boolean previousZero = false;
            int symbol = 0;
            while (true)
            {
                if (previousZero)
                {
                    // Runs of zero-probability symbols are encoded in 2-bit repeat flags
                    int repeats = 0;
                    // Each 2-bit flag of 3 skips three more symbols, and the final 2-bit value
                    // adds 0 to 2. For example, flags 3, 3, 1 move symbol ahead by 7.
                    while (reader.peekBits(2) == 3)
                    {
                        reader.position += 2;
                        repeats++;
                    }
                    int extra = reader.peekBits(2);
                    reader.position += 2;
                    symbol += extra + repeats * 3;
                    if (symbol > symbolCount)
                    {
                        lm1.i("FSE symbol value is too large");
                        return null;
                    }
                }
                // Values below maxSmall fit in bits - 1 bits. Example: threshold 64 and remaining
                // 65 give maxSmall 127 - 65 = 62. A 6-bit peek below 62 is used directly.
                // Otherwise 7 bits are read, and values of 64 or more have 62 taken off.
                int maxSmall = (threshold << 1) - 1 - remaining;
                int lowBits = bits - 1;
                int value;
                if (reader.peekBits(lowBits) < maxSmall)
                {
                    value = reader.peekBits(lowBits);
                    reader.position += lowBits;
                } else
                {
                    value = reader.peekBits(bits);
                    if (value >= threshold)
                    {
                        value -= maxSmall;
                    }
                    reader.position += bits;
                }
                // A count of -1 marks a low-probability symbol. It still uses up one unit of
                // remaining, because adding a negative count subtracts 1.
                int count = value - 1;
                if (count >= 0)
                {
                    remaining -= count;
                } else
                {
                    remaining += count;
                }
                if (symbol > maxSymbol)
                {
                    break;
                }
                distribution[symbol] = count;
                previousZero = count == 0;
                int nextSymbol = symbol + 1;
                check:
                {
                    // When remaining drops below threshold, threshold falls to the power of two at
                    // BitUtil.highestBit(remaining) and bits to one more than that index. At 1 or
                    // below, reading stops.
                    if (remaining < threshold)
                    {
                        if (remaining <= 1)
                        {
                            break check;
                        }
                        int highBit = BitUtil.highestBit(remaining);
                        threshold = 1 << highBit;
                        bits = highBit + 1;
                    }
                    if (nextSymbol <= maxSymbol)
                    {
                        symbol = nextSymbol;
                        continue;
                    }
                }
                // The distribution is valid only when exactly 1 remains. For example, a read that
                // ends at 21 bits consumes (21 + 7) / 8 = 3 bytes.
                if (remaining == 1)
                {
                    // The result reuses the reader type: data is the distribution, limit the last
                    // symbol, start the table log and position the number of bytes consumed
                    int consumed = (reader.position - reader.start + 7) / 8;
                    BitReader result = new BitReader();
                    result.data = distribution;
                    result.limit = symbol;
                    result.start = tableLog;
                    result.position = consumed;
                    return result;
                }
                lm1.i("Invalid FSE distribution");
                return null;
            }
            lm1.i("FSE symbol value is too large");
            return null;
        }
        lm1.i("FSE table log is too large");
        return null;
    }

    /**
     * mode picks the table source: 0 is the default distribution, 1 a single stored symbol, 2 an
     * encoded distribution, and any other value reuses previous. The second TableResult argument
     * is the number of input bytes consumed.
     */
    public static TableResult readSequenceTable(byte[] data, int offset, int limit, int mode, int maxSymbol, int maxTableLog, int[] defaultDistribution, int defaultTableLog, int[] extraBits, int[] baselines,
            FseTable previous)
    {
        if (mode != 0)
        {
            if (mode != 1)
            {
                if (mode != 2)
                {
                    // A repeat consumes no bytes and returns the previous table object itself.
                    if (previous != null)
                    {
                        return new TableResult(previous, 0);
                    }
                    lm1.i("Repeat sequence table without a previous table");
                    return null;
                }
                BitReader distribution = readFseDistribution(offset, limit, maxSymbol, data);
                // The table log travels in the reader's start field, and the last symbol and byte
                // count in limit and position, as readFseDistribution packs them.
                int tableLog = distribution.start;
                if (tableLog <= maxTableLog)
                {
                    return new TableResult(buildFseTable((int[])distribution.data, distribution.limit, tableLog, baselines, extraBits), distribution.position);
                }
                lm1.i("Sequence table log is too large");
                return null;
            }
            // A single symbol stored in one byte
            if (limit - offset >= 1)
            {
                int symbol = data[offset] & 0xff;
                if (symbol <= maxSymbol)
                {
                    int[] distribution = new int[maxSymbol + 1];
                    // The single symbol gets count 1, and table log 0 makes buildFseTable build
                    // its one-entry table.
                    distribution[symbol] = 1;
                    return new TableResult(buildFseTable(distribution, maxSymbol, 0, baselines, extraBits), 1);
                }
                lm1.i("Invalid sequence symbol");
                return null;
            }
            lm1.i("Zstd payload is truncated");
            return null;
        }
        // The default table consumes no input and covers every entry of defaultDistribution.
        return new TableResult(buildFseTable(defaultDistribution, defaultDistribution.length - 1, defaultTableLog, baselines, extraBits), 0);
    }

    public static final void requireAsteriskMeta(ServiceState state)
    {
        if (state.backend != Backend.AsteriskMeta)
        {
            throw new UnsupportedBackendException(state);
        }
    }

    public static final void keyedItem(hi2 scope, String key, al0 content)
    {
        ContentTypeProvider contentType = new ContentTypeProvider((byte)2);
        ItemContent itemContent = new ItemContent(content, (byte)13);
        // One item is added under key, with a fixed content-type provider and the given content
        // wrapped in a new al0.
        hi2.U(scope, key, contentType, new al0(983200733, true, itemContent), 4);
    }

    public static final StatusReport statusReport(ServiceState state, int index, LaunchTarget target)
    {
        RunState runState = state.runState;
        LaunchTarget currentTarget = state.target;
        Backend backend = state.backend;
        fm1 backendOptions = BackendOption.entries;
        boolean fallback = false;
        u0 backendIterator = new u0(backendOptions, (byte)0);
        Object backendMatch = null;
        boolean backendFound = false;
        // Options are matched by key string, not by identity. A second match returns null through
        // lm1.i, and no match returns null through m22.g.
        while (backendIterator.hasNext())
        {
            Object candidate = backendIterator.next();
            if (((BackendOption)candidate).key.equals(backend.key))
            {
                if (!backendFound)
                {
                    backendMatch = candidate;
                    backendFound = true;
                    continue;
                }
                lm1.i("Collection contains more than one matching element.");
                return null;
            }
        }
        if (backendFound)
        {
            BackendOption backendOption = (BackendOption)backendMatch;
            fm1 targetOptions = LaunchTargetOption.entries;
            u0 targetIterator = new u0(targetOptions, (byte)0);
            Object targetMatch = null;
            boolean targetFound = false;
            while (targetIterator.hasNext())
            {
                Object candidate = targetIterator.next();
                if (((LaunchTargetOption)candidate).key.equals(currentTarget.key))
                {
                    if (!targetFound)
                    {
                        targetFound = true;
                        targetMatch = candidate;
                        continue;
                    }
                    lm1.i("Collection contains more than one matching element.");
                    return null;
                }
            }
            if (targetFound)
            {
                LaunchTargetOption targetOption = (LaunchTargetOption)targetMatch;
                RunState running = RunState.Running;
                boolean isRunning;
                if (runState == running)
                {
                    isRunning = true;
                } else
                {
                    isRunning = false;
                }
                ServiceDescriptor descriptor = new ServiceDescriptor(backendOption, targetOption, isRunning);
                boolean metaRunning = backendOption == BackendOption.AsteriskMeta && isRunning;
                Integer boxedIndex = index;
                // 4 & 8 is 0, so details is always the descriptor.
                ServiceDescriptor details = (4 & 8) != 0 ? null : descriptor;
                // active holds only for the AsteriskMeta backend, Running, and a current target
                // equal to the requested one. Otherwise it takes fallback, which is false.
                boolean active = backend == Backend.AsteriskMeta && runState == running && currentTarget == target ? true : fallback;
                // 0xe & 1 is 0, so current is always active and metaRunning never reaches the
                // report.
                boolean current = (0xe & 1) == 0 ? active : metaRunning;
                return new StatusReport(current, boxedIndex, null, details);
            }
            m22.g("Collection contains no element matching the predicate.");
            return null;
        }
        m22.g("Collection contains no element matching the predicate.");
        return null;
    }

}
