/*
 * Accumulates a running total by passing the current total to the evaluator on each update and
 * adding the delta it returns.
 */
package unnamed;

import java.util.ArrayList;

public final class ProgressTracker implements Updatable {
  public final Evaluator evaluator;
  public final TextLayoutParams bounds;
  public float total;

  public ProgressTracker(Evaluator evaluator, TextLayoutParams bounds) {
    this.evaluator = evaluator;
    this.bounds = bounds;
    this.total = 0f;
  }

  @Override
  public final boolean update(ArrayList parentStack, boolean visible, ExecutionContext parentContext) {
    float progressSoFar = total;
    float delta = evaluator.evaluate(parentStack, visible, parentContext, null, progressSoFar, bounds);
    total += delta;
    // Read after evaluate, so it reflects any alpha the evaluator sets on bounds; zero alpha
    // reports false.
    return bounds.alpha != 0f;
  }
}
