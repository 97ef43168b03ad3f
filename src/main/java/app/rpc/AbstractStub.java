/*
 * Self-typed stub layer that only forwards its channel and call options to BaseStub.
 */
package app.rpc;

import ge.b_2;
import ge.c_2;

public abstract class AbstractStub<S extends AbstractStub<S>> extends BaseStub<S> {
    public AbstractStub(c_2 channel, b_2 callOptions) {
        super(channel, callOptions);
    }
}
