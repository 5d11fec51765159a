// Stand-in for the browser library's public TimeRange: the span of profile data to clear.
package com.teamdev.jxbrowser.time;

import java.time.Instant;

public final class TimeRange {

    public static final TimeRange FULL = new TimeRange(Instant.EPOCH, Instant.ofEpochSecond(253402300799L));

    private final Instant start;
    private final Instant end;

    private TimeRange(Instant start, Instant end) {
        this.start = start;
        this.end = end;
    }

    public static TimeRange of(Instant start, Instant end) {
        return new TimeRange(start, end);
    }

    public Instant start() {
        return start;
    }

    public Instant end() {
        return end;
    }
}
