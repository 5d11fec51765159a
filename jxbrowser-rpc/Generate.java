/*
 * Produces Java sources for protobuf types in two steps. It first collects file descriptors, both
 * from the bundled runtime's well-known types and from byte literals embedded in the sources'
 * generated classes, and feeds them to protoc together with the .proto files on disk. protoc
 * returns raw Java plus a full descriptor set, and indexing that set fills three static maps that
 * stub and extend later read, so indexing must finish before either runs. Generated text is
 * rewritten to the relocated protobuf package, service stubs are added where the sources lack
 * them, and a transitive reachability pass over capitalised names decides which files are kept.
 * Kept files pass through extend and are written only when their text differs from what is already
 * in the output folder.
 */
import com.teamdev.jxbrowser.deps.com.google.protobuf.AnyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.DescriptorProtos;
import com.teamdev.jxbrowser.deps.com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.DescriptorProtos.FeatureSet;
import com.teamdev.jxbrowser.deps.com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.DescriptorProtos.FileDescriptorSet;
import com.teamdev.jxbrowser.deps.com.google.protobuf.DescriptorProtos.MethodDescriptorProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.DescriptorProtos.ServiceDescriptorProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.DurationProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.FieldMaskProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.JavaFeaturesProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.StructProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.TimestampProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.UnknownFieldSet;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Builds the browser fragment's missing protobuf classes: protoc generates them from the descriptors that the
 * fragment's *Proto classes embed plus the .proto files beside this tool; then the output is relocated, the files
 * that the fragment already holds are dropped, the library's own protoc additions (public interfaces, cast(),
 * toPublic()/fromPublic(), service stubs) are added, and only the classes that the fragment reaches are kept.
 * <p>
 * Arguments: sources root, stubs root, .proto folder, protoc, work folder, output folder.
 */
public class Generate {

    /**
     * Extension field numbers read from message options (JAVA_TYPE) and enum options
     * (JAVA_ENUM_TYPE). The descriptors are parsed without registering these extensions, so their
     * values land among the unknown fields, where option() reads them as strings naming a public
     * type.
     */
    private static final int JAVA_TYPE = 54830;
    private static final int JAVA_ENUM_TYPE = 54833;
    private static final String LIB = "com.teamdev.jxbrowser.";
    /**
     * The relocated protobuf package. It replaces com.google.protobuf in java_package values and
     * throughout the generated text.
     */
    private static final String PB = LIB + "deps.com.google.protobuf";

    /**
     * Maps a full proto name without a leading dot (pkg.Outer.Inner, the form used in protoc
     * insertion points) to the public type named by the JAVA_TYPE option. Filled by index, read by
     * extend.
     */
    private static final Map<String, String> javaTypes = new HashMap<>();
    /**
     * Same as javaTypes, but for enums carrying the JAVA_ENUM_TYPE option. It is read by the
     * enum_scope branch of extend.
     */
    private static final Map<String, String> javaEnumTypes = new HashMap<>();
    /**
     * Maps a proto type name with a leading dot (.pkg.Msg, as method input and output types appear
     * in descriptors) to its Java class name. It holds messages only and is read by stub.
     */
    private static final Map<String, String> classNames = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // args[3], the protoc executable, is used directly when the command is built and when it
        // is marked executable.
        Path src = Path.of(args[0]), stubs = Path.of(args[1]), protos = Path.of(args[2]);
        Path work = Path.of(args[4]), out = Path.of(args[5]);
        Path lib = Path.of("com/teamdev/jxbrowser");

