package unnamed;

/**
 * API client settings. BASE_URL is set from the host setting (HostSwitcher) before the client is
 * built; channel and isOpenLog after the privacy consent (AppInitUtils).
 */
public class ApiConstants {
    /** The production API host, the default environment of the host setting. */
    public static final String PRODUCTION_URL = "https://api.app.example/";

    public static String BASE_URL = PRODUCTION_URL;

    /** The production object storage (OBS) endpoint the uploads go to. */
    public static final String PRODUCTION_OBS_ENDPOINT = "obs.cn-east-3.myhuaweicloud.com";

    /** The object storage endpoint, set from the host setting with BASE_URL. */
    public static String OBS_ENDPOINT = PRODUCTION_OBS_ENDPOINT;

    /** HTTP logging of the API client. */
    public static boolean IS_DEBUG = false;

    public static boolean isOpenLog = false;

    /** Sent as the lss-channel header. */
    public static String channel = "default";

    /** Request encryption flag read by ApiInterceptor (no encryption is done). */
    public static boolean isEncrypt = false;
}
