/*
 * Drives an empty-state view through data-binding observables. A caller picks an integer state
 * with setEmptyState, update() turns it into icon, label, description, reload visibility and
 * reload text, and then every registered EmptyStateListener hears the new state. A custom message,
 * description or icon passed with a state applies to that one render only. Companion fields hold
 * shared defaults, and the click commands forward to optional lambdas the caller sets.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string

/**
 * 空态页公用配置VM
 */
class EmptyStateViewModel {
    /**
     * Shared mutable defaults. The reload type, the retry texts and the background are read once
     * per instance at construction. The message and icon ids are read at each render, so changing
     * them also affects existing instances on their next state change.
     */
    companion object {
        /**
         * 网络错误默认提示语
         */
        var netErrorRes: Int = R.string.please_check_network_error

        /**
         * 请求错误默认提示语
         */
        var responseErrorRes: Int = R.string.please_check_response_error

        /**
         * 无网图标
         */
        var noNetworkIconRes: Int = R.drawable.icon_default_no_network

        /**
         * 网络错误图标
         */
        var netErrorIconRes: Int = R.drawable.icon_default_net_error

        /**
         * 内容空图标
         */
        var noDataIconRes: Int = R.drawable.icon_default_no_data

        /**
         * reload默认类型
         */
        var defaultReloadType: Int = 1

        /**
         * 默认的重加载文字
         */
        var defaultRetryRes: Int = R.string.common_retry

        /**
         * 默认的重加载文字
         */
        var retryRes: Int = R.string.common_retry

        /**
         * emptyStateView 默认背景颜色
         */
        var defaultBackgroundColorRes: Int = R.color.color_FFFFFF
    }

    /**
     * Kept free of duplicates by addOnEmptyStateChangeListener.
     */
    private val emptyStateListeners = ArrayList<EmptyStateListener>()

    private var backClickListener: (() -> Unit)? = null
    private var notifyClickListener: (() -> Unit)? = null
    private var reloadClickListener: (() -> Unit)? = null


    /**
     * Per-call overrides that update() clears after every render.
     */
    private var customMessage: String? = null
    private var customDescription: CharSequence? = null
    private var customIconRes: Int? = null


    // -1: 无状态, -2: 加载中, 11111: 空数据, 22222: 网络错误, 33333: 请求错误
    var emptyState: Int = -1
        /**
         * Only setEmptyState writes the state, so the observables and the listeners stay in step
         * with it.
         */
        private set

    /**
     * True only while the state is 22222.
     */
    val netError = ObservableBoolean(false)

    /**
     * Starts true, so the view shows loading until the first setEmptyState call.
     */
    val isProgress = ObservableBoolean(true)
    val emptyIconRes = ObservableField<Drawable>()
    val currentStateLabel = ObservableField<String>()
    val currentNotifyStateLabel = ObservableField<CharSequence>()
    val showReload = ObservableInt(View.GONE)
    val reloadStr = ObservableField<String>()
    val showBackIcon = ObservableBoolean(false)
    val titleVisibility = ObservableInt(View.VISIBLE)
    val interceptTouch = ObservableBoolean(true)

    /**
     * 背景颜色
     */
    val backgroundColor: ObservableInt = ObservableInt(defaultBackgroundColorRes)

    /**
     * 整体向上移动距离
     */
    val marginTop: ObservableInt = ObservableInt(idp(140f))

    /**
     * 加载页top
     */
    val loadingMarginTop: ObservableInt = ObservableInt(idp(272f))


    /**
     * 重加载
     */
    private var reloadType = defaultReloadType
    private var netErrorStr: String = string(defaultRetryRes)
    /**
     * netErrorStr is the reload text for network and response errors, and responseErrorStr is the
     * reload text for the empty-data state.
     */
    private var responseErrorStr: String = string(retryRes)

    /**
     * 加载文字内容
     */
    val loadingContent = ObservableField(string(R.string.loading))

    /**
     * 重载点击
     */
    val reloadOnClick: BindingCommand<Unit> = BindingCommand {
        // With no reload listener set, a click does nothing.
        reloadClickListener?.invoke()
    }
    val notifyOnClick: BindingCommand<Unit> = BindingCommand {
        notifyClickListener?.invoke()
    }

    /**
     * 返回操作
     */
    val onBackClick = BindingCommand<Unit> {
        backClickListener?.invoke()
    }


    /**
     * 状态改变监听,当前状态有变化的时候，这里会执行回调
     */
    fun addOnEmptyStateChangeListener(onEmptyStateChangeListener: EmptyStateListener) {
        // Adding the same listener twice has no effect. A new listener gets the current state at
        // once, for example -1 before any state is set.
        if (!emptyStateListeners.contains(onEmptyStateChangeListener)) {
            emptyStateListeners.add(onEmptyStateChangeListener)
            onEmptyStateChangeListener.onChange(emptyState)
        }
    }

    fun removeOnEmptyStateChangeListener(onEmptyStateChangeListener: EmptyStateListener) {
        // Removing a listener that was never added does nothing.
        if (emptyStateListeners.contains(onEmptyStateChangeListener)) {
            emptyStateListeners.remove(onEmptyStateChangeListener)
        }
    }

