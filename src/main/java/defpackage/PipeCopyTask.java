/*
 * Runnable that copies all of an input stream into a ParcelFileDescriptor and then closes both.
 */
package defpackage;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PipeCopyTask implements Runnable {
    public final InputStream in;
    public final ParcelFileDescriptor output;

    public PipeCopyTask(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.in = inputStream;
        this.output = parcelFileDescriptor;
    }

    @Override
    public final void run() {
        InputStream inputStream = this.in;
        ParcelFileDescriptor parcelFileDescriptor = this.output;
        // try-with-resources closes the output stream first and then the input, even when the copy
        // fails. Closing the AutoCloseOutputStream also closes the descriptor, so a reader on the
        // other end of a pipe sees end of stream.
        try (InputStream source = inputStream;
             OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor)) {
            StreamUtils.copy(source, autoCloseOutputStream);
        } catch (IOException ignored) {
            // I/O failures while copying or closing are dropped
        }
    }
}
