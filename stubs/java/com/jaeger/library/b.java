// Stand-in for statusbarutil (com.jaeger.library, not served): StatusBarUtil under the minified name the
// app's callers use.
package com.jaeger.library;

public class b extends StatusBarUtil {
}
