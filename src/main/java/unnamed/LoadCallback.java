// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback as SwitchRunnable case 10 calls it.
package unnamed;

public interface LoadCallback {
    void onLoaded(EmojiMetadata metadata);

    /**
     * Receives the Throwable that stopped the load, in place of metadata.
     */
    void onFailed(Throwable error);
}
