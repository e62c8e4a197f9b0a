package unnamed

/**
 * Result of a WeChat authorisation, posted by WXEntryActivity on the event bus (keyed by this class)
 * and observed by the login and account-security screens: code is the auth code to send to the
 * server, errCode is one of the SDK's BaseResp.ErrCode values (ERR_OK on success).
 */
data class WechatLoginEvent(val code: String?, val errCode: Int)
