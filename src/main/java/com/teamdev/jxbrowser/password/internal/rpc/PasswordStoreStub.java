/*
 * Client-side proxy for the password store service that sends each call's request through the
 * RpcChannel and hands the reply to the caller's typed callback. Each public call picks its method
 * descriptor by position. Positions 0 to 4 map to addPassword, getAllPasswords, getSavedPasswords,
 * remove and clear. requestPrototype and responsePrototype switch on the same positions, so all
 * three must change together. Per-instance state is just the channel.
 */
package com.teamdev.jxbrowser.password.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcUtil;
import com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue;
import com.teamdev.jxbrowser.internal.rpc.ProfileId;
import com.teamdev.jxbrowser.internal.rpc.Service;
import com.teamdev.jxbrowser.profile.internal.rpc.ClearProfileDataRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Protobuf service {@code PasswordStore}
 */
public final class PasswordStoreStub implements Service {
  public PasswordStoreStub(RpcChannel channel) {
    this.channel = channel;
  }

  /**
   * Every call goes through this one channel, and the channel decides how and when each callback
   * runs.
   */
  private final RpcChannel channel;



  public  void addPassword(
      RpcController controller,
      AddPasswordRequest request,
      RpcCallback<StringValue> done) {
    // StringValue's default instance is the response prototype the channel parses into, and
    // generalizeCallback adapts the typed callback to the Message callback callMethod expects.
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

  public  void getAllPasswords(
      RpcController controller,
      ProfileId request,
      RpcCallback<PasswordRecordList> done) {
    // Shares its request and response types with getSavedPasswords, and only the method index
    // tells the two calls apart: 1 here, 2 there.
    channel.callMethod(
      descriptorForType().getMethods().get(1),
      controller,
      request,
      PasswordRecordList.getDefaultInstance(),
      RpcUtil.generalizeCallback(
        done,
        PasswordRecordList.class,
        PasswordRecordList.getDefaultInstance()));
  }

  public  void getSavedPasswords(
      RpcController controller,
      ProfileId request,
      RpcCallback<PasswordRecordList> done) {
    channel.callMethod(
      descriptorForType().getMethods().get(2),
      controller,
      request,
      PasswordRecordList.getDefaultInstance(),
      RpcUtil.generalizeCallback(
        done,
        PasswordRecordList.class,
        PasswordRecordList.getDefaultInstance()));
  }

  public  void remove(
      RpcController controller,
      RemovePasswordRequest request,
      RpcCallback<Empty> done) {
    // The Empty reply has no fields, so its arrival at the callback is the whole result.
    channel.callMethod(
      descriptorForType().getMethods().get(3),
      controller,
      request,
      Empty.getDefaultInstance(),
      RpcUtil.generalizeCallback(
        done,
        Empty.class,
        Empty.getDefaultInstance()));
  }

  public  void clear(
      RpcController controller,
      ClearProfileDataRequest request,
      RpcCallback<Empty> done) {
    // Index 4 is the last method, and its request type comes from the profile package.
    channel.callMethod(
      descriptorForType().getMethods().get(4),
      controller,
      request,
      Empty.getDefaultInstance(),
      RpcUtil.generalizeCallback(
        done,
        Empty.class,
        Empty.getDefaultInstance()));
  }

  @Override
  public  Descriptors.ServiceDescriptor descriptorForType() {
    // Looks up the first service of PasswordStoreProto's descriptor on each call, and every
    // getMethods() index above refers to this service.
    return PasswordStoreProto.getDescriptor().getServices().get(0);
  }

  @Override
  public  Message requestPrototype(Descriptors.MethodDescriptor method) {
    // Case numbers are method positions within the service; for example, getSavedPasswords'
    // descriptor has index 2 and yields ProfileId's default instance.
    switch(method.getIndex()) {
      case 0:
        return AddPasswordRequest.getDefaultInstance();
      case 1:
        return ProfileId.getDefaultInstance();
      case 2:
        return ProfileId.getDefaultInstance();
      case 3:
        return RemovePasswordRequest.getDefaultInstance();
      case 4:
        return ClearProfileDataRequest.getDefaultInstance();
      default:
        // Reached only for an index outside 0 to 4, such as a descriptor taken from another
        // service.
        throw new java.lang.AssertionError("Can't get here.");
    }
  }

  @Override
  public  Message responsePrototype(Descriptors.MethodDescriptor method) {
    // Same positions as requestPrototype; both remove (3) and clear (4) reply with Empty.
    switch(method.getIndex()) {
      case 0:
        return StringValue.getDefaultInstance();
      case 1:
        return PasswordRecordList.getDefaultInstance();
      case 2:
        return PasswordRecordList.getDefaultInstance();
      case 3:
        return Empty.getDefaultInstance();
      case 4:
        return Empty.getDefaultInstance();
      default:
        throw new java.lang.AssertionError("Can't get here.");
    }
  }

  /**
   * Static and shared by every stub instance; methodDescriptor reads it.
   */
  private static final Map<Class, Descriptors.MethodDescriptor> classDescriptorMap = new HashMap<>();

  @Override
  public  Optional<Descriptors.MethodDescriptor> methodDescriptor(Class cls) {
    // Returns the first entry whose key is cls or a subtype of it. When several keys match,
    // HashMap iteration order picks which one is returned. With no match the result is empty.
    for (Map.Entry<Class, Descriptors.MethodDescriptor> entry : classDescriptorMap.entrySet()) {
      if (cls.isAssignableFrom(entry.getKey())) {
        return Optional.of(entry.getValue());
      }
    }
    return Optional.empty();
  }
}
