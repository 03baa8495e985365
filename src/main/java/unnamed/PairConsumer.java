/*
 * Callback that receives two Item values in one call, first then second.
 */
package unnamed;

public interface PairConsumer {
    void accept(Item first, Item second);
}
