/*
 * Builds the protobuf file descriptor for a set of UI input messages once per class load and
 * exposes it through getDescriptor. These messages cover key and mouse modifiers, native
 * per-platform key, mouse and touch events, and the key, mouse, wheel and touch events. The static
 * blocks run in source order: a runtime version check, then parsing of the serialized descriptor
 * against the descriptors of the files it imports, then one descriptor and one reflection
 * field-accessor table per message type, fetched by position 0 to 23. Features are then resolved,
 * and the file options are re-read with an extension registry. The package-private static fields
 * are the shared state that classes in this package can read.
 */
package com.teamdev.jxbrowser.ui.event.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto;
import com.teamdev.jxbrowser.ui.internal.rpc.KeyCodeProto;
import com.teamdev.jxbrowser.ui.internal.rpc.KeyLocationProto;
import com.teamdev.jxbrowser.ui.internal.rpc.MouseButtonProto;
import com.teamdev.jxbrowser.ui.internal.rpc.ScrollTypeProto;
import com.teamdev.jxbrowser.ui.internal.rpc.TouchEventTypeProto;

/**
 * Holds only static state; addOptionalExtension, called at the end of the second static block, is
 * not declared here and comes from the GeneratedFile superclass.
 */
public final class UiEventsProto extends GeneratedFile {
  /**
   * Private constructor, so no instance can be created outside the class; every member used by
   * other code is static.
   */
  private UiEventsProto() {}
  static {
    // Runs before the descriptor block below because static initializers execute in source order;
    // if the protobuf runtime does not match the version this class expects, the call throws and
    // class initialization fails before any descriptor is parsed.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "UiEventsProto");
  }
  /**
   * Does nothing: this file declares no extensions of its own, so there is nothing to add; the
   * method lets callers register every descriptor holder the same way.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Forwards to the lite overload; the cast is what selects it, since without it the call would
   * bind back to this same method and recurse until the stack overflows.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of KeyModifiers, message index 0; like every descriptor field here it is final and
   * package-private, and it is assigned exactly once in the static block below.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_KeyModifiers_descriptor;
  /**
   * Reflection table binding KeyModifiers field descriptors to accessor methods by camel-case
   * name; each descriptor field in this class has such a partner table built right after it from
   * the same descriptor.
   */
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_KeyModifiers_fieldAccessorTable;
  /**
   * MouseModifiers descriptor, index 1; its table below names five button flags, including back
   * and forward buttons.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_MouseModifiers_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_MouseModifiers_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_NativeMacKeyEvent_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_NativeMacKeyEvent_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_NativeLinuxKeyEvent_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_NativeLinuxKeyEvent_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_NativeWindowsKeyEvent_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_NativeWindowsKeyEvent_fieldAccessorTable;
  /**
   * Descriptor for NativeKeyEvent, index 5, whose table is the one among the key types that ends
   * with the extra Key entry.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_NativeKeyEvent_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_NativeKeyEvent_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_NativeMouseEvent_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_NativeMouseEvent_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_NativeWindowsMouseEvent_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_NativeWindowsMouseEvent_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_NativeWindowsTouchEvent_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_NativeWindowsTouchEvent_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_KeyPressed_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_KeyPressed_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_KeyReleased_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_KeyReleased_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_KeyTyped_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_KeyTyped_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_MousePressed_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_MousePressed_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_MouseReleased_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_MouseReleased_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_MouseMoved_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_MouseMoved_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_MouseEntered_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_MouseEntered_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_MouseExited_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_MouseExited_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_MouseDragged_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_MouseDragged_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_MouseWheel_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_MouseWheel_fieldAccessorTable;
  /**
   * TouchPoint descriptor, index 19, whose accessor table has ten names, the most of any table in
   * this file.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_TouchPoint_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_TouchPoint_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_TouchStarted_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_TouchStarted_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_TouchMoved_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_TouchMoved_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_TouchEnded_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_TouchEnded_fieldAccessorTable;
  /**
   * Last of the 24 descriptor and table pairs, for TouchCanceled at index 23.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_TouchCanceled_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_TouchCanceled_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block; a first call from another class forces
   * this class's static initialization to run before the value is read.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set once in the static block and never reassigned; every message descriptor and accessor table
   * in this class is obtained from it.
   */
  private static  final Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, split across concatenated literals; each char
    // carries one byte, which the library turns back into bytes and parses. The getMessageType
    // positions and the accessor name lists below follow the order of messages and fields inside
    // it, so changing it alone breaks those lookups.
    String[] descriptorData = {
      "\n\025rpc/ui/ui_event.proto\022\003rpc\032\025rpc/ui/key_c" +
      "ode.proto\032\031rpc/ui/key_location.proto\032\031rpc" +
      "/ui/mouse_button.proto\032\030rpc/ui/scroll_typ" +
      "e.proto\032\027rpc/ui/touch_type.proto\032\025rpc/ui" +
      "/geometry.proto\032\033google/protobuf/empty.pr" +
      "oto\"\240\001\n\014KeyModifiers\022\020\n\010alt_down\030\001 \001(\010\022\026" +
      "\n\016alt_graph_down\030\002 \001(\010\022\022\n\nshift_down\030\003 \001" +
      "(\010\022\024\n\014control_down\030\004 \001(\010\022\021\n\tmeta_down\030\005 " +
      "\001(\010:)\362\342\032%com.teamdev.jxbrowser.ui.KeyModi" +
      "fiers\"\314\001\n\016MouseModifiers\022\033\n\023primary_butt" +
      "on_down\030\001 \001(\010\022\032\n\022middle_button_down\030\002 \001(\010" +
      "\022\035\n\025secondary_button_down\030\003 \001(\010\022\030\n\020back_b" +
      "utton_down\030\005 \001(\010\022\033\n\023forward_button_down\030\004" +
      " \001(\010:+\362\342\032\'com.teamdev.jxbrowser.ui.MouseM" +
      "odifiers\"\226\001\n\021NativeMacKeyEvent\022\022\n\nevent_t" +
      "ype\030\001 \001(\004\022\021\n\tmodifiers\030\002 \001(\004\022\021\n\tis_repea" +
      "t\030\003 \001(\010\022\020\n\010key_code\030\004 \001(\r\022\r\n\005chars\030\005 \001(\t" +
      "\022 \n\030chars_ignoring_modifiers\030\006 \001(\t:\004\370\342\032\001" +
      "\"\\\n\023NativeLinuxKeyEvent\022\014\n\004type\030\001 \001(\005\022\021\n\t" +
      "modifiers\030\002 \001(\005\022\020\n\010key_code\030\003 \001(\005\022\014\n\004time" +
      "\030\004 \001(\004:\004\370\342\032\001\"_\n\025NativeWindowsKeyEvent\022\014\n" +
      "\004type\030\001 \001(\005\022\017\n\007w_param\030\002 \001(\003\022\017\n\007l_param\030" +
      "\003 \001(\003\022\020\n\010key_char\030\004 \001(\003:\004\370\342\032\001\"\240\001\n\016NativeK" +
      "eyEvent\022)\n\007mac_key\030\001 \001(\0132\026.rpc.NativeMacK" +
      "eyEventH\000\022-\n\tlinux_key\030\002 \001(\0132\030.rpc.Nativ" +
      "eLinuxKeyEventH\000\022-\n\007win_key\030\003 \001(\0132\032.rpc." +
      "NativeWindowsKeyEventH\000B\005\n\003key\"g\n\020NativeM" +
      "ouseEvent\022/\n\twin_mouse\030\001 \001(\0132\034.rpc.Native" +
      "WindowsMouseEvent\022\034\n\010location\030\002 \001(\0132\n.rp" +
      "c.Point:\004\370\342\032\001\">\n\027NativeWindowsMouseEvent\022" +
      "\014\n\004type\030\001 \001(\005\022\017\n\007w_param\030\002 \001(\003:\004\370\342\032\001\"w\n\027N" +
      "ativeWindowsTouchEvent\022\034\n\004type\030\001 \001(\0162\016.rp" +
      "c.TouchType\022\022\n\npointer_id\030\003 \001(\005\022$\n\013touch_" +
      "point\030\004 \001(\0132\017.rpc.TouchPoint:\004\370\342\032\001\"\303\001\n\nKe" +
      "yPressed\022\036\n\010key_code\030\001 \001(\0162\014.rpc.KeyCode" +
      "\022(\n\rkey_modifiers\030\002 \001(\0132\021.rpc.KeyModifier" +
      "s\022&\n\014key_location\030\003 \001(\0162\020.rpc.KeyLocation" +
      "\022\020\n\010key_char\030\004 \001(\t:1\362\342\032)com.teamdev.jxbro" +
      "wser.ui.event.KeyPressed\370\342\032\001\"\263\001\n\013KeyRele" +
      "ased\022\036\n\010key_code\030\001 \001(\0162\014.rpc.KeyCode\022(\n\rk" +
      "ey_modifiers\030\002 \001(\0132\021.rpc.KeyModifiers\022&\n\014" +
      "key_location\030\003 \001(\0162\020.rpc.KeyLocation:2\362\342\032" +
      "*com.teamdev.jxbrowser.ui.event.KeyReleas" +
      "ed\370\342\032\001\"\277\001\n\010KeyTyped\022\036\n\010key_code\030\001 \001(\0162\014." +
      "rpc.KeyCode\022(\n\rkey_modifiers\030\002 \001(\0132\021.rpc." +
      "KeyModifiers\022&\n\014key_location\030\003 \001(\0162\020.rpc." +
      "KeyLocation\022\020\n\010key_char\030\004 \001(\t:/\362\342\032\'com.te" +
      "amdev.jxbrowser.ui.event.KeyTyped\370\342\032\001\"\230\002\n" +
      "\014MousePressed\022 \n\006button\030\001 \001(\0162\020.rpc.Mouse" +
      "Button\022(\n\rkey_modifiers\030\002 \001(\0132\021.rpc.KeyMo" +
      "difiers\022,\n\017mouse_modifiers\030\003 \001(\0132\023.rpc.Mo" +
      "useModifiers\022\034\n\010location\030\004 \001(\0132\n.rpc.Poin" +
      "t\022&\n\022location_on_screen\030\005 \001(\0132\n.rpc.Point" +
      "\022\023\n\013click_count\030\006 \001(\005:3\362\342\032+com.teamdev.jx" +
      "browser.ui.event.MousePressed\370\342\032\001\"\232\002\n\rMo" +
      "useReleased\022 \n\006button\030\001 \001(\0162\020.rpc.MouseBu" +
      "tton\022(\n\rkey_modifiers\030\002 \001(\0132\021.rpc.KeyModi" +
      "fiers\022,\n\017mouse_modifiers\030\003 \001(\0132\023.rpc.Mous" +
      "eModifiers\022\034\n\010location\030\004 \001(\0132\n.rpc.Point" +
      "\022&\n\022location_on_screen\030\005 \001(\0132\n.rpc.Point\022" +
      "\023\n\013click_count\030\006 \001(\005:4\362\342\032,com.teamdev.jxb" +
      "rowser.ui.event.MouseReleased\370\342\032\001\"\335\001\n\nMou" +
      "seMoved\022\034\n\010location\030\001 \001(\0132\n.rpc.Point\022&\n\022" +
      "location_on_screen\030\002 \001(\0132\n.rpc.Point\022(\n\rk" +
      "ey_modifiers\030\003 \001(\0132\021.rpc.KeyModifiers\022,\n\017" +
      "mouse_modifiers\030\004 \001(\0132\023.rpc.MouseModifier" +
      "s:1\362\342\032)com.teamdev.jxbrowser.ui.event.Mou" +
      "seMoved\370\342\032\001\"\203\002\n\014MouseEntered\022 \n\006button\030" +
      "\001 \001(\0162\020.rpc.MouseButton\022(\n\rkey_modifiers\030" +
      "\002 \001(\0132\021.rpc.KeyModifiers\022,\n\017mouse_modifi" +
      "ers\030\003 \001(\0132\023.rpc.MouseModifiers\022\034\n\010locatio" +
      "n\030\004 \001(\0132\n.rpc.Point\022&\n\022location_on_screen" +
      "\030\005 \001(\0132\n.rpc.Point:3\362\342\032+com.teamdev.jxbrow" +
      "ser.ui.event.MouseEntered\370\342\032\001\"\201\002\n\013MouseE" +
      "xited\022 \n\006button\030\001 \001(\0162\020.rpc.MouseButton\022(" +
      "\n\rkey_modifiers\030\002 \001(\0132\021.rpc.KeyModifiers\022" +
      ",\n\017mouse_modifiers\030\003 \001(\0132\023.rpc.MouseModif" +
      "iers\022\034\n\010location\030\004 \001(\0132\n.rpc.Point\022&\n\022loc" +
      "ation_on_screen\030\005 \001(\0132\n.rpc.Point:2\362\342\032*com" +
      ".teamdev.jxbrowser.ui.event.MouseExited\370\342" +
      "\032\001\"\203\002\n\014MouseDragged\022 \n\006button\030\001 \001(\0162\020.rpc" +
      ".MouseButton\022(\n\rkey_modifiers\030\002 \001(\0132\021.rpc" +
      ".KeyModifiers\022,\n\017mouse_modifiers\030\003 \001(\0132\023." +
      "rpc.MouseModifiers\022\034\n\010location\030\004 \001(\0132\n.r" +
      "pc.Point\022&\n\022location_on_screen\030\005 \001(\0132\n.rp" +
      "c.Point:3\362\342\032+com.teamdev.jxbrowser.ui.even" +
      "t.MouseDragged\370\342\032\001\"\367\001\n\nMouseWheel\022$\n\013scr" +
      "oll_type\030\001 \001(\0162\017.rpc.ScrollType\022\034\n\010locati" +
      "on\030\002 \001(\0132\n.rpc.Point\022&\n\022location_on_scree" +
      "n\030\003 \001(\0132\n.rpc.Point\022\017\n\007delta_x\030\004 \001(\002\022\017\n\007d" +
      "elta_y\030\005 \001(\002\022(\n\rkey_modifiers\030\006 \001(\0132\021.rpc" +
      ".KeyModifiers:1\362\342\032)com.teamdev.jxbrowser." +
      "ui.event.MouseWheel\370\342\032\001\"\205\004\n\nTouchPoint\022\n" +
      "\n\002id\030\001 \001(\005\022$\n\005state\030\002 \001(\0162\025.rpc.TouchPoi" +
      "nt.State\022\020\n\010radius_x\030\003 \001(\002\022\020\n\010radius_y\030\004" +
      " \001(\002\022\026\n\016rotation_angle\030\005 \001(\002\022&\n\022position_" +
      "in_screen\030\007 \001(\0132\n.rpc.Point\022&\n\022position_" +
      "in_widget\030\010 \001(\0132\n.rpc.Point\022\017\n\005force\030\t \001" +
      "(\002H\000\0225\n\023force_not_supported\030\n \001(\0132\026.goog" +
      "le.protobuf.EmptyH\000\"\273\001\n\005State\022\025\n\021STATE_U" +
      "NSPECIFIED\020\000\022\032\n\tUNDEFINED\020\001\032\013\232\343\032\007Unknown" +
      "\022\013\n\007STARTED\020\002\022\t\n\005ENDED\020\003\022\t\n\005MOVED\020\004\022\016\n\nST" +
      "ATIONARY\020\005\022\033\n\tCANCELLED\020\006\032\f\232\343\032\010Canceled\032" +
      "/\222\343\032+DotNetBrowser.Input.Touch.Events.Tou" +
      "chState:\'\362\342\032#com.teamdev.jxbrowser.ui.Tou" +
      "chPointB\n\n\010pressure\"\341\001\n\014TouchStarted\022(\n\r" +
      "key_modifiers\030\001 \001(\0132\021.rpc.KeyModifiers\022\037\n" +
      "\006points\030\002 \003(\0132\017.rpc.TouchPoint\022(\n\017changed" +
      "_touches\030\003 \003(\0132\017.rpc.TouchPoint\022\'\n\016target" +
      "_touches\030\004 \003(\0132\017.rpc.TouchPoint:3\362\342\032+com." +
      "teamdev.jxbrowser.ui.event.TouchStarted\370\342" +
      "\032\001\"\335\001\n\nTouchMoved\022(\n\rkey_modifiers\030\001 \001(\0132" +
      "\021.rpc.KeyModifiers\022\037\n\006points\030\002 \003(\0132\017.rpc." +
      "TouchPoint\022(\n\017changed_touches\030\003 \003(\0132\017.rpc" +
      ".TouchPoint\022\'\n\016target_touches\030\004 \003(\0132\017.rpc" +
      ".TouchPoint:1\362\342\032)com.teamdev.jxbrowser.ui" +
      ".event.TouchMoved\370\342\032\001\"\335\001\n\nTouchEnded\022(\n\r" +
      "key_modifiers\030\001 \001(\0132\021.rpc.KeyModifiers\022\037\n" +
      "\006points\030\002 \003(\0132\017.rpc.TouchPoint\022(\n\017changed" +
      "_touches\030\003 \003(\0132\017.rpc.TouchPoint\022\'\n\016target" +
      "_touches\030\004 \003(\0132\017.rpc.TouchPoint:1\362\342\032)com." +
      "teamdev.jxbrowser.ui.event.TouchEnded\370\342\032\001" +
      "\"\343\001\n\rTouchCanceled\022(\n\rkey_modifiers\030\001 \001(" +
      "\0132\021.rpc.KeyModifiers\022\037\n\006points\030\002 \003(\0132\017.r" +
      "pc.TouchPoint\022(\n\017changed_touches\030\003 \003(\0132\017." +
      "rpc.TouchPoint\022\'\n\016target_touches\030\004 \003(\0132\017." +
      "rpc.TouchPoint:4\362\342\032,com.teamdev.jxbrowser" +
      ".ui.event.TouchCanceled\370\342\032\001By\n+com.teamde" +
      "v.jxbrowser.ui.event.internal.rpcB\rUiEven" +
      "tsProto\252\002\035DotNetBrowser.Ui.Internal.Rpc\222\003" +
      "\t\b\002\302>\004\020\003\030\000\222\344\032\rUiEventsProtob\010editionsp\351\007" +
      "z\"google/protobuf/cpp_features.protoz\021rpc" +
      "/options.proto"
    };
    // Parses the data and links it to the descriptors of the imported files listed in the array,
    // so references to key codes, key locations, mouse buttons, scroll types, touch types,
    // geometry and the empty message can resolve. Each getDescriptor call also forces that holder
    // class to initialize first; if one of them fails, this class fails too.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          KeyCodeProto.getDescriptor(),
          KeyLocationProto.getDescriptor(),
          MouseButtonProto.getDescriptor(),
          ScrollTypeProto.getDescriptor(),
          TouchEventTypeProto.getDescriptor(),
          GeometryProto.getDescriptor(),
          EmptyProto.getDescriptor(),
        });
    // Message types are fetched by position in declaration order: index 0 is KeyModifiers, 1
    // MouseModifiers, and so on up to 23 for TouchCanceled. Inserting or moving a message in the
    // descriptor shifts every later index and would pair each field below with the wrong
    // descriptor.
    internal_static_rpc_KeyModifiers_descriptor =
      getDescriptor().getMessageType(0);
    // The table locates accessor methods on the message and builder classes by reflection from
    // these camel-case names, which must line up in order with the message's fields and then its
    // oneofs; KeyModifiers gets five, one per modifier-key flag.
    internal_static_rpc_KeyModifiers_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_KeyModifiers_descriptor,
        new String[] { "AltDown", "AltGraphDown", "ShiftDown", "ControlDown", "MetaDown", });
    internal_static_rpc_MouseModifiers_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_MouseModifiers_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_MouseModifiers_descriptor,
        new String[] { "PrimaryButtonDown", "MiddleButtonDown", "SecondaryButtonDown", "BackButtonDown", "ForwardButtonDown", });
    // Six names, from EventType to CharsIgnoringModifiers, in the same order as the fields of
    // NativeMacKeyEvent; a reordering on either side would bind accessors to the wrong fields.
    internal_static_rpc_NativeMacKeyEvent_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_NativeMacKeyEvent_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_NativeMacKeyEvent_descriptor,
        new String[] { "EventType", "Modifiers", "IsRepeat", "KeyCode", "Chars", "CharsIgnoringModifiers", });
    internal_static_rpc_NativeLinuxKeyEvent_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_NativeLinuxKeyEvent_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_NativeLinuxKeyEvent_descriptor,
        new String[] { "Type", "Modifiers", "KeyCode", "Time", });
    internal_static_rpc_NativeWindowsKeyEvent_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_NativeWindowsKeyEvent_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_NativeWindowsKeyEvent_descriptor,
        new String[] { "Type", "WParam", "LParam", "KeyChar", });
    // The table reads its names as all fields first and then every oneof. A trailing name such as
    // Key that does not correspond to a field belongs to the oneof part, so any new field name
    // must be placed before it.
    internal_static_rpc_NativeKeyEvent_descriptor =
      getDescriptor().getMessageType(5);
    internal_static_rpc_NativeKeyEvent_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_NativeKeyEvent_descriptor,
        new String[] { "MacKey", "LinuxKey", "WinKey", "Key", });
    // NativeMouseEvent, index 6, lists WinMouse and Location, while NativeWindowsMouseEvent at
    // index 7 has just Type and WParam.
    internal_static_rpc_NativeMouseEvent_descriptor =
      getDescriptor().getMessageType(6);
    internal_static_rpc_NativeMouseEvent_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_NativeMouseEvent_descriptor,
        new String[] { "WinMouse", "Location", });
    internal_static_rpc_NativeWindowsMouseEvent_descriptor =
      getDescriptor().getMessageType(7);
    internal_static_rpc_NativeWindowsMouseEvent_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_NativeWindowsMouseEvent_descriptor,
        new String[] { "Type", "WParam", });
    // NativeWindowsTouchEvent, index 8, carries Type, PointerId and TouchPoint, the last one named
    // like the message at index 19.
    internal_static_rpc_NativeWindowsTouchEvent_descriptor =
      getDescriptor().getMessageType(8);
    internal_static_rpc_NativeWindowsTouchEvent_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_NativeWindowsTouchEvent_descriptor,
        new String[] { "Type", "PointerId", "TouchPoint", });
    // The three key events share a leading KeyCode, KeyModifiers, KeyLocation sequence. KeyPressed
    // (9) and KeyTyped (11) add KeyChar and KeyReleased (10) does not, so their tables differ in
    // length.
    internal_static_rpc_KeyPressed_descriptor =
      getDescriptor().getMessageType(9);
    internal_static_rpc_KeyPressed_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_KeyPressed_descriptor,
        new String[] { "KeyCode", "KeyModifiers", "KeyLocation", "KeyChar", });
    internal_static_rpc_KeyReleased_descriptor =
      getDescriptor().getMessageType(10);
    internal_static_rpc_KeyReleased_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_KeyReleased_descriptor,
        new String[] { "KeyCode", "KeyModifiers", "KeyLocation", });
    internal_static_rpc_KeyTyped_descriptor =
      getDescriptor().getMessageType(11);
    internal_static_rpc_KeyTyped_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_KeyTyped_descriptor,
        new String[] { "KeyCode", "KeyModifiers", "KeyLocation", "KeyChar", });
    // MousePressed and MouseReleased both have six names ending in ClickCount, while MouseEntered,
    // MouseExited and MouseDragged stop at LocationOnScreen and so have five.
    internal_static_rpc_MousePressed_descriptor =
      getDescriptor().getMessageType(12);
    internal_static_rpc_MousePressed_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_MousePressed_descriptor,
        new String[] { "Button", "KeyModifiers", "MouseModifiers", "Location", "LocationOnScreen", "ClickCount", });
    internal_static_rpc_MouseReleased_descriptor =
      getDescriptor().getMessageType(13);
    internal_static_rpc_MouseReleased_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_MouseReleased_descriptor,
        new String[] { "Button", "KeyModifiers", "MouseModifiers", "Location", "LocationOnScreen", "ClickCount", });
    // MouseMoved lists Location and LocationOnScreen before the modifiers and has no Button,
    // unlike its neighbours. Each list follows its own message's field order, so copying a list
    // from another mouse event would misalign the accessors.
    internal_static_rpc_MouseMoved_descriptor =
      getDescriptor().getMessageType(14);
    internal_static_rpc_MouseMoved_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_MouseMoved_descriptor,
        new String[] { "Location", "LocationOnScreen", "KeyModifiers", "MouseModifiers", });
    internal_static_rpc_MouseEntered_descriptor =
      getDescriptor().getMessageType(15);
    internal_static_rpc_MouseEntered_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_MouseEntered_descriptor,
        new String[] { "Button", "KeyModifiers", "MouseModifiers", "Location", "LocationOnScreen", });
    internal_static_rpc_MouseExited_descriptor =
      getDescriptor().getMessageType(16);
    internal_static_rpc_MouseExited_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_MouseExited_descriptor,
        new String[] { "Button", "KeyModifiers", "MouseModifiers", "Location", "LocationOnScreen", });
    internal_static_rpc_MouseDragged_descriptor =
      getDescriptor().getMessageType(17);
    internal_static_rpc_MouseDragged_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_MouseDragged_descriptor,
        new String[] { "Button", "KeyModifiers", "MouseModifiers", "Location", "LocationOnScreen", });
    // MouseWheel, index 18, carries ScrollType, two locations, DeltaX, DeltaY and KeyModifiers,
    // but no MouseModifiers entry.
    internal_static_rpc_MouseWheel_descriptor =
      getDescriptor().getMessageType(18);
    internal_static_rpc_MouseWheel_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_MouseWheel_descriptor,
        new String[] { "ScrollType", "Location", "LocationOnScreen", "DeltaX", "DeltaY", "KeyModifiers", });
    // Ten names; Force, ForceNotSupported and Pressure close the list, and under the
    // fields-then-oneofs rule any final entry without a matching field stands for a oneof.
    internal_static_rpc_TouchPoint_descriptor =
      getDescriptor().getMessageType(19);
    internal_static_rpc_TouchPoint_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_TouchPoint_descriptor,
        new String[] { "Id", "State", "RadiusX", "RadiusY", "RotationAngle", "PositionInScreen", "PositionInWidget", "Force", "ForceNotSupported", "Pressure", });
    // The four touch events at indexes 20 to 23 have identical name lists, yet each builds its own
    // table because a table is tied to the single descriptor passed to it.
    internal_static_rpc_TouchStarted_descriptor =
      getDescriptor().getMessageType(20);
    internal_static_rpc_TouchStarted_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_TouchStarted_descriptor,
        new String[] { "KeyModifiers", "Points", "ChangedTouches", "TargetTouches", });
    internal_static_rpc_TouchMoved_descriptor =
      getDescriptor().getMessageType(21);
    internal_static_rpc_TouchMoved_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_TouchMoved_descriptor,
        new String[] { "KeyModifiers", "Points", "ChangedTouches", "TargetTouches", });
    internal_static_rpc_TouchEnded_descriptor =
      getDescriptor().getMessageType(22);
    internal_static_rpc_TouchEnded_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_TouchEnded_descriptor,
        new String[] { "KeyModifiers", "Points", "ChangedTouches", "TargetTouches", });
    internal_static_rpc_TouchCanceled_descriptor =
      getDescriptor().getMessageType(23);
    internal_static_rpc_TouchCanceled_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_TouchCanceled_descriptor,
        new String[] { "KeyModifiers", "Points", "ChangedTouches", "TargetTouches", });
    // Resolves the feature settings of the file and all its elements at this point and makes them
    // immutable, after the tables are built and before the options are re-read below.
    descriptor.resolveAllFeaturesImmutable();
    // These calls discard their results; they only make sure each imported holder class has
    // finished its static initialization before this file's options are updated.
    KeyCodeProto.getDescriptor();
    KeyLocationProto.getDescriptor();
    MouseButtonProto.getDescriptor();
    ScrollTypeProto.getDescriptor();
    TouchEventTypeProto.getDescriptor();
    GeometryProto.getDescriptor();
    EmptyProto.getDescriptor();
    // Local registry, filled only with the option extensions listed below and dropped once the
    // update at the end of the block completes.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    // addOptionalExtension looks up the named static field on the named class by reflection and
    // adds it to the registry when both exist. When the class is absent, the extension is skipped,
    // so loading still succeeds and that option stays unparsed.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpPublicName");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    // The cpp extension comes from a different class than the other five, which all come from
    // OptionsProto, so the absence of either class drops only its own entries.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "sensitiveMessage");
    // Re-parses the options of the file and its elements with the filled registry, so values set
    // through the registered extensions become readable as extensions instead of unknown fields.
    // It must run last, after every addOptionalExtension call.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
