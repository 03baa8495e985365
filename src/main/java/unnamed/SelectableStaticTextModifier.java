/*
 * Wraps a tt5 text node and adds selection bookkeeping. Measuring and drawing go straight to
 * textModifier, which the constructor also registers through i1, while the layout and lifecycle
 * callbacks keep the e65 controller's d field filled with the latest layout result and
 * coordinates. A and U0 flip selectionActive, so controller.a() and controller.b() each run once
 * per transition rather than on every callback.
 */
package unnamed;

import java.util.List;

public final class SelectableStaticTextModifier extends j51 implements yg2, ce1, py1, kn0, yu3, ng2, g96 {

   /**
    * Starts false, and only A and U0 flip it. A second A without a U0 in between does not call
    * controller.a() again.
    */
   public boolean selectionActive;

   public final tt5 textModifier;
   public e65 selectionController;

   @Override
   public final int z(gt2 measureScope, tv2 measurable, int size) {
      return this.textModifier.z(measureScope, measurable, size);
   }

   @Override
   public final zv2 i(cw2 measureScope, tv2 measurable, long constraints) {
      return this.textModifier.i(measureScope, measurable, constraints);
   }

   @Override
   public final void U0() {
      if(this.selectionActive) {
         this.selectionActive = false;
         e65 controller = this.selectionController;
         if(controller != null) {
            controller.b();
         }

      }
   }

   public final nk2 getLayoutCoordinates() {
      ik4 holder = new ik4();
      // The coordinates are whatever the u84 callback leaves in holder.g after vi3.s runs; a1 and
      // b0 both push them into the controller.
      vi3.s(this, new u84(holder, this, (byte) 12));
      return (nk2) holder.g;
   }

   @Override
   public final void a1() {
      e65 controller = this.selectionController;
      if(controller != null) {
         nk2 coordinates = this.getLayoutCoordinates();
         controller.d = co.y(controller.d, null, null, coordinates, 3);
      }

   }

   @Override
   public final int k0(gt2 measureScope, tv2 measurable, int size) {
      return this.textModifier.k0(measureScope, measurable, size);
   }

   @Override
   public final void b0() {
      e65 controller = this.selectionController;
      if(controller != null) {
         nk2 coordinates = this.getLayoutCoordinates();
         controller.d = co.y(controller.d, null, null, coordinates, 3);
      }

   }

   @Override
   public final void F(jt3 layoutResult) {
      e65 controller = this.selectionController;
      if(controller != null) {
         // After the new layout result is stored, the registrar's a flag is cleared and its
         // listener, when present, is given the controller's a value as the selectable id.
         controller.d = co.y(controller.d, layoutResult, null, null, 6);
         j75 registrar = controller.b;
         long selectableId = controller.a;
         registrar.a = false;
         z55 listener = registrar.e;
         if(listener != null) {
            listener.h(selectableId);
         }
      }

   }

   @Override
   public final boolean X0() {
      return false;
   }

   @Override
   public final void g0(kh2 drawScope) {
      this.textModifier.g0(drawScope);
   }

   @Override
   public final int n(gt2 measureScope, tv2 measurable, int size) {
      return this.textModifier.n(measureScope, measurable, size);
   }

   @Override
   public final void b1() {
      e65 controller = this.selectionController;
      if(controller != null) {
         // b1 passes null coordinates where a1 and b0 pass fresh ones, with the same final
         // argument 3, so the stored layout result is left as it was.
         controller.d = co.y(controller.d, null, null, null, 3);
      }

   }

   @Override
   public final void A(pg2 coordinates) {
      if(!this.selectionActive) {
         this.selectionActive = true;
         e65 controller = this.selectionController;
         if(controller != null) {
            controller.a();
         }
      }

   }

   @Override
   public final int P(gt2 measureScope, tv2 measurable, int size) {
      return this.textModifier.P(measureScope, measurable, size);
   }

   public SelectableStaticTextModifier(bk content, s06 style, av1 resolver, yq2 config, dx1 onLayout, int overflowMode, boolean wrap, int maxLineCount, int minLineCount, List inlineItems, dx1 onInlineLayout, e65 selectionController, d00 colorProducer) {
      this.selectionController = selectionController;
      tt5 delegate = new tt5(content, style, resolver, config, onLayout, overflowMode, wrap, maxLineCount, minLineCount, inlineItems, onInlineLayout, selectionController, colorProducer, null);
      this.i1(delegate);
      this.textModifier = delegate;
      // The check runs only after the delegate has been built and registered, but a null
      // controller still aborts construction with the exception from rq1.d.
      if(this.selectionController == null) {
         throw rq1.d("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
      }
   }
}