        FileDescriptorSet.Builder in = FileDescriptorSet.newBuilder();
        // Well-known descriptors come from the bundled runtime and go into in.pb first, so that
        // imports of google/ files resolve from the descriptor set instead of from disk.
        for (FileDescriptor d : List.of(DescriptorProtos.getDescriptor(), JavaFeaturesProto.getDescriptor(),
                EmptyProto.getDescriptor(), WrappersProto.getDescriptor(), TimestampProto.getDescriptor(),
                DurationProto.getDescriptor(), AnyProto.getDescriptor(), StructProto.getDescriptor(),
                FieldMaskProto.getDescriptor())) {
            in.addFile(d.toProto());
        }
        // --include_imports makes all.pb hold every dependency as well, so the indexing below sees
        // each type that any compiled file refers to.
        List<String> command = new ArrayList<>(List.of(args[3], "-I", protos.toString(),
                "--descriptor_set_in=" + work.resolve("in.pb"), "--descriptor_set_out=" + work.resolve("all.pb"),
                "--include_imports", "--java_out=" + work.resolve("raw")));
        for (Path p : list(src.resolve(lib))) {
            String text = Files.readString(p);
            // Only files that call internalBuildGeneratedFileFrom embed a descriptor; all other
            // source files are skipped.
            int call = text.indexOf("internalBuildGeneratedFileFrom(");
            if (call < 0) {
                continue;
            }
            // 31 is the length of "internalBuildGeneratedFileFrom(". If the argument starts with
            // new, the array literal is inline at the call. Otherwise the literal sits in a
            // separate descriptorData assignment, found by searching from the start of the file.
            // literal then starts from the first '{' after the chosen position.
            int at = text.substring(call + 31).stripLeading().startsWith("new")
                    ? call : text.indexOf("descriptorData =");
            // The concatenated string literals are the serialized FileDescriptorProto.
            FileDescriptorProto.Builder file = FileDescriptorProto.parseFrom(literal(text, at)).toBuilder();
            // protoc 36 rejects some of the old field names under edition 2024's naming rules
            if (file.getSyntax().equals("editions")) {
                file.getOptionsBuilder().getFeaturesBuilder()
                        .setEnforceNamingStyle(FeatureSet.EnforceNamingStyle.STYLE_LEGACY);
            }
            in.addFile(file);
            // google/ files stay in in.pb so that imports resolve, but they are not passed for
            // compilation: their classes already come from the relocated runtime.
            if (!file.getName().startsWith("google/")) {
                command.add(file.getName());
            }
        }
        for (Path p : list(protos)) {
            // Paths are made relative to the -I root, as protoc expects file names under it.
            command.add(protos.relativize(p).toString());
        }
        Path raw = work.resolve("raw");
        // Old output is cleared, because protoc only overwrites files. Without this, a class for a
        // type that no longer exists would survive and still be picked up below.
        if (Files.exists(raw)) {
            for (Path p : list(raw)) {
                Files.delete(p);
            }
        }
        Files.createDirectories(raw);
        // The return value is ignored. If the flag cannot be set, the failure shows up when the
        // process starts.
        Path.of(args[3]).toFile().setExecutable(true);
        // in.pb has to be on disk before protoc starts, since --descriptor_set_in reads it.
        Files.write(work.resolve("in.pb"), in.build().toByteArray());
        Process protoc = new ProcessBuilder(command).redirectErrorStream(true).start();
        // stderr is merged into stdout and read to the end before waitFor, so the process cannot
        // stall on a full pipe, and all its output is available for the exception message.
        String log = new String(protoc.getInputStream().readAllBytes());
        if (protoc.waitFor() != 0) {
            throw new IllegalStateException("protoc failed:\n" + log);
        }

        List<FileDescriptorProto> files = FileDescriptorSet.parseFrom(
                Files.readAllBytes(work.resolve("all.pb"))).getFileList();
        for (FileDescriptorProto f : files) {
            // Types in the well-known files get the relocated package. The proto package is passed
            // separately as the top-level naming scope.
            String pkg = f.getOptions().getJavaPackage().replace("com.google.protobuf", PB);
            for (DescriptorProto m : f.getMessageTypeList()) {
                index(f.getPackage(), pkg, m);
            }
            for (EnumDescriptorProto e : f.getEnumTypeList()) {
                index(f.getPackage(), pkg, e);
            }
        }
        Map<Path, String> generated = new HashMap<>();
        for (Path p : list(raw)) {
            // The lookbehind skips matches preceded by a word character or a dot, so an already
            // relocated name such as com.teamdev.jxbrowser.deps.com.google.protobuf is not
            // prefixed twice.
            generated.put(raw.relativize(p), Files.readString(p).replaceAll("(?<![\\w.])com\\.google\\.protobuf", PB));
        }
        for (FileDescriptorProto f : files) {
            String pkg = f.getOptions().getJavaPackage();
            // The loop index i is each service's position in its file. The stub's
            // descriptorForType looks the service up by this number.
            for (int i = 0; i < f.getServiceCount(); i++) {
                ServiceDescriptorProto s = f.getService(i);
                Path path = Path.of(pkg.replace('.', '/'), s.getName() + "Stub.java");
                // A stub is generated only when the sources hold none at that path.
                if (!Files.exists(src.resolve(path))) {
                    generated.put(path, stub(pkg, f.getOptions().getJavaOuterClassname(), i, s));
                }
            }
        }

