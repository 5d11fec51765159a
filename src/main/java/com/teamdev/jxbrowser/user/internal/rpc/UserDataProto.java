package com.teamdev.jxbrowser.user.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class UserDataProto extends GeneratedFile {

    private UserDataProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */4, /* minor= */36, /* patch= */0,
        /* suffix= */"", "UserDataProto");
        java.lang.String[] descriptorData = {
                "\n!rpc/user/user_data_profiles.proto\u0012\u0003rpc\u001a\u0015rpc/identifiers.proto\u001a\u001bgoogle/protobuf/empty.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00b7\u0001\n\u000fUserDataProfile\u0012\f\n\u0004guid\u0018\u0001 \u0001(\t\u0012\u0011\n\tfull_name\u0018\u0002 \u0001(\t\u0012\r\n\u0005email\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007company\u0018\u0004 \u0001(\t\u0012\u0014\n\fphone_number\u0018\u0005 \u0001(\t\u0012\u001d\n\u0007address\u0018\u0006 \u0001(\u000b2\f.rpc.Address:.\u00f2\u00e2\u001a*com.teamdev.jxbrowser.user.UserDataProfile\"e\n\u0012AddUserDataProfile\u0012\u001e\n\nprofile_id\u0018\u0001 \u0001(\u000b2\n.ProfileId\u0012/\n\u0011user_data_profile\u0018\u0002 \u0001(\u000b2\u0014.rpc.UserDataProfile\"\u00aa\u0001\n\u0007Address\u0012\u0016\n\u000estreet_address\u0018\u0001 \u0001(\t\u0012\f\n\u0004city\u0018\u0002 \u0001(\t\u0012\u001a\n\u0012dependent_locality\u0018\u0003 \u0001(\t\u0012\r\n\u0005state\u0018\u0004 \u0001(\t\u0012\u0010\n\bzip_code\u0018\u0005 \u0001(\t\u0012\u0014\n\fcountry_code\u0018\u0006 \u0001(\t:&\u00f2\u00e2\u001a\"com.teamdev.jxbrowser.user.Address\";\n\u0013UserDataProfileList\u0012$\n\u0006record\u0018\u0001 \u0003(\u000b2\u0014.rpc.UserDataProfile\"L\n\u001cRemoveUserDataProfileRequest\u0012\u001e\n\nprofile_id\u0018\u0001 \u0001(\u000b2\n.ProfileId\u0012\f\n\u0004guid\u0018\u0002 \u0001(\t\"\u00b0\u0003\n\u0013SaveUserDataProfile\u0012\u001a\n\u0006target\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012\u0013\n\tsubscribe\u0018\u0002 \u0001(\bH\0\u00123\n\u0007request\u0018\u0003 \u0001(\u000b2 .rpc.SaveUserDataProfile.RequestH\0\u00125\n\bresponse\u0018\u0004 \u0001(\u000b2!.rpc.SaveUserDataProfile.ResponseH\0\u001a\u0089\u0001\n\u0007Request\u0012/\n\u0011user_data_profile\u0018\u0001 \u0001(\u000b2\u0014.rpc.UserDataProfile:M\u00f2\u00e2\u001aIcom.teamdev.jxbrowser.browser.callback.SaveUserDataProfileCallback.Params\u001ag\n\bResponse\u0012&\n\u0004save\u0018\u0001 \u0001(\u000b2\u0016.google.protobuf.EmptyH\0\u0012)\n\u0007decline\u0018\u0002 \u0001(\u000b2\u0016.google.protobuf.EmptyH\0B\b\n\u0006actionB\u0007\n\u0005stage\"\u00f4\u0003\n\u0015UpdateUserDataProfile\u0012\u001a\n\u0006target\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012\u0013\n\tsubscribe\u0018\u0002 \u0001(\bH\0\u00125\n\u0007request\u0018\u0003 \u0001(\u000b2\".rpc.UpdateUserDataProfile.RequestH\0\u00127\n\bresponse\u0018\u0004 \u0001(\u000b2#.rpc.UpdateUserDataProfile.ResponseH\0\u001a\u00c5\u0001\n\u0007Request\u0012/\n\u0011user_data_profile\u0018\u0001 \u0001(\u000b2\u0014.rpc.UserDataProfile\u00128\n\u001aoriginal_user_data_profile\u0018\u0002 \u0001(\u000b2\u0014.rpc.UserDataProfile:O\u00f2\u00e2\u001aKcom.teamdev.jxbrowser.browser.callback.UpdateUserDataProfileCallback.Params\u001ai\n\bResponse\u0012(\n\u0006update\u0018\u0001 \u0001(\u000b2\u0016.google.protobuf.EmptyH\0\u0012)\n\u0007decline\u0018\u0002 \u0001(\u000b2\u0016.google.protobuf.EmptyH\0B\b\n\u0006actionB\u0007\n\u0005stage2\u0088\u0002\n\u0010UserDataProfiles\u0012C\n\nAddProfile\u0012\u0017.rpc.AddUserDataProfile\u001a\u001c.google.protobuf.StringValue\u00126\n\u000eGetAllProfiles\u0012\n.ProfileId\u001a\u0018.rpc.UserDataProfileList\u0012J\n\rRemoveProfile\u0012!.rpc.RemoveUserDataProfileRequest\u001a\u0016.google.protobuf.Empty\u0012+\n\u0005Clear\u0012\n.ProfileId\u001a\u0016.google.protobuf.EmptyBw\n'com.teamdev.jxbrowser.user.internal.rpcB\rUserDataProto\u00aa\u0002\u001fDotNetBrowser.User.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\rUserDataProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
        };
        descriptor =
                Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                        descriptorData,
                        new Descriptors.FileDescriptor[] {
                                IdentifiersProto.getDescriptor(),
                                EmptyProto.getDescriptor(),
                                WrappersProto.getDescriptor(),
                        });
    }


    static final Descriptors.Descriptor internal_static_rpc_UserDataProfile_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_UserDataProfile_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_AddUserDataProfile_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_AddUserDataProfile_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_Address_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_Address_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_UserDataProfileList_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_UserDataProfileList_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_RemoveUserDataProfileRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_RemoveUserDataProfileRequest_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_SaveUserDataProfile_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_SaveUserDataProfile_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_SaveUserDataProfile_Request_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_SaveUserDataProfile_Request_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_SaveUserDataProfile_Response_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_SaveUserDataProfile_Response_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_UpdateUserDataProfile_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdateUserDataProfile_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_UpdateUserDataProfile_Request_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdateUserDataProfile_Request_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_UpdateUserDataProfile_Response_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdateUserDataProfile_Response_fieldAccessorTable;
    static {
        internal_static_rpc_UserDataProfile_descriptor = getDescriptor().getMessageType(0);
        internal_static_rpc_UserDataProfile_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_UserDataProfile_descriptor,
                new java.lang.String[] {"Guid", "FullName", "Email", "Company", "PhoneNumber", "Address"});
        internal_static_rpc_AddUserDataProfile_descriptor = getDescriptor().getMessageType(1);
        internal_static_rpc_AddUserDataProfile_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_AddUserDataProfile_descriptor,
                new java.lang.String[] {"ProfileId", "UserDataProfile"});
        internal_static_rpc_Address_descriptor = getDescriptor().getMessageType(2);
        internal_static_rpc_Address_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_Address_descriptor,
                new java.lang.String[] {"StreetAddress", "City", "DependentLocality", "State", "ZipCode", "CountryCode"});
        internal_static_rpc_UserDataProfileList_descriptor = getDescriptor().getMessageType(3);
        internal_static_rpc_UserDataProfileList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_UserDataProfileList_descriptor,
                new java.lang.String[] {"Record"});
        internal_static_rpc_RemoveUserDataProfileRequest_descriptor = getDescriptor().getMessageType(4);
        internal_static_rpc_RemoveUserDataProfileRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_RemoveUserDataProfileRequest_descriptor,
                new java.lang.String[] {"ProfileId", "Guid"});
        internal_static_rpc_SaveUserDataProfile_descriptor = getDescriptor().getMessageType(5);
        internal_static_rpc_SaveUserDataProfile_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_SaveUserDataProfile_descriptor,
                new java.lang.String[] {"Target", "Subscribe", "Request", "Response", "Stage"});
        internal_static_rpc_SaveUserDataProfile_Request_descriptor =
                internal_static_rpc_SaveUserDataProfile_descriptor.getNestedType(0);
        internal_static_rpc_SaveUserDataProfile_Request_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_SaveUserDataProfile_Request_descriptor,
                new java.lang.String[] {"UserDataProfile"});
        internal_static_rpc_SaveUserDataProfile_Response_descriptor =
                internal_static_rpc_SaveUserDataProfile_descriptor.getNestedType(1);
        internal_static_rpc_SaveUserDataProfile_Response_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_SaveUserDataProfile_Response_descriptor,
                new java.lang.String[] {"Save", "Decline", "Action"});
        internal_static_rpc_UpdateUserDataProfile_descriptor = getDescriptor().getMessageType(6);
        internal_static_rpc_UpdateUserDataProfile_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_UpdateUserDataProfile_descriptor,
                new java.lang.String[] {"Target", "Subscribe", "Request", "Response", "Stage"});
        internal_static_rpc_UpdateUserDataProfile_Request_descriptor =
                internal_static_rpc_UpdateUserDataProfile_descriptor.getNestedType(0);
        internal_static_rpc_UpdateUserDataProfile_Request_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_UpdateUserDataProfile_Request_descriptor,
                new java.lang.String[] {"UserDataProfile", "OriginalUserDataProfile"});
        internal_static_rpc_UpdateUserDataProfile_Response_descriptor =
                internal_static_rpc_UpdateUserDataProfile_descriptor.getNestedType(1);
        internal_static_rpc_UpdateUserDataProfile_Response_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_UpdateUserDataProfile_Response_descriptor,
                new java.lang.String[] {"Update", "Decline", "Action"});
        descriptor.resolveAllFeaturesImmutable();
        IdentifiersProto.getDescriptor();
        EmptyProto.getDescriptor();
        WrappersProto.getDescriptor();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }
}
