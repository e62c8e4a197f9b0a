package unnamed;

public class ConstantValues {
    public static final int ZERO_VALUE = 0x00;
    /**
     * As hex literals, 0x0c is 12 and 0x36 is 54.
     */
    public static final int TWELVE_VALUE = 0x0c;
    public static final int FIFTY_FOUR_VALUE = 0x36;
    /** The same values as binding field ids (see BR): all fields, items, viewModel. */
    public static final int ALL = ZERO_VALUE;
    public static final int ITEMS = TWELVE_VALUE;
    public static final int VIEW_MODEL = FIFTY_FOUR_VALUE;
    public static final int viewModel = FIFTY_FOUR_VALUE;
}
