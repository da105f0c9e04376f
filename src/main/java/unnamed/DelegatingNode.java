// Stand-in for Compose ui's DelegatingNode (its delegate field is internal): the head of its delegate list.
package unnamed;

public class DelegatingNode extends ChainNode {
    /**
     * Starts null and is public, so other code links delegates directly.
     */
    public ChainNode delegate;
}
