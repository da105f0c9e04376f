package unnamed;

public final class ByteFields {
    public final byte fieldNumber;
    public final byte wireType;

    public ByteFields(int controlCharacter) {
        // High three bits and low five bits of the control byte.
        this.wireType = (byte) (controlCharacter & 0xe0);
        this.fieldNumber = (byte) (controlCharacter & 31);
    }
}
