/*
 * Finds every Proto or OuterClass class under the library's package in the class path directories,
 * then loads each one and asks it for its file descriptor, failing on the first that cannot be
 * built.
 */
package com.teamdev.jxbrowser;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class DescriptorsTest {

    /**
     * Every descriptor that a *Proto class embeds, the fragment's and the generated ones, builds against its
     * dependencies at run time.
     */
    @Test
    void everyEmbeddedDescriptorLoads() throws Exception {
        List<String> holders = new ArrayList<>();
        // Only directory entries are searched, because Files.isDirectory is false for a jar on the
        // class path.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Path.of(entry);
            if (Files.isDirectory(root.resolve("com/teamdev/jxbrowser"))) {
                try (Stream<Path> files = Files.walk(root.resolve("com/teamdev/jxbrowser"))) {
                    // Keeps top-level names only (no '$') outside deps, and turns a path such as
                    // com/teamdev/jxbrowser/x/FooProto.class into
                    // com.teamdev.jxbrowser.x.FooProto.
                    files.map(p -> root.relativize(p).toString())
                         .filter(name -> name.matches("[^$]*(Proto|OuterClass)\\.class") && !name.contains("deps"))
                         .forEach(name -> holders.add(name.replace(".class", "").replace(File.separatorChar, '.')));
                }
            }
        }
        // Requiring more than 111 holders makes a class path that misses the classes fail here
        // instead of passing with nothing checked.
        assertTrue(holders.size() > 111, "holders found: " + holders.size());
        for (String holder : holders) {
            // getDescriptor is static, so it is invoked with a null receiver; the cast fails if it
            // returns anything but a FileDescriptor.
            FileDescriptor descriptor = (FileDescriptor) Class.forName(holder).getMethod("getDescriptor").invoke(null);
            assertTrue(descriptor.getName().endsWith(".proto"), holder);
        }
    }
}
