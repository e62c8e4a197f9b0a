/*
 * Listener for network records and for FPS, CPU and memory readings, each reading paired with an
 * info string.
 */
package unnamed

import com.didichuxing.doraemonkit.kit.network.bean.NetworkRecord

interface PerformanceCallback {
    fun onNetworkCallBack(record:NetworkRecord)
    fun onFpsCallBack(fps: Float,info:String)
    fun onCpuCallBack(cpuProgress: Float,info:String)
    fun onMemoryCallBack(memory: Float,info:String)
}
