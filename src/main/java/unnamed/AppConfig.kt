package unnamed

/**
 * 应用配置: log output and the DoKit tool panel, both off in a release build; the system property
 * "lss.debug" = true turns both on.
 */
object AppConfig {
    @JvmStatic
    val isOpenLog: Boolean = System.getProperty("lss.debug") == "true"

    @JvmStatic
    val dokitEnable: Boolean = System.getProperty("lss.debug") == "true"
}
