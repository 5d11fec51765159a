// Stand-in for the browser engine's side of the RPC connection (Chromium, not rebuilt here): an in-process channel that
// answers the engine services from in-memory state kept per browser or profile id. A Set call stores its value, a Get
// or Is call returns what was stored or the engine's default; zoom steps, the font list and the password store have
// their own handlers.
package com.teamdev.jxbrowser.engine.internal;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FieldDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue;
import com.teamdev.jxbrowser.password.internal.rpc.AddPasswordRequest;
import com.teamdev.jxbrowser.password.internal.rpc.PasswordRecord;
import com.teamdev.jxbrowser.password.internal.rpc.PasswordRecordList;
import com.teamdev.jxbrowser.password.internal.rpc.RemovePasswordRequest;
import com.teamdev.jxbrowser.profile.internal.rpc.ClearProfileDataRequest;
import com.teamdev.jxbrowser.ui.internal.rpc.Color;
import com.teamdev.jxbrowser.ui.internal.rpc.Font;
import com.teamdev.jxbrowser.ui.internal.rpc.FontList;
import com.teamdev.jxbrowser.zoom.internal.rpc.ZoomLevelValue;
import java.awt.GraphicsEnvironment;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.DoubleStream;

final class EngineChannel implements RpcChannel {

    /**
     * The engine's defaults where they differ from the message defaults (an enum defaults to its first named value).
     */
    private static final Map<String, Object> DEFAULTS = Map.ofEntries(
            Map.entry(key("BrowserSettings", "JavaScriptEnabled"), true),
            Map.entry(key("BrowserSettings", "ImagesEnabled"), true),
            Map.entry(key("BrowserSettings", "PluginsEnabled"), true),
            Map.entry(key("BrowserSettings", "LocalStorageEnabled"), true),
            Map.entry(key("BrowserSettings", "AllowLoadingImagesAutomatically"), true),
            Map.entry(key("BrowserSettings", "CookieEnabled"), true),
            Map.entry(key("BrowserSettings", "DefaultEncoding"), "UTF-8"),
            Map.entry(key("BrowserSettings", "DefaultFontSize"), 16),
            Map.entry(key("BrowserSettings", "DefaultBackgroundColor"),
                      Color.newBuilder().setRed(1).setGreen(1).setBlue(1).setAlpha(1).build()),
            Map.entry(key("Zoom", "Level"), 1.0),
            Map.entry(key("Zoom", "Enabled"), true));

    /**
     * The zoom factors that zooming in and out step through.
     */
    private static final double[] ZOOM_STEPS = {0.25, 0.33, 0.5, 0.67, 0.75, 0.8, 0.9, 1.0, 1.1, 1.25, 1.5, 1.75, 2.0,
            2.5, 3.0, 4.0, 5.0};

    private final Map<Message, Map<String, Object>> states = new ConcurrentHashMap<>();

    @Override
    public void callMethod(MethodDescriptor method, RpcController controller, Message request,
                           Message responsePrototype, RpcCallback<Message> done) {
        Message response;
        try {
            response = answer(method, request, responsePrototype);
        } catch (RuntimeException e) {
            controller.setFailed(e.getMessage());
            response = responsePrototype;
        }
        done.run(response);
    }

    private Message answer(MethodDescriptor method, Message request, Message prototype) {
        String service = method.getService().getName();
        String name = method.getName();
        // All state lives in this in-memory map, so saved passwords and other stored values are
        // lost when the process ends, unlike a real engine profile that is not incognito, which
        // keeps its password store on disk.
        Map<String, Object> state = states.computeIfAbsent(id(request), id -> new ConcurrentHashMap<>());
        List<FieldDescriptor> fields = new ArrayList<>(request.getDescriptorForType().getFields());
        fields.removeIf(f -> isId(f) || request == id(request));
        if (service.equals("PasswordStore")) {
            return passwords(name, request, prototype, state);
        }
        switch (service + "." + name) {
            case "Zoom.In", "Zoom.Out" -> {
                double level = ((ZoomLevelValue) response(ZoomLevelValue.getDefaultInstance(),
                                                          read(state, key(service, "Level")))).getZoomLevel();
                DoubleStream steps = Arrays.stream(ZOOM_STEPS);
                OptionalDouble next = name.equals("In") ? steps.filter(step -> step > level + 1e-9).min()
                                                        : steps.filter(step -> step < level - 1e-9).max();
                next.ifPresent(step -> state.put(key(service, "Level"),
                                                 ZoomLevelValue.newBuilder().setZoomLevel(step).build()));
                return prototype;
            }
            case "Zoom.Reset" -> {
                state.remove(key(service, "Level"));
                return prototype;
            }
            case "BrowserSettings.GetFontList" -> {
                FontList.Builder list = FontList.newBuilder();
                // The font list comes from the Java AWT graphics environment, with each family
                // name also used as its display name, rather than from the engine's own font
                // enumeration.
                for (String family : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()) {
                    list.addFonts(Font.newBuilder().setFontName(family).setDisplayName(family));
                }
                return list.build();
            }
            default -> {
            }
        }
        // A Set call only records its value so that later Get or Is calls return it; unlike the
        // real engine, nothing here applies the value to a page, so settings such as
        // JavaScriptEnabled change no behaviour.
        if (name.startsWith("Set") && !fields.isEmpty()) {
            FieldDescriptor value = fields.remove(fields.size() - 1);
            state.put(key(service, name.substring(3), request, fields), request.getField(value));
            return prototype;
        }
        int prefix = name.startsWith("Get") ? 3 : name.startsWith("Is") ? 2 : -1;
        if (prefix < 0) {
            // Any method that is not handled above and whose name does not start with Set, Get or
            // Is ends here; callMethod then marks the controller failed and answers with the empty
            // prototype, whereas the real engine carries out every method of its services.
            throw new UnsupportedOperationException("The stand-in engine doesn't offer " + method.getFullName());
        }
        return response(prototype, read(state, key(service, name.substring(prefix), request, fields)));
    }