        // Seed set: every capitalised name used in code under both roots.
        Set<String> words = new HashSet<>();
        for (Path root : List.of(src, stubs)) {
            for (Path p : list(root.resolve(lib))) {
                words(Files.readString(p), words);
            }
        }
        Map<Path, String> kept = new HashMap<>();
        // Fixpoint: each pass keeps the generated files whose simple name is in words and which
        // neither root already defines, then adds the names used in those files. For example, if a
        // source uses Foo, Foo.java is kept and any name it mentions can pull in further files.
        // The loop ends after a pass adds nothing; kept only grows and generated is finite.
        for (boolean more = true; more; ) {
            more = false;
            for (Map.Entry<Path, String> e : generated.entrySet()) {
                String name = e.getKey().getFileName().toString().replace(".java", "");
                if (!kept.containsKey(e.getKey()) && words.contains(name)
                        && !Files.exists(src.resolve(e.getKey())) && !Files.exists(stubs.resolve(e.getKey()))) {
                    kept.put(e.getKey(), e.getValue());
                    words(e.getValue(), words);
                    more = true;
                }
            }
        }
        // only what changed is written, so that the compiler recompiles only that
        if (Files.exists(out)) {
            // Output files are deleted unless the key they are compared under, a path relative to
            // out, is in kept; kept's keys are relative in the same form.
            for (Path p : list(out)) {
                if (!kept.containsKey(out.relativize(p))) {
                    Files.delete(p);
                }
            }
        }
        for (Map.Entry<Path, String> e : kept.entrySet()) {
            Path p = out.resolve(e.getKey());
            // extend runs here, so the comparison on the next line is made against the final text.
            String text = extend(e.getKey(), e.getValue());
            if (!Files.exists(p) || !Files.readString(p).equals(text)) {
                Files.createDirectories(p.getParent());
                Files.writeString(p, text);
            }
        }
    }

    private static List<Path> list(Path root) throws Exception {
        // Closing the stream releases the directory handles that Files.walk holds. Sorting makes
        // the protoc argument order and the descriptor order the same on every run.
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(Files::isRegularFile).sorted().toList();
        }
    }

    /**
     * The bytes of the string literals in the array that starts at {@code at}.
     */
    private static byte[] literal(String t, int at) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Needs a '{' after at. The loop stops at the first '}' outside strings and comments; if
        // there is none, charAt throws StringIndexOutOfBoundsException.
        for (int i = t.indexOf('{', at) + 1; t.charAt(i) != '}'; i++) {
            char c = t.charAt(i);
            if (c == '/' && t.charAt(i + 1) == '/') {
                // i lands on the newline, and the loop's i++ moves past it.
                i = t.indexOf('\n', i);
            } else if (c == '/' && t.charAt(i + 1) == '*') {
                // i lands on the closing '/', and the loop's i++ moves past it.
                i = t.indexOf("*/", i) + 1;
            } else if (c == '"') {
                // Starts just after the opening quote and stops on the closing one. A backslash
                // consumes the next character, so an escaped quote does not end the string.
                for (i++; (c = t.charAt(i)) != '"'; i++) {
                    if (c == '\\') {
                        c = t.charAt(++i);
                        if (c >= '0' && c <= '7') {
                            int v = 0;
                            // Octal escapes take up to 3 digits when the first is 0 to 3 (at most
                            // \377 = 255) and up to 2 otherwise (at most \77 = 63). For \101 the
                            // loop computes 1, 8, 65, giving 'A'. A non-digit ends the escape
                            // early.
                            for (int n = c <= '3' ? 3 : 2; n > 0 && t.charAt(i) >= '0' && t.charAt(i) <= '7'; n--) {
                                v = v * 8 + t.charAt(i++) - '0';
                            }
                            // The digit loop left i on the first character after the escape.
                            // Stepping back lets the loop's i++ land there.
                            i--;
                            c = (char) v;
                        } else if (c == 'u') {
                            while (t.charAt(i) == 'u') {
                                i++;
                            }
                            c = (char) Integer.parseInt(t.substring(i, i + 4), 16);
                            // Leaves i on the last of the four hex digits.
                            i += 3;
                        } else {
                            c = switch (c) {
                                case 'n' -> '\n';
                                case 't' -> '\t';
                                case 'b' -> '\b';
                                case 'r' -> '\r';
                                case 'f' -> '\f';
                                // \s is Java's escape for a space.
                                case 's' -> ' ';
                                default -> c;
                            };
                        }
                    }
                    bytes.write(c);
                }
            }
        }
        return bytes.toByteArray();
    }

    private static String option(UnknownFieldSet options, int number) {
        // Takes the first length-delimited value of the field as UTF-8 text, or null when the
        // field is absent. The option is therefore expected to hold a string.
        return options.hasField(number)
                ? options.getField(number).getLengthDelimitedList().get(0).toStringUtf8() : null;
    }

    private static void index(String scope, String pkg, DescriptorProto m) {
        // Builds the scoped proto name: with scope pkg, message Outer and nested Inner, the key
        // becomes pkg.Outer.Inner and the class name javapkg.Outer.Inner.
        String name = (scope.isEmpty() ? "" : scope + ".") + m.getName();
        classNames.put("." + name, pkg + "." + m.getName());
        String type = option(m.getOptions().getUnknownFields(), JAVA_TYPE);
        if (type != null) {
            javaTypes.put(name, type);
        }
        for (DescriptorProto n : m.getNestedTypeList()) {
            // Nested types recurse with the outer message as both scope and class, matching
            // protoc's inner classes.
            index(name, pkg + "." + m.getName(), n);
        }
        for (EnumDescriptorProto e : m.getEnumTypeList()) {
            index(name, pkg + "." + m.getName(), e);
        }
    }

    private static void index(String scope, String pkg, EnumDescriptorProto e) {
        // Only enums that carry the option are recorded. Enums never enter classNames, since stub
        // resolves message types only.
        String type = option(e.getOptions().getUnknownFields(), JAVA_ENUM_TYPE);
        if (type != null) {
            javaEnumTypes.put((scope.isEmpty() ? "" : scope + ".") + e.getName(), type);
        }
    }

    private static void words(String text, Set<String> words) {
        // names in code only: descriptor strings and comments name every type of a file
        text = text.replaceAll("'(\\\\.|[^'\\\\])'|\"[^\"\\\\]*+(\\\\.[^\"\\\\]*+)*+\"|//[^\\n]*|(?s)/\\*.*?\\*/", "");
        // Any token starting with an upper-case letter counts. Constants and other identifiers may
        // also be caught, so the set can only err toward keeping more files.
        Matcher m = Pattern.compile("\\b[A-Z]\\w*").matcher(text);
        while (m.find()) {
            words.add(m.group());
        }
    }

    /**
     * Adds what the library's own protoc plugin adds: public interfaces with cast(), and enum mapping by name.
     */
    private static String extend(Path path, String text) {
        // protoc marks each extension point with such a comment. Each match is kept and the new
        // text is appended right after it.
        Matcher m = Pattern.compile("// @@protoc_insertion_point\\((message_implements|class_scope|enum_scope):(\\S+)\\)\\n")
                .matcher(text);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String name = m.group(2), simple = name.substring(name.lastIndexOf('.') + 1);
            String type = m.group(1).equals("enum_scope") ? javaEnumTypes.get(name) : javaTypes.get(name);
            // Names without an option get nothing added. The enum mapping goes by constant name,
            // so valueOf throws IllegalArgumentException when the public enum lacks a matching
            // constant. For class_scope:pkg.Msg with public type com.x.Msg, the added method is
            // public static Msg cast(com.x.Msg value).
            String add = type == null ? "" : switch (m.group(1)) {
                case "message_implements" -> "    " + type + ",\n";
                case "class_scope" -> "  public static " + simple + " cast(" + type + " value) {\n"
                        + "    return (" + simple + ") value;\n  }\n\n";
                default -> "  public " + type + " toPublic() {\n    return " + type + ".valueOf(name());\n  }\n\n"
                        + "  public static " + simple + " fromPublic(" + type + " value) {\n"
                        + "    return valueOf(value.name());\n  }\n\n";
            };
            // quoteReplacement keeps any $ or \ in the text from being read as group references.
            m.appendReplacement(b, Matcher.quoteReplacement(m.group() + add));
        }
        m.appendTail(b);
        String result = b.toString();
        // Collections.unmodifiableList accepts a list of a subtype. This lets a list of the
        // internal records be returned as a list of the public type, which message_implements
        // makes the internal type implement.
        if (path.endsWith("PasswordRecordList.java") || path.endsWith("PasswordRecordListOrBuilder.java")) {
            // the library hands out the records as the public type
            result = result.replaceAll("java\\.util\\.List<com\\.teamdev\\.jxbrowser\\.password\\.internal\\.rpc\\."
                            + "PasswordRecord>(\\s+getRecordList\\(\\))", "java.util.List<com.teamdev.jxbrowser.password.PasswordRecord>$1")
                    .replace("getRecordList() {\n    return record_;",
                            "getRecordList() {\n    return java.util.Collections.unmodifiableList(record_);")
                    .replace("return recordBuilder_.getMessageList();",
                            "return java.util.Collections.unmodifiableList(recordBuilder_.getMessageList());");
        }
        return result;
    }

    private static String stub(String pkg, String outer, int index, ServiceDescriptorProto s) {
        // The stub implements the library's Service interface and forwards each call through the
        // RpcChannel given to its constructor.
        StringBuilder b = new StringBuilder("package " + pkg + ";\n\n"
                + "import " + PB + ".Descriptors;\nimport " + PB + ".Message;\nimport " + PB + ".RpcCallback;\n"
                + "import " + PB + ".RpcChannel;\nimport " + PB + ".RpcController;\nimport " + PB + ".RpcUtil;\n"
                + "import java.util.Optional;\n\n"
                + "/**\n * Protobuf service {@code " + s.getName() + "}\n */\n"
                + "public final class " + s.getName() + "Stub implements " + LIB + "internal.rpc.Service {\n\n"
                + "  private final RpcChannel channel;\n\n"
                + "  public " + s.getName() + "Stub(RpcChannel channel) {\n    this.channel = channel;\n  }\n");
        StringBuilder requests = new StringBuilder(), responses = new StringBuilder();
        for (int i = 0; i < s.getMethodCount(); i++) {
            MethodDescriptorProto m = s.getMethod(i);
            // Descriptors write input and output types with a leading dot, the same form as the
            // classNames keys.
            String in = classNames.get(m.getInputType()), out = classNames.get(m.getOutputType());
            // Method names are lower-camel copies of the rpc names: GetFoo becomes getFoo. Each
            // method passes its index i, which selects the method descriptor, and the response's
            // default instance, which serves as prototype and fallback for generalizeCallback.
            b.append("\n  public void ").append(Character.toLowerCase(m.getName().charAt(0)))
                    .append(m.getName().substring(1)).append("(RpcController controller, ").append(in)
                    .append(" request, RpcCallback<").append(out).append("> done) {\n")
                    .append("    channel.callMethod(descriptorForType().getMethods().get(").append(i)
                    .append("), controller, request, ").append(out).append(".getDefaultInstance(),\n")
                    .append("        RpcUtil.generalizeCallback(done, ").append(out).append(".class, ")
                    .append(out).append(".getDefaultInstance()));\n  }\n");
            // The request and response prototype switches map method index i to the default
            // instance of that method's input or output type.
            requests.append("      case ").append(i).append(" -> ").append(in).append(".getDefaultInstance();\n");
            responses.append("      case ").append(i).append(" -> ").append(out).append(".getDefaultInstance();\n");
        }
        // descriptorForType reads the service by its position in the outer class's descriptor, so
        // index must match the position the service had in the file. methodDescriptor always
        // returns empty.
        return b.append("\n  @Override\n  public Descriptors.ServiceDescriptor descriptorForType() {\n")
                .append("    return ").append(outer).append(".getDescriptor().getServices().get(").append(index)
                .append(");\n  }\n\n  @Override\n  public Message requestPrototype(Descriptors.MethodDescriptor method) {\n")
                .append("    return switch (method.getIndex()) {\n").append(requests)
                .append("      default -> throw new AssertionError(\"Can't get here.\");\n    };\n  }\n\n")
                .append("  @Override\n  public Message responsePrototype(Descriptors.MethodDescriptor method) {\n")
                .append("    return switch (method.getIndex()) {\n").append(responses)
                .append("      default -> throw new AssertionError(\"Can't get here.\");\n    };\n  }\n\n")
                .append("  @Override\n  public Optional<Descriptors.MethodDescriptor> methodDescriptor(Class cls) {\n")
                .append("    return Optional.empty();\n  }\n}\n").toString();
    }
}
