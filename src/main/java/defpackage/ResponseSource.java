/*
 * Declares a response source that opens an input stream and reports its download info and content
 * type.
 */
package defpackage;

import java.io.InputStream;

abstract interface ResponseSource {
    public abstract InputStream openStream();

    public abstract ContentLoader.Download.Info getDownloadInfo();

    public abstract String getContentType();
}
