package qs.record;

import com.zaltatro.ultimatetv.record.IKGAudioRecord;
import com.zaltatro.ultimatetv.record.RecordType;
import com.zaltatro.ultimatetv.record.SystemAudioRecord;
import com.zaltatro.ultimatetv.record.TLAudioRecord;

/**
 * Makes the recorder for a RecordType: the vendor microphone's recorder for TYPE_TIANLAI, the
 * system AudioRecord otherwise.
 */
public final class RecordFactory {

    private RecordFactory() {
    }

    public static IKGAudioRecord create(int recordType) {
        if (recordType == RecordType.TYPE_TIANLAI) {
            return new TLAudioRecord();
        }
        return new SystemAudioRecord();
    }
}
