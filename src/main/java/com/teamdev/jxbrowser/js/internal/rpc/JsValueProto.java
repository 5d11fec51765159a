package com.teamdev.jxbrowser.js.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.dom.internal.rpc.NodeInfoProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class JsValueProto extends GeneratedFile {
    static final Descriptors.Descriptor internal_static_rpc_JsValue_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_JsValue_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_MapEntry_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_MapEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_MapEntries_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_MapEntries_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_CollectionValue_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_CollectionValue_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_MapValue_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_MapValue_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_NumberValue_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_NumberValue_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_BigIntValue_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_BigIntValue_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_JsSymbol_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_JsSymbol_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_ArrayBufferValue_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_ArrayBufferValue_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_JsValues_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_JsValues_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_JsError_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_JsError_fieldAccessorTable;
    private static final Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "", "JsValueProto");
        String[] descriptorData = {"\n\u0015rpc/js/js_value.proto\u0012\u0003rpc\u001a\u0017rpc/dom/node_info.proto\u001a\u0015rpc/identifiers.proto\u001a\u001bgoogle/protobuf/empty.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00f8\u0004\n\u0007JsValue\u0012(\n\fnumber_value\u0018\u0001 \u0001(\u000b2\u0010.rpc.NumberValueH\u0000\u0012\u0016\n\fstring_value\u0018\u0002 \u0001(\tH\u0000\u0012\u0014\n\nbool_value\u0018\u0003 \u0001(\bH\u0000\u0012&\n\tnode_info\u0018\u0004 \u0001(\u000b2\u0011.rpc.dom.NodeInfoH\u0000\u0012 \n\tobject_id\u0018\u0005 \u0001(\u000b2\u000b.JsObjectIdH\u0000\u0012+\n\u000fobject_proxy_id\u0018\u0006 \u0001(\u000b2\u0010.JsObjectProxyIdH\u0000\u00120\n\u0014function_callback_id\u0018\u0007 \u0001(\u000b2\u0010.JsObjectProxyIdH\u0000\u0012\"\n\u000bfunction_id\u0018\b \u0001(\u000b2\u000b.JsObjectIdH\u0000\u0012!\n\npromise_id\u0018\t \u0001(\u000b2\u000b.JsObjectIdH\u0000\u0012%\n\u0005array\u0018\n \u0001(\u000b2\u0014.rpc.CollectionValueH\u0000\u0012#\n\u0003set\u0018\u000b \u0001(\u000b2\u0014.rpc.CollectionValueH\u0000\u0012\u001c\n\u0003map\u0018\f \u0001(\u000b2\r.rpc.MapValueH\u0000\u0012-\n\farray_buffer\u0018\r \u0001(\u000b2\u0015.rpc.ArrayBufferValueH\u0000\u0012\u001f\n\u0006symbol\u0018\u000e \u0001(\u000b2\r.rpc.JsSymbolH\u0000\u00123\n\u0011null_or_undefined\u0018\u000f \u0001(\u000b2\u0016.google.protobuf.EmptyH\u0000:-\u00f2\u00e2\u001a)com.teamdev.jxbrowser.js.internal.JsValueB\u0007\n\u0005value\"B\n\bMapEntry\u0012\u0019\n\u0003key\u0018\u0001 \u0001(\u000b2\f.rpc.JsValue\u0012\u001b\n\u0005value\u0018\u0002 \u0001(\u000b2\f.rpc.JsValue\"(\n\nMapEntries\u0012\u001a\n\u0012serialized_entries\u0018\u0001 \u0001(\f\"a\n\u000fCollectionValue\u0012\u0019\n\u0002id\u0018\u0001 \u0001(\u000b2\u000b.JsObjectIdH\u0000\u0012*\n\u0011serialized_values\u0018\u0002 \u0001(\u000b2\r.rpc.JsValuesH\u0000B\u0007\n\u0005value\"\\\n\bMapValue\u0012\u0019\n\u0002id\u0018\u0001 \u0001(\u000b2\u000b.JsObjectIdH\u0000\u0012,\n\u0011serialized_values\u0018\u0002 \u0001(\u000b2\u000f.rpc.MapEntriesH\u0000B\u0007\n\u0005value\"\\\n\u000bNumberValue\u0012\u0019\n\u000fprimitive_value\u0018\u0001 \u0001(\u0001H\u0000\u0012)\n\rbig_int_value\u0018\u0002 \u0001(\u000b2\u0010.rpc.BigIntValueH\u0000B\u0007\n\u0005value\"-\n\u000bBigIntValue\u0012\u0010\n\bsign_bit\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004word\u0018\u0002 \u0003(\u0004\"V\n\bJsSymbol\u0012\u0017\n\u0002id\u0018\u0001 \u0001(\u000b2\u000b.JsSymbolId\u00121\n\u000bdescription\u0018\u0002 \u0001(\u000b2\u001c.google.protobuf.StringValue\"F\n\u0010ArrayBufferValue\u0012\u0019\n\u0002id\u0018\u0001 \u0001(\u000b2\u000b.JsObjectIdH\u0000\u0012\u000e\n\u0004data\u0018\u0002 \u0001(\fH\u0000B\u0007\n\u0005value\"%\n\bJsValues\u0012\u0019\n\u0011serialized_values\u0018\u0001 \u0001(\f\"F\n\u0007JsError\u0012\u000f\n\u0007message\u0018\u0001 \u0001(\t\u0012*\n\u000eexception_type\u0018\u0002 \u0001(\u000e2\u0012.rpc.ExceptionType*\u00dd\u0007\n\rExceptionType\u0012\u001e\n\u001aEXCEPTION_TYPE_UNSPECIFIED\u0010\u0000\u0012\u0011\n\rTYPE_NO_ERROR\u0010\u0001\u0012\u0014\n\u0010INDEX_SIZE_ERROR\u0010\u0002\u0012\u001b\n\u0017HIERARCHY_REQUEST_ERROR\u0010\u0003\u0012\u0018\n\u0014WRONG_DOCUMENT_ERROR\u0010\u0004\u0012\u001b\n\u0017INVALID_CHARACTER_ERROR\u0010\u0005\u0012!\n\u001dNO_MODIFICATION_ALLOWED_ERROR\u0010\u0007\u0012\u0013\n\u000fNOT_FOUND_ERROR\u0010\b\u0012\u0017\n\u0013NOT_SUPPORTED_ERROR\u0010\t\u0012\u001a\n\u0016IN_USE_ATTRIBUTE_ERROR\u0010\n\u0012\u0017\n\u0013INVALID_STATE_ERROR\u0010\u000b\u0012\u0010\n\fSYNTAX_ERROR\u0010\f\u0012\u001e\n\u001aINVALID_MODIFICATION_ERROR\u0010\r\u0012\u0013\n\u000fNAMESPACE_ERROR\u0010\u000e\u0012\u0018\n\u0014INVALID_ACCESS_ERROR\u0010\u000f\u0012\u0017\n\u0013TYPE_MISMATCH_ERROR\u0010\u0011\u0012\u0012\n\u000eSECURITY_ERROR\u0010\u0012\u0012\u0011\n\rNETWORK_ERROR\u0010\u0013\u0012\u000f\n\u000bABORT_ERROR\u0010\u0014\u0012\u0016\n\u0012URL_MISMATCH_ERROR\u0010\u0015\u0012\u0018\n\u0014QUOTA_EXCEEDED_ERROR\u0010\u0016\u0012\u0011\n\rTIMEOUT_ERROR\u0010\u0017\u0012\u001b\n\u0017INVALID_NODE_TYPE_ERROR\u0010\u0018\u0012\u0014\n\u0010DATA_CLONE_ERROR\u0010\u0019\u0012\u0012\n\u000eENCODING_ERROR\u0010\u001a\u0012\u0016\n\u0012NOT_READABLE_ERROR\u0010\u001b\u0012\u0011\n\rUNKNOWN_ERROR\u0010\u001c\u0012\u0014\n\u0010CONSTRAINT_ERROR\u0010\u001d\u0012\u000e\n\nDATA_ERROR\u0010\u001e\u0012\u001e\n\u001aTRANSACTION_INACTIVE_ERROR\u0010\u001f\u0012\u0012\n\u000eREADONLY_ERROR\u0010 \u0012\u0011\n\rVERSION_ERROR\u0010!\u0012\u0013\n\u000fOPERATION_ERROR\u0010\"\u0012\u0015\n\u0011NOT_ALLOWED_ERROR\u0010#\u0012\u0015\n\u0011PATH_EXISTS_ERROR\u0010$\u0012\u001b\n\u0017PERMISSION_DENIED_ERROR\u0010%\u0012\u000f\n\nECMA_ERROR\u0010\u00e8\u0007\u0012\u0010\n\u000bRANGE_ERROR\u0010\u00e9\u0007\u0012\u0014\n\u000fREFERENCE_ERROR\u0010\u00ea\u0007\u0012\u0016\n\u0011ECMA_SYNTAX_ERROR\u0010\u00eb\u0007\u0012\u000f\n\nTYPE_ERROR\u0010\u00ec\u0007\u0012\u0011\n\fV8_EXCEPTION\u0010\u00d0\u000fBq\n%com.teamdev.jxbrowser.js.internal.rpcB\fJsValueProto\u00aa\u0002\u001dDotNetBrowser.Js.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\u0000\u0092\u00e4\u001a\fJsValueProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{NodeInfoProto.getDescriptor(), IdentifiersProto.getDescriptor(), EmptyProto.getDescriptor(), WrappersProto.getDescriptor()});
        internal_static_rpc_JsValue_descriptor = getDescriptor().getMessageType(0);
        internal_static_rpc_JsValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_JsValue_descriptor, new String[]{"NumberValue", "StringValue", "BoolValue", "NodeInfo", "ObjectId", "ObjectProxyId", "FunctionCallbackId", "FunctionId", "PromiseId", "Array", "Set", "Map", "ArrayBuffer", "Symbol", "NullOrUndefined", "Value"});
        internal_static_rpc_MapEntry_descriptor = getDescriptor().getMessageType(1);
        internal_static_rpc_MapEntry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_MapEntry_descriptor, new String[]{"Key", "Value"});
        internal_static_rpc_MapEntries_descriptor = getDescriptor().getMessageType(2);
        internal_static_rpc_MapEntries_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_MapEntries_descriptor, new String[]{"SerializedEntries"});
        internal_static_rpc_CollectionValue_descriptor = getDescriptor().getMessageType(3);
        internal_static_rpc_CollectionValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_CollectionValue_descriptor, new String[]{"Id", "SerializedValues", "Value"});
        internal_static_rpc_MapValue_descriptor = getDescriptor().getMessageType(4);
        internal_static_rpc_MapValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_MapValue_descriptor, new String[]{"Id", "SerializedValues", "Value"});
        internal_static_rpc_NumberValue_descriptor = getDescriptor().getMessageType(5);
        internal_static_rpc_NumberValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_NumberValue_descriptor, new String[]{"PrimitiveValue", "BigIntValue", "Value"});
        internal_static_rpc_BigIntValue_descriptor = getDescriptor().getMessageType(6);
        internal_static_rpc_BigIntValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_BigIntValue_descriptor, new String[]{"SignBit", "Word"});
        internal_static_rpc_JsSymbol_descriptor = getDescriptor().getMessageType(7);
        internal_static_rpc_JsSymbol_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_JsSymbol_descriptor, new String[]{"Id", "Description"});
        internal_static_rpc_ArrayBufferValue_descriptor = getDescriptor().getMessageType(8);
        internal_static_rpc_ArrayBufferValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_ArrayBufferValue_descriptor, new String[]{"Id", "Data", "Value"});
        internal_static_rpc_JsValues_descriptor = getDescriptor().getMessageType(9);
        internal_static_rpc_JsValues_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_JsValues_descriptor, new String[]{"SerializedValues"});
        internal_static_rpc_JsError_descriptor = getDescriptor().getMessageType(10);
        internal_static_rpc_JsError_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_JsError_descriptor, new String[]{"Message", "ExceptionType"});
        descriptor.resolveAllFeaturesImmutable();
        NodeInfoProto.getDescriptor();
        IdentifiersProto.getDescriptor();
        EmptyProto.getDescriptor();
        WrappersProto.getDescriptor();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }

    private JsValueProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
