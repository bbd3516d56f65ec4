/*
 * Declares a single test deciding whether a given file is accepted.
 */
package defpackage;

import java.io.File;

public interface FileFilter {
    boolean accept(File file);
}
