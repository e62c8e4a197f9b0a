package unnamed;

public class ConstantValues {
    public static final int ZERO_VALUE = 0x00;
    /**
     * As hex literals, 0x0c is 12 and 0x36 is 54.
     */
    public static final int TWELVE_VALUE = 0x0c;
    public static final int FIFTY_FOUR_VALUE = 0x36;
}
