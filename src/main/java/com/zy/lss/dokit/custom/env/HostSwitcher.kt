package com.zy.lss.dokit.custom.env

import com.zy.lss.basehabit.http.RetrofitClient
import unnamed.ApiConstants
import unnamed.KeyValueStore

/**
 * 环境切换: the app's host setting. The API host is the chosen environment's: production, or a
 * custom host typed in the DoKit environment page. Until one is chosen, the system property
 * "lss.host" (for example http://127.0.0.1:8080/) is taken as the custom host.
 */
object HostSwitcher {
    const val HOST_PROPERTY = "lss.host"
    const val ENV_PRODUCTION = "product"
    const val ENV_CUSTOM = "custom"

    private const val KEY_ENV = "dokit_env_name"
    private const val KEY_CUSTOM_HOST = "dokit_custom_host"

    private val store get() = KeyValueStore.instance

    val environments: List<String> get() = listOf(ENV_PRODUCTION, ENV_CUSTOM)

    fun selectedEnv(): String = store.getString(KEY_ENV).ifEmpty {
        if (System.getProperty(HOST_PROPERTY).isNullOrBlank()) ENV_PRODUCTION else ENV_CUSTOM
    }

    fun customHost(): String = store.getString(KEY_CUSTOM_HOST).ifEmpty { System.getProperty(HOST_PROPERTY) ?: "" }

    fun currentHost(): String {
        val custom = customHost()
        return if (selectedEnv() == ENV_CUSTOM && custom.isNotBlank()) normalize(custom) else ApiConstants.PRODUCTION_URL
    }

    /**
     * Puts the current host into the API client; a client already built is dropped, so the next
     * request goes to this host.
     */
    @JvmStatic
    fun changeHostConfig() {
        val url = currentHost()
        ApiConstants.BASE_URL = url
        // A custom host serves the object storage too; production keeps its OBS endpoint.
        ApiConstants.OBS_ENDPOINT = if (url == ApiConstants.PRODUCTION_URL) ApiConstants.PRODUCTION_OBS_ENDPOINT else url
        RetrofitClient.baseUrl = url
        RetrofitClient.reset()
    }

    /**
     * Chooses [env] (with [host] for the custom environment) and applies it.
     */
    fun switchEnv(env: String, host: String? = null) {
        store.put(KEY_ENV, env)
        host?.let { store.put(KEY_CUSTOM_HOST, normalize(it)) }
        changeHostConfig()
    }

    /** "127.0.0.1:8080" -> "http://127.0.0.1:8080/" */
    fun normalize(host: String): String {
        var url = host.trim()
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://$url"
        if (!url.endsWith("/")) url += "/"
        return url
    }
}
