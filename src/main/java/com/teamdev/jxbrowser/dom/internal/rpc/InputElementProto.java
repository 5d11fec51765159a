/*
 * Builds the descriptor for thirteen message types and one accessor table per type, once per class
 * load. The inputs are serialized descriptor data and the descriptors of the three files it
 * imports. The static initializer validates the runtime, builds the file descriptor, binds each
 * type by its position, resolves features, and then reparses options with a registry of custom
 * extensions. Every static field is final and is assigned exactly once there. Callers reach the
 * result through getDescriptor, which returns the same instance each time, and code in this
 * package reads the per-type fields for reflective field access.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class InputElementProto extends GeneratedFile {
  private InputElementProto() {}

  /**
   * Left empty: nothing is added, so any registry passed in comes back unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }

  /**
   * Lets callers holding a full ExtensionRegistry use the same entry point as lite callers.
   */
  public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    // The cast picks the lite overload; without it the call would bind to this method and recurse
    // until the stack overflows.
    registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
  }

  /**
   * Returns the descriptor built in the static block. Touching this method forces class
   * initialization, so the first call pays the build cost and later calls get the same object.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Assigned once in the static block, right after the descriptor data is parsed and before any
   * type is bound.
   */
  private static final Descriptors.FileDescriptor descriptor;
  
  /**
   * Each type is stored as a descriptor and accessor table pair. Within a pair the descriptor must
   * be assigned first, because its table is built from it.
   */
  static final Descriptors.Descriptor internal_static_rpc_dom_IsCheckboxRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_IsCheckboxRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_dom_IsRadioButtonRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_IsRadioButtonRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_dom_IsEmailFieldRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_IsEmailFieldRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_dom_IsPasswordFieldRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_IsPasswordFieldRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_dom_IsTextFieldRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_IsTextFieldRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_dom_IsFileRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_IsFileRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_dom_IsMultipleFileRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_IsMultipleFileRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_dom_IsCheckedRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_IsCheckedRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_dom_SetCheckedRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_SetCheckedRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_dom_IsTextRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_IsTextRequest_fieldAccessorTable;
  /**
   * Unlike the request types around it, this type's accessor table lists a single name.
   */
  static final Descriptors.Descriptor internal_static_rpc_dom_FilePathList_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_FilePathList_fieldAccessorTable;
  /**
   * Its table adds a third name, FilePathList, after the two names shared by most request types.
   */
  static final Descriptors.Descriptor internal_static_rpc_dom_SetFileRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_SetFileRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_dom_GetFilesRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_GetFilesRequest_fieldAccessorTable;

  static {
    // Rejects an incompatible protobuf runtime with an exception before anything is parsed, so a
    // mismatch surfaces as a failed class initialization rather than later misbehaviour.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "InputElementProto");
    // The serialized descriptor is split into string pieces joined with +. It is parsed byte for
    // byte, so any edit to the text changes or breaks the resulting descriptor.
    String[] descriptorData = {
      "\n\033rpc/dom/input_element.proto\022\007rpc.dom\032\025rpc/identifiers.proto\032\036google/protobuf/wrapper"
        + "s.proto\032\033google/protobuf/empty.proto\"I\n\021"
        + "IsCheckboxRequest\022\032\n\010frame_id\030\001 \001(\0132\010.F"
        + "rameId\022\030\n\007node_id\030\002 \001(\0132\007.NodeId\"L\n\024IsR"
        + "adioButtonRequest\022\032\n\010frame_id\030\001 \001(\0132\010.F"
        + "rameId\022\030\n\007node_id\030\002 \001(\0132\007.NodeId\"K\n\023IsEm"
        + "ailFieldRequest\022\032\n\010frame_id\030\001 \001(\0132\010.Fra"
        + "meId\022\030\n\007node_id\030\002 \001(\0132\007.NodeId\"N\n\026IsPass"
        + "wordFieldRequest\022\032\n\010frame_id\030\001 \001(\0132\010.Fra"
        + "meId\022\030\n\007node_id\030\002 \001(\0132\007.NodeId\"J\n\022IsText"
        + "FieldRequest\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId"
        + "\022\030\n\007node_id\030\002 \001(\0132\007.NodeId\"E\n\rIsFileRequ"
        + "est\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022\030\n\007node_i"
        + "d\030\002 \001(\0132\007.NodeId\"M\n\025IsMultipleFileReques"
        + "t\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022\030\n\007node_id"
        + "\030\002 \001(\0132\007.NodeId\"H\n\020IsCheckedRequest\022\032\n\010f"
        + "rame_id\030\001 \001(\0132\010.FrameId\022\030\n\007node_id\030\002 \001(\013"
        + "2\007.NodeId\"o\n\021SetCheckedRequest\022\032\n\010frame_"
        + "id\030\001 \001(\0132\010.FrameId\022\030\n\007node_id\030\002 \001(\0132\007.No"
        + "deId\022\017\n\007checked\030\003 \001(\010\022\023\n\013send_events\030\004 \001"
        + "(\010\"E\n\rIsTextRequest\022\032\n\010frame_id\030\001 \001(\0132\010."
        + "FrameId\022\030\n\007node_id\030\002 \001(\0132\007.NodeId\"\"\n\fFil"
        + "ePathList\022\022\n\nfiles_path\030\001 \003(\t\"u\n\016SetFile"
        + "Request\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022\030\n\007n"
        + "ode_id\030\002 \001(\0132\007.NodeId\022-\n\016file_path_list\030"
        + "\003 \001(\0132\025.rpc.dom.FilePathList\"G\n\017GetFiles"
        + "Request\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022\030\n\007no"
        + "de_id\030\002 \001(\0132\007.NodeId2\313\006\n\014InputElement\022D\n"
        + "\nIsCheckbox\022\032.rpc.dom.IsCheckboxRequest\032"
        + "\032.google.protobuf.BoolValue\022J\n\rIsRadioBu"
        + "tton\022\035.rpc.dom.IsRadioButtonRequest\032\032.go"
        + "ogle.protobuf.BoolValue\022H\n\014IsEmailField\022"
        + "\034.rpc.dom.IsEmailFieldRequest\032\032.google.p"
        + "rotobuf.BoolValue\022N\n\017IsPasswordField\022\037.r"
        + "pc.dom.IsPasswordFieldRequest\032\032.google.p"
        + "rotobuf.BoolValue\022F\n\013IsTextField\022\033.rpc.d"
        + "om.IsTextFieldRequest\032\032.google.protobuf."
        + "BoolValue\022<\n\006IsFile\022\026.rpc.dom.IsFileRequ"
        + "est\032\032.google.protobuf.BoolValue\022L\n\016IsMul"
        + "tipleFile\022\036.rpc.dom.IsMultipleFileReques"
        + "t\032\032.google.protobuf.BoolValue\022B\n\tIsCheck"
        + "ed\022\031.rpc.dom.IsCheckedRequest\032\032.google.p"
        + "rotobuf.BoolValue\022@\n\nSetChecked\022\032.rpc.do"
        + "m.SetCheckedRequest\032\026.google.protobuf.Em"
        + "pty\022<\n\006IsText\022\026.rpc.dom.IsTextRequest\032\032."
        + "google.protobuf.BoolValue\022:\n\007SetFile\022\027.rp"
        + "c.dom.SetFileRequest\032\026.google.protobuf.E"
        + "mpty\022;\n\010GetFiles\022\030.rpc.dom.GetFilesReque"
        + "st\032\025.rpc.dom.FilePathListB}\n&com.teamdev"
        + ".jxbrowser.dom.internal.rpcB\021InputElemen"
        + "tProto\252\002\036DotNetBrowser.Dom.Internal.Rpc\222"
        + "\003\t\010\002\302>\004\020\003\030\000\222\344\032\021InputElementProtob\beditionsp\351\007z\"google/protobuf/cp"
        + "p_features.protoz\021rpc/options.proto"
    };
    // Parsing needs the imported files' descriptors so that type references into those files can
    // be resolved. Calling each getDescriptor here also initializes those classes before this one.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
        IdentifiersProto.getDescriptor(),
        WrappersProto.getDescriptor(),
        EmptyProto.getDescriptor(),
      });
    // Indices follow declaration order in the descriptor data, and 0 through 12 cover the thirteen
    // types. Inserting or reordering a message in the data would shift every later index and bind
    // the wrong type.
    internal_static_rpc_dom_IsCheckboxRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names map to accessors by convention: FrameId resolves reflectively to getFrameId,
    // setFrameId and related methods, so each name must match a field of this type.
    internal_static_rpc_dom_IsCheckboxRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_IsCheckboxRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    // Indices 1 through 7 reuse the same two-name layout as index 0, each bound to its own type.
    internal_static_rpc_dom_IsRadioButtonRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_rpc_dom_IsRadioButtonRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_IsRadioButtonRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    internal_static_rpc_dom_IsEmailFieldRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_rpc_dom_IsEmailFieldRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_IsEmailFieldRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    internal_static_rpc_dom_IsPasswordFieldRequest_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_rpc_dom_IsPasswordFieldRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_IsPasswordFieldRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    internal_static_rpc_dom_IsTextFieldRequest_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_rpc_dom_IsTextFieldRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_IsTextFieldRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    internal_static_rpc_dom_IsFileRequest_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_rpc_dom_IsFileRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_IsFileRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    internal_static_rpc_dom_IsMultipleFileRequest_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_rpc_dom_IsMultipleFileRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_IsMultipleFileRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    internal_static_rpc_dom_IsCheckedRequest_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_rpc_dom_IsCheckedRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_IsCheckedRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    // Index 8 is the ninth type; it carries four fields, so its table lists four names.
    internal_static_rpc_dom_SetCheckedRequest_descriptor =
      getDescriptor().getMessageTypes().get(8);
    // Names must follow the order of the fields in the type, because the table pairs name i with
    // field i; swapping Checked and SendEvents would wire each accessor to the other field.
    internal_static_rpc_dom_SetCheckedRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_SetCheckedRequest_descriptor,
        new String[] { "FrameId", "NodeId", "Checked", "SendEvents", });
    // Index 9 goes back to the two-name layout shared by the other checks.
    internal_static_rpc_dom_IsTextRequest_descriptor =
      getDescriptor().getMessageTypes().get(9);
    internal_static_rpc_dom_IsTextRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_IsTextRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    internal_static_rpc_dom_FilePathList_descriptor =
      getDescriptor().getMessageTypes().get(10);
    // One name for one field; a second name here with no matching field would break accessor
    // setup.
    internal_static_rpc_dom_FilePathList_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_FilePathList_descriptor,
        new String[] { "FilesPath", });
    // Index 11 follows FilePathList at index 10, matching the order in the descriptor data.
    internal_static_rpc_dom_SetFileRequest_descriptor =
      getDescriptor().getMessageTypes().get(11);
    internal_static_rpc_dom_SetFileRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_SetFileRequest_descriptor,
        new String[] { "FrameId", "NodeId", "FilePathList", });
    // Index 12 is the last type. Asking getMessageTypes for index 13 would throw
    // IndexOutOfBoundsException.
    internal_static_rpc_dom_GetFilesRequest_descriptor =
      getDescriptor().getMessageTypes().get(12);
    internal_static_rpc_dom_GetFilesRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_GetFilesRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    // Resolves edition features for every element and freezes them, after all thirteen types are
    // bound.
    descriptor.resolveAllFeaturesImmutable();
    // These repeat calls return already-built descriptors; their only effect is to ensure the
    // imported classes are initialized before this one finishes.
    IdentifiersProto.getDescriptor();
    WrappersProto.getDescriptor();
    EmptyProto.getDescriptor();
    // A fresh registry that holds only the optional custom-option extensions added next.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    // Looks up the named class and static field reflectively and adds the extension when found. If
    // the class is not on the classpath, the call is skipped without error.
    addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Reparses the file's options against the registry so that any added extensions can be read as
    // typed fields.
    descriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
  // @@protoc_insertion_point(outer_class_scope)
}
