/*
 * Gathers small stateless callbacks for an impression-store and rate-limiter flow. They supply a
 * flag value, log read failures, turn any success into a finished Boolean task, log write success,
 * build a ConnectedService, read JSON fields and create a sorted set. The five static instances
 * are interchangeable, and each is used through whichever interface it is passed as.
 */
package analytics;

import android.util.JsonReader;

import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s8_2;

import flags.FlagSupplier;
import flags.Flags;

import construct.ObjectConstructor;

import java.io.IOException;
import java.util.List;
import java.util.TreeSet;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

import components.ComponentContainer;
import components.ComponentFactory;

import logging.Logger;

import connected.ConnectedService;
import connector.Connector;
import core.CoreApp;
import functions.Action;
import functions.Consumer;

public final class ImpressionStoreCallbacks implements JsonCodec.FieldReader, FlagSupplier, Action, Consumer, ObjectConstructor, ComponentFactory, SuccessContinuation {
    public static final ImpressionStoreCallbacks listSupplier = new ImpressionStoreCallbacks();
    public static final ImpressionStoreCallbacks successLogger = new ImpressionStoreCallbacks();
    public static final ImpressionStoreCallbacks jsonParser = new ImpressionStoreCallbacks();
    public static final ImpressionStoreCallbacks clientFactory = new ImpressionStoreCallbacks();
    public static final ImpressionStoreCallbacks voidFactory = new ImpressionStoreCallbacks();

    @Override
    public Object get() {
        // loads the flag registry before the flag is read
        List list = Flags.ALL;
        return ((r8_2) s8_2.b.a()).A();
    }

    @Override
    public void accept(Object error) {
        // The argument must be a Throwable, or the cast throws ClassCastException. A null message
        // is appended as the text "null".
        Logger.warn("Impressions store read fail: " + ((Throwable) error).getMessage());
    }

    @Override
    public Task then(Object value) {
        // Ignores the prior result and always yields a completed task holding TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public void run() {
        Logger.info("Rate limiter client write success");
    }

    @Override
    public Object create(ComponentContainer container) {
        // Both CoreApp and Connector must be registered in the container.
        return new ConnectedService(container.get(CoreApp.class), container.get(Connector.class));
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonCodec.decode(reader);
    }

    @Override
    public Object construct() {
        // TreeSet keeps its elements in natural order, so anything added must be mutually
        // Comparable.
        TreeSet set = new TreeSet();
        return set;
    }
}
