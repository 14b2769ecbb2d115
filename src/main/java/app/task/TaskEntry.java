/*
 * Mutable value holder for a task, made of a key, a title and an integer priority. The
 * one-argument constructor sets only the key, leaving the title null and the priority 0 until they
 * are set.
 */
package app.task;

public class TaskEntry {
    public String key;
    public String title;
    public int priority;

    public TaskEntry(String key) {
        this.key = key;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public TaskEntry(String key, String title, int priority) {
        this.key = key;
        this.title = title;
        this.priority = priority;
    }
}
