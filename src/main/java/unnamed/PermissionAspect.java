/*
 * Runs methods marked with any of three permission annotations, each of which supplies permissions
 * and a request code, only when their permissions are granted. If every permission is already
 * held, or the top activity is not a ComponentActivity, the method runs at once. Otherwise a
 * one-off launcher is registered on the activity's result registry and the permissions are
 * requested, and the caller gets null immediately. When the answer arrives, the method runs if
 * every permission was granted. If any was refused, the first method annotated as a failure
 * handler in the target's class chain receives a PermissionResult.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.zy.lss.basehabit.utils.ActivityUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 权限切面: woven around the methods marked @PermissionRequest, @NeedPermission and @WithPermission (see README,
 * "Build and test"). When the permissions are granted the method runs; else they are requested from the top
 * activity and the method runs once they are granted. On a refusal the object's @PermissionRequestFailed (or
 * @PermissionDenied) method gets the PermissionResult.
 */
@Aspect
public class PermissionAspect {

    /**
     * Shared counter that makes each registry key unique ("PermissionAspect#1", "#2", and so on),
     * so requests that overlap do not replace each other's callbacks.
     */
    private static final AtomicInteger requests = new AtomicInteger();

    @Around("execution(@unnamed.PermissionRequest * *(..)) && @annotation(mark)")
    public Object permissionRequest(ProceedingJoinPoint point, PermissionRequest mark) throws Throwable {
        return withPermissions(point, mark.permissions(), mark.requestCode());
    }

    @Around("execution(@unnamed.NeedPermission * *(..)) && @annotation(mark)")
    public Object needPermission(ProceedingJoinPoint point, NeedPermission mark) throws Throwable {
        return withPermissions(point, mark.permissions(), mark.requestCode());
    }

    @Around("execution(@unnamed.WithPermission * *(..)) && @annotation(mark)")
    public Object withPermission(ProceedingJoinPoint point, WithPermission mark) throws Throwable {
        return withPermissions(point, mark.permissions(), mark.requestCode());
    }

    private static Object withPermissions(ProceedingJoinPoint point, String[] permissions, int requestCode) throws Throwable {
        Activity top = ActivityUtil.INSTANCE.getTopActivity();
        // Without a ComponentActivity there is no result registry to ask through, so the method
        // runs without asking.
        if (!(top instanceof ComponentActivity) || PermissionChecker.hasPermissions(top, permissions)) {
            return point.proceed();
        }
        ComponentActivity activity = (ComponentActivity) top;
        // A one-element list lets the callback reach the launcher, which only exists after
        // register returns.
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        // Registering directly on the registry, with no lifecycle owner, works at any lifecycle
        // state. The entry then lasts until it is unregistered by hand.
        launcher.add(activity.getActivityResultRegistry().register("PermissionAspect#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> answers) -> {
                    // Unregistering first frees the key and callback even if the code below
                    // throws.
                    launcher.get(0).unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean rejectRemind = false;
                    // Only the requested permissions are checked. A permission missing from the
                    // answers counts as denied.
                    for (String permission : permissions) {
                        if (Boolean.TRUE.equals(answers.get(permission))) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            // refused with "don't ask again": the system no longer asks for it
                            rejectRemind |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    // The callback cannot throw checked exceptions, so unchecked ones are rethrown
                    // as they are and any other Throwable is wrapped in IllegalStateException. The
                    // method's return value is dropped.
                    try {
                        if (denied.isEmpty()) {
                            point.proceed();
                        } else {
                            requestFailed(point.getThis(), new PermissionResult(requestCode, granted, denied, rejectRemind));
                        }
                    } catch (RuntimeException | Error e) {
                        throw e;
                    } catch (Throwable e) {
                        throw new IllegalStateException(e);
                    }
                }));
        launcher.get(0).launch(permissions);
        // The real call happens later in the callback, so the original caller always gets null
        // here.
        return null;
    }

    /** Calls the object's method marked @PermissionRequestFailed (or @PermissionDenied), if it has one. */
    private static void requestFailed(Object target, PermissionResult result) throws Throwable {
        // Searches the target's class, then each superclass, and invokes the first annotated
        // method found. A static method, which has a null target, or a class chain with no such
        // method gets no callback.
        for (Class<?> type = target == null ? null : target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(PermissionRequestFailed.class) || method.isAnnotationPresent(PermissionDenied.class)) {
                    method.setAccessible(true);
                    // The handler must accept a single PermissionResult, or reflection throws.
                    method.invoke(target, result);
                    return;
                }
            }
        }
    }
}
