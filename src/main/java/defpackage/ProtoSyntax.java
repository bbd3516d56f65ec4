/*
 * The two protocol buffer syntax levels, proto2 and proto3.
 */
package defpackage;

public enum ProtoSyntax {
    PROTO2,
    PROTO3
}
