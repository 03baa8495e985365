/*
 * Builds a gesture object from a gesture context, view configuration and motion event, with the
 * gesture class chosen by kind. The create call always takes seven arguments in a fixed order. The
 * input state, clock and two Integer arguments are cast and unboxed, but no gesture receives them.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventFactory implements SevenArgFactory {
    public final int kind;

    public MotionEventFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(Object builder, Object context, Object motionEvent, Object inputState,
                               Object clock, Object recyclableOwner, Object recyclable) {
        // Kind 0 builds a TapGesture, kind 1 a ScrollGesture, and every other kind a
        // MotionEventGesture. Every branch casts all seven arguments, so a wrong type throws
        // ClassCastException, and a null Integer argument throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0: {
                GestureContext builder2 = (GestureContext) builder;
                ViewConfig context2 = (ViewConfig) context;
                MotionEvent motionEvent2 = (MotionEvent) motionEvent;
                InputState inputState2 = (InputState) inputState;
                Clock clock2 = (Clock) clock;
                int intValue = ((Integer) recyclableOwner).intValue();
                int intValue2 = ((Integer) recyclable).intValue();
                // The getClass calls act as null checks, so a null context, configuration or event
                // throws NullPointerException before construction.
                builder2.getClass();
                context2.getClass();
                motionEvent2.getClass();
                return new TapGesture(builder2, context2, motionEvent2);
            }
            case 1: {
                GestureContext builder3 = (GestureContext) builder;
                ViewConfig context3 = (ViewConfig) context;
                MotionEvent motionEvent3 = (MotionEvent) motionEvent;
                InputState inputState3 = (InputState) inputState;
                Clock clock3 = (Clock) clock;
                int intValue3 = ((Integer) recyclableOwner).intValue();
                int intValue4 = ((Integer) recyclable).intValue();
                // Unlike kind 0 and the default branch, this branch has no explicit null checks on
                // the first three arguments.
                return new ScrollGesture(builder3, context3, motionEvent3);
            }
            case 2: {
                GestureContext builder4 = (GestureContext) builder;
                ViewConfig context4 = (ViewConfig) context;
                MotionEvent motionEvent4 = (MotionEvent) motionEvent;
                InputState inputState4 = (InputState) inputState;
                Clock clock4 = (Clock) clock;
                int intValue5 = ((Integer) recyclableOwner).intValue();
                int intValue6 = ((Integer) recyclable).intValue();
                // Kinds 2 and 3 build the same type as the default branch but skip its null
                // checks.
                return new MotionEventGesture(builder4, context4, motionEvent4);
            }
            case 3: {
                GestureContext builder5 = (GestureContext) builder;
                ViewConfig context5 = (ViewConfig) context;
                MotionEvent motionEvent5 = (MotionEvent) motionEvent;
                InputState inputState5 = (InputState) inputState;
                Clock clock5 = (Clock) clock;
                int intValue7 = ((Integer) recyclableOwner).intValue();
                int intValue8 = ((Integer) recyclable).intValue();
                return new MotionEventGesture(builder5, context5, motionEvent5);
            }
            default: {
                GestureContext builder6 = (GestureContext) builder;
                ViewConfig context6 = (ViewConfig) context;
                MotionEvent motionEvent6 = (MotionEvent) motionEvent;
                InputState inputState6 = (InputState) inputState;
                Clock clock6 = (Clock) clock;
                int intValue9 = ((Integer) recyclableOwner).intValue();
                int intValue10 = ((Integer) recyclable).intValue();
                builder6.getClass();
                context6.getClass();
                motionEvent6.getClass();
                return new MotionEventGesture(builder6, context6, motionEvent6);
            }
        }
    }
}
