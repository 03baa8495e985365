/*
 * A node that gives access to a child by index and to the child that emptyChild returns.
 */
package unnamed;

public interface ParentNode extends k85
{
    k85 childAt(final int p0);

    k85 emptyChild();
}
