package unnamed;

/**
 * API client settings. BASE_URL is set from the host setting (HostSwitcher) before the client is
 * built; channel and isOpenLog after the privacy consent (AppInitUtils).
 */
public class ApiConstants {
    /** The production API host, the default environment of the host setting. */
    public static final String PRODUCTION_URL = "https://api.app.example/";

    public static String BASE_URL = PRODUCTION_URL;

    /** HTTP logging of the API client. */
    public static boolean IS_DEBUG = false;

    public static boolean isOpenLog = false;

    /** Sent as the lss-channel header. */
    public static String channel = "default";

    /** Request encryption flag read by ApiInterceptor (no encryption is done). */
    public static boolean isEncrypt = false;
}
