// Stand-in for the browser library's BiConverter: a conversion both ways.
package com.teamdev.jxbrowser.view.internal;

public abstract class BiConverter<A, B> {

    protected abstract B doForward(A a);

    protected abstract A doBackward(B b);

    public B convert(A a) {
        return doForward(a);
    }

    public BiConverter<B, A> reverse() {
        BiConverter<A, B> forward = this;
        return new BiConverter<>() {
            @Override
            protected A doForward(B b) {
                return forward.doBackward(b);
            }

            @Override
            protected B doBackward(A a) {
                return forward.doForward(a);
            }
        };
    }
}
