// Stand-in for the Glide copy inside the BJY (baijiayun) SDK (com.baijiayun.glide, not served): only the members the
// kept com.baijiayun sources call, carried out by Glide 4 (served).
package com.baijiayun.glide.request.transition;

/** Glide 4's transition of a loaded resource, under the SDK copy's name. */
public class Transition<R> {
    private final com.bumptech.glide.request.transition.Transition<? super R> delegate;

    public Transition(com.bumptech.glide.request.transition.Transition<? super R> delegate) {
        this.delegate = delegate;
    }

    public com.bumptech.glide.request.transition.Transition<? super R> unwrap() {
        return delegate;
    }
}
