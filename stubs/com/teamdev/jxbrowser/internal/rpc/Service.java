// Stand-in for the browser library's Service: what a generated service stub tells about its rpc methods.
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import java.util.Optional;

public interface Service {

    Descriptors.ServiceDescriptor descriptorForType();

    Message requestPrototype(Descriptors.MethodDescriptor method);

    Message responsePrototype(Descriptors.MethodDescriptor method);

    Optional<Descriptors.MethodDescriptor> methodDescriptor(Class cls);
}
