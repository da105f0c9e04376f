package unnamed;

abstract public class ConstantsHolder {

    /**
     * Default instance of {@link ConstantSet}.
     */
    public static final ConstantSet constants = new ConstantSet();
}
