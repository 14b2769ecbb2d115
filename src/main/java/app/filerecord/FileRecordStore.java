/*
 * Looks up records by path, toggles enabling and updates records.
 */
package app.filerecord;

public interface FileRecordStore {
    FileRecord findRecord(String path);

    void setEnabled(boolean enable);

    void updateRecords(String[] sensorTypes,int[] samplePeriodInMicroSec);
}
