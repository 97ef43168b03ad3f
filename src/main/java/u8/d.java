/*
 * n returns field a of what the held settings object's i.get() yields.
 */
package u8;

import l6.Task;
import l6.h_2;

public final class d implements h_2 {
    public final i9.b_2 a;

    @Override
    public final Task n(Object object) {
        return a.i.get().a;
    }

    public d(i9.b_2 settings) {
       this.a = settings;
    }
}
