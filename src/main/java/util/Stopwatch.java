/*
 * Measures elapsed time from a start point and can travel inside a Parcel. It records a wall-clock
 * start in microseconds and a System.nanoTime start for intervals, and reset takes both readings
 * again. The Parcel constructor restores the two longs in the same order writeToParcel writes
 * them.
 */
package util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public final class Stopwatch implements Parcelable {


    public static final Creator<Stopwatch> CREATOR = new Creator<Stopwatch>() {
        @Override
        public Stopwatch createFromParcel(Parcel parcel) {
            return new Stopwatch(parcel);
        }

        @Override
        public Stopwatch[] newArray(int size) {
            return new Stopwatch[size];
        }
    };
    public long wallStartMicros;
    public long startNanos;

    public Stopwatch(Parcel parcel) {
        wallStartMicros = parcel.readLong();
        startNanos = parcel.readLong();
    }

    public Stopwatch() {
        super();
        // currentTimeMillis has millisecond resolution, so wallStartMicros is always a multiple of
        // 1000.
        wallStartMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    public final long elapsedMicros() {
        final long currentNanos = System.nanoTime();
        // Intervals come from nanoTime, which is monotonic and ignores wall-clock changes. Its
        // values are only comparable within the same running process.
        final long elapsedNanos = currentNanos - startNanos;
        return TimeUnit.NANOSECONDS.toMicros(elapsedNanos);
    }

    public final long microsSince(Stopwatch other) {
        // The result is positive when other started after this one; other starting 1,500,000 ns
        // later gives 1500.
        return TimeUnit.NANOSECONDS.toMicros(other.startNanos - startNanos);
    }

    public final long getWallStartMicros() {
        return wallStartMicros;
    }

    public final void reset() {
        wallStartMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the read order in the Parcel constructor: wallStartMicros first,
        // then startNanos.
        parcel.writeLong(wallStartMicros);
        parcel.writeLong(startNanos);
    }
}
