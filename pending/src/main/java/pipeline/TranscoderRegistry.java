/*
 * Keeps an ordered list of registrations and answers lookups by first match in insertion order.
 * getEncoder returns the decoder of the first entry whose data class is a supertype of the query.
 * getTranscoder returns the identity transformer when no conversion is needed, otherwise the first
 * matching entry's transcoder, or throws. getTranscodedTypes lists the distinct target classes
 * reachable. The lookups synchronize on the registry.
 */
package pipeline;

import java.util.ArrayList;
import java.util.List;

import load.ResourceDecoder;

import registry.DecoderEntry;

public final class TranscoderRegistry {

    public final List entries;

    public TranscoderRegistry(List entries) {
        this.entries = entries;
    }

    public TranscoderRegistry(int i) {
        // Both branches start with an empty list.
        switch (i) {
            case 2:
                entries = new ArrayList();
                break;
            default:
                entries = new ArrayList();
                break;
        }
    }

    public final void addEntry(String entry) {
        entries.add(entry);
    }

    public synchronized ResourceDecoder getEncoder(Class dataClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            DecoderEntry e = (DecoderEntry) entries.get(i);
            if (e.dataClass.isAssignableFrom(dataClass)) {
                return e.decoder;
            }
        }
        return null;
    }

    public synchronized ResourceTransformer getTranscoder(Class resourceClass, Class transcodeClass) {
        // When the target type already accepts the resource type, no conversion is needed and the
        // shared identity transformer is used.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return CompositionUtils.identityInstance;
        }

        for (TranscoderEntry entry : (List<TranscoderEntry>) entries) {
            // An entry matches when its source is a supertype of the resource and its target is a
            // subtype of the requested type. For example, an entry from Bitmap to BitmapDrawable
            // serves a request for Bitmap to Drawable.
            if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }

        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    public synchronized ArrayList getTranscodedTypes(Class dataClass, Class transcodeClass) {
        ArrayList result = new ArrayList();

        // In the no-conversion case, the result holds only the requested class and skips the
        // registered entries.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            result.add(transcodeClass);
            return result;
        }

        for (TranscoderEntry entry : (List<TranscoderEntry>) entries) {
            if (entry.fromClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
                // Skips duplicates, so two entries that reach the same target class list it once,
                // in first-seen order.
                if (!result.contains(entry.toClass)) {
                    result.add(entry.toClass);
                }
            }
        }

        return result;
    }

    public TranscoderRegistry() {
        // The capacity of 119 only presizes the list, which still starts empty.
        entries = new ArrayList(119);
    }
}
