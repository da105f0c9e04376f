/*
 * The node creates its single TextSubstitution lazily, on first access to state. Only update can
 * change the showing flag.
 */
package unnamed

// Stand-in for Compose's text node as StateCollector label 1 reaches it: its substitution state.
class TextModifierNode {
    val state = lazy { TextSubstitution() }
}

// Stand-in for the text node's substitution flag that StateCollector label 1 updates.
class TextSubstitution {
    var showing = false
        private set

    fun update(enabled: Boolean) {
        showing = enabled
    }
}
