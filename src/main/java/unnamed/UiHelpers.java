/*
 * Collects static UI helpers: functions that use ChoiceElement slots and change bits, unpacking of
 * packed float pairs into bk4 rectangles, two vector icons built once and cached in static fields,
 * and small conversions. The remember functions store a holder in the current slot on first use,
 * detected by the pm0.a sentinel, then always pass it to observeState. observeState stores an
 * effect and starts collection through ChannelFactory.i. The class is abstract only because of
 * loadTypeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;

import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class UiHelpers {
  public static IconContent settingsEthernetIcon;
  public static IconContent viewColumnIcon;

  public UiHelpers() {
  }

  public static final void provideContent(long color, s06 style, SuspendFunction2 content, ScopedContext sc, int changed) {
    int br;
    ChoiceElement choiceElement = (ChoiceElement) sc;
    choiceElement.e0(-684938728);
    // Pairs at values 6, 48 and 384 describe color, style and content. A pair left at zero is
    // filled by asking f, g or i, giving 4, 32 or 256 on true and 2, 16 or 128 on false.
    if ((changed & 6) == 0) {
      br = (choiceElement.f(color) ? 4 : 2) | changed;
    } else {
      br = changed;
    }
    if ((changed & 48) == 0) {
      br |= choiceElement.g(style) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      br |= choiceElement.i(content) ? 256 : 128;
    }
    // 147 keeps bit 0 plus the low bit of each pair, so the body is skipped only on 146: all three
    // probes false and bit 0 clear.
    if (choiceElement.U(br & 1, (br & 147) != 146)) {
      lb4[] providedValues = new lb4[2];
      mf1 styleLocal = hz5.a;
      // The value provided for hz5.a is the current value's e(style), not style alone.
      s06 mergedStyle = ((s06) choiceElement.k(styleLocal)).e(style);
      providedValues[0] = rv0.a.a(new sh0(color));
      providedValues[1] = styleLocal.a(mergedStyle);
      // br >> 3 & 112 moves content's pair from 256/128 down to 32/16; for example, br = 256 gives
      // 32.
      EqualityUtil.l(providedValues, content, choiceElement, br >> 3 & 112);
    } else {
      choiceElement.X();
    }
    // A non-null scope from u() gets a ContentLambda with the same arguments and the original
    // changed value, so the call can be repeated.
    lj4 scope = choiceElement.u();
    if (scope != null) {
      scope.d = new ContentLambda(color, style, content, changed);
    }
  }

  /**
   * Each long packs two float bit patterns, the high 32 bits as x and the low 32 bits as y; the
   * two points give left, top, right and bottom.
   */
  public static final bk4 rectFromLongs(long topLeft, long bottomRight) {
    float left = Float.intBitsToFloat((int) (topLeft >> 32));
    float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
    float right = Float.intBitsToFloat((int) (bottomRight >> 32));
    float bottom = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
    return new bk4(left, top, right, bottom);
  }

  /**
   * right and bottom add the size halves to the offset: offset (10, 20) with size (5, 6) gives
   * (10, 20, 15, 26).
   */
  public static final bk4 rectFromOffsetAndSize(long offset, long size) {
    float left = Float.intBitsToFloat((int) (offset >> 32));
    float top = Float.intBitsToFloat((int) (offset & 4294967295L));
    float right = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (size >> 32));
    float bottom = Float.intBitsToFloat((int) (offset & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L));
    return new bk4(left, top, right, bottom);
  }

  public static final StateHolder rememberState(sr1 flow, Object initial, ScopedContext sc, int i) {
    v25 policy = v25.r;
    ChoiceElement choiceElement = (ChoiceElement) sc;
    // pm0.a marks an empty slot, so the holder is created and stored by m0 only on the first pass;
    // later calls ignore initial.
    Object remembered = choiceElement.P();
    if (remembered == pm0.a) {
      remembered = new MutableStateHolder(initial, policy);
      choiceElement.m0(remembered);
    }
    StateHolder state = (StateHolder) remembered;
    observeState(flow, state, sc);
    return state;
  }

  public static final StateHolder rememberStateOf(cl5 stateFlow, ScopedContext sc) {
    v25 policy = v25.r;
    ChoiceElement choiceElement = (ChoiceElement) sc;
    Object remembered = choiceElement.P();
    if (remembered == pm0.a) {
      // Unlike rememberState, the starting value is the flow's value, read once on the first pass.
      Object value = stateFlow.getValue();
      MutableStateHolder holder = new MutableStateHolder(value, policy);
      choiceElement.m0(holder);
      remembered = holder;
    }
    StateHolder state = (StateHolder) remembered;
    observeState(stateFlow, state, sc);
    return state;
  }

  public static final void observeState(sr1 flow, StateHolder state, ScopedContext sc) {
    mj1 context = mj1.g;
    ChoiceElement choiceElement = (ChoiceElement) sc;
    // Using | instead of || makes both i checks always run. The effect is rebuilt when either
    // check is true or the slot is still empty.
    boolean changed = choiceElement.i(context) | choiceElement.i(flow);
    ChoiceElement choiceElement2 = (ChoiceElement) sc;
    Object effect = choiceElement2.P();
    if (changed || effect == pm0.a) {
      effect = new k5(flow, state, null, (byte) 12);
      choiceElement2.m0(effect);
    }
    ChannelFactory.i(flow, context, (SuspendFunction2) effect, choiceElement2);
  }

  /**
   * Maps 0 to f, 1 to a, 2 to d, 3 to c, 4 to e and 5 to b; any other value, negative ones
   * included, falls through to f as 0 does.
   */
  public static final jq1 pickWeight(lm3 weights, int i) {
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          if (i == 3) {
            return weights.c();
          }
          if (i == 4) {
            return weights.e();
          }
          if (i == 5) {
            return weights.b();
          }
        } else {
          return weights.d();
        }
      } else {
        return weights.a();
      }
    }
    return weights.f();
  }

  public static final eh6 toSegment(th6 source) {
    source.getClass();
    return new eh6(source.t, source.a);
  }

  public static final a55 asSegment(Object obj) {
    // Anything but the un0.a sentinel is cast without a check, so a wrong type raises
    // ClassCastException; the sentinel calls q, and null is returned if q returns.
    if (obj != un0.a) {
      return (a55) obj;
    }
    ContinuationErrors.q("Does not contain segment");
    return null;
  }

  public static final IconContent getSettingsEthernetIcon() {
    // The icon is built on the first call and kept in the static field, so later calls return the
    // same instance.
    IconContent cached = settingsEthernetIcon;
    if (cached != null) {
      return cached;
    }
    z52 iconBuilder = new z52("Rounded.SettingsEthernet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
    pj5 fill = new pj5(-72057594037927936L);
    g34 path = new g34((byte) 0);
    path.j(7.71f, 6.71f);
    path.h(7.71f, 6.71f);
    path.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
    path.i(-4.59f, 4.59f);
    path.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
    path.i(4.59f, 4.59f);
    path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
    path.i(0.0f, 0.0f);
    path.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
    path.h(3.83f, 12.0f);
    path.i(3.88f, -3.88f);
    path.d(8.09f, 7.73f, 8.09f, 7.09f, 7.71f, 6.71f);
    FieldUtil.u(path, 16.29f, 6.71f, 16.29f, 6.71f);
    path.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
    path.h(20.17f, 12.0f);
    path.i(-3.88f, 3.88f);
    path.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
    path.i(0.0f, 0.0f);
    path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
    path.i(4.59f, -4.59f);
    path.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
    path.i(-4.59f, -4.59f);
    path.d(17.32f, 6.32f, 16.68f, 6.32f, 16.29f, 6.71f);
    FieldUtil.u(path, 8.0f, 13.0f, 8.0f, 13.0f);
    path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
    path.o(0.0f);
    path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
    path.g(0.0f);
    path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
    path.o(0.0f);
    path.d(7.0f, 12.55f, 7.45f, 13.0f, 8.0f, 13.0f);
    FieldUtil.u(path, 12.0f, 13.0f, 12.0f, 13.0f);
    path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
    path.o(0.0f);
    path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
    path.g(0.0f);
    path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
    path.o(0.0f);
    path.d(11.0f, 12.55f, 11.45f, 13.0f, 12.0f, 13.0f);
    FieldUtil.u(path, 16.0f, 11.0f, 16.0f, 11.0f);
    path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
    path.o(0.0f);
    path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
    path.g(0.0f);
    path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
    path.o(0.0f);
    path.d(17.0f, 11.45f, 16.55f, 11.0f, 16.0f, 11.0f);
    path.c();
    z52.a(iconBuilder, path.a, 0, fill, 14336);
    IconContent icon = iconBuilder.b();
    settingsEthernetIcon = icon;
    return icon;
  }

  public static final IconContent getViewColumnIcon() {
    // Caches the same way as getSettingsEthernetIcon; its path is three shapes, each ended by c().
    IconContent cached = viewColumnIcon;
    if (cached != null) {
      return cached;
    }
    z52 iconBuilder = new z52("Rounded.ViewColumn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
    pj5 fill = new pj5(-72057594037927936L);
    g34 path = new g34((byte) 0);
    path.j(14.67f, 6.0f);
    path.o(12.0f);
    path.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
    path.g(-3.33f);
    path.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
    path.n(6.0f);
    path.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
    path.g(3.33f);
    path.d(14.22f, 5.0f, 14.67f, 5.45f, 14.67f, 6.0f);
    path.c();
    path.j(16.67f, 19.0f);
    path.f(20.0f);
    path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
    path.n(6.0f);
    path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
    path.g(-3.33f);
    path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
    path.o(12.0f);
    path.d(15.67f, 18.55f, 16.11f, 19.0f, 16.67f, 19.0f);
    path.c();
    path.j(8.33f, 18.0f);
    path.n(6.0f);
    path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
    path.f(4.0f);
    path.d(3.45f, 5.0f, 3.0f, 5.45f, 3.0f, 6.0f);
    path.o(12.0f);
    path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
    path.g(3.33f);
    path.d(7.89f, 19.0f, 8.33f, 18.55f, 8.33f, 18.0f);
    path.c();
    z52.a(iconBuilder, path.a, 0, fill, 14336);
    IconContent icon = iconBuilder.b();
    viewColumnIcon = icon;
    return icon;
  }

  public abstract Typeface loadTypeface(Context context, uv1[] fonts);

  public static final boolean isUnset(Object obj) {
    return obj == un0.a;
  }

  public static final boolean matchesKeyCode(int i, KeyEvent keyEvent) {
    // Only the high 32 bits of r02.w's result are compared with i; the low half is ignored.
    return ((int) (r02.w(keyEvent) >> 32)) == i;
  }

  public static final Context currentContext(j12 node) {
    return (Context) yb2.l(node, w7.b);
  }

  // Modes 1 and 4 force the first flag off, modes 2 and 5 force it on; other modes keep it.
  public static final g16 resolveFlags(int mode, boolean flag, boolean candidate, boolean override) {
    if (mode != 1) {
      if (mode != 2) {
        if (mode == 4) {
          flag = false;
        } else if (mode == 5) {
          flag = true;
        }
      } else {
        flag = true;
      }
    } else {
      flag = false;
    }
    // The second flag is true only when candidate is set and override is not; any other pair gives
    // false.
    return new g16(flag, (!candidate || override) ? false : true, override);
  }

  public static final Object runInterruptible(SuspendFunction2 block) {
    // Clears the current thread's interrupt status first, so an earlier interrupt does not carry
    // into the block run by l0.
    Thread.interrupted();
    w5 task = new w5(block, null, (byte) 29);
    return HeaderParser.l0(mj1.g, task);
  }

  public static final vr1 createFlow(FloatProvider provider) {
    s8 source = new s8(provider, null);
    return new vr1(source, (byte) 3);
  }

  public static final void checkNotClosed(yr4 database) {
    // When the AtomicBoolean at database.g.j is true, q is called with the closed message;
    // otherwise nothing happens.
    if (((AtomicBoolean) database.g.j).get()) {
      ContinuationErrors.q("Database is closed");
    }
  }

  public static final byte[] encodeString(String str, Charset charset) {
    str.getClass();
    charset.getClass();
    // Charsets.a takes the String.getBytes path; any other charset encodes the whole string, from
    // 0 to length, through a new encoder.
    if (charset.equals(Charsets.a)) {
      byte[] bytes = str.getBytes(Charsets.a);
      bytes.getClass();
      return bytes;
    }
    return InstallPlanner.B(charset.newEncoder(), str, 0, str.length());
  }

  public static final jq1 pickTypeface(int i, ScopedContext sc) {
    // Reads the mv2 provided under pv2.b and picks from its d field using pickWeight's index
    // rules.
    return pickWeight(((mv2) ((ChoiceElement) sc).k(pv2.b)).d, i);
  }

  public UiHelpers(int i) {
  }
}