    /**
     * A profile's passwords, each with the time it was added. A record without a password is one that the user
     * chose never to save.
     */
    @SuppressWarnings("unchecked")
    private static Message passwords(String name, Message request, Message prototype, Map<String, Object> state) {
        List<Saved> saved = (List<Saved>) state.computeIfAbsent("passwords", k -> new ArrayList<Saved>());
        synchronized (saved) {
            switch (name) {
                case "AddPassword" -> {
                    PasswordRecord record = ((AddPasswordRequest) request).getPasswordRecord();
                    if (!isWebUrl(record.getUrl())) {
                        return StringValue.of("Invalid password record URL: " + record.getUrl());
                    }
                    saved.removeIf(r -> same(r.record(), record));
                    saved.add(new Saved(record, System.currentTimeMillis() * 1000));
                    return StringValue.of("");
                }
                case "Remove" -> {
                    PasswordRecord record = ((RemovePasswordRequest) request).getRecord();
                    saved.removeIf(r -> same(r.record(), record));
                    return prototype;
                }
                case "Clear" -> {
                    ClearProfileDataRequest range = (ClearProfileDataRequest) request;
                    saved.removeIf(r -> r.micros() >= range.getFrom().getMicroseconds()
                            && r.micros() <= range.getTo().getMicroseconds());
                    return prototype;
                }
                default -> {
                    PasswordRecordList.Builder list = PasswordRecordList.newBuilder();
                    saved.stream().map(Saved::record)
                         .filter(r -> name.equals("GetAllPasswords") || !r.getPassword().isEmpty())
                         .forEach(list::addRecord);
                    return list.build();
                }
            }
        }
    }

    private record Saved(PasswordRecord record, long micros) {
    }

    private static boolean isWebUrl(String url) {
        try {
            URI uri = new URI(url);
            return uri.getHost() != null && List.of("http", "https").contains(uri.getScheme());
        } catch (URISyntaxException e) {
            return false;
        }
    }

    private static boolean same(PasswordRecord a, PasswordRecord b) {
        return a.getUrl().equals(b.getUrl()) && a.getLogin().equals(b.getLogin());
    }

    private static Object read(Map<String, Object> state, String key) {
        Object value = state.get(key);
        return value != null ? value : DEFAULTS.get(key);
    }

    /**
     * The response with the stored value in each field that can hold it; unset enums take their first named value.
     */
    private static Message response(Message prototype, Object value) {
        if (value instanceof Message m && m.getDescriptorForType() == prototype.getDescriptorForType()) {
            return m;
        }
        Message.Builder builder = prototype.newBuilderForType();
        for (FieldDescriptor f : prototype.getDescriptorForType().getFields()) {
            if (value != null && fits(f, value)) {
                builder.setField(f, value);
            } else if (f.getJavaType() == FieldDescriptor.JavaType.ENUM && !f.isRepeated()
                    && f.getEnumType().findValueByNumber(1) != null) {
                builder.setField(f, f.getEnumType().findValueByNumber(1));
            }
        }
        return builder.build();
    }

    private static boolean fits(FieldDescriptor f, Object value) {
        if (f.isRepeated()) {
            return false;
        }
        if (f.getJavaType() == FieldDescriptor.JavaType.MESSAGE) {
            return value instanceof Message m && m.getDescriptorForType() == f.getMessageType();
        }
        return f.getDefaultValue().getClass().isInstance(value)
                && (!(value instanceof EnumValueDescriptor e) || e.getType() == f.getEnumType());
    }

    /**
     * The browser or profile that a request is about: the request itself or its id field.
     */
    private static Message id(Message request) {
        if (request.getDescriptorForType().getName().endsWith("Id")) {
            return request;
        }
        return request.getDescriptorForType().getFields().stream().filter(EngineChannel::isId)
                      .findFirst().map(f -> (Message) request.getField(f)).orElse(request.getDefaultInstanceForType());
    }

    private static boolean isId(FieldDescriptor f) {
        return f.getJavaType() == FieldDescriptor.JavaType.MESSAGE && f.getMessageType().getName().endsWith("Id");
    }

    /**
     * A setting's key: its service and the words of its name in any order (SetTransparentBackground stores what
     * IsBackgroundTransparent reads), then the values of the fields that pick one of several (such as a font family).
     */
    private static String key(String service, String name, Message request, List<FieldDescriptor> selectors) {
        return key(service, name)
                + selectors.stream().map(f -> ":" + request.getField(f)).collect(Collectors.joining());
    }

    private static String key(String service, String name) {
        return service + ":" + Arrays.stream(name.split("(?=[A-Z])")).sorted().collect(Collectors.joining());
    }
}
