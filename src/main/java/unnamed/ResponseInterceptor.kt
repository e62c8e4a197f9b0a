/*
 * Contract for handling an OkHttp interceptor chain and returning its Response.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

interface ResponseInterceptor {

    fun intercept(chain: Interceptor.Chain): Response
}
