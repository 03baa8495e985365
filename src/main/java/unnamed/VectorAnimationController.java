/*
 * Drives an animatable value kept as an AnimVector of one to four components. The constructor sets
 * up the animation state, observable running and current-value holders, a MutationLock, a default
 * spring spec, and limit vectors sized to the velocity vector. animateTo, snapTo and stop each run
 * their block through that one MutationLock. clampToBounds applies the bounds only when they
 * differ from the limits. reset clears velocity and the running flag.
 */
package unnamed;

import kotlin.Unit;

public final class VectorAnimationController {
   public final Registry typeConverter;
   public final Object initialValue;
   public final AnimationStateHolder animationState;
   public final MutableValue runningState;
   public final MutableValue currentValue;
   public final MutationLock mutatorMutex;
   public final AnimVector minBound;
   public final AnimVector maxBound;
   public final SpringConfig spec;
   public final AnimVector lowerBound;
   public final AnimVector upperBound;

   public VectorAnimationController(Object initialValue, Registry typeConverter, Object initialVelocity) {
      this.typeConverter = typeConverter;
      // This field holds the constructor's third argument, initialVelocity, which also seeds the
      // default spring spec.
      this.initialValue = initialVelocity;
      this.animationState = new AnimationStateHolder(typeConverter, initialValue, null, 60);
      this.runningState = JsonObjects.stateOf(false);
      this.currentValue = JsonObjects.stateOf(initialValue);
      this.mutatorMutex = new MutationLock();
      this.spec = new SpringConfig(3, initialVelocity);
      AnimVector vector = this.animationState.velocityVector;
      // The dimension is read from the velocity vector's class: Vector1D, Vector2D and Vector3D
      // get their own limits, and any other vector gets the 4D limits.
      if (vector instanceof Vector1D) {
         vector = CloseUtils.lowerLimit1D;
      } else {
         if (vector instanceof Vector2D) {
            vector = CloseUtils.lowerLimit2D;
         } else {
            if (vector instanceof Vector3D) {
               vector = CloseUtils.lowerLimit3D;
            } else {
               vector = CloseUtils.lowerLimit4D;
            }
         }
      }

      this.minBound = vector;
      vector = this.animationState.velocityVector;
      // The same class test chooses the upper limit.
      if (vector instanceof Vector1D) {
         vector = CloseUtils.upperLimit1D;
      } else {
         if (vector instanceof Vector2D) {
            vector = CloseUtils.upperLimit2D;
         } else {
            if (vector instanceof Vector3D) {
               vector = CloseUtils.upperLimit3D;
            } else {
               vector = CloseUtils.upperLimit4D;
            }
         }
      }

      this.maxBound = vector;
      // The bounds start equal to the limits, which clampToBounds treats as unbounded.
      this.lowerBound = this.minBound;
      this.upperBound = this.maxBound;
   }

   public VectorAnimationController(Object initialValue, Registry typeConverter, Object initialVelocity, int mask) {
      // Bit value 4 in mask puts null in place of initialVelocity; other bits are ignored.
      this(initialValue, typeConverter, (mask & 4) != 0 ? null : initialVelocity);
   }

   /**
    * Mask handles omitted arguments: bit 2 uses the controller's spring spec, bit 4 uses the
    * current velocity converted back from the velocity vector, and bit 8 drops the end block.
    * Example: mask 6 animates with the default spec from the current velocity and keeps the block.
    */
   public static Object animateTo(VectorAnimationController controller, Object targetValue, AnimSpec animationSpec, Float initialVelocity, StreamAction block, tg0 continuation, int mask) {
      if ((mask & 2) != 0) {
         animationSpec = controller.spec;
      }

      Object velocity = initialVelocity;
      if ((mask & 4) != 0) {
         velocity = controller.typeConverter.fromVector.writeTo(controller.animationState.velocityVector);
      }

      StreamAction endBlock = block;
      if ((mask & 8) != 0) {
         endBlock = null;
      }

      AnimationStateHolder state = controller.animationState;
      Object current = state.valueState.getValue();
      Registry converter = controller.typeConverter;
      // The start value is read from the animation state at call time, and the chosen velocity is
      // converted to a vector for the animation.
      TargetAnimation animation = new TargetAnimation(animationSpec, converter, current, targetValue, (AnimVector)converter.toVector.writeTo(velocity));
      long lastFrameNanos = state.lastFrameNanos;
      // Returns whatever mutate returns, which may be the suspension marker; the given
      // continuation receives the final result.
      return MutationLock.mutate(controller.mutatorMutex, new AnimateBlock(controller, velocity, animation, lastFrameNanos, endBlock, null), continuation);
   }

   public final Object clampToBounds(Object initialValue) {
      AnimVector minBound = this.minBound;
      AnimVector lower = this.lowerBound;
      // When both bounds still equal the limits, the input is returned unconverted.
      boolean lowerUnchanged = ContextElementsKt.areEqual(lower, minBound);
      AnimVector upper = this.upperBound;
      boolean bounded;
      if (lowerUnchanged && ContextElementsKt.areEqual(upper, this.maxBound)) {
         bounded = false;
      } else {
         bounded = true;
      }

      if (!bounded) {
         return initialValue;
      } else {
         Registry converter = this.typeConverter;
         AnimVector vector = (AnimVector)converter.toVector.writeTo(initialValue);
         int size = vector.size();
         boolean clamped = false;

         // Only out-of-range components are rewritten, each with the result of d02.q on the value,
         // lower and upper; clamped records that at least one changed.
         for(int index = 0; index < size; ++index) {
            if (vector.get(index) < lower.get(index) || vector.get(index) > upper.get(index)) {
               vector.set(d02.q(vector.get(index), lower.get(index), upper.get(index)), index);
               clamped = true;
            }
         }

         // If no component was rewritten, the original object is returned rather than a value
         // converted back from the vector.
         if (clamped) {
            return converter.fromVector.writeTo(vector);
         } else {
            return initialValue;
         }
      }
   }

   public final void reset() {
      AnimationStateHolder state = this.animationState;
      state.velocityVector.reset();
      // The frame time is set to Long.MIN_VALUE, below any real nanosecond timestamp.
      state.lastFrameNanos = Long.MIN_VALUE;
      this.runningState.setValue(false);
   }

   public final boolean isRunning() {
      return ((Boolean)this.runningState.getValue()).booleanValue();
   }

   public final Object snapTo(tg0 continuation, Object targetValue) {
      SnapBlock block = new SnapBlock(this, targetValue, null, 0);
      MutationLock mutex = this.mutatorMutex;
      Object result = MutationLock.mutate(mutex, block, continuation);
      // A suspension marker is passed straight up; otherwise mutate's own result is discarded and
      // Unit is returned.
      if (result == CoroutineState.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }

   public final Object stop(PrioritizedNode continuation) {
      SettingsActionContinuation block = new SettingsActionContinuation(this, null, 1);
      Object result = MutationLock.mutate(this.mutatorMutex, block, continuation);
      // Same pattern as snapTo: suspension passes through, and completion returns Unit.
      if (result == CoroutineState.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }
}