    fun setBackgroundColor(@ColorRes color: Int) {
        // Stores a color resource id, not a resolved color value.
        backgroundColor.set(color)
    }

    /**
     * 设置空态
     */
    fun setEmptyState(state: Int) {
        // The observables are updated before the listeners are notified, so listeners see the new
        // state already rendered.
        emptyState = state
        update()
        emptyStateListeners.forEach {
            it.onChange(emptyState)
        }
    }

    /**
     *设置空态时可传入自定义
     */
    fun setEmptyState(state: Int, customMessage: String? = null, customDescription: CharSequence? = null, customIconRes: Int? = null) {
        // These values last for this one update only. A later plain setEmptyState(state) falls
        // back to the defaults.
        this.customMessage = customMessage
        this.customDescription = customDescription
        this.customIconRes = customIconRes
        setEmptyState(state)
    }

    /**
     * 设置加载内容
     */
    fun setEmptyState(state: Int, loadingContent: String) {
        // The loading text is never reset, so it persists into later states.
        this.loadingContent.set(loadingContent)
        setEmptyState(state)
    }

    /**
     * 返回操作监听
     */
    fun setOnBackClickListener(backClick: (() -> Unit)) {
        backClickListener = backClick
    }

    /**
     *  通知监听
     */
    fun setOnNotifyClickListener(notifyClick: (() -> Unit)) {
        notifyClickListener = notifyClick
    }

    /**
     * 点击监听
     */
    fun setOnReloadClickListener(reloadClick: (() -> Unit)) {
        reloadClickListener = reloadClick
    }

    /**
     * 设置重加载类型
     */
    fun setReloadType(reloadType: Int) {
        // Reload types: 1 shows reload for network and response errors, 2 shows it for empty data
        // only, and 3 shows it for all three. With any other value, reload stays hidden.
        this.reloadType = reloadType
    }

    /**
     * 设置重加载类型
     */
    fun setReloadType(reloadType: Int, netErrorStr: String? = null, responseErrorStr: String? = null) {
        this.reloadType = reloadType
        // A null argument keeps the previous text, so callers can replace just one of the two.
        if (null != netErrorStr) {
            this.netErrorStr = netErrorStr
        }
        if (null != responseErrorStr) {
            this.responseErrorStr = responseErrorStr
        }
    }

    /**
     * 显示页面头部
     */
    fun showTitle(show: Boolean) {
        titleVisibility.set(if (show) View.VISIBLE else View.GONE)
    }

    private fun update() {
        // Progress shows only for -2. Every other state hides it.
        isProgress.set(-2 == emptyState)
        netError.set(emptyState == 22222)
        // Any unlisted code, including -1 and -2, goes to setNormal and clears the content.
        when (emptyState) {
            11111 -> setEmpty()
            22222 -> setNetError()
            33333 -> setResponseError()
            else -> {
                setNormal()
            }
        }
        // Cleared after rendering so that overrides never leak into the next state.
        customIconRes = null
        customMessage = null
        customDescription = null
    }

    private fun setEmpty() {
        // A custom icon id takes priority over the shared default icon.
        emptyIconRes.set(customIconRes.let { if (it == null) drawable(noDataIconRes) else drawable(it) })
        currentStateLabel.set(if (customMessage.isNullOrBlank()) string(R.string.no_data) else customMessage)
        // A blank description becomes an empty string here, while setNormal sets it to null.
        currentNotifyStateLabel.set(if (customDescription.isNullOrBlank()) "" else customDescription)
        // Example: with reload type 1 the button is hidden for empty data, and with type 2 or 3 it
        // is shown.
        showReload(reloadType == 2 || reloadType == 3)
        reloadStr.set(responseErrorStr)
    }

    private fun setNetError() {

        emptyIconRes.set(customIconRes.let { if (it == null) drawable(noNetworkIconRes) else drawable(it) })

        currentStateLabel.set(if (customMessage.isNullOrBlank()) string(netErrorRes) else customMessage)
        currentNotifyStateLabel.set(if (customDescription.isNullOrBlank()) "" else customDescription)
        showReload(reloadType == 1 || reloadType == 3)
        reloadStr.set(netErrorStr)

    }

    /**
     * reloadStr is left as it was, since the button is hidden anyway.
     */
    private fun setNormal() {
        emptyIconRes.set(null)
        currentStateLabel.set("")
        currentNotifyStateLabel.set(null)
        showReload(false)
    }

    private fun setResponseError() {
        // Response errors reuse the net-error icon and the netErrorStr reload text.
        emptyIconRes.set(customIconRes.let { if (it == null) drawable(netErrorIconRes) else drawable(it) })
        currentStateLabel.set(if (customMessage.isNullOrBlank()) string(responseErrorRes) else customMessage)
        currentNotifyStateLabel.set(if (customDescription.isNullOrBlank()) "" else customDescription)
        reloadStr.set(netErrorStr)
        showReload(reloadType == 1 || reloadType == 3)
    }


    private fun showReload(show: Boolean) {
        showReload.set(if (show) View.VISIBLE else View.GONE)
    }
}
