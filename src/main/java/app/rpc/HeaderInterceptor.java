/*
 * Implements f_2: method a wraps the call that next.h creates for the method and options in a
 * HeaderClientCall. That wrapper's e hands the stored extraHeaders to headers.d, then forwards e
 * to a with the same listener and headers.
 */
package app.rpc;

import ge.b_2;
import ge.c_2;
import ge.e_2;
import ge.f_2;
import ge.k0_2;
import ge.l0_2;
import ge.u;
import j8.a_2;

// Adds the extra headers to every outgoing call.
public final class HeaderInterceptor implements f_2 {

    public final k0_2 extraHeaders;

    public HeaderInterceptor(k0_2 extraHeaders) {
        a_2.q(extraHeaders, "extraHeaders");
        this.extraHeaders = extraHeaders;
    }

    @Override
    public <ReqT, RespT> e_2<ReqT, RespT> a(
            l0_2<ReqT, RespT> method,
            b_2 callOptions,
            c_2 next) {
        return new HeaderClientCall<>(next.h(method, callOptions));
    }

    public final class HeaderClientCall<ReqT, RespT>
            extends u.a_2<ReqT, RespT> {

        public HeaderClientCall(e_2<ReqT, RespT> delegate) {
            super(delegate);
        }

        @Override
        public void e(me.c_2.d responseListener, k0_2 headers) {
            // Runs before forwarding, so the delegate receives the headers object after d has used
            // it.
            headers.d(extraHeaders);
            a.e(responseListener, headers);
        }
    }
}
