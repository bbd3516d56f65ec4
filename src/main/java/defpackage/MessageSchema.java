/*
 * Per-type operations on untyped message objects: equality, hashing, initialisation checks,
 * freezing, merging, creation, sizing and serialisation.
 */
package defpackage;

import java.io.IOException;

interface MessageSchema {

	boolean equalsMessage(Object message, Object other);

	int hashMessage(Object message);

	boolean isInitialized(Object message);

	void makeImmutable(Object message);

	void mergeFrom(Object to, Object from);

	void mergeFrom(Object message, Reader2 input, RegistryLite extensionRegistry)
			throws IOException;

	Object newInstance();

	int getSerializedSize(Object message);

	void writeTo(Object message, Writer2 output);
}
