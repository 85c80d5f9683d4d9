// Stand-in for firebase-encoders-proto (not served by the registries reached here): the field tag
// annotation that AtProtobuf builds.
package com.google.firebase.encoders.proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
    int tag();
}
