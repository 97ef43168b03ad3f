/*
 * Bundles several unrelated single-method callbacks into one class. Together they supply a
 * flag-backed count, log triggered events, encode an Event to UTF-8 JSON bytes, build an
 * AppService from a component container, decode JSON fields through JsonCodec and create empty
 * lists. Each of the five static instances carries every method, so a caller picks an instance by
 * role and invokes only the interface it was handed as. No instance holds state.
 */
package analytics;

import android.util.JsonReader;

import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s8_2;

import flags.FlagSupplier;
import flags.Flags;

import construct.ObjectConstructor;

import transform.Transformer;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import service.AppService;

import components.ComponentContainer;
import components.ComponentFactory;

import logging.Logger;

import events.Event;

import core.CoreApp;
import encoding.Encoder;
import functions.Consumer;

public final class EventTriggerCallbacks implements JsonCodec.FieldReader, FlagSupplier, Consumer, ObjectConstructor, Transformer, ComponentFactory {
    /**
     * Shared singletons with no fields, so any of them gives the same result from whichever method
     * is called.
     */
    public static final EventTriggerCallbacks countSupplier = new EventTriggerCallbacks();
    public static final EventTriggerCallbacks listFactory = new EventTriggerCallbacks();
    public static final EventTriggerCallbacks bytesEncoder = new EventTriggerCallbacks();
    public static final EventTriggerCallbacks clientFactory = new EventTriggerCallbacks();
    public static final EventTriggerCallbacks jsonParser = new EventTriggerCallbacks();

    @Override
    public Object get() {
        // loads the flag registry before the flag is read
        List list = Flags.ALL;
        return (int) ((r8_2) s8_2.b.a()).s();
    }

    @Override
    public void accept(Object value) {
        Logger.info("Event Triggered: " + (String) value);
    }

    @Override
    public Object apply(Object value) {
        Event event = (Event) value;
        Encoder encoder = JsonCodec.ENCODER;
        StringWriter writer = new StringWriter();
        try {
            // StringWriter never throws IOException itself, so a failure here can only come from
            // the encoder.
            encoder.encode(event, writer);
        } catch (IOException e) {
            // ignored: whatever was written so far is returned
        }
        return writer.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Object create(ComponentContainer container) {
        // The container must provide a CoreApp, and a fresh service is built on each call.
        CoreApp app = container.get(CoreApp.class);
        return new AppService(app);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonCodec.decode(reader);
    }

    @Override
    public Object construct() {
        // Each call returns a new list, so no two callers share storage.
        ArrayList list = new ArrayList();
        return list;
    }
}
