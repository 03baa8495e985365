/*
 * Adds to BaseFilter a Boolean test on a Continuation and a transform step.
 */
package unnamed;

public interface ValueFilter extends BaseFilter {

	public Boolean accepts(Continuation data) ;


	public Object transform(ValueScope data, TwoArgAction tracingAction, PrioritizedNode lowestPriority);
	
}
