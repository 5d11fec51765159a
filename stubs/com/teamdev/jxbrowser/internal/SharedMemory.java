// Stand-in for the shared memory through which the engine process hands painted frames to the library: an in-process
// map from memory ids to pixel buffers.
package com.teamdev.jxbrowser.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SharedMemory {

    private static final AtomicLong ids = new AtomicLong();
    private static final Map<Long, byte[]> memory = new ConcurrentHashMap<>();

    private SharedMemory() {
    }

    public static long allocate() {
        return ids.incrementAndGet();
    }

    public static void write(long id, byte[] bytes) {
        memory.put(id, bytes);
    }

    public static byte[] read(long id) {
        return memory.get(id);
    }
}
