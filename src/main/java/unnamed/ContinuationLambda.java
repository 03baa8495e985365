/*
 * Captures the arguments of one of three render calls so they can be replayed later as a
 * two-argument callback that receives a composer and a change value. Each constructor writes its
 * arguments into the same untyped slots and records its case in caseIndex. invoke reads the slots
 * back, casts them to the types that constructor took, and forwards them together with the
 * composer and flags derived from mask. Which slot holds which parameter depends on the
 * constructor, so a change to one constructor's assignments must be matched in its invoke branch.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class ContinuationLambda implements TwoArgAction {
    // selects which composable the call is forwarded to
    public final int caseIndex;
    /**
     * Shared argument slots whose runtime type depends on the constructor that filled them; for
     * example, head holds a TwoArgAction in case 0 but a String in case 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object head;
    /**
     * Combined with a forced lowest bit and passed through ToggleKt.mergeFlags to produce the
     * flags argument of whichever call invoke forwards to.
     */
    public final int mask;

    /**
     * Case 0, replayed as EntryEditor.render with these arguments in the same order.
     */
    public ContinuationLambda(TwoArgAction head, ThunkAction third, TextStyle fourth, TwoArgAction first, TwoArgAction second, boolean enabled, EntryEditorState fifth, ContentModifier sixth, int mask) {
        this.caseIndex = 0;
        this.head = head;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.fifth = fifth;
        this.sixth = sixth;
        this.mask = mask;
    }

    /**
     * Case 1, replayed as ProxyFactory.render.
     */
    public ContinuationLambda(Settings2 first, List second, Set third, boolean enabled, String fourth, ListModel fifth, ErrorNotifier sixth, TwoArgAction head, int mask) {
        this.caseIndex = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.head = head;
        this.mask = mask;
    }

    /**
     * Case 2, replayed as ToggleKt.toggle; head and first hold Strings here.
     */
    public ContinuationLambda(boolean enabled, String head, String first, StreamAction second, StreamAction fourth, StreamAction fifth, ThunkAction third, StreamAction sixth, int mask) {
        this.caseIndex = 2;
        this.enabled = enabled;
        this.head = head;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.mask = mask;
    }

    @Override  // unnamed.TwoArgAction
    public final Object invoke(Object composer, Object changed) {
        int flags;
        int mask = this.mask;
        int caseIndex = this.caseIndex;
        Object sixth = this.sixth;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object head = this.head;
        // Only the constructors set caseIndex, and only to 0, 1 or 2, so the default branch
        // handles case 2.
        switch(caseIndex) {
            case 0: {
                ((Integer)changed).getClass();
                // The change argument must be an Integer, since the cast fails otherwise and
                // getClass throws on null, but its value is not used; flags come from mask alone.
                flags = ToggleKt.mergeFlags(mask | 1);
                EntryEditor.render(((TwoArgAction)head), ((ThunkAction)third), ((TextStyle)fourth), ((TwoArgAction)first), ((TwoArgAction)second), this.enabled, ((EntryEditorState)fifth), ((ContentModifier)sixth), ((ComposerScope)composer), flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)changed).getClass();
                flags = ToggleKt.mergeFlags(mask | 1);
                ProxyFactory.render(((Settings2)first), ((List)second), ((Set)third), this.enabled, ((String)fourth), ((ListModel)fifth), ((ErrorNotifier)sixth), ((TwoArgAction)head), ((ComposerScope)composer), flags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)changed).getClass();
                flags = ToggleKt.mergeFlags(mask | 1);
                ToggleKt.toggle(this.enabled, ((String)head), ((String)first), ((StreamAction)second), ((StreamAction)fourth), ((StreamAction)fifth), ((ThunkAction)third), ((StreamAction)sixth), ((ComposerScope)composer), flags);
                return Unit.INSTANCE;
            }
        }
    }
}
