/*
 * Client-side proxy for the WebPage service. Each public call sends its request over the
 * RpcChannel given at construction, picking the service method by its index in WebPageProto's
 * first service, and the channel delivers the reply to the callback. The Service overrides give
 * the channel or a dispatcher default request and response prototypes for each method index. They
 * also provide a class-to-method lookup.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcUtil;
import com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.Service;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final 
    class WebPageStub implements Service {

    public WebPageStub(RpcChannel channel) {
      this.channel = channel;
    }

    private final RpcChannel channel;

    /**
     * Uses method index 0. The default StringValue is the prototype that the channel parses the
     * reply into. generalizeCallback adapts the typed callback to the channel's Message callback,
     * converting a reply of another class by merging it into a StringValue.
     */
    public void getUrl(RpcController controller,
                       BrowserId request,
                       RpcCallback<StringValue> done) {
      channel.callMethod(
        descriptorForType().getMethods().get(0),
        controller,
        request,
        StringValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(
          done,
          StringValue.class,
          StringValue.getDefaultInstance()));
    }

    /**
     * Uses method index 1; it takes the same BrowserId request and StringValue reply as getUrl, so
     * only the index tells the two calls apart.
     */
    public void getTitle(RpcController controller,
                         BrowserId request,
                         RpcCallback<StringValue> done) {
      channel.callMethod(
        descriptorForType().getMethods().get(1),
        controller,
        request,
        StringValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(
          done,
          StringValue.class,
          StringValue.getDefaultInstance()));
    }

    /**
     * Uses method index 2 and sends a SavePage request; the outcome arrives in the callback as a
     * BoolValue.
     */
    public void save(RpcController controller,
                     SavePage request,
                     RpcCallback<BoolValue> done) {
      channel.callMethod(
        descriptorForType().getMethods().get(2),
        controller,
        request,
        BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(
          done,
          BoolValue.class,
          BoolValue.getDefaultInstance()));
    }

    /**
     * Every method index in this class refers to the first service in WebPageProto's descriptor.
     */
    @Override
    public Descriptors.ServiceDescriptor descriptorForType() {
      return WebPageProto.getDescriptor().getServices().get(0);
    }

    @Override
    public Message requestPrototype(Descriptors.MethodDescriptor method) {
      // The cases must match the request types of getUrl, getTitle and save; an index above 2
      // throws AssertionError.
      switch (method.getIndex()) {
        case 0:
          return BrowserId.getDefaultInstance();
        case 1:
          return BrowserId.getDefaultInstance();
        case 2:
          return SavePage.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
        }
    }

    @Override
    public Message responsePrototype(Descriptors.MethodDescriptor method) {
      // The cases mirror the response prototypes passed to callMethod in the three calls above.
      switch (method.getIndex()) {
        case 0:
          return StringValue.getDefaultInstance();
        case 1:
          return StringValue.getDefaultInstance();
        case 2:
          return BoolValue.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }

    private static final Map<Class, Descriptors.MethodDescriptor> classDescriptorMap = new HashMap<>();

    @Override
    public Optional<Descriptors.MethodDescriptor> methodDescriptor(Class cls) {
      // Returns the first entry whose key is cls or a subtype of it; if several match, HashMap
      // iteration order decides which one is returned.
      for (Map.Entry<Class, Descriptors.MethodDescriptor> entry : classDescriptorMap.entrySet()) {
        if (cls.isAssignableFrom(entry.getKey())) {
          return Optional.of(entry.getValue());
        }
      }
      return Optional.empty();
    }
    }
