package com.teamdev.jxbrowser.browser.event.internal.rpc;

public final class TerminationStatusProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private TerminationStatusProto() {}
  static {
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "TerminationStatusProto");
  }
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n" + "$" + "rpc/browser/termination_status.proto\u0012\u0003rpc"
      + "*\u00dd\u0002\n"
      + "\u0011TerminationStatus\u0012\"\n"
      + "\u001eTERMINATION_STATUS_UNSPECIFIED\u0010\u0000\u0012\"\n"
      + "\u0012NORMAL_TERMINATION\u0010\u0001\u001a\n"
      + "\u009a\u00e3\u001a\u0006Normal\u0012&\n"
      + "\u0014ABNORMAL_TERMINATION\u0010\u0002\u001a\f\u009a\u00e3\u001a\bAbnormal\u0012\u0016\n"
      + "\u0012PROCESS_WAS_KILLED\u0010\u0003\u0012\u0013\n"
      + "\u000fPROCESS_CRASHED\u0010\u0004\u0012\u0011\n"
      + "\rSTILL_RUNNING\u0010\u0005\u0012\u0011\n"
      + "\rLAUNCH_FAILED\u0010\u0006\u0012\u0018\n"
      + "\u0003OOM\u0010\u0007\u001a\u000f\u009a\u00e3\u001a\u000bOutOfMemory\u001ak\u008a\u00e3\u001a5com.teamdev.jxbrowser.browser.event.TerminationStatus\u0092\u00e3\u001a.DotNetBrowser.Browser.Events.TerminationStatusB\u009b\u0001\n"
      + "0com.teamdev.jxbrowser.browser.event.internal.rpcB\u0016TerminationStatusProto\u00aa\u0002(DotNetBrowser.Browser.Event.Internal.Rpc\u0092\u0003\t"
      + "\b\u0002\u00c2>\u0004\u0010\u0003\u0018\u0000\u0092\u00e4\u001a\u0016TerminationStatusProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz"
      + "\u0011rpc/options.proto"
    };
    descriptor =
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          });
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpPublicName");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
