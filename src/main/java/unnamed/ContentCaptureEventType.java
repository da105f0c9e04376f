// Stand-in for Compose's internal ContentCaptureEventType.
package unnamed;

/**
 * Only two kinds: ordinal 0 is VIEW_APPEAR and ordinal 1 is VIEW_DISAPPEAR.
 */
public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
