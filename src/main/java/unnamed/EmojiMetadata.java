// Stand-in for emoji2's MetadataRepo: holds the metadata list read from the emoji font.
package unnamed;

public final class EmojiMetadata {
    /**
     * Typed as Object and final, so readers must cast it to the list type they expect.
     */
    public final Object metadataList;

    public EmojiMetadata(Object metadataList) {
        this.metadataList = metadataList;
    }
}
