package unnamed;

public final class ByteFields {
    public final byte fieldNumber;
    public final byte wireType;

    public ByteFields(int controlCharacter) {
        int i = controlCharacter;
        // High three bits and low five bits of the control byte.
        this.wireType = (byte) (i & 0xe0);
        this.fieldNumber = (byte) (i & 31);
    }
}
