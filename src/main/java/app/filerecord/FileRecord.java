/*
 * Mutable value holder that pairs a numeric id with a file path, a size and a name. All fields are
 * public and also exposed through getters and setters, and the constructor sets every one of them.
 */
package app.filerecord;

public class FileRecord {
    public int id;
    public String path;
    public long size;
    public String name;

    public FileRecord(int id, String path, long size, String name) {
        this.id = id;
        this.path = path;
        this.size = size;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
