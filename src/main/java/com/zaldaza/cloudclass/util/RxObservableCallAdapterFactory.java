/*
 * A Retrofit call adapter factory that takes only methods declared to return RxObservable and
 * leaves the real work to RxJava 2's factory. It rebuilds the declared return type as Observable
 * of the same item type and asks RxJava 2's factory for an adapter to it. It then wraps each
 * Observable that adapter produces.
 */
package com.zaldaza.cloudclass.util;

import com.zaldaza.cloudclass.RxObservable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lets the service interfaces return {@link RxObservable}: the call runs as RxJava's observable
 * of the reply body.
 */
public class RxObservableCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != RxObservable.class) {
            // Null tells Retrofit to try the next registered factory.
            return null;
        }
        // The item type, for example UserVO in RxObservable<UserVO>, becomes the item type of the
        // Observable asked of the delegate.
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type observableType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{item};
            }

            @Override
            public Type getRawType() {
                return Observable.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Observable<?>> delegate =
                (CallAdapter<Object, Observable<?>>) rx.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, RxObservable<?>>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public RxObservable<?> adapt(Call<Object> call) {
                // Each call gets a fresh wrap of the delegate's Observable.
                return RxObservable.wrap(delegate.adapt(call));
            }
        };
    }
}
