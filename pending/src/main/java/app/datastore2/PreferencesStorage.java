/*
 * Subclasses m_2 with no behaviour of its own, handing both files and the string unchanged to its
 * constructor.
 */
package app.datastore2;

import androidx.datastore.preferences.protobuf.m_2;

import java.io.File;

public final class PreferencesStorage extends m_2 {
    public PreferencesStorage(File file, File file2, String string2) {
        super(file, file2, string2);
    }
}
