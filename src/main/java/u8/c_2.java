/*
 * Adapts a call to e_2.a to the h_2 interface. n casts its argument to j9.b_2 and passes it, with
 * the three values fixed at construction and the e_2 instance, to e_2.a, then returns null. Any
 * exception is logged and rethrown.
 */
package u8;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import l6.Task;
import l6.h_2;

public final class c_2 implements h_2 {
    public final e_2 d;
    public final String a;
    public final i9.b_2 b;
    public final Executor c;

    @Override
    public final Task n(Object object) throws Exception {
        try {
            e_2.a(this.d, (j9.b_2) object, this.a, this.b,
                this.c);
            return null;
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Error performing auto configuration.", e);
            throw e;
        }
    }

    public c_2(e_2 configurer, String appId, i9.b_2 settings,
               ExecutorService executor) {
        this.d = configurer;
        this.a = appId;
        this.b = settings;
        this.c = executor;
    }
}
