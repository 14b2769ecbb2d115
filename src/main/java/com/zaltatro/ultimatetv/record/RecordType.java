/*
 * Runtime-retained annotation whose three integer constants identify a recording backend.
 */
package com.zaltatro.ultimatetv.record;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Keep
public @interface RecordType {
    int TYPE_OPENSL = 0;
    int TYPE_AUDIO_RECORD = 1;
    int TYPE_TIANLAI = 2;
}
