/*
 * Runs an ordered list of image header parsers against a single image source and returns the first
 * orientation or image type that any parser recognises. Each kind of source (a file descriptor
 * reached through a rewinder, an InputStream, or a ByteBuffer) has its own public method that
 * wraps the source in a small per-parser reader: g for int results and h for ImageType results.
 * The private loops d and h then call that reader once per parser and stop at the first result
 * that is not a "not found" value. Each reader also restores its source after every parser, so the
 * next parser starts from the beginning again.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import defpackage.Be;
import defpackage.BytePool;
import defpackage.RecyclableStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a {

  /**
   * For each parser, a new FileInputStream is opened on the descriptor returned by rewinder.c()
   * and wrapped in a RecyclableStream backed by the pool. If that construction throws, is stays
   * null, so release is skipped, but rewinder.c() in the finally block still runs.
   */
  public static int a(
      final List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final BytePool byteArrayPool)
      throws IOException {
    return d(
        parsers,
        new g() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            RecyclableStream is = null;
            try {
              is = new RecyclableStream(
                  new FileInputStream(rewinder.c().getFileDescriptor()), byteArrayPool);
              return parser.d(is, byteArrayPool);
            } finally {
              if (is != null) {
                is.release();
              }
              // Called after every parser, whether it returned a value or threw, before the loop
              // moves on to the next parser.
              rewinder.c();
            }
          }
        });
  }

  /**
   * Answers -1 without consulting any parser when the stream is null.
   */
  public static int b(
      final List<ImageHeaderParser> parsers,
      InputStream is,
      final BytePool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }
    // A stream without mark support is wrapped in a RecyclableStream so that the reset calls below
    // can work.
    if (!is.markSupported()) {
      is = new RecyclableStream(is, byteArrayPool);
    }
    // Mark the start so that every parser can reset the stream to it.
    final InputStream finalIs = is;
    // The read limit is 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream contract, if a
    // parser reads past that limit the mark may become invalid and reset may throw IOException.
    is.mark(5 * 1024 * 1024);
    return d(
        parsers,
        new g() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            // The reset in the finally block also runs when the parser throws, but an exception
            // from reset itself replaces the parser's result.
            try {
              return parser.d(finalIs, byteArrayPool);
            } finally {
              // Reset the stream at last that we never skip important bytes when moving from one
              // parser to the next
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Returns the first orientation that a parser reads from the given ByteBuffer, or -1 if none
   * does.
   */
  public static int c(
      final List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer,
      final BytePool byteArrayPool
  )
      throws IOException {
    // A null buffer gives -1 without consulting any parser.
    if (byteBuffer == null) {
      return -1;
    }

    return d(
        parsers,
        new g() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.b(byteBuffer, byteArrayPool);
            } finally {
              // Runs after each parser, whether it returned a value or threw.
              Be.d(byteBuffer);
            }
          }
        });
  }

  /**
   * Returns the first result other than -1, and later parsers are never called. For example,
   * results of -1, 6 and 3 give 6, and the third parser is skipped. An empty list or an all -1 run
   * gives -1.
   */
  private static int d(List<ImageHeaderParser> parsers, g intReader)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = intReader.a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  /**
   * Follows the same per-parser open, release and rewinder.c() sequence as a, but calls the
   * parser's c method and does not pass the pool to it.
   */
  public static ImageHeaderParser.ImageType e(
      final List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final BytePool byteArrayPool)
      throws IOException {
    return h(
        parsers,
        new h() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            RecyclableStream is = null;
            try {
              is = new RecyclableStream(
                  new FileInputStream(rewinder.c().getFileDescriptor()), byteArrayPool);
              return parser.c(is);
            } finally {
              if (is != null) {
                is.release();
              }
              rewinder.c();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType f(
      final List<ImageHeaderParser> parsers, InputStream is, final BytePool byteArrayPool)
      throws IOException {
    // A null stream is UNKNOWN straight away.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new RecyclableStream(is, byteArrayPool);
    }
    // Mark the start so that every parser can reset the stream to it.
    final InputStream finalIs = is;
    // Uses the same 5,242,880-byte mark limit as b, with the same reset risk for parsers that read
    // past it.
    is.mark(5 * 1024 * 1024);
    return h(
        parsers,
        new h() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.c(finalIs);
            } finally {
              // Reset the stream at last that we never skip important bytes when moving from one
              // parser to the next
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Returns the first known type that a parser reads from the given ByteBuffer, or
   * {@link ImageHeaderParser.ImageType#UNKNOWN} if none does.
   */
  public static ImageHeaderParser.ImageType g(
      final List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
    // A null buffer is UNKNOWN without consulting any parser.
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return h(
        parsers,
        new h() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.a(byteBuffer);
            } finally {
              Be.d(byteBuffer);
            }
          }
        });
  }

  /**
   * UNKNOWN plays the role that -1 plays in d: the first other type wins. An empty list, or a list
   * where every parser answers UNKNOWN, gives UNKNOWN.
   */
  private static ImageHeaderParser.ImageType h(
      List<ImageHeaderParser> parsers, h reader) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = reader.a(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Per-parser reader for the ImageType loop in h. Each implementation owns the restoring of its
   * source after the read.
   */
  private interface h {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Per-parser reader for the int loop in d.
   */
  private interface g {
    int a(ImageHeaderParser parser) throws IOException;
  }
}
