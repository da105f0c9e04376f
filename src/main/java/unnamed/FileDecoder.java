package unnamed;

import java.io.FileInputStream;

public interface FileDecoder {
    Object createEmpty();
    void writeTo(Object value, OutputSink output);
    Object readFrom(FileInputStream input);
}
