package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 应用内事件总线. get(X::class.java) gives the channel of event type X: observers receive the values
 * set or posted after they subscribed (not an earlier one). getDefault() is the token messenger
 * ("login_success" and the like).
 */
object EventBus {

    private val channels = HashMap<Class<*>, EventLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    operator fun <T> get(type: Class<T>): MutableLiveData<T> = synchronized(channels) {
        channels.getOrPut(type) { EventLiveData<T>() } as EventLiveData<T>
    }

    @JvmStatic
    val instance: EventBus get() = this

    @JvmStatic
    val bus: EventBus get() = this

    @JvmStatic
    val events: EventBus get() = this

    @JvmStatic
    fun getDefault(): Messenger = Messenger

    /**
     * Keeps the last value like LiveData, but hands an observer only the values that arrive after
     * it subscribed.
     */
    private class EventLiveData<T> : MutableLiveData<T>() {
        private var version = 0
        private val wrappers = HashMap<Observer<*>, VersionObserver>()

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val start = version
            super.observe(owner, wrappers.getOrPut(observer) { VersionObserver(start, observer) })
        }

        override fun observeForever(observer: Observer<in T>) {
            super.observeForever(wrappers.getOrPut(observer) { VersionObserver(version, observer) })
        }

        override fun removeObserver(observer: Observer<in T>) {
            val wrapper = wrappers.remove(observer)
            if (wrapper != null) {
                super.removeObserver(wrapper)
                return
            }
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }

        private inner class VersionObserver(private var seen: Int, private val observer: Observer<in T>) : Observer<T> {
            override fun onChanged(value: T) {
                if (version > seen) {
                    seen = version
                    observer.onChanged(value)
                }
            }
        }
    }
}

/**
 * 消息令牌: receivers register under a token (with the registering object as owner of the
 * registration) and run when that token is sent; unregister drops all of the owner's receivers.
 */
object Messenger {

    private class Receiver(val owner: Any, val token: String, val action: () -> Unit)

    private val receivers = ArrayList<Receiver>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun register(owner: Any, token: String, action: () -> Unit) {
        synchronized(receivers) { receivers.add(Receiver(owner, token, action)) }
    }

    @JvmStatic
    fun unregister(owner: Any) {
        synchronized(receivers) { receivers.removeAll { it.owner === owner } }
    }

    /**
     * Runs the receivers of [token] on the main thread.
     */
    @JvmStatic
    fun sendNoMsg(token: String) {
        val targets = synchronized(receivers) { receivers.filter { it.token == token } }
        val run = Runnable { targets.forEach { it.action() } }
        if (Looper.myLooper() == Looper.getMainLooper()) run.run() else mainHandler.post(run)
    }
}

/** The same bus under the names the modules import it by. */
typealias LiveDataBus = EventBus
typealias LiveEventBus = EventBus
typealias LiveBus = EventBus
typealias AppEventBus = EventBus
typealias LiveEvents = EventBus
typealias MessageBus = EventBus
typealias MessageEventBus = EventBus
