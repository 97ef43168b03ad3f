/*
 * Self-typed stub base holding a channel, which is first passed to a_2.q as "channel", and call
 * options stored as given.
 */
package app.rpc;

import ge.b_2;
import ge.c_2;
import j8.a_2;

public abstract class BaseStub<S extends BaseStub<S>> {
    public final c_2 channel;
    public final b_2 callOptions;

    public BaseStub(c_2 channel, b_2 callOptions) {
        a_2.q(channel, "channel");
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
