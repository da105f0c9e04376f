/*
 * Contract for creating an empty value and for writing it to, or reading it from, file streams.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.OutputStream;

public interface FileDecoder {
    Object createEmpty();
    void writeTo(Object value, OutputStream output);
    Object readFrom(FileInputStream input);
}
