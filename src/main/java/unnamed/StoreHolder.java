// The problem report's session store handle (SessionStore.DEFAULT): the encrypted file the session lives in.
package unnamed;

public final class StoreHolder {
    /**
     * Holds only the name; nothing here opens or decrypts the file.
     */
    public final String fileName;

    public StoreHolder(String fileName) {
        this.fileName = fileName;
    }
}
