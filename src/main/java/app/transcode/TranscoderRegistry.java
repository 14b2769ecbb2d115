/*
 * Keeps a list of transcoders keyed by source and target class and finds one for a requested
 * conversion. Both lookups first check whether the source already is the target type, then scan
 * entries in registration order with TranscoderEntry.matches. All three public methods are
 * synchronized on the registry, which guards the shared list.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class TranscoderRegistry {
    private final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();
    
    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> resourceClass,
                                                                      @NonNull Class<R> transcodeClass) {
        //  是否是它的父类或本身
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            // For example, Bitmap to Object returns here without scanning the list.
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }
        
        for (TranscoderEntry<?, ?> entry : transcoders) {
            // The first match wins, so earlier registrations take priority; an entry for Drawable
            // also serves a BitmapDrawable request.
            if (entry.matches(resourceClass, transcodeClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }
        
        // This method never returns null: an unmatched pair throws.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to "
                + transcodeClass);
    }
    
    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeTypes(@NonNull Class<Z> resourceClass,
                                                                @NonNull Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            // The contains check drops repeated targets; with no match the list comes back empty
            // instead of throwing.
            if (entry.matches(resourceClass, transcodeClass) && !transcodeClasses.contains(entry.targetClass)) {
                transcodeClasses.add((Class<R>) entry.targetClass);
            }
        }
        return transcodeClasses;
    }
    
    public synchronized <Z, R> void register(
            @NonNull Class<Z> decodedClass,
            @NonNull Class<R> transcodedClass,
            @NonNull ResourceTranscoder<Z, R> factory) {
        // Entries are appended without a duplicate check.
        transcoders.add(new TranscoderEntry<>(decodedClass, transcodedClass, factory));
    }
    
    private static final class TranscoderEntry<Z, R> {
        final Class<Z> sourceClass;
        final Class<R> targetClass;
        
        final ResourceTranscoder<Z, R> transcoder;
        
        TranscoderEntry(@NonNull Class<Z> sourceClass, @NonNull Class<R> targetClass,
                        @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }
        
        /**
         * Matches when the entry accepts the requested source or a supertype of it, and the
         * entry's output can be used as the requested target.
         */
        public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            // isAssignableFrom()判定此Class对象所表示的类或接口与指定的Class参数所表示的类或接口是否相同，
            // 或是否是其超类或超接口。如果是则返回true;否则返回false 。
            return sourceClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(targetClass);
        }
    }
}
