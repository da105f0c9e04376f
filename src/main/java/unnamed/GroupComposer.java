// Adapter over Compose's Composer with the calls AppUtils.composeContent makes (endGroup is endReplaceGroup).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class GroupComposer {
    public final Composer composer;

    public GroupComposer(Composer composer) {
        this.composer = composer;
    }

    /**
     * Each startRestartGroup must be matched by endRestartGroup in the same call; the key
     * identifies the group's position in the source.
     */
    public void startRestartGroup(int key) {
        this.composer.startRestartGroup(key);
    }

    /**
     * Returns null when nothing read in the group can invalidate it; otherwise the caller hands
     * its recompose lambda to updateScope.
     */
    public ScopeUpdateScope endRestartGroup() {
        return this.composer.endRestartGroup();
    }

    public void startReplaceGroup(int key) {
        this.composer.startReplaceGroup(key);
    }

    /**
     * Ends the innermost replace group, so calls must pair one-to-one with startReplaceGroup.
     */
    public void endGroup(boolean isNode) {
        this.composer.endReplaceGroup();
    }

    public void startDefaults() {
        this.composer.startDefaults();
    }

    public void endDefaults() {
        this.composer.endDefaults();
    }

    /**
     * startDefaults and endDefaults bracket the default-argument code, and this reports whether
     * that code must run again.
     */
    public boolean getDefaultsInvalid() {
        return this.composer.getDefaultsInvalid();
    }

    /**
     * True only when the composer may skip the group; the caller then calls skipToGroupEnd instead
     * of running the body.
     */
    public boolean getSkipping() {
        return this.composer.getSkipping();
    }

    public void skipToGroupEnd() {
        this.composer.skipToGroupEnd();
    }

    /**
     * changed compares with equals against the stored slot and records the new value;
     * changedInstance compares by identity.
     */
    public boolean changed(Object value) {
        return this.composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return this.composer.changedInstance(value);
    }

    /**
     * Returns Composer.Empty on first composition; callers check for it, compute the value and
     * store it with updateRememberedValue.
     */
    public Object rememberedValue() {
        return this.composer.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        this.composer.updateRememberedValue(value);
    }
}
