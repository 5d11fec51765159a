package com.teamdev.jxbrowser.dom.internal.rpc;

@SuppressWarnings({"all"})
public final class DomCodeProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private DomCodeProto() {}
  static {
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "DomCodeProto");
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
    java.lang.String[] descriptorData = {
      "\n\032rpc/dom/dom_key_code.proto\022\007rpc.dom*\277\035\n" +
      "\nDomKeyCode\022\034\n" +
      "\030DOM_KEY_CODE_UNSPECIFIED\020\000\022\010\n" +
      "\004NONE\020\001\022\t\n" +
      "\005HYPER\020\002\022\t\n" +
      "\005SUPER\020\003\022\006\n" +
      "\002FN\020\004\022\013\n" +
      "\007FN_LOCK\020\005\022\013\n" +
      "\007SUSPEND\020\006\022\n\n" +
      "\006RESUME\020\007\022\t\n" +
      "\005TURBO\020\b\022\031\n" +
      "\025PRIVACY_SCREEN_TOGGLE\020\t\022\t\n" +
      "\005SLEEP\020\n" +
      "\022\013\n" +
      "\007WAKE_UP\020\013\022\032\n" +
      "\026DISPLAY_TOGGLE_INT_EXT\020\f\022\020\n" +
      "\fUSB_RESERVED\020\r\022\027\n" +
      "\023USB_ERROR_ROLL_OVER\020\016\022\021\n\r" +
      "USB_POST_FAIL\020\017\022\027\n" +
      "\023USB_ERROR_UNDEFINED\020\020\022\b\n" +
      "\004US_A\020\021\022\b\n" +
      "\004US_B\020\022\022\b\n" +
      "\004US_C\020\023\022\b\n" +
      "\004US_D\020\024\022\b\n" +
      "\004US_E\020\025\022\b\n" +
      "\004US_F\020\026\022\b\n" +
      "\004US_G\020\027\022\b\n" +
      "\004US_H\020\030\022\b\n" +
      "\004US_I\020\031\022\b\n" +
      "\004US_J\020\032\022\b\n" +
      "\004US_K\020\033\022\b\n" +
      "\004US_L\020\034\022\b\n" +
      "\004US_M\020\035\022\b\n" +
      "\004US_N\020\036\022\b\n" +
      "\004US_O\020\037\022\b\n" +
      "\004US_P\020 \022\b\n" +
      "\004US_Q\020!\022\b\n" +
      "\004US_R\020\"\022\b\n" +
      "\004US_S\020#\022\b\n" +
      "\004US_T\020$\022\b\n" +
      "\004US_U\020%\022\b\n" +
      "\004US_V\020&\022\b\n" +
      "\004US_W\020'\022\b\n" +
      "\004US_X\020(\022\b\n" +
      "\004US_Y\020)\022\b\n" +
      "\004US_Z\020*\022\n\n" +
      "\006DIGIT1\020+\022\n\n" +
      "\006DIGIT2\020,\022\n\n" +
      "\006DIGIT3\020-\022\n\n" +
      "\006DIGIT4\020.\022\n\n" +
      "\006DIGIT5\020/\022\n\n" +
      "\006DIGIT6\0200\022\n\n" +
      "\006DIGIT7\0201\022\n\n" +
      "\006DIGIT8\0202\022\n\n" +
      "\006DIGIT9\0203\022\n\n" +
      "\006DIGIT0\0204\022\t\n" +
      "\005ENTER\0205\022\n\n" +
      "\006ESCAPE\0206\022\r\n" +
      "\tBACKSPACE\0207\022\007\n" +
      "\003TAB\0208\022\t\n" +
      "\005SPACE\0209\022\t\n" +
      "\005MINUS\020:\022\t\n" +
      "\005EQUAL\020;\022\020\n" +
      "\fBRACKET_LEFT\020<\022\021\n\r" +
      "BRACKET_RIGHT\020=\022\r\n" +
      "\tBACKSLASH\020>\022\r\n" +
      "\tSEMICOLON\020?\022\t\n" +
      "\005QUOTE\020@\022\r\n" +
      "\tBACKQUOTE\020A\022\t\n" +
      "\005COMMA\020B\022\n\n" +
      "\006PERIOD\020C\022\t\n" +
      "\005SLASH\020D\022\r\n" +
      "\tCAPS_LOCK\020E\022\006\n" +
      "\002F1\020F\022\006\n" +
      "\002F2\020G\022\006\n" +
      "\002F3\020H\022\006\n" +
      "\002F4\020I\022\006\n" +
      "\002F5\020J\022\006\n" +
      "\002F6\020K\022\006\n" +
      "\002F7\020L\022\006\n" +
      "\002F8\020M\022\006\n" +
      "\002F9\020N\022\007\n" +
      "\003F10\020O\022\007\n" +
      "\003F11\020P\022\007\n" +
      "\003F12\020Q\022\020\n" +
      "\fPRINT_SCREEN\020R\022\017\n" +
      "\u000bSCROLL_LOCK\020S\022\t\n" +
      "\005PAUSE\020T\022\n\n" +
      "\006INSERT\020U\022\b\n" +
      "\004HOME\020V\022\013\n" +
      "\007PAGE_UP\020W\022\007\n" +
      "\003DEL\020X\022\007\n" +
      "\003END\020Y\022\r\n" +
      "\tPAGE_DOWN\020Z\022\017\n" +
      "\u000bARROW_RIGHT\020[\022\016\n" +
      "\n" +
      "ARROW_LEFT\020\\\022\016\n" +
      "\n" +
      "ARROW_DOWN\020]\022\f\n" +
      "\bARROW_UP\020^\022\f\n" +
      "\bNUM_LOCK\020_\022\021\n\r" +
      "NUMPAD_DIVIDE\020`\022\023\n" +
      "\u000fNUMPAD_MULTIPLY\020a\022\023\n" +
      "\u000fNUMPAD_SUBTRACT\020b\022\016\n\n" +
      "NUMPAD_ADD\020c\022\020\n" +
      "\fNUMPAD_ENTER\020d\022\013\n" +
      "\u0007NUMPAD1\020e\022\013\n" +
      "\u0007NUMPAD2\020f\022\013\n" +
      "\u0007NUMPAD3\020g\022\013\n" +
      "\u0007NUMPAD4\020h\022\013\n" +
      "\u0007NUMPAD5\020i\022\013\n" +
      "\u0007NUMPAD6\020j\022\013\n" +
      "\u0007NUMPAD7\020k\022\013\n" +
      "\u0007NUMPAD8\020l\022\013\n" +
      "\u0007NUMPAD9\020m\022\013\n" +
      "\u0007NUMPAD0\020n\022\022\n" +
      "\u000eNUMPAD_DECIMAL\020o\022\022\n" +
      "\u000eINTL_BACKSLASH\020p\022\020\n" +
      "\fCONTEXT_MENU\020q\022\t\n" +
      "\005POWER\020r\022\020\n" +
      "\fNUMPAD_EQUAL\020s\022\007\n" +
      "\003F13\020t\022\007\n" +
      "\003F14\020u\022\007\n" +
      "\003F15\020v\022\007\n" +
      "\003F16\020w\022\007\n" +
      "\003F17\020x\022\007\n" +
      "\003F18\020y\022\007\n" +
      "\003F19\020z\022\007\n" +
      "\003F20\020{\022\007\n" +
      "\003F21\020|\022\007\n" +
      "\003F22\020}\022\007\n" +
      "\003F23\020~\022\007\n" +
      "\003F24\020\u007f\022\t\n" +
      "\u0004OPEN\020\u0080\u0001\022\t\n" +
      "\u0004HELP\020\u0081\u0001\022\u000b\n" +
      "\u0006SELECT\020\u0082\u0001\022\n\n" +
      "\u0005AGAIN\020\u0083\u0001\022\t\n" +
      "\u0004UNDO\020\u0084\u0001\022\b\n" +
      "\u0003CUT\020\u0085\u0001\022\t\n" +
      "\u0004COPY\020\u0086\u0001\022\n\n" +
      "\u0005PASTE\020\u0087\u0001\022\t\n" +
      "\u0004FIND\020\u0088\u0001\022\u0010\n" +
      "\u000bVOLUME_MUTE\020\u0089\u0001\022\u000e\n" +
      "\tVOLUME_UP\020\u008a\u0001\022\u0010\n" +
      "\u000bVOLUME_DOWN\020\u008b\u0001\022\u0011\n" +
      "\fNUMPAD_COMMA\020\u008c\u0001\022\f\n" +
      "\u0007INTL_RO\020\u008d\u0001\022\u000e\n" +
      "\tKANA_MODE\020\u008e\u0001\022\r\n" +
      "\bINTL_YEN\020\u008f\u0001\022\f\n" +
      "\u0007CONVERT\020\u0090\u0001\022\u0010\n" +
      "\u000bNON_CONVERT\020\u0091\u0001\022\n\n" +
      "\u0005LANG1\020\u0092\u0001\022\n\n" +
      "\u0005LANG2\020\u0093\u0001\022\n\n" +
      "\u0005LANG3\020\u0094\u0001\022\n\n" +
      "\u0005LANG4\020\u0095\u0001\022\n\n" +
      "\u0005LANG5\020\u0096\u0001\022\n\n" +
      "\u0005ABORT\020\u0097\u0001\022\n\n" +
      "\u0005PROPS\020\u0098\u0001\022\u0016\n" +
      "\u0011NUMPAD_PAREN_LEFT\020\u0099\u0001\022\u0017\n" +
      "\u0012NUMPAD_PAREN_RIGHT\020\u009a\u0001\022\u0015\n" +
      "\u0010NUMPAD_BACKSPACE\020\u009b\u0001\022\u0018\n" +
      "\u0013NUMPAD_MEMORY_STORE\020\u009c\u0001\022\u0019\n" +
      "\u0014NUMPAD_MEMORY_RECALL\020\u009d\u0001\022\u0018\n" +
      "\u0013NUMPAD_MEMORY_CLEAR\020\u009e\u0001\022\u0016\n" +
      "\u0011NUMPAD_MEMORY_ADD\020\u009f\u0001\022\u001b\n" +
      "\u0016NUMPAD_MEMORY_SUBTRACT\020\u00a0\u0001\022\u0017\n" +
      "\u0012NUMPAD_SIGN_CHANGE\020\u00a1\u0001\022\u0011\n" +
      "\fNUMPAD_CLEAR\020\u00a2\u0001\022\u0017\n" +
      "\u0012NUMPAD_CLEAR_ENTRY\020\u00a3\u0001\022\u0011\n" +
      "\fCONTROL_LEFT\020\u00a4\u0001\022\u000f\n" +
      "\n" +
      "SHIFT_LEFT\020\u00a5\u0001\022\r\n" +
      "\bALT_LEFT\020\u00a6\u0001\022\u000e\n" +
      "\tMETA_LEFT\020\u00a7\u0001\022\u0012\n\r" +
      "CONTROL_RIGHT\020\u00a8\u0001\022\u0010\n" +
      "\u000bSHIFT_RIGHT\020\u00a9\u0001\022\u000e\n" +
      "\tALT_RIGHT\020\u00aa\u0001\022\u000f\n\n" +
      "META_RIGHT\020\u00ab\u0001\022\t\n" +
      "\u0004INFO\020\u00ac\u0001\022\u001a\n" +
      "\u0015CLOSED_CAPTION_TOGGLE\020\u00ad\u0001\022\u0012\n\r" +
      "BRIGHTNESS_UP\020\u00ae\u0001\022\u0014\n" +
      "\u000fBRIGHTNESS_DOWN\020\u00af\u0001\022\u0016\n" +
      "\u0011BRIGHTNESS_TOGGLE\020\u00b0\u0001\022\u0018\n" +
      "\u0013BRIGHTNESS_MINIMIUM\020\u00b1\u0001\022\u0017\n" +
      "\u0012BRIGHTNESS_MAXIMUM\020\u00b2\u0001\022\u0014\n" +
      "\u000fBRIGHTNESS_AUTO\020\u00b3\u0001\022\u0011\n" +
      "\fKBD_ILLUM_UP\020\u00b4\u0001\022\u0013\n" +
      "\u000eKBD_ILLUM_DOWN\020\u00b5\u0001\022\u000f\n\n" +
      "MEDIA_LAST\020\u00b6\u0001\022\u0011\n" +
      "\fLAUNCH_PHONE\020\u00b7\u0001\022\u0012\n\r" +
      "PROGRAM_GUIDE\020\u00b8\u0001\022\t\n" +
      "\u0004EXIT\020\u00b9\u0001\022\u000f\n\n" +
      "CHANNEL_UP\020\u00ba\u0001\022\u0011\n" +
      "\fCHANNEL_DOWN\020\u00bb\u0001\022\u000f\n\n" +
      "MEDIA_PLAY\020\u00bc\u0001\022\u0010\n" +
      "\u000bMEDIA_PAUSE\020\u00bd\u0001\022\u0011\n" +
      "\fMEDIA_RECORD\020\u00be\u0001\022\u0017\n" +
      "\u0012MEDIA_FAST_FORWARD\020\u00bf\u0001\022\u0011\n" +
      "\fMEDIA_REWIND\020\u00c0\u0001\022\u0015\n" +
      "\u0010MEDIA_TRACK_NEXT\020\u00c1\u0001\022\u0019\n" +
      "\u0014MEDIA_TRACK_PREVIOUS\020\u00c2\u0001\022\u000f\n\n" +
      "MEDIA_STOP\020\u00c3\u0001\022\n\n" +
      "\u0005EJECT\020\u00c4\u0001\022\u0015\n" +
      "\u0010MEDIA_PLAY_PAUSE\020\u00c5\u0001\022\u0018\n" +
      "\u0013SPEECH_INPUT_TOGGLE\020\u00c6\u0001\022\u000f\n\n" +
      "BASS_BOOST\020\u00c7\u0001\022\u0011\n" +
      "\fMEDIA_SELECT\020\u00c8\u0001\022\u001a\n" +
      "\u0015LAUNCH_WORD_PROCESSOR\020\u00c9\u0001\022\u0017\n" +
      "\u0012LAUNCH_SPREADSHEET\020\u00ca\u0001\022\u0010\n" +
      "\u000bLAUNCH_MAIL\020\u00cb\u0001\022\u0014\n" +
      "\u000fLAUNCH_CONTACTS\020\u00cc\u0001\022\u0014\n" +
      "\u000fLAUNCH_CALENDAR\020\u00cd\u0001\022\u0010\n" +
      "\u000bLAUNCH_APP2\020\u00ce\u0001\022\u0010\n" +
      "\u000bLAUNCH_APP1\020\u00cf\u0001\022\u001c\n" +
      "\u0017LAUNCH_INTERNET_BROWSER\020\u00d0\u0001\022\f\n" +
      "\u0007LOG_OFF\020\u00d1\u0001\022\u0010\n" +
      "\u000bLOCK_SCREEN\020\u00d2\u0001\022\u0019\n" +
      "\u0014LAUNCH_CONTROL_PANEL\020\u00d3\u0001\022\u0010\n" +
      "\u000bSELECT_TASK\020\u00d4\u0001\022\u0015\n" +
      "\u0010LAUNCH_DOCUMENTS\020\u00d5\u0001\022\u0010\n" +
      "\u000bSPELL_CHECK\020\u00d6\u0001\022\u001b\n" +
      "\u0016LAUNCH_KEYBOARD_LAYOUT\020\u00d7\u0001\022\u0018\n" +
      "\u0013LAUNCH_SCREEN_SAVER\020\u00d8\u0001\022\u0015\n" +
      "\u0010LAUNCH_ASSISTANT\020\u00d9\u0001\022\u0019\n" +
      "\u0014LAUNCH_AUDIO_BROWSER\020\u00da\u0001\022\b\n" +
      "\u0003NEW\020\u00db\u0001\022\n\n" +
      "\u0005CLOSE\020\u00dc\u0001\022\t\n" +
      "\u0004SAVE\020\u00dd\u0001\022\n\n" +
      "\u0005PRINT\020\u00de\u0001\022\u0013\n" +
      "\u000eBROWSER_SEARCH\020\u00df\u0001\022\u0011\n" +
      "\fBROWSER_HOME\020\u00e0\u0001\022\u0011\n" +
      "\fBROWSER_BACK\020\u00e1\u0001\022\u0014\n" +
      "\u000fBROWSER_FORWARD\020\u00e2\u0001\022\u0011\n" +
      "\fBROWSER_STOP\020\u00e3\u0001\022\u0014\n" +
      "\u000fBROWSER_REFRESH\020\u00e4\u0001\022\u0016\n" +
      "\u0011BROWSER_FAVORITES\020\u00e5\u0001\022\f\n" +
      "\u0007ZOOM_IN\020\u00e6\u0001\022\r\n" +
      "\bZOOM_OUT\020\u00e7\u0001\022\u0010\n" +
      "\u000bZOOM_TOGGLE\020\u00e8\u0001\022\t\n" +
      "\u0004REDO\020\u00e9\u0001\022\u000f\n\n" +
      "MAIL_REPLY\020\u00ea\u0001\022\u0011\n" +
      "\fMAIL_FORWARD\020\u00eb\u0001\022\u000e\n" +
      "\tMAIL_SEND\020\u00ec\u0001\022\u001b\n" +
      "\u0016KEYBOARD_LAYOUT_SELECT\020\u00ed\u0001\022\u0015\n" +
      "\u0010SHOW_ALL_WINDOWS\020\u00ee\u0001\032O\212\u00e3\032$com.teamdev.jxbrowser.dom.DomKeyCode" +
      "\222\u00e3\032#DotNetBrowser.Dom.Events.DomKeyCodeBr\n" +
      "&com.teamdev.jxbrowser.dom.internal.rpcB\fDomCodeProto\252\002\035DotNetBrowser.Ui.Internal.Rpc\222\003\t\b\002\302>\004\020\003\030\000\222\344\032\fDomCodeProtob\beditionsp\351\007z\"google/protobuf/cpp_features.protoz\021rpc/options.proto",
    };
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
