package unnamed

import com.google.gson.Gson
import com.zy.lss.base.entity.UserInfo

/**
 * 应用会话: the signed-in user, the token and the user's switches, kept in KeyValueStore. The
 * token is stored under "sp_authorization" and the org code under "sp_org_code", where
 * ApiInterceptor reads them for every request. The modules use both the property and the
 * get/set/is forms.
 */
object AppSession {
    private const val KEY_TOKEN = "sp_authorization"
    private const val KEY_ORG_CODE = "sp_org_code"
    private const val KEY_USER_INFO = "sp_user_info"
    private const val KEY_AGREE_PRIVACY = "sp_agree_privacy"
    private const val KEY_PC_DOWNLOAD_URL = "sp_pc_download_url"
    private const val KEY_ALLOW_FLOW_DOWNLOAD = "sp_allow_flow_download"
    private const val KEY_ALLOW_FLOW_UPLOAD = "sp_allow_flow_upload"
    private const val KEY_HOTFIX_MODE = "sp_hotfix_mode"

    /** One-tap sign-ins allowed a day before the code sign-in is offered instead. */
    private const val AUTH_LOGIN_MAX_TIMES = 5

    private val store get() = KeyValueStore.instance
    private val gson = Gson()

    var token: String
        get() = store.getString(KEY_TOKEN)
        set(value) = store.put(KEY_TOKEN, value)

    var userInfo: UserInfo?
        get() = store.getString(KEY_USER_INFO).takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson(it, UserInfo::class.java) }
        set(value) {
            store.put(KEY_USER_INFO, value?.let { gson.toJson(it) } ?: "")
            store.put(KEY_ORG_CODE, value?.orgCode ?: "")
        }

    var isAgreePrivacy: Boolean
        get() = store.getBoolean(KEY_AGREE_PRIVACY)
        set(value) = store.put(KEY_AGREE_PRIVACY, value)

    var pcDownloadUrl: String
        get() = store.getString(KEY_PC_DOWNLOAD_URL)
        set(value) = store.put(KEY_PC_DOWNLOAD_URL, value)

    var isAllowFlowDownload: Boolean
        get() = store.getBoolean(KEY_ALLOW_FLOW_DOWNLOAD)
        set(value) = store.put(KEY_ALLOW_FLOW_DOWNLOAD, value)

    var isAllowFlowUpload: Boolean
        get() = store.getBoolean(KEY_ALLOW_FLOW_UPLOAD)
        set(value) = store.put(KEY_ALLOW_FLOW_UPLOAD, value)

    @JvmName("updateToken")
    fun setToken(token: String) {
        this.token = token
    }

    @JvmName("readUserInfo")
    fun getUserInfo(): UserInfo? = userInfo

    @JvmName("updateUserInfo")
    fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
    }

    @JvmName("readAgreePrivacy")
    fun isAgreePrivacy(): Boolean = isAgreePrivacy

    @JvmName("updateAgreePrivacy")
    fun setAgreePrivacy(agree: Boolean) {
        isAgreePrivacy = agree
    }

    @JvmName("updatePcDownloadUrl")
    fun setPcDownloadUrl(url: String) {
        pcDownloadUrl = url
    }

    @JvmName("readAllowFlowDownload")
    fun isAllowFlowDownload(): Boolean = isAllowFlowDownload

    @JvmName("updateAllowFlowDownload")
    fun setAllowFlowDownload(allow: Boolean) {
        isAllowFlowDownload = allow
    }

    @JvmName("readAllowFlowUpload")
    fun isAllowFlowUpload(): Boolean = isAllowFlowUpload

    @JvmName("updateAllowFlowUpload")
    fun setAllowFlowUpload(allow: Boolean) {
        isAllowFlowUpload = allow
    }

    fun isHotfixMode(): Boolean = store.getBoolean(KEY_HOTFIX_MODE)

    fun enterHotfixMode(enter: Boolean) = store.put(KEY_HOTFIX_MODE, enter)

    /**
     * True when today's one-tap sign-ins (counted by the one-tap page under today's date) reached
     * the daily limit.
     */
    fun authLoginOverMax(): Boolean = store.getInt(DateUtils.getCurrentDate(), 0) >= AUTH_LOGIN_MAX_TIMES

    /**
     * 退出登录: drops the token and the user; the privacy consent and switches stay.
     */
    fun clearUserData() {
        store.remove(KEY_TOKEN)
        store.remove(KEY_USER_INFO)
        store.remove(KEY_ORG_CODE)
    }
}

/** The session under the names the modules import it by. */
typealias FlowDownloadConfig = AppSession
typealias PrivacySettings = AppSession
